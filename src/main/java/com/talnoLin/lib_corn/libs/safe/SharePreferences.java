/*
 * Wraps one named private SharedPreferences file and stores every value as a string, passing both
 * the entry name and the value through encrypt. The getters build the name the same way, read the
 * string, decrypt it and parse it, returning the default when the value is empty or unreadable.
 * encrypt and decrypt either pass text through unchanged or apply AES with a fixed key, depending
 * on the debug flag held by SharePreferencesHelper.
 */
package com.talnoLin.lib_corn.libs.safe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * SharedPreferences
 */
public class SharePreferences {
    private SharedPreferences mSp;
    private SharedPreferences.Editor mEdit;

    public SharePreferences(String name, Context application) {
        // The Editor is created once and reused for every write and removal made by this instance.
        mSp = application.getSharedPreferences(name, application.MODE_PRIVATE);
        mEdit = mSp.edit();
    }

    /***
     * 添加常量
     */
    public SharePreferences put(String key, boolean value) {
        // commit writes synchronously on the calling thread, and each put commits right away, so
        // chained puts cause one write per call.
        mEdit.putString(encrypt(key), encrypt(String.valueOf(value))).commit();
        return this;
    }

    /***
     * 添加常量
     */
    public SharePreferences put(String key, String value) {
        // An empty or null string is stored as "", which every getter treats as absent and answers
        // with the default.
        if (TextUtils.isEmpty(value)) {
            mEdit.putString(encrypt(key), "").commit();
        } else {
            mEdit.putString(encrypt(key), encrypt(value)).commit();
        }
        return this;
    }

    /***
     * 添加常量
     */
    public SharePreferences put(String key, Double value) {
        // A null Double becomes the text "null", which getDouble cannot parse, so it later returns
        // the default.
        mEdit.putString(encrypt(key), encrypt(String.valueOf(value))).commit();
        return this;
    }

    /***
     * 添加常量
     */
    public SharePreferences put(String key, Float value) {
        mEdit.putString(encrypt(key), encrypt(String.valueOf(value))).commit();
        return this;
    }

    /***
     * 添加常量
     */
    public SharePreferences put(String key, int value) {
        mEdit.putString(encrypt(key), encrypt(String.valueOf(value))).commit();
        return this;
    }

    /***
     * 添加常量
     */
    public SharePreferences put(String key, long value) {
        mEdit.putString(encrypt(key), encrypt(String.valueOf(value))).commit();
        return this;
    }

    /***
     * 获取Boolean
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            // The lookup works only if encrypt(key) yields the same stored name every time for the
            // same key. Entries written under the other debug setting may not be found, and then
            // the default is returned.
            String value = mSp.getString(encrypt(key), "");
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }
            // Boolean.valueOf gives false for any text other than "true" in any letter case, so an
            // unexpected value reads as false, not as the default.
            return Boolean.valueOf(decrypt(value));
        } catch (Exception ex) {
            return defaultValue;
        }
    }

    /***
     * 获取String
     */
    public String getString(String key, String defaultValue) {
        try {
            String value = mSp.getString(encrypt(key), "");
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }
            return decrypt(value);
        } catch (Exception ex) {
            return defaultValue;
        }
    }

    /***
     * 获取Double
     */
    public double getDouble(String key, double defaultValue) {
        try {
            String value = mSp.getString(encrypt(key), "");
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }
            return Double.valueOf(decrypt(value));
        } catch (Exception ex) {
            return defaultValue;
        }
    }

    /***
     * 获取Float
     */
    public float getFloat(String key, float defaultValue) {
        try {
            String value = mSp.getString(encrypt(key), "");
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }
            return Float.valueOf(decrypt(value));
        } catch (Exception ex) {
            return defaultValue;
        }
    }

    /***
     * 获取Int
     */
    public int getInt(String key, int defaultValue) {
        try {
            String value = mSp.getString(encrypt(key), "");
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }
            // Values outside int range fail to parse and give the default; for example, the long
            // 3000000000 stored with put(String, long).
            return Integer.valueOf(decrypt(value));
        } catch (Exception ex) {
            return defaultValue;
        }
    }

    /***
     * 获取Long
     */
    public long getLong(String key, long defaultValue) {
        try {
            String value = mSp.getString(encrypt(key), "");
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }
            return Long.valueOf(decrypt(value));
        } catch (Exception ex) {
            return defaultValue;
        }
    }

    /***
     * 删除字段
     */
    public void remove(String key) {
        // Any exception while encrypting the name or committing is printed and swallowed, so the
        // entry may remain stored.
        try {
            if (mEdit != null) {
                mEdit.remove(encrypt(key));
                mEdit.commit();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * In debug mode both names and values are stored as plain text. Otherwise they go through AES
     * via SafeHelper, which then needs SafeHelper.init to have run.
     */
    private String encrypt(String value) {
        if (SharePreferencesHelper.getInstance().isDebug()) {
            return value;
        } else {
            return SafeHelper.getInstance().encodeAESJava(value, "AES_KEY_16_CHARS");
        }
    }

    private String decrypt(String value) {
        if (SharePreferencesHelper.getInstance().isDebug()) {
            return value;
        } else {
            return SafeHelper.getInstance().decodeAESJava(value, "AES_KEY_16_CHARS");
        }
    }
}
