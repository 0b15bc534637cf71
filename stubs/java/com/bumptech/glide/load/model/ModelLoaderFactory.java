// Stand-in for Glide's ModelLoaderFactory (com.bumptech.glide.load.model.ModelLoaderFactory): what
// Registry.replace takes; build() is called once, on the first load of such a model.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory<T, Y> {

    ModelLoader<T, Y> build(MultiModelLoaderFactory multiFactory);

    /**
     * Called when another factory replaces this one.
     */
    void teardown();
}
