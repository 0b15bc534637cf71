package com.talnoLin.lib_corn.constant;

/**
 * @ClassName SecretPamera
 * @Description
 */
public class SecretPamera {
    /**腾讯云存储key 和 secret  参数*/
    public static final String secretId = "YOUR_SECRET_ID";
    /**
     * secretId and secretKey are one credential pair. Change them together.
     */
    public static final String secretKey = "YOUR_SECRET_KEY";

    // license 字符串
    public static final String keyLicence = "YOUR_KEY_LICENCE";
}
