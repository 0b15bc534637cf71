/*
 * Converts between byte arrays and uppercase hex text, two characters per byte.
 */
package com.talnoLin.lib_corn.libs.safe;

/**
 * 十六进制字符串与字节数组互转
 */
public class HEX {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    public byte[] hexStr2Bytes(String hexStr) {
        int len = hexStr.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            // An odd-length string drops its last character and a non-hex pair throws; the byte
            // cast keeps the low 8 bits, so "FF" becomes -1.
            bytes[i] = (byte) Integer.parseInt(hexStr.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public String bytes2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask removes sign extension, so byte -1 gives "FF".
            sb.append(DIGITS[(b >> 4) & 0x0F]).append(DIGITS[b & 0x0F]);
        }
        return sb.toString();
    }
}
