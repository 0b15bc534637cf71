/*
 * Contract for models: destroy releases what a model holds, such as the pending requests in
 * BaseApiModle.
 */
package com.talnoLin.lib_corn.model;

/**
 * 数据处理接口
 */
public interface IModel {

    void destroy();
}
