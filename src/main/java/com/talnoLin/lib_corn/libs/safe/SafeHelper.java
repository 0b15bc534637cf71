/*
 * Gives one shared entry point to Base64, hex, MD5, AES, SHA and HMAC helpers. getInstance returns
 * the singleton, init creates each helper object, and the wrapper methods then delegate to those
 * objects.
 */
package com.talnoLin.lib_corn.libs.safe;

import android.util.Base64;

public class SafeHelper {

    private MD5 md5;
    private HEX hex;
    private AESJava aesJava;
    private SHA sha;
    private Hmac hmac;

    private static volatile SafeHelper instance;

    /**
     * Every call takes the class lock, so the instance is created at most once.
     */
    public static SafeHelper getInstance() {
        synchronized (SafeHelper.class) {
            if (instance == null) {
                synchronized (SafeHelper.class) {
                    if (instance == null) {
                        instance = new SafeHelper();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Must run before any hex, MD5, AES, SHA or HMAC method, since those fields start null and the
     * wrappers dereference them. Each helper is built only if it is missing, so repeated calls
     * keep the existing objects.
     */
    public void init() {
        if (md5 == null) {
            md5 = new MD5();
        }
        if (hex == null) {
            hex = new HEX();
        }
        if (aesJava == null){
            aesJava = new AESJava();
        }
        if (sha == null){
            sha = new SHA();
        }
        if (hmac == null){
            hmac = new Hmac();
        }
    }

    /**
     * The two Base64 methods use android.util.Base64 directly and work without init; DEFAULT
     * encoding wraps lines and ends with a newline.
     */
    public byte[] decodeBase64(String str){
        return Base64.decode(str, Base64.DEFAULT);
    }

    public String encodeBase64(byte[] data){
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    public byte[] hexStr2Bytes(String hexStr) {
        return hex.hexStr2Bytes(hexStr);
    }

    public String bytes2HexStr(byte[] bytes) {
        return hex.bytes2HexStr(bytes);
    }

    public String md5(String sourceStr) {
        return md5.encrypt(sourceStr);
    }

    /**
     * Argument order is data, then key. SafeMap calls these with a per-entry random key, and
     * SharePreferences calls them with a fixed key string.
     */
    public String decodeAESJava(String encryptStr, String key) {
        return aesJava.decrypt(encryptStr,key);
    }

    public String encodeAESJava(String decryptStr, String key) {
        return aesJava.encrypt(decryptStr,key);
    }


    public String SHA256(String strText){
        return sha.SHA256(strText);
    }
    public String SHA512(String strText){
        return sha.SHA512(strText);
    }

    public String HmacSHA1(String strText, String key){
        return hmac.HmacSHA1(strText, key);
    }
    public String HmacSHA512(String strText, String key){
        return hmac.HmacSHA512(strText, key);
    }
}
