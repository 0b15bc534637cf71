/*
 * Raw HashMap of query parameters; add puts an entry and returns the map for chaining.
 */
package com.talnoLin.lib_corn.libs.net.build;

import java.util.HashMap;

public class Query<T, V> extends HashMap {

    public Query() {
        super();
    }

    public Query add(String key, Object value) {
        super.put(key, value);
        return this;
    }

}
