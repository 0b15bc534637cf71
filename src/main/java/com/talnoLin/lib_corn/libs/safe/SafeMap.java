/*
 * Stores values in memory, either as given or AES-encrypted with a fresh random key per entry, and
 * hands them back converted to the requested type. put and putEncrypt write the two parallel maps
 * together. Each typed getter reads the value, decrypts it through SafeHelper when the entry has a
 * key, and then parses it, falling back to the caller's default when the entry is missing or any
 * step fails.
 */
package com.talnoLin.lib_corn.libs.safe;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 安全Map
 */
public class SafeMap {
    /**
     * Both maps share the same keys. safeValue holds plain text or ciphertext, and safeKey holds
     * that entry's key. A null in safeKey means the value is read back without decrypting.
     */
    private Map<String, Object> safeValue = new HashMap<>();
    private Map<String, String> safeKey = new HashMap<>();

    /***
     * 添加明文常量
     */
    public synchronized SafeMap put(String key, Object value) {
        // Setting safeKey to null marks the entry as plain, even if this key held an encrypted
        // value before.
        safeValue.put(key, value);
        safeKey.put(key, null);
        return this;
    }

    /***
     * 添加加密常量
     */
    public synchronized SafeMap putEncrypt(String key, Object value) {
        // A null value is stored as a plain empty string. getString then returns "" rather than
        // the default, while the numeric getters fail to parse "" and return the default.
        if (value == null) {
            safeValue.put(key, "");
            safeKey.put(key, null);
        } else {
            String v = String.valueOf(value);
            // Each call makes a new key, so encrypting the same value twice gives entries with
            // different keys.
            String k = getUUId();
            try {
                // If encryption throws, for example because SafeHelper.init has not run, neither
                // map is written, so the key keeps whatever entry it had before.
                safeValue.put(key, SafeHelper.getInstance().encodeAESJava(v, k));
                safeKey.put(key, k);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    /***
     * 获取为明文Object
     */
    public Object getObject(String key) {
        // Returns the stored object without decrypting: for a putEncrypt entry that is the
        // ciphertext string, and for a put entry it is the original object rather than a string.
        return safeValue.get(key);
    }

    /***
     * 获取为Boolean
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            Object object = safeValue.get(key);
            if (object == null) {
                return defaultValue;
            }
            // Boolean.parseBoolean returns true only for "true" in any letter case; any other
            // text, such as "1", gives false rather than the default.
            String value = String.valueOf(safeValue.get(key));
            String uuid = safeKey.get(key);
            if (uuid == null) {
                return Boolean.parseBoolean(value);
            } else {
                return Boolean.parseBoolean(SafeHelper.getInstance().decodeAESJava(value, uuid));
            }
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /***
     * 获取为String
     */
    public String getString(String key, String defaultValue) {
        try {
            Object object = safeValue.get(key);
            if (object == null) {
                return defaultValue;
            }
            // Values pass through String.valueOf, so an Integer 5 stored with put reads back as
            // "5" from getString and as 5.0 from getDouble.
            String value = String.valueOf(object);
            String uuid = safeKey.get(key);
            if (uuid == null) {
                return value;
            } else {
                return SafeHelper.getInstance().decodeAESJava(value, uuid);
            }
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /***
     * 获取为Double
     */
    public double getDouble(String key, double defaultValue) {
        try {
            Object object = safeValue.get(key);
            if (object == null) {
                return defaultValue;
            }
            String value = String.valueOf(object);
            String uuid = safeKey.get(key);
            if (uuid == null) {
                return Double.parseDouble(value);
            } else {
                return Double.parseDouble(SafeHelper.getInstance().decodeAESJava(value, uuid));
            }
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /***
     * 获取为Float
     */
    public float getFloat(String key, float defaultValue) {
        try {
            Object object = safeValue.get(key);
            if (object == null) {
                return defaultValue;
            }
            String value = String.valueOf(object);
            String uuid = safeKey.get(key);
            if (uuid == null) {
                return Float.parseFloat(value);
            } else {
                return Float.parseFloat(SafeHelper.getInstance().decodeAESJava(value, uuid));
            }
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /***
     * 获取为int
     */
    public int getInt(String key, int defaultValue) {
        try {
            Object object = safeValue.get(key);
            if (object == null) {
                return defaultValue;
            }
            String value = String.valueOf(object);
            String uuid = safeKey.get(key);
            if (uuid == null) {
                return Integer.parseInt(value);
            } else {
                // A value outside int range fails to parse and returns the default; for example,
                // the Long 3000000000 stored with put.
                return Integer.parseInt(SafeHelper.getInstance().decodeAESJava(value, uuid));
            }
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /***
     * 获取为Long
     */
    public long getLong(String key, long defaultValue) {
        try {
            Object object = safeValue.get(key);
            if (object == null) {
                return defaultValue;
            }
            String value = String.valueOf(object);
            String uuid = safeKey.get(key);
            if (uuid == null) {
                return Long.parseLong(value);
            } else {
                return Long.parseLong(SafeHelper.getInstance().decodeAESJava(value, uuid));
            }
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /***
     * 删除单个变量
     */
    public void remove(String key) {
        // remove and clear update both maps, so safeValue and safeKey always hold the same keys.
        safeValue.remove(key);
        safeKey.remove(key);
    }

    /***
     * 清空
     */
    public void clear() {
        safeValue.clear();
        safeKey.clear();
    }

    /***
     * 生成16位随机密钥
     */
    private String getUUId() {
        // first is 1 to 8, and the absolute hash is padded with zeros to 15 digits, giving a
        // 16-character numeric key that never starts with 0. For example, first 3 and hash 12345
        // yield "3000000000012345".
        int first = new SecureRandom().nextInt(8) + 1;
        int hashCodeV = UUID.randomUUID().toString().hashCode();
        if (hashCodeV < 0) {
            hashCodeV = -hashCodeV;
        }
        return first + String.format("%015d", hashCodeV);
    }
}
