/*
 * Footer row for a load-more RecyclerView that shows one of four looks: hidden, a loading
 * indicator, a tappable failure message, or a no-more-data message. The adapter hands in itself
 * and a load-more listener through the two setters, then drives the footer with setState. Tapping
 * the failure text tells the adapter to retry and then asks the listener for more data, so both
 * setters must have run before that tap. Hiding collapses the row to zero size instead of only
 * making it invisible.
 */
package com.talnoLin.lib_corn.libs.view.recyclerview.footer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;

public class DefaultFooterLoadLayout extends ViewHolder implements FooterLoadLayout {
    /**
     * Log tag joins the simple class name with a fixed suffix.
     */
    public static final String TAG = DefaultFooterLoadLayout.class.getSimpleName() + "|FooterLoadLayout";
    private TextView tvLoadState;
    private View vLoading;
    private TextView tvLoadFail;

    private OnViewLoadMoreListener onLoadListener;
    private BaseLoadAdapter baseLoadAdapter;

    public DefaultFooterLoadLayout(ViewGroup parent) {
        super(parent, R.layout.rv_load_layout_footer_main, false);
        tvLoadState = itemView.findViewById(R.id.text_load_state);
        vLoading = itemView.findViewById(R.id.loading);
        tvLoadFail = itemView.findViewById(R.id.text_load_fail);

        // The retry only runs when a listener is set. loadRetry is called on the adapter before
        // onLoadMore(true), so the adapter learns of the retry before the listener is asked for
        // data. In this file, true is passed only from this retry path.
        tvLoadFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.i(TAG, "onClick onLoadMore <load fail>");
                if (!EmptyUtils.isEmpty(onLoadListener)) {
                    baseLoadAdapter.loadRetry();
                    onLoadListener.onLoadMore(true);
                }
            }
        });
    }

    @Override
    public void setOnViewLoadMoreListener(OnViewLoadMoreListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    @Override
    public void setBaseLoadAdapter(BaseLoadAdapter baseLoadAdapter) {
        this.baseLoadAdapter = baseLoadAdapter;
    }

    @Override
    public void setState(int state) {
        Logger.i(TAG, "state is ", state);
        // Each case sets all three child views explicitly, so nothing shown by an earlier state
        // stays visible. A value that matches no case leaves the footer exactly as it was.
        switch (state) {
            // STATE_END hides every child and collapses the whole row.
            case FooterLoadLayout.STATE_END://load data end
                vLoading.setVisibility(View.GONE);
                tvLoadState.setVisibility(View.GONE);
                tvLoadFail.setVisibility(View.GONE);
                setVisibility(false);
                break;
            case FooterLoadLayout.STATE_FAIL://load fail
                tvLoadFail.setText("(｡•́︿•̀｡)，点我重新加载。");
                tvLoadState.setVisibility(View.GONE);
                vLoading.setVisibility(View.GONE);
                tvLoadFail.setVisibility(View.VISIBLE);
                setVisibility(true);
                break;
            case FooterLoadLayout.STATE_LOADING:
                tvLoadState.setVisibility(View.GONE);
                vLoading.setVisibility(View.VISIBLE);
                tvLoadFail.setVisibility(View.GONE);
                setVisibility(true);
                break;
            case FooterLoadLayout.STATE_NO_MORE_DATA://no more data
                tvLoadState.setText("ヽ(｀^´)ﾉ，没有更多数据！");
                tvLoadState.setVisibility(View.VISIBLE);
                vLoading.setVisibility(View.GONE);
                tvLoadFail.setVisibility(View.GONE);
                setVisibility(true);
                break;
        }
    }

    @Override
    public void setVisibility(boolean visibility) {
        // The cast relies on the item view already carrying layout params from the RecyclerView,
        // which extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        if (visibility) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            // Besides GONE, width and height are set to 0 so the hidden row takes no space in the
            // list.
            itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        // Setting the params again makes the view request a new layout, so the size change takes
        // effect.
        itemView.setLayoutParams(layoutParams);
    }
}
