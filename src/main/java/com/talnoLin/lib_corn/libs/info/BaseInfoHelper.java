/*
 * Two-level key/value store for subclasses. Every value goes into an in-instance SafeMap, and the
 * L2 setters also write String.valueOf(value) to the SharePreferences each subclass supplies. All
 * typed getters go through getL2, which tries the memory map first, falls back to disk only when a
 * disk key is given, and converts the resulting string to the requested wrapper type.
 */
package com.talnoLin.lib_corn.libs.info;

import com.talnoLin.lib_corn.libs.safe.SafeMap;
import com.talnoLin.lib_corn.libs.safe.SharePreferences;
import com.talnoLin.lib_corn.tools.ConverterUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;

public abstract class BaseInfoHelper {
    /**
     * Memory level behind every getter and setter; each helper instance creates its own map.
     */
    private SafeMap info = new SafeMap();

    /**
     * 第一层
     */
    protected void putL1(String key, Object object) {
        info.put(key, object);
    }

    protected void putL1Encrypt(String key, Object object) {
        info.putEncrypt(key, object);
    }

    /**
     * 第二层（内存 & 硬盘，数据通用性）
     */
    protected void putL2(String memoryKey, String diskKey, Object object) {
        // Memory is written first; disk gets only the string form, so a non-string value comes
        // back through the converters in getL2 rather than as the original object.
        info.put(memoryKey, object);
        if (EmptyUtils.isNotEmpty(diskKey)) {
            getSharePreferences().put(diskKey, String.valueOf(object));
        }
    }

    protected void putL2Encrypt(String memoryKey, String diskKey, Object object) {
        info.putEncrypt(memoryKey, object);
        if (EmptyUtils.isNotEmpty(diskKey)) {
            getSharePreferences().put(diskKey, String.valueOf(object));
        }
    }

    /**
     * Example: getBoolean("is_login", "key_is_login", "false") with nothing in memory reads
     * "key_is_login" from disk, using "false" when that is absent, and hands the string to
     * ConverterUtils.toBoolean.
     */
    private Comparable getL2(String memoryKey, String diskKey, String defaultValue, Class cls) {
        String value = info.getString(memoryKey, "");
        // An empty in-memory value counts as missing, so a key set to "" in memory still falls
        // through to disk or to the default.
        if (EmptyUtils.isEmpty(value)) {
            if (EmptyUtils.isEmpty(diskKey)) {
                value = defaultValue;
            } else {
                value = getSharePreferences().getString(diskKey, defaultValue);
            }
        }

        // The type is matched by class name; a class other than these six gives null.
        if (StringUtils.equals(cls.getName(), String.class.getName())) {
            return ConverterUtils.toString(value);
        } else if (StringUtils.equals(cls.getName(), Boolean.class.getName())) {
            return ConverterUtils.toBoolean(value);
        } else if (StringUtils.equals(cls.getName(), Integer.class.getName())) {
            return ConverterUtils.toInt(value);
        } else if (StringUtils.equals(cls.getName(), Long.class.getName())) {
            return ConverterUtils.toLong(value);
        } else if (StringUtils.equals(cls.getName(), Float.class.getName())) {
            return ConverterUtils.toFloat(value);
        } else if (StringUtils.equals(cls.getName(), Double.class.getName())) {
            return ConverterUtils.toDouble(value);
        }
        return null;
    }

    protected String getString(String key, String diskKey, String defValue) {
        return (String) getL2(key, diskKey, defValue, String.class);
    }

    protected Integer getInteger(String key, String diskKey, String defValue) {
        return (Integer) getL2(key, diskKey, defValue, Integer.class);
    }

    protected Double getDouble(String key, String diskKey, String defValue) {
        return (Double) getL2(key, diskKey, defValue, Double.class);
    }

    protected Float getFloat(String key, String diskKey, String defValue) {
        return (Float) getL2(key, diskKey, defValue, Float.class);
    }

    protected Long getLong(String key, String diskKey, String defValue) {
        return (Long) getL2(key, diskKey, defValue, Long.class);
    }

    protected Boolean getBoolean(String key, String diskKey, String defValue) {
        return (Boolean) getL2(key, diskKey, defValue, Boolean.class);
    }

    protected Object getObject(String key) {
        return info.getObject(key);
    }

    /**
     * Subclasses choose the preferences store that backs the disk level.
     */
    protected abstract SharePreferences getSharePreferences();

    private void clean() {
        info.clear();
    }

}
