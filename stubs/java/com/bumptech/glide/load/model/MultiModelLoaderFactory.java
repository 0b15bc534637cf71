// Stand-in for Glide's MultiModelLoaderFactory (com.bumptech.glide.load.model.MultiModelLoaderFactory):
// passed to ModelLoaderFactory.build; the stand-in offers no other loaders through it.
package com.bumptech.glide.load.model;

public class MultiModelLoaderFactory {
}
