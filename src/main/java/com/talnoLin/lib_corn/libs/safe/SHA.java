/*
 * Hashes a string's UTF-8 bytes with SHA-256 or SHA-512 and returns lowercase hex of 64 or 128
 * characters.
 */
package com.talnoLin.lib_corn.libs.safe;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * SHA 摘要，结果为小写十六进制
 */
public class SHA {

    public String SHA256(String strText) {
        return digest(strText, "SHA-256");
    }

    public String SHA512(String strText) {
        return digest(strText, "SHA-512");
    }

    private String digest(String strText, String type) {
        // Null or empty input returns an empty string rather than the hash of no data, the same
        // result a failed digest gives.
        if (strText == null || strText.length() == 0) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance(type).digest(strText.getBytes(StandardCharsets.UTF_8));
            return new HEX().bytes2HexStr(digest).toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
