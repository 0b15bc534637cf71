/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex characters, or an empty
 * string if hashing fails.
 */
package com.talnoLin.lib_corn.libs.safe;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * MD5 摘要，结果为32位小写十六进制
 */
public class MD5 {

    public String encrypt(String sourceStr) {
        try {
            // A null source throws NullPointerException, which the catch turns into an empty
            // result.
            byte[] digest = MessageDigest.getInstance("MD5").digest(sourceStr.getBytes(StandardCharsets.UTF_8));
            return new HEX().bytes2HexStr(digest).toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
