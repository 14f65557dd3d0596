/*
 * Obscures bytes by XOR-ing each one with the low byte of SEED and then swapping its two nibbles.
 * The decrypt methods undo this in reverse order, swapping first and XOR-ing second. The String
 * pair wraps this in lowercase hex, two digits per byte.
 */
package com.almevel.mumuclass.lib_common.utils;

/**
 * 加解密工具
 */
public class SecurityUtil {

	private final static char SEED = 666;

	/**
	 * encrypt 异或加密
	 * 
	 * @param src
	 * @return
	 * @throws Exception
	 */
	public static byte[] encrypt(byte[] src) throws Exception {

		int len = src.length;
		byte[] dest = new byte[len];

		for (int i = 0; i < len; i++) {
			// The XOR runs on ints, and the byte cast keeps only the low eight bits of SEED's
			// effect.
			byte tmp = (byte) (src[i] ^ SEED);
			dest[i] = swap(tmp);
		}
		return dest;
	}

	public static String encrypt(String str) {

		byte[] src = str.getBytes();
		int len = src.length;
		byte[] dest = new byte[len];

		for (int i = 0; i < len; i++) {
			byte tmp = (byte) (src[i] ^ SEED);
			dest[i] = swap(tmp);
		}

		StringBuilder stringBuilder = new StringBuilder("");
		for (int i = 0; i < dest.length; i++) {
			int v = dest[i] & 0xFF;
			String hv = Integer.toHexString(v);
			// Pads values below 0x10, so 0x0f becomes "0f" and every byte takes exactly two
			// characters.
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv);
		}

		return stringBuilder.toString();

	}

	public static byte[] decryptInfos(byte[] src) throws Exception {
		int len = src.length;
		byte[] dest = new byte[len];

		for (int i = 0; i < len; i++) {
			byte tmp = swap(src[i]);
			dest[i] = (byte) (tmp ^ SEED);
		}
		return dest;
	}

	public static String decrypt(String input) throws Exception {

		// Each byte comes from two hex digits; a trailing odd digit is dropped by the integer
		// division.
		byte[] src = new byte[input.length() / 2];
		for (int i = 0; i < src.length; i++) {
			src[i] = (byte) Integer.parseInt(input.substring(2 * i, 2 * i + 2), 16);
		}
		int len = src.length;
		byte[] dest = new byte[len];

		for (int i = 0; i < len; i++) {
			byte tmp = swap(src[i]);
			dest[i] = (byte) (tmp ^ SEED);
		}
		return new String(dest, "utf-8");
	}

	/**
	 * 调换byte 8bit 高低4bit
	 * 
	 * @param value
	 * @return
	 */
	public static byte swap(byte value) {
		// For example, 0x3A gives newLow 0xA0 and newHigh 0x03, so the result is 0xA3. Applying
		// swap twice restores the original byte.
		int newLow = (int) (value & 0x0f) << 4;
		int newHigh = (int) (value & 0xf0) >>> 4;
		return (byte) (newLow | newHigh);
	}

	public static void main(String[] args) throws Exception {
	}

}
