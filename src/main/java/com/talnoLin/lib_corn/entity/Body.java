package com.talnoLin.lib_corn.entity;

/**
 * Envelope of every server reply: code "200" means success, message is the text shown to the
 * user, and data carries the payload as JSON text that CustomSubscriber parses into its type
 * argument.
 */
public class Body {
    private String code;
    private String message;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
