// Stand-in for Glide's manifest module interface (com.bumptech.glide.module.GlideModule): a class
// named in a manifest meta-data entry with the value "GlideModule".
package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

public interface GlideModule {

    void applyOptions(Context context, GlideBuilder builder);

    void registerComponents(Context context, Glide glide, Registry registry);
}
