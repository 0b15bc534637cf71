/*
 * A model with nothing to release, so its destroy does nothing.
 */
package com.talnoLin.lib_corn.model;

public class BaseModel implements IModel {

    @Override
    public void destroy() {
    }
}
