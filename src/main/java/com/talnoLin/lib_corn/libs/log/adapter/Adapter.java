/*
 * Declares the six level methods Logger forwards to, each taking a tag and any number of message
 * parts.
 */
package com.talnoLin.lib_corn.libs.log.adapter;

/**
 * 日志适配器，便于接入其他日志框架
 */
public interface Adapter {

    void v(Object tag, Object... msg);


    void i(Object tag, Object... msg);


    void d(Object tag, Object... msg);


    void e(Object tag, Object... msg);


    void a(Object tag, Object... msg);


    void w(Object tag, Object... msg);
}
