package com.talnoLin.live.logic.listener;

/**
 * The first callback is spelled OnApplyNumberChange, so overrides must use exactly that name.
 */
public interface LiveLinkInfoChangeListener {


    /**
     * 申请连麦总数变化
     * @param applyLinkCount 申请连麦总数
     */
    void OnApplyNumberChange(int applyLinkCount);

    /**
     * 申请连麦列表 数据变化
     */
    void onPageDataNotifyData();

}
