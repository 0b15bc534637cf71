/*
 * Shows a bottom-sheet comment list that slides up, fills it with placeholder Comment objects,
 * appends more on each load-more callback, and moves the comment input row when the soft keyboard
 * appears. The data list is the one passed to the adapter, and appending to it followed by
 * notifyData is how the view refreshes.
 */
package com.talnoLin.home.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.home.R;
import com.talnoLin.home.adapter.CommentAdapter;
import com.talnoLin.home.databinding.DialogCommentListLayoutBinding;
import com.talnoLin.lib_corn.entity.Comment;
import com.talnoLin.lib_corn.libs.SoftKeyBoardHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class CommentListDialog extends BaseDialog<DialogCommentListLayoutBinding> {

    private List<Comment> data = new ArrayList<>();
    private CommentAdapter adapter;

    public CommentListDialog() {
        setAnimation(R.style.anim_down_to_up);
        setBottomSheetDialog(true);
    }

    @Override
    public DialogCommentListLayoutBinding getViewBinding(LayoutInflater dialog) {
        return DialogCommentListLayoutBinding.inflate(dialog);
    }

    @Override
    public void onCreate(LayoutInflater layoutInflater, Bundle savedInstanceState) {
       viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
           @Override
           public void onSafeClick(View view) {
               dismiss();
           }
       });

       // Seeds ten empty Comment entries before the adapter is built, so the first page is not
       // empty.
       for(int i = 0 ; i < 10 ; i++){
           data.add(new Comment());
       }

      adapter = new CommentAdapter(data,getActivity());

        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean forceload) {
                // Each load-more appends ten more, so after two callbacks the list holds 30
                // entries; notifyData runs after the appends so the adapter sees the new size.
                for(int i = 0 ; i < 10 ; i++){
                    data.add(new Comment());
                }
                adapter.notifyData();
            }
        });
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLoadType(LoadType.PRELOAD);


        // setTranslationView comes before init so the helper knows which view to move when the
        // keyboard opens.
        SoftKeyBoardHelper softKeyBoardHelper = new SoftKeyBoardHelper(getActivity());
        softKeyBoardHelper.setTranslationView(viewBinding.rlEditLlyt);
        softKeyBoardHelper.init();
    }
}
