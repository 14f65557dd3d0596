/*
 * Signs a parameter map in place. Empty values are removed, then the app key, a timestamp and,
 * when a logged-in user has a token, the access token are added. An MD5 hash of the secret
 * followed by each key and its decoded value, in key order, is stored upper-cased under sign.
 * Exceptions are caught and printed, so a failure can leave the map partly changed and unsigned.
 */
package com.almevel.base.http;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.almevel.base.base.GlobalVariable;
import com.almevel.base.bean.User;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.almevel.base.util.LogUtils;
import com.almevel.base.util.Md5Utils;

public class CreateSignUtil {
    /**
     * Escapes a stray % not followed by two hex digits to %25, and escapes + to %2B. URLDecoder
     * then keeps them literal instead of throwing or turning + into a space. For example, 50%+off
     * becomes 50%25%2Boff and decodes back to 50%+off. On an exception, the last stage that
     * succeeded is returned.
     */
    private static String replacer(String urlParamsMap) {
        String decode = urlParamsMap;
        try {
            //特殊字符替换处理
            decode = urlParamsMap.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            decode = decode.replaceAll("\\+", "%2B");
            decode = URLDecoder.decode(decode, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decode;
    }

    @SuppressLint("SimpleDateFormat")
    public static void sign(Map<String, String> params) {
        try {
            //因为验签操作，排除掉空值参数
            ArrayList keys = new ArrayList();
            for (Map.Entry entry : params.entrySet()) {
                if (TextUtils.isEmpty((String) entry.getValue())) {
                    keys.add(entry.getKey());
                }
            }

            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                params.remove(key);
            }
            User loggedInUser = GlobalVariable.getInstance().getUser(true);
            String accessToken = loggedInUser != null && !TextUtils.isEmpty(loggedInUser.getToken()) ? loggedInUser.getToken() : null;

            String appKey = "YOUR_APP_KEY";
            String appSecret = "YOUR_APP_SECRET";

            String appKeyStr = "appKey";
            params.put(appKeyStr, appKey);

            String timestampStr = "timestamp";

            // The pattern gives 17 digits of local time: year, month, day, hour, minute, second
            // and millisecond.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            String timestamp = format.format(new Date());

            params.put(timestampStr, timestamp);
            if (accessToken != null) {
                params.put("accessToken", accessToken);
            }

            // A TreeMap orders keys by case-sensitive String order, so uppercase keys sort before
            // lowercase ones, and the hash input depends on this order.
            TreeMap<String, String> icaseMap = new TreeMap<>(params);
            String signStr2 = "";

            StringBuilder signBuilder = new StringBuilder();
            // The hash input is the secret, then key1 value1 key2 value2 and so on, with no
            // separators. For example, a=1 and b=2 give secret followed by a1b2.
            signBuilder.append(appSecret);

            //按键名排序拼接参数
            Set<Map.Entry<String, String>> entrySet = icaseMap.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                String encodeStr = replacer(entry.getValue());
                signBuilder.append(entry.getKey()).append(encodeStr);
            }
            signStr2 = signBuilder.toString();

            signStr2 = Md5Utils.encode(signStr2);

            params.put("sign", signStr2.toUpperCase());

            LogUtils.d(signStr2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
