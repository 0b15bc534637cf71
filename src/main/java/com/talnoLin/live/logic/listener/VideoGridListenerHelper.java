/*
 * Forwards page-count and page-selection changes to at most one listener; setListener replaces any
 * earlier one, and passing null turns both callbacks into no-ops.
 */
package com.talnoLin.live.logic.listener;

public class VideoGridListenerHelper implements  VideoGridListener {

    private VideoGridListener listener;


    public void setListener(VideoGridListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageSizeChanged(int pageSize) {
        if(listener!=null){
            listener.onPageSizeChanged(pageSize);
        }
    }

    @Override
    public void onPageSelect(int currentPage) {
        if(listener!=null){
            listener.onPageSelect(currentPage);
        }
    }
}
