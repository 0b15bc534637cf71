/*
 * Keeps one IModel per request tag and model class in a lazily created singleton, so repeated
 * getModle calls with the same pair return the same instance, and destroy tears down every model
 * created under one tag. The map is synchronized and is also locked explicitly around each
 * check-then-create and each iteration.
 */
package com.talnoLin.lib_corn.model;

import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ApiModleHelper {
    private static volatile ApiModleHelper instance;
    private Map<String, IModel> apiModle;


    public ApiModleHelper() {
        this.apiModle = Collections.synchronizedMap(new HashMap<String, IModel>());
    }

    public static ApiModleHelper getInstance() {
        if (instance == null) {
            synchronized (ApiModleHelper.class) {
                if (instance == null) {
                    instance = new ApiModleHelper();
                }
            }
        }
        return instance;
    }

    public <T extends IModel> T getModle(Object requestTag, Class<T> cls) {
        try {
            String key = requestTag + cls.getName();

            synchronized (apiModle) {
            if (apiModle.containsKey(key)) {
                return (T) apiModle.get(key);
            } else {
                // Needs an accessible no-argument constructor; if creation fails, the trace is
                // printed, nothing is cached and null is returned.
                T t = cls.newInstance();
                apiModle.put(key, t);
                return t;
            }
            }

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void destroy(Object requestTag) {
        // Matching is by exact key: the tag's text plus the model's class name.
        String key = requestTag.toString();
        synchronized (apiModle) {
        Iterator<Map.Entry<String, IModel>> it = apiModle.entrySet().iterator();
        while(it.hasNext()){
            Map.Entry<String, IModel> modleEntry = it.next();

            // Tag "a" never clears a model created under tag "ab", since "a" plus the class name
            // differs from "ab" plus it.
            if (EmptyUtils.isNotEmpty(modleEntry.getKey())
                    && EmptyUtils.isNotEmpty(modleEntry.getValue())
                    && modleEntry.getKey().equals(key + modleEntry.getValue().getClass().getName())) {
                modleEntry.getValue().destroy();
                it.remove();
            }
        }
        }
    }

}
