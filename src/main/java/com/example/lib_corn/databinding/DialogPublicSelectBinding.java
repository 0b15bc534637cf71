/*
 * Binds the dialog_public_select layout to typed view fields so callers can reach the close
 * controls, title, list and divider without repeated lookups. A caller either inflates the layout
 * through one of the inflate overloads, both of which end in bind, or passes an already inflated
 * view straight to bind. bind checks that all six child IDs exist before it builds the object, so
 * every binding it returns holds non-null views; if any view is absent it throws instead.
 */
package com.example.lib_corn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.libs.view.RecyclerView;

public final class DialogPublicSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close1;

    @NonNull
    public final TextView close2;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout topLine;

    @NonNull
    public final View viewLine;

    /**
     * Private, so an instance can only come from bind, after every view has been found and
     * checked.
     */
    private DialogPublicSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView close1,
                                      @NonNull TextView close2, @NonNull RecyclerView recyclerview, @NonNull TextView title,
                                      @NonNull RelativeLayout topLine, @NonNull View viewLine) {
        this.rootView = rootView;
        this.close1 = close1;
        this.close2 = close2;
        this.recyclerview = recyclerview;
        this.title = title;
        this.topLine = topLine;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPublicSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPublicSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its LayoutParams are generated for the root; attaching is
        // left to the step below so that bind always receives the inflated layout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.dialog_public_select, parent, false);
        // Needs a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPublicSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup below stores its ID in id before searching; the first view that is missing
        // breaks out of this block, so id names that view when the exception is built, and later
        // IDs are never checked.
        missingId:
        {
            id = R.id.close1;
            ImageView close1 = ViewBindings.findChildViewById(rootView, id);
            if (close1 == null) {
                break missingId;
            }

            id = R.id.close2;
            TextView close2 = ViewBindings.findChildViewById(rootView, id);
            if (close2 == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_line;
            RelativeLayout topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new DialogPublicSelectBinding((LinearLayout) rootView, close1, close2, recyclerview,
                    title, topLine, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
