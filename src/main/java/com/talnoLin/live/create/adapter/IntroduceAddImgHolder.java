/*
 * Holder for the add-image tile: a tap asks PermissionHelper to check a batch of permissions for
 * the activity, passing that same activity as the OnPermissionCallBack that receives the result.
 */
package com.talnoLin.live.create.adapter;

import android.app.Activity;
import android.view.View;

import com.talnoLin.lib_corn.libs.permissions.OnPermissionCallBack;
import com.talnoLin.lib_corn.libs.permissions.PermissionHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.live.databinding.LcItemIntroduceImgAddBinding;

public class IntroduceAddImgHolder extends ViewHolder<LcItemIntroduceImgAddBinding> {

    public IntroduceAddImgHolder(LcItemIntroduceImgAddBinding viewBinding, Activity activity) {
        super(viewBinding);
        viewBinding.getRoot().setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Because of the cast, the activity passed in must implement OnPermissionCallBack,
                // or the tap throws ClassCastException.
                PermissionHelper.getInstance().checkBatchSelfPermission(activity
                        , new int[]{23}
                        , 1000, (OnPermissionCallBack) activity);
            }
        });
    }
}
