/*
 * Binds the rv_load_layout_footer_main layout, a LinearLayout root with three TextViews: loading,
 * text_load_fail and text_load_state. Either inflate overload inflates the layout and passes its
 * root to bind; bind can also be given an existing root. bind looks up the three views in that
 * order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.example.lib_corn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_corn.R;

public final class RvLoadLayoutFooterMainBinding implements ViewBinding {
    /**
     * Root returned by getRoot; typed LinearLayout because bind casts it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView loading;

    @NonNull
    public final TextView textLoadFail;

    @NonNull
    public final TextView textLoadState;

    private RvLoadLayoutFooterMainBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView loading, @NonNull TextView textLoadFail,
                                          @NonNull TextView textLoadState) {
        this.rootView = rootView;
        this.loading = loading;
        this.textLoadFail = textLoadFail;
        this.textLoadState = textLoadState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvLoadLayoutFooterMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvLoadLayoutFooterMainBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_load_layout_footer_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvLoadLayoutFooterMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets each failed lookup skip straight past the return; id holds the ID
        // whose lookup failed.
        missingId:
        {
            id = R.id.loading;
            TextView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.text_load_fail;
            TextView textLoadFail = ViewBindings.findChildViewById(rootView, id);
            if (textLoadFail == null) {
                break missingId;
            }

            id = R.id.text_load_state;
            TextView textLoadState = ViewBindings.findChildViewById(rootView, id);
            if (textLoadState == null) {
                break missingId;
            }

            return new RvLoadLayoutFooterMainBinding((LinearLayout) rootView, loading, textLoadFail,
                    textLoadState);
        }
        // The message uses the resource name rather than the integer; for example, a missing
        // text_load_fail view is reported by its full resource name ending in id/text_load_fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
