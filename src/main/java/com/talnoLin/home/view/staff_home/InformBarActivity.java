/*
 * Lists messages and opens InformDetailsActivity when any row is tapped, while the back view
 * closes the screen. The adapter is created with no data and initData is empty, so nothing in this
 * screen fills the list.
 */
package com.talnoLin.home.view.staff_home;

import android.content.Intent;
import android.view.View;

import com.talnoLin.home.R;
import com.talnoLin.home.adapter.InformAdpter;
import com.talnoLin.home.databinding.ActivityInformBarBinding;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

//我的消息
public class InformBarActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {
    private ActivityInformBarBinding viewBind;
    private InformAdpter adapter;

    @Override
    public View bindLayoutView() {
        // The light status-bar flag gives dark status icons, which stay readable on the white bar
        // colour passed with it.
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityInformBarBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {

        adapter = new InformAdpter(null);
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        // Stable ids let the recycler view keep row identity across data notifications.
        adapter.setHasStableIds(true);
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        viewBind.back.setOnClickListener(this);

        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The tapped position is not passed on, so every row opens the same details screen
                // with no extras.
                startActivity(new Intent(InformBarActivity.this, InformDetailsActivity.class));
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

        int i = view.getId();
        // Only the back view is handled, so clicks from any other view sent to this listener are
        // ignored.
        if (i == R.id.back) {
            finish();
        }

    }
}
