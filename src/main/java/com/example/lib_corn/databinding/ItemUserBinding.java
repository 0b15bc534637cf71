/*
 * Binds the item_user layout, a RelativeLayout root with eight required child views, among them a
 * GlideImageView and several TextViews, a LinearLayout and a divider. The inflate overloads
 * inflate item_user and route its root to bind, which looks up all eight children in a fixed order
 * and builds the binding only when each is found. If the view with ID imageHead is of another
 * class than GlideImageView, the assignment in bind fails with ClassCastException.
 */
package com.example.lib_corn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

/**
 * @description 用户信息布局
 */
public final class ItemUserBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout; the fields below are all views found under it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnFolow;

    @NonNull
    public final LinearLayout centerly;

    /**
     * Declared as plain View, so any view class with ID div_line satisfies bind.
     */
    @NonNull
    public final View divLine;

    /**
     * Typed as the library's GlideImageView; the lookup in bind casts to that class.
     */
    @NonNull
    public final GlideImageView imageHead;

    @NonNull
    public final TextView tvLastDev;

    @NonNull
    public final TextView tvidentity;

    @NonNull
    public final TextView tvmajor;

    @NonNull
    public final TextView tvname;

    private ItemUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnFolow,
                            @NonNull LinearLayout centerly, @NonNull View divLine, @NonNull GlideImageView imageHead,
                            @NonNull TextView tvLastDev, @NonNull TextView tvidentity, @NonNull TextView tvmajor,
                            @NonNull TextView tvname) {
        this.rootView = rootView;
        this.btnFolow = btnFolow;
        this.centerly = centerly;
        this.divLine = divLine;
        this.imageHead = imageHead;
        this.tvLastDev = tvLastDev;
        this.tvidentity = tvidentity;
        this.tvmajor = tvmajor;
        this.tvname = tvname;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root the parent's layout
        // params while keeping the inflated root as the return value.
        View root = inflater.inflate(R.layout.item_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup sets id first; a null result breaks out with id still pointing at that
        // view, so the error message names the first missing one in the order btn_folow, centerly,
        // div_line, imageHead, tv_last_dev, tvidentity, tvmajor, tvname.
        missingId:
        {
            id = R.id.btn_folow;
            TextView btnFolow = ViewBindings.findChildViewById(rootView, id);
            if (btnFolow == null) {
                break missingId;
            }

            id = R.id.centerly;
            LinearLayout centerly = ViewBindings.findChildViewById(rootView, id);
            if (centerly == null) {
                break missingId;
            }

            id = R.id.div_line;
            View divLine = ViewBindings.findChildViewById(rootView, id);
            if (divLine == null) {
                break missingId;
            }

            id = R.id.imageHead;
            // findChildViewById's return type is inferred from this variable, so a view with this
            // ID of another class fails here with ClassCastException rather than returning null.
            GlideImageView imageHead = ViewBindings.findChildViewById(rootView, id);
            if (imageHead == null) {
                break missingId;
            }

            id = R.id.tv_last_dev;
            TextView tvLastDev = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDev == null) {
                break missingId;
            }

            id = R.id.tvidentity;
            TextView tvidentity = ViewBindings.findChildViewById(rootView, id);
            if (tvidentity == null) {
                break missingId;
            }

            id = R.id.tvmajor;
            TextView tvmajor = ViewBindings.findChildViewById(rootView, id);
            if (tvmajor == null) {
                break missingId;
            }

            id = R.id.tvname;
            TextView tvname = ViewBindings.findChildViewById(rootView, id);
            if (tvname == null) {
                break missingId;
            }

            return new ItemUserBinding((RelativeLayout) rootView, btnFolow, centerly, divLine, imageHead,
                    tvLastDev, tvidentity, tvmajor, tvname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
