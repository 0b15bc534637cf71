/*
 * Holds a typed reference to the single know text view of the layout_invitation_plan layout.
 * inflate builds the layout and passes it to bind, which returns a binding or throws, naming the
 * id it could not find.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class LayoutInvitationPlanBinding implements ViewBinding {

    /**
     * Returned by getRoot. The view passed to bind must be a LinearLayout, or the cast there
     * throws.
     */
    @NonNull

    private final LinearLayout rootView;



    @NonNull

    public final TextView know;



    private LayoutInvitationPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView know) {

        this.rootView = rootView;

        this.know = know;

    }



    @Override

    @NonNull

    public LinearLayout getRoot() {

        return rootView;

    }



    @NonNull

    public static LayoutInvitationPlanBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }



    /**
     * The parent only supplies layout params unless attachToParent is true, in which case it must
     * be non-null for addView.
     */
    @NonNull

    public static LayoutInvitationPlanBinding inflate(@NonNull LayoutInflater inflater,

                                                      @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(R.layout.layout_invitation_plan, parent, false);

        if (attachToParent) {

            parent.addView(root);

        }

        return bind(root);

    }



    @NonNull

    public static LayoutInvitationPlanBinding bind(@NonNull View rootView) {

        int id;

        // With one lookup, reaching the code after this block always means R.id.know was not found
        // under the root.
        missingId: {

            id = R.id.know;

            TextView know = ViewBindings.findChildViewById(rootView, id);

            if (know == null) {

                break missingId;

            }



            return new LayoutInvitationPlanBinding((LinearLayout) rootView, know);

        }

        // The thrown message ends with the full resource name of know.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
