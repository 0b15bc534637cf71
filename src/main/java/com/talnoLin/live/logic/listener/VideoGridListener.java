package com.talnoLin.live.logic.listener;

/**
 * 视频页数发生变化监听器
 */
public interface VideoGridListener {


    /**
     * 页数发生变化
     *
     * @param  pageSize 页数
     */
    void onPageSizeChanged(int pageSize);

    /**
     * 分页选择变化监听
     */
    void onPageSelect(int currentPage);
}
