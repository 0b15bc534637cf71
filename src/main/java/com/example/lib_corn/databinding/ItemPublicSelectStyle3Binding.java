/*
 * Binds the item_public_select_style3 layout, whose RelativeLayout root contains an ImageView
 * img_select and a TextView tv_name, the same view IDs and types as the style2 binding but with
 * its own layout resource. Callers obtain it by inflating through either inflate overload or by
 * passing an existing root to bind. bind resolves both children and either returns a binding with
 * both fields filled or throws naming the first absent ID.
 */
package com.example.lib_corn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_corn.R;

public final class ItemPublicSelectStyle3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final TextView tvName;

    private ItemPublicSelectStyle3Binding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageView imgSelect, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPublicSelectStyle3Binding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and nothing attached; the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublicSelectStyle3Binding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, so the returned view is the
        // layout root that bind expects, not the parent.
        View root = inflater.inflate(R.layout.item_public_select_style3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPublicSelectStyle3Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Breaking out of this labeled block skips the return and goes straight to the error path,
        // with id left at the last ID tried.
        missingId:
        {
            id = R.id.img_select;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root passed in is not a
            // RelativeLayout.
            return new ItemPublicSelectStyle3Binding((RelativeLayout) rootView, imgSelect, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
