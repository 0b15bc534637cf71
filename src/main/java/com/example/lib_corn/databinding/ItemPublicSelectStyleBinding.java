/*
 * Binds the item_public_select_style layout, whose root is itself a TextView, so the binding holds
 * only that root and no child fields. inflate creates the view and passes it to bind, which checks
 * for null and casts it.
 */
package com.example.lib_corn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.lib_corn.R;

public final class ItemPublicSelectStyleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemPublicSelectStyleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPublicSelectStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublicSelectStyleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_public_select_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPublicSelectStyleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        if (rootView == null) {
            // A null root is rejected here, before the cast, with the parameter name as the
            // message.
            throw new NullPointerException("rootView");
        }

        // No child lookups are needed; the cast throws ClassCastException if the view is not a
        // TextView.
        return new ItemPublicSelectStyleBinding((TextView) rootView);
    }
}
