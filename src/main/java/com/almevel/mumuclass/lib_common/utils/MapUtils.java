/*
 * Prepares request parameters. While isEncode is false, getMap returns the caller's map unchanged.
 * Otherwise it signs the map's JSON, adds that signature to the caller's map as "sig", encrypts
 * the JSON, and returns a new map of fixed fields plus the hex ciphertext as "secret".
 */
package com.almevel.mumuclass.lib_common.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 发送前对map加密
 */
public class MapUtils {

	static boolean isEncode = false;

	public static Map<String, String> getMap(Map<String, String> temp) {
		if (isEncode) {
			Map<String, String> map = new HashMap<String, String>();
			LogUtil.e(temp.toString());
			String sig = RSASecuryUtil.signWithRSA((JsonUtils.jsonFromObject(temp)));
			map.put("os", "android");
			map.put("token", "sfadfsasdfa");
			map.put("ver", "1.0");
			temp.put("sig", sig);
			try {
				byte[] info = SecurityUtil.encrypt((JsonUtils.jsonFromObject(temp)).getBytes());

				StringBuilder stringBuilder = new StringBuilder("");
				for (int i = 0; i < info.length; i++) {

					// Masks to 0..255 and zero-pads to two hex digits: byte -1 gives "ff", and
					// byte 10 gives "a", padded to "0a".
					int v = info[i] & 0xFF;
					String hv = Integer.toHexString(v);
					if (hv.length() < 2) {
						stringBuilder.append(0);
					}
					stringBuilder.append(hv);

				}

				String infos = stringBuilder.toString();

				map.put("secret", infos);
			} catch (Exception e) {
				e.printStackTrace();
			}

			temp = map;
		}

		return temp;
	}
}
