// Stand-in for Glide's Registry (com.bumptech.glide.Registry): the ModelLoader factory that
// fetches each kind of model (here: GlideUrl into InputStream), as a GlideModule registers it.
package com.bumptech.glide;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.HashMap;
import java.util.Map;

public class Registry {

    private final Map<String, ModelLoaderFactory<?, ?>> factories = new HashMap<>();
    private final Map<String, ModelLoader<?, ?>> loaders = new HashMap<>();

    /**
     * The old factory for the same model and data classes is torn down and forgotten.
     */
    public synchronized <Model, Data> Registry replace(Class<Model> modelClass, Class<Data> dataClass,
                                                      ModelLoaderFactory<Model, Data> factory) {
        String key = key(modelClass, dataClass);
        ModelLoaderFactory<?, ?> old = factories.put(key, factory);
        loaders.remove(key);
        if (old != null) {
            old.teardown();
        }
        return this;
    }

    /**
     * The loader built by the registered factory, built once; null when none is registered.
     */
    @SuppressWarnings("unchecked")
    synchronized <Model, Data> ModelLoader<Model, Data> getLoader(Class<Model> modelClass, Class<Data> dataClass) {
        String key = key(modelClass, dataClass);
        ModelLoader<?, ?> loader = loaders.get(key);
        if (loader == null) {
            ModelLoaderFactory<Model, Data> factory = (ModelLoaderFactory<Model, Data>) factories.get(key);
            if (factory == null) {
                return null;
            }
            loader = factory.build(new MultiModelLoaderFactory());
            loaders.put(key, loader);
        }
        return (ModelLoader<Model, Data>) loader;
    }

    private static String key(Class<?> modelClass, Class<?> dataClass) {
        return modelClass.getName() + "->" + dataClass.getName();
    }
}
