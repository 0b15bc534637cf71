/*
 * Lets the user pick up to five interest areas from the department list and saves them. initData
 * requests the list from the presenter; departmentSucceed fills departmentBeans, drops the entry
 * whose name equals the department from UserInfoHelper, and builds booleans, a matching list of
 * selection flags, pre-selecting names passed in the "area" extra. Taps on the adapter toggle a
 * flag and keep positions, the list of selected indices, in step. Finishing sends the selected
 * department ids; on success, change events are pushed through EventPool and EventBus and the
 * screen closes.
 */
package com.talnoLin.my.view.basic_info;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.my.FansOrFollowDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.adapter.AreaAdapter;
import com.talnoLin.my.contract.BasicInfoContract;
import com.talnoLin.my.databinding.ActivitySelectAreaBinding;
import com.talnoLin.my.presenter.BasicInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:选择领域界面
 */
public class SelectAreaActivity extends BasePersenterAppCompatActivity<BasicInfoPresenter> implements BasicInfoContract.View, View.OnClickListener {
    private ActivitySelectAreaBinding viewBind;
    private AreaAdapter areaAdapter;
    /**
     * departmentBeans and booleans are shared with the adapter and must stay the same length,
     * index for index; positions holds indices into both.
     */
    private List<DepartmentBean> departmentBeans = new ArrayList<>();
    private List<Integer> positions = new ArrayList<>();
    private List<Boolean> booleans = new ArrayList<>();
    private List<String> areaList = new ArrayList<>();
    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), 8192,getResources().getColor(R.color.white));
        viewBind = ActivitySelectAreaBinding.inflate(getLayoutInflater());

        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        //获得已选科室数据
        String aDefault = getIntent().getStringExtra("defaultArea");
        // Every occurrence of 科 in the extra is replaced, not only a trailing one.
        viewBind.yourDefaultDomain.setText(aDefault.replace("科","科领域"));
        //获得上一界面的已选领域
        String area = getIntent().getStringExtra("area");
        // The extra is a comma-separated list of area names; a null or empty value leaves areaList
        // empty, so nothing is pre-selected.
        if (area != null && area.length() > 0) {
            areaList = new ArrayList<>();
            String[] split = area.split(",");
            for (int i = 0; i < split.length; i++) {
                areaList.add(split[i]);
            }
        }
        viewBind.back.setOnClickListener(this);
        viewBind.finish.setOnClickListener(this);
        areaAdapter = new AreaAdapter(this, departmentBeans, booleans);
        viewBind.recommendAreasLv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        viewBind.recommendAreasLv.setAdapter(areaAdapter);
        viewBind.recommendAreasLv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = UnitConversionUtils.dip2px(SelectAreaActivity.this,16);
            }
        });
        areaAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // An unselected item is added only while fewer than five are chosen; at five a
                // toast is shown and nothing changes. A selected item is removed from positions by
                // value and its flag is cleared.
                Boolean aBoolean = booleans.get(position);
                if (aBoolean == false) {
                    if (positions.size() == 5) {
                        ToastUtils.showToastL("最多选择5个感兴趣的领域");
                    } else {
                        positions.add(position);
                        booleans.set(position, !aBoolean);
                    }
                } else {
                    for (int i = 0; i < positions.size(); i++) {
                        if (positions.get(i) == position) {
                            positions.remove(i);
                        }
                    }
                    booleans.set(position, !aBoolean);
                }
                areaAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.finish) {
            // Ids follow the order of positions, which is the order items were tapped, not the
            // list order.
            List<String> areas = new ArrayList<>();
            for (int i = 0; i < positions.size(); i++) {
                areas.add(departmentBeans.get(positions.get(i)).getId());
            }
            showLoading();
            getPresenter().area(areas);
        }
    }

    @Override
    public void initData() {
        getPresenter().department("");
    }

    @Override
    public void departmentSucceed(List<DepartmentBean> object) {
        hideLoading();
        // Walks the list once, dropping the user's own department and building booleans in step.
        // After each kept index i, booleans has i+1 entries: a name found in areaList adds true,
        // and if nothing was added the size check adds false. At i = 2 with two entries so far, a
        // match adds true (size 3) and the check is skipped; no match leaves size 2, so false is
        // added.
        departmentBeans.addAll(object);
        for (int i = 0; i < departmentBeans.size(); i++) {
            boolean equals = StringUtils.equals(departmentBeans.get(i).getDepartmentName(), UserInfoHelper.getInstance().getDepartment());
            if (equals) {
                // i-- re-checks the element that shifted into this slot; booleans was not extended
                // for the removed entry, so the two lists stay aligned.
                departmentBeans.remove(i);
                i--;
            } else {
                for (int j = 0; j < areaList.size(); j++) {
                    if (departmentBeans.get(i).getDepartmentName().equals(areaList.get(j))) {
                        booleans.add(true);
                        positions.add(i);
                    }
                }
                if (booleans.size() - 1 != i) {
                    booleans.add(false);
                }
            }
        }
        areaAdapter.notifyDataSetChanged();
    }

    @Override
    public void areaSucceed(Boolean object) {
        hideLoading();
        // Two EventPool messages, both marked for the main thread, and an "isChange" EventBus post
        // announce the changed areas before the screen closes.
        EventPool.getDefault().push(new Message().setWhat("event_all").setTag("all_change_area").setMainThread(true));
        EventPool.getDefault().push(new Message().setWhat("event_area_change").setTag("key_like_area").setMainThread(true));
        EventBus.getDefault().post("isChange");
        ToastUtils.showToastL("修改成功");
        finish();
    }

    @Override
    public void getBasicInfoSucceed(PersonInfo personInfo) {

    }

    @Override
    public void modifyHeadSucceed(boolean recordsDTO) {

    }

    @Override
    public void modifyDoctorBasicInfoSucceed(FansOrFollowDTO recordsDTO) {

    }

   @Override
   public void signatureSucceed() {

   }

   @Override
    public void faild(String msg) {
       hideLoading();
        ToastUtils.showToastL(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
