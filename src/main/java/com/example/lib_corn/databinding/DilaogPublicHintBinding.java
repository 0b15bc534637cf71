/*
 * Binds the dilaog_public_hint layout, which holds two parallel sets of views: an agree button, a
 * cancel button, a container and a description text each, with the second set carrying the 1
 * suffix. Both inflate overloads inflate the layout and pass its root to bind, which resolves all
 * eight child views and returns a binding only when every one is present. All fields are final and
 * assigned once in the private constructor.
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

/**
 * @description 提示消息弹窗布局
 */
public final class DilaogPublicHintBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the given view to LinearLayout,
     * so a view of another type fails with ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final TextView btnAgree1;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnCancel1;

    @NonNull
    public final LinearLayout llytStyle;

    @NonNull
    public final LinearLayout llytStyle1;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvDescribe1;

    private DilaogPublicHintBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
                                    @NonNull TextView btnAgree1, @NonNull TextView btnCancel, @NonNull TextView btnCancel1,
                                    @NonNull LinearLayout llytStyle, @NonNull LinearLayout llytStyle1,
                                    @NonNull TextView tvDescribe, @NonNull TextView tvDescribe1) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnAgree1 = btnAgree1;
        this.btnCancel = btnCancel;
        this.btnCancel1 = btnCancel1;
        this.llytStyle = llytStyle;
        this.llytStyle1 = llytStyle1;
        this.tvDescribe = tvDescribe;
        this.tvDescribe1 = tvDescribe1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DilaogPublicHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DilaogPublicHintBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the call returns the layout's own root; attaching
        // happens separately on the next lines.
        View root = inflater.inflate(R.layout.dilaog_public_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DilaogPublicHintBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Labeled block used as a forward jump: a failed lookup leaves it with id set to the
        // missing view's ID and control falls through to the exception below; reaching the return
        // means all eight were found.
        missingId:
        {
            // Lookups run in declaration order, so when several views are missing the message
            // reports btn_agree first, then btn_agree1, and so on.
            id = R.id.btn_agree;
            TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_agree1;
            TextView btnAgree1 = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree1 == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_cancel1;
            TextView btnCancel1 = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel1 == null) {
                break missingId;
            }

            id = R.id.llyt_style;
            LinearLayout llytStyle = ViewBindings.findChildViewById(rootView, id);
            if (llytStyle == null) {
                break missingId;
            }

            id = R.id.llyt_style1;
            LinearLayout llytStyle1 = ViewBindings.findChildViewById(rootView, id);
            if (llytStyle1 == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_describe1;
            TextView tvDescribe1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe1 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; swapping two TextView arguments
            // would still compile but put the wrong views in the fields.
            return new DilaogPublicHintBinding((LinearLayout) rootView, btnAgree, btnAgree1, btnCancel,
                    btnCancel1, llytStyle, llytStyle1, tvDescribe, tvDescribe1);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message shows a
        // readable ID, such as one ending in id/tv_describe, rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown so that a layout missing one of these views fails at
        // bind time rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
