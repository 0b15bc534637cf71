/*
 * Shows a list of cloud records in a three-column grid and hands the tapped record back to the
 * caller. The list and the callback come in through the two-argument constructor. onCreate builds
 * the adapter from that list, then wires the close button and the adapter's selection listener.
 * show chooses an entry animation from the screen orientation before the dialog is displayed.
 */
package com.talnoLin.live.room.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talnoLin.lib_corn.entity.CloudRecord;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LdDialogRecordListBinding;
import com.talnoLin.live.room.adapter.RecodListAdapter;

import java.util.List;

public class RecordListDialog extends BaseDialog<LdDialogRecordListBinding> {
    private List<CloudRecord> mRecordList;
    private RecodListAdapter mRecordListAdapter;
    private OnSelectRecordCallback mOnSelectRecordCallback;

    public RecordListDialog() {

    }

    /**
     * The list is passed straight to the adapter in initRecyclerView, so it must be set here for
     * the grid to have rows. The callback may be null, which the selection handler tolerates.
     */
    public RecordListDialog(List<CloudRecord> recordList, OnSelectRecordCallback onSelectRecordCallback) {
        mRecordList = recordList;
        mOnSelectRecordCallback = onSelectRecordCallback;
    }

    @Override
    public LdDialogRecordListBinding getViewBinding(LayoutInflater inflater) {
        return LdDialogRecordListBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        // Must run before initListener, which registers on mRecordListAdapter, created here.
        initRecyclerView();

        initListener();
    }

    private void initListener() {
        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dismiss();
            }
        });

        mRecordListAdapter.setOnRvSelect(new RecodListAdapter.OnRvSelect() {
            @Override
            public void onSelect(CloudRecord cloudRecord, int position) {
                // Selecting a record reports the record and its adapter position, then always
                // closes the dialog, even when no callback was given.
                if (mOnSelectRecordCallback != null) {
                    mOnSelectRecordCallback.onSelectRecord(cloudRecord, position);
                }
                dismiss();
            }
        });
    }

    private void initRecyclerView() {
        mRecordListAdapter = new RecodListAdapter(mRecordList);
        mRecordListAdapter.setHasStableIds(true);
        viewBinding.rvRecordList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        viewBinding.rvRecordList.setAdapter(mRecordListAdapter);
    }

    @Override
    public void show(FragmentActivity activity) {
        Configuration mConfiguration = activity.getResources().getConfiguration(); //获取设置的配置信息
        // Landscape slides in from the right and every other orientation from the bottom. The
        // animation is set before super.show so that it applies to this showing.
        if (mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            setAnimation(R.style.anim_right_to_left);
        } else {
            setAnimation(R.style.anim_down_to_up);
        }
        super.show(activity);
    }

    public interface OnSelectRecordCallback {
        void onSelectRecord(CloudRecord cloudRecord, int position);
    }
}
