/*
 * Raw HashMap of request headers; add puts an entry and returns the map for chaining.
 */
package com.talnoLin.lib_corn.libs.net.build;

import java.util.HashMap;

public class Header<T, V> extends HashMap {

    public Header() {
        super();
    }

    /**
     * 链式调用的put方法
     */
    public Header add(String key, Object value) {
        super.put(key, value);
        return this;
    }

}
