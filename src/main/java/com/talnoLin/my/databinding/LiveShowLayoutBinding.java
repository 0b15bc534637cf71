/*
 * Holds typed references to the views of the live_show_layout layout, whose root is a
 * SwipeMenuLayout. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * seventeen children by id in a fixed order and throws with the resource name of the first one
 * absent. The swipeMenu field is not looked up; it is the root view itself, so swipeMenu and
 * getRoot return the same object.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.SwipeMenuLayout;
import com.talnoLin.my.R;

/**
 * The private constructor restricts creation to bind, so each field is set once from checked
 * lookups.
 */
public final class LiveShowLayoutBinding implements ViewBinding {

    /**
     * Typed as SwipeMenuLayout rather than LinearLayout, so getRoot returns the swipe container
     * directly.
     */
    @NonNull

    private final SwipeMenuLayout rootView;



    @NonNull

    public final TextView cancel;



    @NonNull

    public final TextView day;



    @NonNull

    public final TextView department;



    @NonNull

    public final TextView hospital;



    @NonNull

    public final LinearLayout info;



    @NonNull

    public final LinearLayout linear;



    @NonNull

    public final GlideImageView liveImg;



    @NonNull

    public final LinearLayout liveStatus;



    @NonNull

    public final TextView name;



    @NonNull

    public final LinearLayout number;



    @NonNull

    public final TextView post;



    @NonNull

    public final TextView statusHint;



    @NonNull

    public final ImageView statusImg;



    @NonNull

    public final TextView statusTx;



    /**
     * The same object as rootView. bind fills it by casting the root, not by an id lookup, so it
     * has no matching child id.
     */
    @NonNull

    public final SwipeMenuLayout swipeMenu;



    /**
     * A plain android.widget.TextView, unlike the lib_corn title used in the publish item
     * bindings.
     */
    @NonNull

    public final TextView title;



    @NonNull

    public final TextView topic;



    @NonNull

    public final GlideImageView userImg;



    /**
     * Receives the root twice, as rootView and swipeMenu, and stores both. Null-freedom comes from
     * the checks in bind.
     */
    private LiveShowLayoutBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView cancel,

                                  @NonNull TextView day, @NonNull TextView department, @NonNull TextView hospital,

                                  @NonNull LinearLayout info, @NonNull LinearLayout linear,

                                  @NonNull GlideImageView liveImg, @NonNull LinearLayout liveStatus, @NonNull TextView name,

                                  @NonNull LinearLayout number, @NonNull TextView post, @NonNull TextView statusHint,

                                  @NonNull ImageView statusImg, @NonNull TextView statusTx,

                                  @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView title, @NonNull TextView topic,

                                  @NonNull GlideImageView userImg) {

        this.rootView = rootView;

        this.cancel = cancel;

        this.day = day;

        this.department = department;

        this.hospital = hospital;

        this.info = info;

        this.linear = linear;

        this.liveImg = liveImg;

        this.liveStatus = liveStatus;

        this.name = name;

        this.number = number;

        this.post = post;

        this.statusHint = statusHint;

        this.statusImg = statusImg;

        this.statusTx = statusTx;

        this.swipeMenu = swipeMenu;

        this.title = title;

        this.topic = topic;

        this.userImg = userImg;

    }



    /**
     * Returns the SwipeMenuLayout root that bind was given.
     */
    @Override

    @NonNull

    public SwipeMenuLayout getRoot() {

        return rootView;

    }



    @NonNull

    public static LiveShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }



    /**
     * Inflates with attach set to false and then adds the view itself when asked. A null parent
     * with attachToParent true fails at addView.
     */
    @NonNull

    public static LiveShowLayoutBinding inflate(@NonNull LayoutInflater inflater,

                                                @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(R.layout.live_show_layout, parent, false);

        if (attachToParent) {

            parent.addView(root);

        }

        return bind(root);

    }



    /**
     * Returns a fully filled binding or throws. Nothing partial is handed back.
     */
    @NonNull

    public static LiveShowLayoutBinding bind(@NonNull View rootView) {

        // Breaks out with the id of the first missing view.

        int id;

        // Each id is stored before its lookup, so a break leaves id naming the first view that was
        // not found. Example: with cancel and day present but department absent, id ends as
        // R.id.department.
        missingId: {

            id = R.id.cancel;

            TextView cancel = ViewBindings.findChildViewById(rootView, id);

            if (cancel == null) {

                break missingId;

            }



            id = R.id.day;

            TextView day = ViewBindings.findChildViewById(rootView, id);

            if (day == null) {

                break missingId;

            }



            id = R.id.department;

            TextView department = ViewBindings.findChildViewById(rootView, id);

            if (department == null) {

                break missingId;

            }



            id = R.id.hospital;

            TextView hospital = ViewBindings.findChildViewById(rootView, id);

            if (hospital == null) {

                break missingId;

            }



            id = R.id.info;

            LinearLayout info = ViewBindings.findChildViewById(rootView, id);

            if (info == null) {

                break missingId;

            }



            id = R.id.linear;

            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);

            if (linear == null) {

                break missingId;

            }



            id = R.id.live_img;

            GlideImageView liveImg = ViewBindings.findChildViewById(rootView, id);

            if (liveImg == null) {

                break missingId;

            }



            id = R.id.live_status;

            LinearLayout liveStatus = ViewBindings.findChildViewById(rootView, id);

            if (liveStatus == null) {

                break missingId;

            }



            id = R.id.name;

            TextView name = ViewBindings.findChildViewById(rootView, id);

            if (name == null) {

                break missingId;

            }



            id = R.id.number;

            LinearLayout number = ViewBindings.findChildViewById(rootView, id);

            if (number == null) {

                break missingId;

            }



            id = R.id.post;

            TextView post = ViewBindings.findChildViewById(rootView, id);

            if (post == null) {

                break missingId;

            }



            id = R.id.status_hint;

            TextView statusHint = ViewBindings.findChildViewById(rootView, id);

            if (statusHint == null) {

                break missingId;

            }



            id = R.id.status_img;

            ImageView statusImg = ViewBindings.findChildViewById(rootView, id);

            if (statusImg == null) {

                break missingId;

            }



            id = R.id.status_tx;

            TextView statusTx = ViewBindings.findChildViewById(rootView, id);

            if (statusTx == null) {

                break missingId;

            }



            // This cast runs after the first thirteen lookups but before title, topic and
            // user_img. A root that is not a SwipeMenuLayout throws ClassCastException here, even
            // if those later ids are also absent.
            SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;



            id = R.id.title;

            TextView title = ViewBindings.findChildViewById(rootView, id);

            if (title == null) {

                break missingId;

            }



            id = R.id.topic;

            TextView topic = ViewBindings.findChildViewById(rootView, id);

            if (topic == null) {

                break missingId;

            }



            id = R.id.user_img;

            GlideImageView userImg = ViewBindings.findChildViewById(rootView, id);

            if (userImg == null) {

                break missingId;

            }



            // Reached only when every lookup succeeded and the root cast passed.
            return new LiveShowLayoutBinding((SwipeMenuLayout) rootView, cancel, day, department,

                    hospital, info, linear, liveImg, liveStatus, name, number, post, statusHint, statusImg,

                    statusTx, swipeMenu, title, topic, userImg);

        }

        // Gives the package:type/entry name, so the department example produces a message ending
        // in :id/department.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
