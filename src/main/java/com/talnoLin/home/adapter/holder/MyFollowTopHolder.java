/*
 * Holder for a header row whose recyclerview is set up once, in the constructor, as a horizontal
 * list backed by a new FollowLiveAdapter built from null; the holder binds no items itself.
 */
package com.talnoLin.home.adapter.holder;

import androidx.annotation.NonNull;

import com.talnoLin.home.adapter.FollowLiveAdapter;
import com.talnoLin.home.databinding.ItemHomeFlowFollowTopBinding;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;

public class MyFollowTopHolder extends ViewHolder {
    ItemHomeFlowFollowTopBinding viewBind;
    public MyFollowTopHolder(@NonNull ItemHomeFlowFollowTopBinding viewBinding) {
        super(viewBinding.getRoot());
        viewBind = viewBinding;
        setData();
    }

    public void setData(){
        // Runs from the constructor after viewBind is assigned; each call installs a fresh adapter
        // and layout manager on the same recyclerview.
        FollowLiveAdapter adapter = new FollowLiveAdapter(null);
        LinearLayoutManager ms = new LinearLayoutManager(viewBind.getRoot().getContext());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);

        viewBind.recyclerview.setLayoutManager(ms);
        viewBind.recyclerview.setAdapter(adapter);
    }
}
