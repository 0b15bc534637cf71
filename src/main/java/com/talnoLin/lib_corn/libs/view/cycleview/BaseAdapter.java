/*
 * Base pager adapter for an endlessly cycling pager: it reports a near-infinite page count and
 * maps each virtual position back to a real item with modulo getNumber(). Subclasses build and add
 * each page view in instantiateItem, and may call bindItemClickListener on it so that clicks reach
 * the registered listener with the real index.
 */
package com.talnoLin.lib_corn.libs.view.cycleview;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.talnoLin.lib_corn.libs.view.listener.OnViewCycleItemClickListener;

public abstract class BaseAdapter<T> extends PagerAdapter {

    private T data;
    protected OnViewCycleItemClickListener onCycleItemClickListener;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }


    public void setOnViewCycleItemClickListener(OnViewCycleItemClickListener onCycleClickListener){
        this.onCycleItemClickListener = onCycleClickListener;
    }

    public OnViewCycleItemClickListener getOnCycleItemClickListener() {
        return onCycleItemClickListener;
    }

    //重写getCount方法，返回一个很大的数字
    @Override
    public int getCount() {
        // The huge count lets the pager keep scrolling; real indices come from position %
        // getNumber().
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This compares identity, so instantiateItem must return the same View it added to the
        // container, and destroyItem depends on that when it casts the object.
        return view == object;
    }

    @Override
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract int getNumber();


    public void bindItemClickListener(View bindView, int position) {
        bindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCycleItemClickListener != null) {
                    // Maps the virtual position to the real item. For example, getNumber() 3 and
                    // position 7 give index 1, so getNumber() must not be zero.
                    onCycleItemClickListener.onCycleItemClick(position % getNumber(), v);
                }
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
