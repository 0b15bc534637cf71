/*
 * Holder for an add-image cell: a tap runs a batch permission check for the given activity, and
 * updateCount prints a count against a fixed total of 4.
 */
package com.talnoLin.home.adapter.holder;

import android.app.Activity;
import android.view.View;

import com.talnoLin.home.databinding.ItemReportImgAddBinding;
import com.talnoLin.lib_corn.libs.permissions.OnPermissionCallBack;
import com.talnoLin.lib_corn.libs.permissions.PermissionHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;

public class ReportAddImgHolder extends ViewHolder<ItemReportImgAddBinding> {
    private Activity activity;
    public ReportAddImgHolder(ItemReportImgAddBinding viewBinding, Activity  activity) {
        super(viewBinding);
        this.activity = activity;
        viewBinding.getRoot().setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The activity must also implement OnPermissionCallBack or this cast throws
                // ClassCastException on tap; 1000 is passed as the request code for the check.
                PermissionHelper.getInstance().checkBatchSelfPermission(activity, new int[]{23}, 1000, (OnPermissionCallBack)activity);
            }
        });
    }

    public void updateCount(int count){
        // For example, count 3 shows "3/4"; the value is not clamped, so 5 shows "5/4".
        viewBinding.tvAddCount.setText(count+"/4");
    }
}
