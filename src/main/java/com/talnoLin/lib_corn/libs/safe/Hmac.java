/*
 * Computes a keyed HMAC-SHA1 or HMAC-SHA512 of a string and returns it Base64 encoded; both public
 * methods go through SHA, passing the JCA algorithm name.
 */
package com.talnoLin.lib_corn.libs.safe;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Hmac {

    /**
     * HmacSHA1
     *
     * @return String
     */
    public String HmacSHA1(String strText, String key) {
        return SHA(strText, key, "HmacSHA1");

    }

    public String HmacSHA512(String strText, String key) {
        return SHA(strText, key, "HmacSHA512");

    }


    /**
     * 使用HMAC对字符串签名，结果为Base64字符串
     */
    private String SHA(String data, String key, String strType) {
        // 返回值
        String strResult = "";
        // Key and data become bytes in the platform default charset, so the same text can sign
        // differently where that default differs.
        byte[] keybytes = key.getBytes();
        SecretKeySpec secret = new SecretKeySpec(keybytes, strType);

        try {
            Mac mac = Mac.getInstance(strType);
            // 初始化KeyMac
            mac.init(secret);
            // 签名
            byte[] byteBuffer = mac.doFinal(data.getBytes());
            // Base64.DEFAULT wraps long output and ends it with a newline, so compare results with
            // that in mind. If the algorithm or the key is rejected, the method returns the
            // initial empty string.
            strResult = Base64.encodeToString(byteBuffer, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        return strResult;
    }
}
