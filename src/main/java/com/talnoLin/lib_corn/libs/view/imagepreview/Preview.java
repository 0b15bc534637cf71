/*
 * Contract for an image viewer: open a list at a given index, or open one URL.
 */
package com.talnoLin.lib_corn.libs.view.imagepreview;

import android.content.Context;

import java.util.List;

public interface Preview {

    void show(Context context, int position, List<String> images);

    void show(Context context, String url);

}
