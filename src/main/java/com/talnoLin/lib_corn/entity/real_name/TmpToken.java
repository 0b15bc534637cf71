/*
 * Wraps one set of temporary credentials in a nested CredentialsDTO holding tmpSecretId,
 * tmpSecretKey and token as plain strings. The credentials field stays null until set, so
 * getCredentials() needs a null check before any of the three values is read.
 */
package com.talnoLin.lib_corn.entity.real_name;

/**
 * The temporary credentials of the OCR service.
 */
public class TmpToken {
    private CredentialsDTO credentials;

    public CredentialsDTO getCredentials() {
        return credentials;
    }

    public void setCredentials(CredentialsDTO credentials) {
        this.credentials = credentials;
    }

    public static class CredentialsDTO {
        private String tmpSecretId;
        private String tmpSecretKey;
        private String token;

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public void setTmpSecretId(String tmpSecretId) {
            this.tmpSecretId = tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public void setTmpSecretKey(String tmpSecretKey) {
            this.tmpSecretKey = tmpSecretKey;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
