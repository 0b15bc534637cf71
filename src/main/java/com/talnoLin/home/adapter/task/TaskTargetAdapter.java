/*
 * Base for list adapters whose rows use item_small_meet and show one person's reached and target
 * numbers. A subclass supplies bind, which maps its item type onto the arguments of the static
 * show. The base class does the inflating, the binding by position, the counting and the click
 * routing. Taps on a row's item view go to the one listener set through setOnClickListener.
 */
package com.talnoLin.home.adapter.task;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.databinding.ItemSmallMeetBinding;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;

import java.util.List;

/**
 * Rows of item_small_meet: two lines of names and the month's reached and target numbers with a
 * bar and a reached / not reached hint. SmallMeetAdapter and HigherLevelAdapter pick the fields.
 */
abstract class TaskTargetAdapter<T> extends BaseLoadAdapter<List<T>> {
    /**
     * Shared by all rows. The click handler calls it directly, so it must be set before a row is
     * tapped.
     */
    private OnClickListener onClickListener;

    TaskTargetAdapter(List<T> data) {
        super(data);
    }

    /** Fills the row from info through show. */
    abstract void bind(ItemSmallMeetBinding viewBind, T info);

    static void show(ItemSmallMeetBinding viewBind, String name, String post, int reached, int target, String headPortrait) {
        viewBind.userName.setText(name);
        viewBind.post.setText(post);
        // Concatenating with "" turns the ints into text rather than string resource ids.
        viewBind.reachedNum.setText("" + reached);
        viewBind.targentNum.setText("" + target);
        // The bar's maximum is at least 1, so a target of 0 or less still gives a usable bar, and
        // the progress is capped at that maximum. For example, reached 7 with target 5 gives max 5
        // and progress 5, a full bar. Reached 3 with target 0 gives max 1 and progress 1.
        viewBind.progress.setMax(Math.max(target, 1));
        viewBind.progress.setProgress(Math.min(reached, Math.max(target, 1)));
        // A target of 0 counts as reached even with 0 reached, since 0 >= 0. Reached 3 against
        // target 5 takes the other branch, which has its own text and colour.
        if (reached >= target) {
            viewBind.hint.setText("已达标");
            viewBind.hint.setTextColor(Color.parseColor("#08C76B"));
        } else {
            viewBind.hint.setText("未达标");
            viewBind.hint.setTextColor(Color.parseColor("#FF532E"));
        }
        ImageLoadHelper.loadAvatarWithCircle(viewBind.img, headPortrait);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup viewGroup, int viewType, int position) {
        return new MyView(ItemSmallMeetBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyView) {
            MyView cHolder = (MyView) viewHolder;
            // The subclass decides which fields of the item fill the row.
            bind(cHolder.viewBind, getData().get(position));
            cHolder.viewBind.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Static, so it holds no reference to an adapter instance.
     */
    public static class MyView extends ViewHolder<ItemSmallMeetBinding> {
        ItemSmallMeetBinding viewBind;

        public MyView(ItemSmallMeetBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }
}
