/*
 * Pull-to-refresh header meant to sit directly inside a SwipeRefreshLayout. Its sizes come from a
 * 60dp base height: refresh becomes enabled past 1.5 times that height, and the pull is capped at
 * 2.5 times. Height and state are changed from outside through setHeight and setState. The header
 * looks up its parent when attached to a window, and a tap on the hint retries the refresh only
 * while in the failure state.
 */
package com.talnoLin.lib_corn.libs.view.swiperefreshlayout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.libs.view.LoadAnimView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.lib_corn.tools.DensityUtils;

public class DefaultRefreshHeaderLayout extends LinearLayout implements IRefreshHeaderLayout {
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Starts in the normal state, which matches a hidden header.
     */
    private int state = IRefreshHeaderLayout.STATE_NORMAL;


    private TextView tvHint;
    private LoadAnimView loadView;

    private float minDropDownHeight;//最小下拉，启动下拉刷新
    private float maxDropDownHeight;//最大下拉高度
    private float viewHeight;//该view的最小高度

    public DefaultRefreshHeaderLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        // For example, if viewHeight comes out as 180px, minDropDownHeight is 270px and
        // maxDropDownHeight is 450px.
        viewHeight = DensityUtils.dip2px(getContext(), 60.0f);
        minDropDownHeight = viewHeight * 1.5f;
        maxDropDownHeight = viewHeight * 2.5f;

        // With a null root, the attach flag is ignored and the view is only inflated. It is then
        // added with match-parent width, and bottom gravity keeps the content at the bottom edge
        // as the header grows taller.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.sr_refresh_layout_header_main, null, true);
        loadView = contentView.findViewById(R.id.loadView);
        tvHint = contentView.findViewById(R.id.tv_hint);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,  LayoutParams.WRAP_CONTENT);
        addView(contentView, layoutParams);
        setGravity(Gravity.BOTTOM);
        tvHint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry only runs in STATE_FAIL. swipeRefreshLayout is assigned in
                // onAttachedToWindow, so this tap relies on the header having been attached.
                if (state == IRefreshHeaderLayout.STATE_FAIL) {
                    swipeRefreshLayout.refresh();
                }
            }
        });
    }

    @Override
    public float getMaxDropDownHeight() {
        return maxDropDownHeight;
    }

    @Override
    public void setHeight(float currentheight) {
        // The cast needs the parent to give this view FrameLayout params. The float height is
        // truncated to whole pixels, so 270.9 becomes 270.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.height = (int) currentheight;
        setLayoutParams(layoutParams);
    }

    @Override
    public float getViewHeight() {
        return viewHeight;
    }

    @Override
    public float getEnabledHeight() {
        return minDropDownHeight;
    }

    @Override
    public void setState(int state) {
        this.state = state;
        // Each branch sets the header's visibility and its children's together. STATE_NORMAL hides
        // the header and spinner but leaves the hint's visibility unchanged. A value matching no
        // branch only updates the stored state.
        if (state == IRefreshHeaderLayout.STATE_NORMAL) {
            setVisibility(View.GONE);
            loadView.setVisibility(View.GONE);
        } else if (state == IRefreshHeaderLayout.STATE_READY) {//下拉刷新
            setVisibility(View.VISIBLE);
            loadView.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText("下拉刷新内容");
        } else if (state == IRefreshHeaderLayout.STATE_ENABLED_HEIGHT) {//松手触发刷新
            setVisibility(View.VISIBLE);
            loadView.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText("松手触发刷新");
        } else if (state == IRefreshHeaderLayout.STATE_REFRESHING) {//开始刷新
            setVisibility(View.VISIBLE);
            loadView.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
        } else if (state == IRefreshHeaderLayout.STATE_FAIL) {//失败
            setVisibility(View.VISIBLE);
            loadView.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText("加载错误,点击重试");
        }
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent is cast to SwipeRefreshLayout, so the header must be added directly into one.
        // This reference is what the retry tap uses.
        swipeRefreshLayout = (SwipeRefreshLayout) getParent();
    }
}
