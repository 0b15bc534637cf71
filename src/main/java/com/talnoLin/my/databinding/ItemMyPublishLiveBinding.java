/*
 * Holds typed references to the views of the item_my_publish_live layout, so callers can reach
 * them without repeated lookups. Instances are created only by bind. The two inflate overloads
 * inflate the layout and then pass its root to bind, and bind can also be called on a view that is
 * already inflated. bind finds each of the seventeen required children by id in a fixed order and
 * builds the object only when every one is present. Otherwise it throws, naming the first child
 * that is absent.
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
 * The constructor is private, so every instance comes from bind and every field is set exactly
 * once. Implementing ViewBinding lets generic code reach the root through getRoot.
 */
public final class ItemMyPublishLiveBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. bind casts the given view to LinearLayout
     * only after all lookups succeed, so a root of another type fails with ClassCastException at
     * that point.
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

    public final LinearLayout liveStatus;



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

    public final ImageView statusImg;



    @NonNull

    public final TextView time;



    /**
     * This is the lib_corn TextView class, not android.widget.TextView. The title view in the
     * layout must be of that type, or the assignment in bind fails with ClassCastException.
     */
    @NonNull

    public final com.talnoLin.lib_corn.libs.view.TextView title;



    private ItemMyPublishLiveBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnHead,

                                     @NonNull TextView department, @NonNull TextView hospital, @NonNull GlideImageView imgHead,

                                     @NonNull GlideImageView imgLiveCover, @NonNull TextView isOrder,

                                     @NonNull LinearLayout liveStatus, @NonNull ImageView more, @NonNull TextView name,

                                     @NonNull TextView post, @NonNull TextView seeReplay, @NonNull LinearLayout share,

                                     @NonNull TextView status, @NonNull TextView statusHint, @NonNull ImageView statusImg,

                                     @NonNull TextView time, @NonNull com.talnoLin.lib_corn.libs.view.TextView title) {

        this.rootView = rootView;

        this.btnHead = btnHead;

        this.department = department;

        this.hospital = hospital;

        this.imgHead = imgHead;

        this.imgLiveCover = imgLiveCover;

        this.isOrder = isOrder;

        this.liveStatus = liveStatus;

        this.more = more;

        this.name = name;

        this.post = post;

        this.seeReplay = seeReplay;

        this.share = share;

        this.status = status;

        this.statusHint = statusHint;

        this.statusImg = statusImg;

        this.time = time;

        this.title = title;

    }



    /**
     * Returns the same root object that bind received.
     */
    @Override

    @NonNull

    public LinearLayout getRoot() {

        return rootView;

    }



    /**
     * Passes a null parent, so the root's layout attributes get no container to build layout
     * params against. The caller positions or attaches the view itself.
     */
    @NonNull

    public static ItemMyPublishLiveBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }



    /**
     * Inflates with attach set to false in every case, so parent only supplies layout params, and
     * adds the view separately when asked. Parent must be non-null when attachToParent is true,
     * because addView is called on it directly.
     */
    @NonNull

    public static ItemMyPublishLiveBinding inflate(@NonNull LayoutInflater inflater,

                                                   @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(R.layout.item_my_publish_live, parent, false);

        if (attachToParent) {

            parent.addView(root);

        }

        // The binding wraps the inflated view whether or not it was attached.
        return bind(root);

    }



    /**
     * Either returns a binding with every field filled or throws. No partly filled binding ever
     * escapes.
     */
    @NonNull

    public static ItemMyPublishLiveBinding bind(@NonNull View rootView) {

        // Breaks out with the id of the first missing view.

        int id;

        // Each step assigns id before its lookup, so when a lookup returns null and the block is
        // left, id still names that view. Example: if btn_head is found but department is not, the
        // break leaves id equal to R.id.department and skips the fifteen later lookups.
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



            id = R.id.live_status;

            LinearLayout liveStatus = ViewBindings.findChildViewById(rootView, id);

            if (liveStatus == null) {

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



            id = R.id.status_img;

            ImageView statusImg = ViewBindings.findChildViewById(rootView, id);

            if (statusImg == null) {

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



            // Reached only when all seventeen lookups returned a view.
            return new ItemMyPublishLiveBinding((LinearLayout) rootView, btnHead, department, hospital,

                    imgHead, imgLiveCover, isOrder, liveStatus, more, name, post, seeReplay, share,

                    status, statusHint, statusImg, time, title);

        }

        // getResourceName yields the package:type/entry form, so the department example gives a
        // name ending in :id/department.
        String missingId = rootView.getResources().getResourceName(id);

        // A layout edit that drops or renames any of these ids surfaces here at bind time, not
        // later when the field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
