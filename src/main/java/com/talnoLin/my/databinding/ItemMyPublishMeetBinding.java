/*
 * Holds typed references to the views of the item_my_publish_meet layout. It is built only through
 * bind, which both inflate overloads call after inflating the layout. bind finds fifteen required
 * children by id in a fixed order and throws with the resource name of the first one it cannot
 * find. Compared with the live item binding, it has no live_status or status_img references, so
 * this layout may lack those ids without breaking bind.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.my.R;

/**
 * The private constructor leaves bind as the sole way to obtain an instance, so each field is
 * assigned once and never changes.
 */
public final class ItemMyPublishMeetBinding implements ViewBinding {

    /**
     * Returned by getRoot. The cast in bind happens only after every child lookup succeeds, so a
     * root that is not a LinearLayout fails with ClassCastException at that point.
     */
    @NonNull

    private final LinearLayout rootView;



    @NonNull

    public final FrameLayout btnHead;



    @NonNull

    public final TextView department;



    @NonNull

    public final TextView hospital;



    @NonNull

    public final GlideImageView imgHead;



    @NonNull

    public final GlideImageView imgLiveCover;



    @NonNull

    public final TextView isOrder;



    @NonNull

    public final ImageView more;



    @NonNull

    public final TextView name;



    @NonNull

    public final TextView post;



    @NonNull

    public final TextView seeReplay;



    @NonNull

    public final LinearLayout share;



    /**

     * 状态标签文本

     */

    @NonNull

    public final TextView status;



    @NonNull

    public final TextView statusHint;



    @NonNull

    public final TextView time;



    /**
     * Typed as the lib_corn TextView. The title view in this layout must be that class, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull

    public final com.talnoLin.lib_corn.libs.view.TextView title;



    /**
     * Plain field assignment. Non-null arguments are guaranteed by the checks in bind, not by this
     * constructor.
     */
    private ItemMyPublishMeetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnHead,

                                     @NonNull TextView department, @NonNull TextView hospital, @NonNull GlideImageView imgHead,

                                     @NonNull GlideImageView imgLiveCover, @NonNull TextView isOrder, @NonNull ImageView more,

                                     @NonNull TextView name, @NonNull TextView post, @NonNull TextView seeReplay,

                                     @NonNull LinearLayout share, @NonNull TextView status, @NonNull TextView statusHint,

                                     @NonNull TextView time, @NonNull com.talnoLin.lib_corn.libs.view.TextView title) {

        this.rootView = rootView;

        this.btnHead = btnHead;

        this.department = department;

        this.hospital = hospital;

        this.imgHead = imgHead;

        this.imgLiveCover = imgLiveCover;

        this.isOrder = isOrder;

        this.more = more;

        this.name = name;

        this.post = post;

        this.seeReplay = seeReplay;

        this.share = share;

        this.status = status;

        this.statusHint = statusHint;

        this.time = time;

        this.title = title;

    }



    /**
     * Gives back exactly the view that bind received.
     */
    @Override

    @NonNull

    public LinearLayout getRoot() {

        return rootView;

    }



    /**
     * With no parent, the root's layout attributes have no container to resolve against.
     */
    @NonNull

    public static ItemMyPublishMeetBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }



    /**
     * The layout is always inflated unattached, and the view is then added by hand if
     * attachToParent is set. Passing true with a null parent fails at addView.
     */
    @NonNull

    public static ItemMyPublishMeetBinding inflate(@NonNull LayoutInflater inflater,

                                                   @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(R.layout.item_my_publish_meet, parent, false);

        if (attachToParent) {

            parent.addView(root);

        }

        return bind(root);

    }



    /**
     * Produces a complete binding or throws. Callers never see a binding with unset fields.
     */
    @NonNull

    public static ItemMyPublishMeetBinding bind(@NonNull View rootView) {

        // Breaks out with the id of the first missing view.

        int id;

        // id is updated before every lookup, so breaking out leaves it holding the first id that
        // was not found. Example: if all views up to seeReplay exist but share does not, id ends
        // as R.id.share and the status, status_hint, time and title lookups never run.
        missingId: {

            id = R.id.btn_head;

            FrameLayout btnHead = ViewBindings.findChildViewById(rootView, id);

            if (btnHead == null) {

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



            id = R.id.img_head;

            GlideImageView imgHead = ViewBindings.findChildViewById(rootView, id);

            if (imgHead == null) {

                break missingId;

            }



            id = R.id.img_live_cover;

            GlideImageView imgLiveCover = ViewBindings.findChildViewById(rootView, id);

            if (imgLiveCover == null) {

                break missingId;

            }



            id = R.id.isOrder;

            TextView isOrder = ViewBindings.findChildViewById(rootView, id);

            if (isOrder == null) {

                break missingId;

            }



            id = R.id.more;

            ImageView more = ViewBindings.findChildViewById(rootView, id);

            if (more == null) {

                break missingId;

            }



            id = R.id.name;

            TextView name = ViewBindings.findChildViewById(rootView, id);

            if (name == null) {

                break missingId;

            }



            id = R.id.post;

            TextView post = ViewBindings.findChildViewById(rootView, id);

            if (post == null) {

                break missingId;

            }



            id = R.id.see_replay;

            TextView seeReplay = ViewBindings.findChildViewById(rootView, id);

            if (seeReplay == null) {

                break missingId;

            }



            id = R.id.share;

            LinearLayout share = ViewBindings.findChildViewById(rootView, id);

            if (share == null) {

                break missingId;

            }



            id = R.id.status;

            TextView status = ViewBindings.findChildViewById(rootView, id);

            if (status == null) {

                break missingId;

            }



            id = R.id.status_hint;

            TextView statusHint = ViewBindings.findChildViewById(rootView, id);

            if (statusHint == null) {

                break missingId;

            }



            id = R.id.time;

            TextView time = ViewBindings.findChildViewById(rootView, id);

            if (time == null) {

                break missingId;

            }



            id = R.id.title;

            com.talnoLin.lib_corn.libs.view.TextView title = ViewBindings.findChildViewById(rootView, id);

            if (title == null) {

                break missingId;

            }



            // Only reached once all fifteen lookups returned a view.
            return new ItemMyPublishMeetBinding((LinearLayout) rootView, btnHead, department, hospital,

                    imgHead, imgLiveCover, isOrder, more, name, post, seeReplay, share, status,

                    statusHint, time, title);

        }

        // Converts the numeric id into its package:type/entry name, so the share example produces
        // a name ending in :id/share.
        String missingId = rootView.getResources().getResourceName(id);

        // Signals the missing child as a NullPointerException carrying that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
