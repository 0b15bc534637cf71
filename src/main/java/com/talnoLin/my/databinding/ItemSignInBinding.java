/*
 * Holds typed references to the five text views of the item_sign_in layout. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each view by id and either returns a
 * complete binding or throws, naming the first id it could not find.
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

/**
 * Instances exist only through bind because the constructor is private.
 */
public final class ItemSignInBinding implements ViewBinding {

    /**
     * The LinearLayout root returned by getRoot. bind's cast fails with ClassCastException if the
     * layout root is another type.
     */
    @NonNull

    private final LinearLayout rootView;



    @NonNull

    public final TextView endTime;



    @NonNull

    public final TextView meetName;



    @NonNull

    public final TextView meetNum;



    @NonNull

    public final TextView sendEmail;



    @NonNull

    public final TextView startTime;



    /**
     * Stores the views that bind has already checked for null.
     */
    private ItemSignInBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,

                              @NonNull TextView meetName, @NonNull TextView meetNum, @NonNull TextView sendEmail,

                              @NonNull TextView startTime) {

        this.rootView = rootView;

        this.endTime = endTime;

        this.meetName = meetName;

        this.meetNum = meetNum;

        this.sendEmail = sendEmail;

        this.startTime = startTime;

    }



    @Override

    @NonNull

    public LinearLayout getRoot() {

        return rootView;

    }



    @NonNull

    public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }



    /**
     * Inflates unattached and calls addView itself when requested, so parent must be non-null if
     * attachToParent is true.
     */
    @NonNull

    public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,

                                            @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(R.layout.item_sign_in, parent, false);

        if (attachToParent) {

            parent.addView(root);

        }

        return bind(root);

    }



    @NonNull

    public static ItemSignInBinding bind(@NonNull View rootView) {

        // Breaks out with the id of the first missing view.

        int id;

        // id is set before each lookup and left unchanged on break. For example, a layout without
        // send_email exits with id equal to R.id.send_email, and start_time is never searched.
        missingId: {

            id = R.id.end_time;

            TextView endTime = ViewBindings.findChildViewById(rootView, id);

            if (endTime == null) {

                break missingId;

            }



            id = R.id.meet_name;

            TextView meetName = ViewBindings.findChildViewById(rootView, id);

            if (meetName == null) {

                break missingId;

            }



            id = R.id.meet_num;

            TextView meetNum = ViewBindings.findChildViewById(rootView, id);

            if (meetNum == null) {

                break missingId;

            }



            id = R.id.send_email;

            TextView sendEmail = ViewBindings.findChildViewById(rootView, id);

            if (sendEmail == null) {

                break missingId;

            }



            id = R.id.start_time;

            TextView startTime = ViewBindings.findChildViewById(rootView, id);

            if (startTime == null) {

                break missingId;

            }



            // Reached only when all five views were found.
            return new ItemSignInBinding((LinearLayout) rootView, endTime, meetName, meetNum, sendEmail,

                    startTime);

        }

        // The full resource name, ending in :id/send_email in the example, makes the error point
        // to the exact view.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
