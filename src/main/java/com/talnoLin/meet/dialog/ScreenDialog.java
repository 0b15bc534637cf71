/*
 * Builds and holds a bottom popup for choosing filter options (departments, style, point and
 * area), with all its state kept in static fields shared by every caller. getInstance records the
 * activity and presenter, fills the style and point options once, and asks the presenter for
 * departments (logged-in non-doctors only) and areas. For doctors it also picks default areas from
 * the user's department and areas of interest. doctorScreen must then build the view and click
 * handling before show opens it. A valid confirm calls the confirm listener, after which callers
 * read the getChoose* methods.
 */
package com.talnoLin.meet.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.meet.R;
import com.talnoLin.lib_corn.entity.home.StaffDepartmentBean;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.meet.adapter.screen.AreaAdapter;
import com.talnoLin.meet.adapter.screen.DepartmentAdapter;
import com.talnoLin.meet.adapter.screen.ScreenAdapter;
import com.talnoLin.meet.presenter.MeetPresenter;

import java.util.ArrayList;
import java.util.List;

public class ScreenDialog {
    /**
     * Window owner for the popup and for dimming; replaced on every getInstance call, so the
     * latest caller's activity is the one used.
     */
    private static Activity activity;
    /**
     * Created by doctorScreen; show and the click handlers need it, so doctorScreen has to run
     * before show.
     */
    private static PopupWindow popupWindow;
    /**
     * Receives 1 when confirm passes validation.
     */
    private static OnClickListener onConfirmListener;
    /**
     * Receives 2 from getChooseStyle; it is called with no null check, so it must be set before
     * getChooseStyle runs.
     */
    private static OnClickListener onFinishListener;
    private static ImageView back;
    private static LinearLayout department;
    private static RecyclerView departmentLv,liveStyle,pointLv,areaLv;
    private static Button reset,confirm;
    private static TextView chooseAll;
    private static DepartmentAdapter adapter;
    private static AreaAdapter areaAdapter;
    private static ScreenAdapter styleAdapter,pointAdapter;
    private static String[] strings={"肠外营养与麻醉事业部-PAPN","肠外营养与麻醉事业部-PAAA","肠内营养事业部-BUEN","肾科事业部-BUN","特殊医学用途食品事业部-FSMP","广阔市场事业部-BUBM","其他"};
    /**
     * Set by getUserBUName from the user's business-unit code and read by the department click
     * handler.
     */
    private static Integer departmentStyle = -1;//-1=可自由选择部门,0=仅可切换PAPN/PAAA,其他=不可切换
    /**
     * Option labels for the style and point groups; their order fixes positions 0..2 and 0..1, and
     * chooseFinish and getChooseStyle refer to style position 2 by index.
     */
    private static String[] livestrings={"正在直播","即将开始","直播结束"};
    private static String[] pointstrings={"是","否"};
    /**
     * Parallel lists: entry i of departmentBooleanList is the checked state of departmentList item
     * i, and getPU keeps both the same size.
     */
    private static List<StaffDepartmentBean> departmentList=new ArrayList<>();
    private static List<Boolean> departmentBooleanList =new ArrayList<>();
    private static List<String> styleList=new ArrayList<>();
    private static List<Boolean> styleBooleanList=new ArrayList<>();
    private static List<String> pointList=new ArrayList<>();
    private static List<Boolean> pointBooleanList=new ArrayList<>();
    /**
     * Same parallel layout for areas: entry i of areaBooleanList is the checked state of areaList
     * item i.
     */
    private static List<DepartmentBean> areaList=new ArrayList<>();
    private static List<Boolean> areaBooleanList =new ArrayList<>();
    /**
     * Checked department positions in click order; getChooseDepartment and isAllDepartment read
     * this list instead of the Boolean list.
     */
    private static List<Integer> departmentPositionList=new ArrayList<>();
    private static List<Integer> areaPositionList=new ArrayList<>();
    /**
     * Committed style and point positions, rebuilt only on confirm (and by chooseFinish); clicks
     * change only the Boolean lists, so these keep the last accepted choice.
     */
    private static List<Integer> styleChooseList=new ArrayList<>();
    private static List<Integer> pointChooseList=new ArrayList<>();
    private static String areasOfInterest;//感兴趣的领域
    /**
     * Positions restored by the reset button: doctor area defaults and the business-unit
     * department defaults.
     */
    private static List<Integer> areaDefaultChooseList=new ArrayList<>();
    private static List<Integer> deptDefaultChooseList=new ArrayList<>();
    private static String defaultDepartment;//默认部门
    /**
     * Mirrors the select-all label so a freshly built view in doctorScreen starts with the
     * matching text.
     */
    private static boolean isAllChoose=true;
    private static MeetPresenter presenter;

    /**
     * Non-null means one-time setup has run; clear() sets it back to null so the next getInstance
     * reloads everything.
     */
    public static ScreenDialog instance;
    public static ScreenDialog getInstance(Activity currentActivity,MeetPresenter meetPresenter){
        activity=currentActivity;
        presenter=meetPresenter;
        if(instance==null){
            // First-time setup: every style and point option starts checked and committed, e.g.
            // style positions [0,1,2] and point positions [0,1].
            styleChooseList.clear();
            pointChooseList.clear();
            styleList.clear();
            pointList.clear();
            pointBooleanList.clear();
            styleBooleanList.clear();
            for(int i=0;i<livestrings.length;i++){
                styleList.add(livestrings[i]);
                styleBooleanList.add(true);
                styleChooseList.add(i);
            }
            for(int i=0;i<pointstrings.length;i++){
                pointList.add(pointstrings[i]);
                pointBooleanList.add(true);
                pointChooseList.add(i);
            }
            instance=new ScreenDialog();
            // Departments are only fetched for logged-in users who are not doctors; doctors never
            // see the department section.
            if(!UserInfoHelper.getInstance().isDoctor()&&UserInfoHelper.getInstance().isLogin()){
                getPU();
            }
            // The request is asynchronous, so areaList may still be empty for the doctor block
            // below; the getArea callback computes the same defaults itself once data arrives.
            getArea();
        }
        String areas=UserInfoHelper.getInstance().getAreasOfInterest();
        if(UserInfoHelper.getInstance().isDoctor()){
            // Recomputes when no default department is recorded yet or the profile's areas of
            // interest or department differ from the stored ones. defaultDepartment is only set
            // when some area name equals the user's department, so without such a match this runs
            // on every call.
            if(EmptyUtils.isEmpty(defaultDepartment)||(!StringUtils.equals(areasOfInterest,areas)||!StringUtils.equals(defaultDepartment,UserInfoHelper.getInstance().getDepartment()))) {//医生更改感兴趣的的领域后刷新
                areasOfInterest = areas;
                // For areas "A,B" the split gives ["A","B"]; an area is preselected when its name
                // equals the user's department or one of these entries.
                String[] split = areas.split(",");
                areaBooleanList.clear();
                areaPositionList.clear();
                areaDefaultChooseList.clear();
                for (int i = 0; i < areaList.size(); i++) {
                    if (StringUtils.equals(areaList.get(i).getDepartmentName(), UserInfoHelper.getInstance().getDepartment())) {
                        defaultDepartment = UserInfoHelper.getInstance().getDepartment();
                        areaBooleanList.add(true);
                        areaPositionList.add(i);
                        areaDefaultChooseList.add(i);
                    } else {
                        for (int j = 0; j < split.length; j++) {
                            if (StringUtils.equals(areaList.get(i).getDepartmentName(), split[j])) {
                                areaBooleanList.add(true);
                                areaPositionList.add(i);
                                areaDefaultChooseList.add(i);
                            }
                        }
                    }
                    // Keeps areaBooleanList one entry per area: after area i it should hold i+1
                    // entries. For example, area 0 matched gives size 1 and no padding, while an
                    // unmatched area 1 leaves size 1, so false is added for index 1.
                    if (areaBooleanList.size()-1 != i) {
                        areaBooleanList.add(false);
                    }
                }
            }
        }
        // While the department list is still empty, each getInstance call requests it again for
        // logged-in non-doctors.
        if(departmentList.size()==0){
            if(!UserInfoHelper.getInstance().isDoctor()&&UserInfoHelper.getInstance().isLogin()){
                getPU();
            }
        }
        return instance;
    }

    /**
     * Inflates a new view and popup on each call and binds new adapters to the shared static
     * lists, so checks survive between openings. It needs getInstance to have set the activity and
     * presenter first.
     */
    public static void doctorScreen(){
        View bottomView = View.inflate(activity, R.layout.screen_dialog_layout, null);
        back= bottomView.findViewById(R.id.back);
        department= bottomView.findViewById(R.id.department);
        departmentLv= bottomView.findViewById(R.id.department_lv);
        liveStyle= bottomView.findViewById(R.id.live_style);
        pointLv= bottomView.findViewById(R.id.point_lv);
        areaLv= bottomView.findViewById(R.id.area_lv);
        reset= bottomView.findViewById(R.id.reset);
        chooseAll=bottomView.findViewById(R.id.choose_all);
        confirm= bottomView.findViewById(R.id.confirm);
        // Doctors get neither the department section nor the select-all control.
        if(UserInfoHelper.getInstance().isDoctor()){
            chooseAll.setVisibility(View.GONE);
            department.setVisibility(View.GONE);
        }else{
            chooseAll.setVisibility(View.VISIBLE);
            department.setVisibility(View.VISIBLE);
        }
        // The new label takes the state saved by the previous view; isAllArea later reads this
        // text.
        if(isAllChoose){
            chooseAll.setText("取消全选");
        }else{
            chooseAll.setText("全选");
        }
        // Checks again every committed position, so an option unchecked but not confirmed shows as
        // checked on reopening; options checked but not confirmed stay checked.
        for(int i=0;i<styleChooseList.size();i++){
            styleBooleanList.set(styleChooseList.get(i),true);
        }
        for(int i=0;i<pointChooseList.size();i++){
            pointBooleanList.set(pointChooseList.get(i),true);
        }
        for(int i=0;i<areaPositionList.size();i++){
            areaBooleanList.set(areaPositionList.get(i),true);
        }
        // Doctors may select at most six areas by clicking. A larger committed set (for example
        // from select-all) causes a reload, and the getArea callback resets the selection to the
        // profile defaults.
        if(UserInfoHelper.getInstance().isDoctor()) {
            if (areaPositionList.size() > 6) {
                getArea();
            }
        }
        // All four groups use a three-column vertical staggered grid.
        StaggeredGridLayoutManager departmentLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager styleLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager pointLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager areaLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        adapter=new DepartmentAdapter(activity,departmentList, departmentBooleanList);
        departmentLv.setLayoutManager(departmentLayoutManager);
        // Adds 8dp above and below each item; the same spacing is repeated for the other three
        // lists.
        departmentLv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtils.dip2px(8);
                outRect.bottom = DensityUtils.dip2px(8);
            }
        });
        departmentLv.setAdapter(adapter);
        styleAdapter=new ScreenAdapter(activity,styleList,styleBooleanList);
        liveStyle.setLayoutManager(styleLayoutManager);
        liveStyle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtils.dip2px(8);
                outRect.bottom = DensityUtils.dip2px(8);
            }
        });
        liveStyle.setAdapter(styleAdapter);
        pointAdapter=new ScreenAdapter(activity,pointList,pointBooleanList);
        pointLv.setLayoutManager(pointLayoutManager);
        pointLv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtils.dip2px(8);
                outRect.bottom = DensityUtils.dip2px(8);
            }
        });
        pointLv.setAdapter(pointAdapter);
        areaAdapter=new AreaAdapter(activity,areaList, areaBooleanList);
        areaLv.setLayoutManager(areaLayoutManager);
        areaLv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtils.dip2px(8);
                outRect.bottom = DensityUtils.dip2px(8);
            }
        });
        areaLv.setAdapter(areaAdapter);
        // Department taps follow departmentStyle; the checked state and departmentPositionList are
        // updated together.
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                Boolean aBoolean;
                // -1 toggles any department and 0 only the PN/AA items (PAPN/PAAA, BUPA-PN/BUPA-AA).
                // Other values match no case, so the click changes nothing but still refreshes.
                switch (departmentStyle){
                    case -1:
                        aBoolean=departmentBooleanList.get(position);
                        departmentBooleanList.set(position,!aBoolean);
                        // aBoolean is the state before the tap: false means the item is now
                        // checked and its position is appended; true means every matching entry is
                        // removed.
                        if(!aBoolean) {
                            departmentPositionList.add(position);
                        }else{
                            //判断departmentPositionList当中是否有这个position，有就删除
                            for(int i=0;i<departmentPositionList.size();i++){
                                if(departmentPositionList.get(i)==position){
                                    departmentPositionList.remove(i);
                                }
                            }
                        }
                        break;
                    case 0:
                        if(departmentList.get(position).getItemText().contains("PAPN")||departmentList.get(position).getItemText().contains("PAAA")||departmentList.get(position).getItemText().contains("BUPA-PN")||departmentList.get(position).getItemText().contains("BUPA-AA")){
                            aBoolean=departmentBooleanList.get(position);
                            departmentBooleanList.set(position,!aBoolean);
                            if(!aBoolean) {
                                departmentPositionList.add(position);
                            }else{
                                //判断departmentPositionList当中是否有这个position，有就删除
                                for(int i=0;i<departmentPositionList.size();i++){
                                    if(departmentPositionList.get(i)==position){
                                        departmentPositionList.remove(i);
                                    }
                                }
                            }
                        }
                        break;
                }
                // Redraws after every tap, including taps that changed nothing.
                adapter.notifyDataSetChanged();
            }
        });
        styleAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Style and point taps only flip the Boolean entry; the committed lists change
                // only on confirm.
                Boolean aBoolean=styleBooleanList.get(position);
                styleBooleanList.set(position,!aBoolean);
                styleAdapter.notifyDataSetChanged();
            }
        });
        pointAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                Boolean aBoolean=pointBooleanList.get(position);
                pointBooleanList.set(position,!aBoolean);
                pointAdapter.notifyDataSetChanged();
            }
        });
        areaAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                Boolean aBoolean;
                // Doctors are capped at six areas; other users have no cap but keep the select-all
                // label in step.
                if(UserInfoHelper.getInstance().isDoctor()){
                    aBoolean=areaBooleanList.get(position);
                    if(!aBoolean){
                        // With positions [0,3,5,7,8,9] a tap on unchecked area 2 only shows the
                        // toast and changes nothing, while a tap on checked area 3 still unchecks
                        // it, leaving five.
                        if(areaPositionList.size()==6){
                            ToastUtils.showToastL("最多选择6个感兴趣的领域");
                        }else{
                            areaPositionList.add(position);
                            areaBooleanList.set(position,!aBoolean);
                        }
                    }else{
                        for(int i=0;i<areaPositionList.size();i++){
                            if(areaPositionList.get(i)==position){
                                areaPositionList.remove(i);
                            }
                        }
                        areaBooleanList.set(position,!aBoolean);
                    }
                    areaAdapter.notifyDataSetChanged();
                }else {
                    aBoolean=areaBooleanList.get(position);
                    if(!aBoolean){
                        areaPositionList.add(position);
                        areaBooleanList.set(position,!aBoolean);
                    }else{
                        for(int i=0;i<areaPositionList.size();i++){
                            if(areaPositionList.get(i)==position){
                                areaPositionList.remove(i);
                            }
                        }
                        areaBooleanList.set(position,!aBoolean);
                    }
                    // With 10 areas and all 10 positions recorded, the label becomes "取消全选" and
                    // isAllChoose true; any fewer gives "全选" and false.
                    if(areaPositionList.size()==areaBooleanList.size()){
                        chooseAll.setText("取消全选");
                        isAllChoose=true;
                    }else{
                        chooseAll.setText("全选");
                        isAllChoose=false;
                    }
                    areaAdapter.notifyDataSetChanged();
                }
            }
        });
        // Full-width popup whose height wraps its content.
        popupWindow = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0000000000);
        //设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        //点击窗体外部可关闭
        popupWindow.setOutsideTouchable(true);
        //设置弹出窗体可聚焦
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 关闭时恢复背景透明度
            @Override
            public void onDismiss() {
                // Puts the window alpha back to 1.0, undoing the 0.5 that show applies.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });
        // One handler for the four buttons, matched by identity against the views found in this
        // inflation.
        View.OnClickListener clickListener=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view==back){
                    popupWindow.dismiss();
                }else if(view==reset){
                    // Doctor reset: style and point options all checked, and areas back to the
                    // profile defaults in areaDefaultChooseList.
                    if(UserInfoHelper.getInstance().isDoctor()){
                        for(int i=0;i<areaBooleanList.size();i++){
                            areaBooleanList.set(i,false);
                        }
                        for(int i=0;i<styleBooleanList.size();i++){
                            styleBooleanList.set(i,true);
                        }
                        for(int i=0;i<pointBooleanList.size();i++){
                            pointBooleanList.set(i,true);
                        }
                        areaPositionList.clear();
                        areaPositionList.addAll(areaDefaultChooseList);
                        for(int i=0;i<areaDefaultChooseList.size();i++){
                            areaBooleanList.set(areaDefaultChooseList.get(i),true);
                        }
                        styleAdapter.setBooleans(styleBooleanList);
                        pointAdapter.setBooleans(pointBooleanList);
                        areaAdapter.setBooleans(areaBooleanList);
                    }else {
                        // Non-doctor reset: departments back to the business-unit defaults from
                        // getUserBUName, every area checked, and the label set to all-selected.
                        departmentPositionList.clear();
                        departmentPositionList.addAll(deptDefaultChooseList);
                        for(int i=0;i<departmentBooleanList.size();i++){
                            departmentBooleanList.set(i,false);
                        }
                        for(int i=0;i<deptDefaultChooseList.size();i++){
                            departmentBooleanList.set(deptDefaultChooseList.get(i),true);
                        }
                        for(int i=0;i<styleBooleanList.size();i++){
                            styleBooleanList.set(i,true);
                        }
                        for(int i=0;i<pointBooleanList.size();i++){
                            pointBooleanList.set(i,true);
                        }
                        areaPositionList.clear();
                        for(int i=0;i<areaBooleanList.size();i++){
                            areaBooleanList.set(i,true);
                            areaPositionList.add(i);
                        }
                        chooseAll.setText("取消全选");
                        isAllChoose=true;
                        styleAdapter.setBooleans(styleBooleanList);
                        pointAdapter.setBooleans(pointBooleanList);
                        areaAdapter.setBooleans(areaBooleanList);
                        adapter.setBooleans(departmentBooleanList);
                    }
                }else if(view==confirm){
                    // The committed style, point and area lists are rebuilt from the checks before
                    // validation, so they reflect the current checks even when validation then
                    // fails.
                    styleChooseList.clear();
                    pointChooseList.clear();
                    areaPositionList.clear();
                    for(int i=0;i<styleBooleanList.size();i++){
                        if(styleBooleanList.get(i)){
                            styleChooseList.add(i);
                        }
                    }
                    for(int i=0;i<pointBooleanList.size();i++){
                        if(pointBooleanList.get(i)){
                            pointChooseList.add(i);
                        }
                    }
                    for(int i=0;i<areaBooleanList.size();i++){
                        if(areaBooleanList.get(i)){
                            areaPositionList.add(i);
                        }
                    }
                    // Checked in this order: department (non-doctors only), style, point, area.
                    // The first empty group shows a toast and leaves the popup open.
                    if(!UserInfoHelper.getInstance().isDoctor()&&departmentPositionList.size()==0){
                        ToastUtils.showToastL("部门不能为空");
                    }else if(styleChooseList.size()==0){
                        ToastUtils.showToastL("直播状态不能为空");
                    }else if(pointChooseList.size()==0){
                        ToastUtils.showToastL("学分选择不能为空");
                    }else if(areaPositionList.size()==0){
                        ToastUtils.showToastL("选择领域不能为空");
                    }else{
                        // The listener is only called once all groups have at least one choice; it
                        // receives 1.
                        onConfirmListener.onClick(1);
                        popupWindow.dismiss();
                    }
                }else if(view==chooseAll){
                    // The current label decides the direction: "全选" checks every area and records
                    // all positions, while any other text unchecks all and empties the positions.
                    areaPositionList.clear();
                    if(StringUtils.equals(chooseAll.getText().toString(),"全选")){
                        chooseAll.setText("取消全选");
                        for(int i=0;i<areaBooleanList.size();i++){
                            areaBooleanList.set(i,true);
                            areaPositionList.add(i);
                        }
                        isAllChoose=true;
                    }else{
                        chooseAll.setText("全选");
                        for(int i=0;i<areaBooleanList.size();i++){
                            areaBooleanList.set(i,false);
                        }
                        areaPositionList.clear();
                        isAllChoose=false;
                    }
                    areaAdapter.notifyDataSetChanged();
                }
            }
        };
        back.setOnClickListener(clickListener);
        reset.setOnClickListener(clickListener);
        confirm.setOnClickListener(clickListener);
        chooseAll.setOnClickListener(clickListener);
    }

    /**
     * Dims the activity window to 0.5 and shows the popup at the bottom of the decor view;
     * popupWindow must already exist from doctorScreen.
     */
    public static void show(){
        setBackgroundAlpha(0.5f);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Maps the user's business-unit code to the default departments and to departmentStyle. It
     * relies on getPU having already sized departmentBooleanList to departmentList.
     */
    private static void getUserBUName() {
        presenter.getUserBUName(new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                // Clears positions and defaults so the preselection replaces earlier values. The
                // Boolean list is not reset here and relies on getPU having just filled it with
                // false.
                departmentPositionList.clear();
                deptDefaultChooseList.clear();
                // An unlisted code matches no case: nothing is preselected and departmentStyle
                // keeps its previous value.
                switch (data){
                    // Matching uses exact item text, so a department is preselected only when its
                    // text equals one of the listed names; "BUPA" also sets departmentStyle to 0,
                    // which still lets PN/AA items be toggled.
                    case "BUPA"://肠外营养事业部BUPA-PN;麻醉事业部BUPA-AA
                        departmentStyle=0;
                        for(int i=0;i<departmentList.size();i++){
                            if(StringUtils.equals(departmentList.get(i).getItemText(),"肠外营养事业部BUPA-PN")||StringUtils.equals(departmentList.get(i).getItemText(),"麻醉事业部BUPA-AA")){
                                departmentPositionList.add(i);
                                departmentBooleanList.set(i,true);
                                deptDefaultChooseList.add(i);
                            }
                        }
                        break;
                    case "PAPN"://肠外营养事业部BUPA-PN
                        departmentStyle=1;
                        for(int i=0;i<departmentList.size();i++){
                            if(StringUtils.equals(departmentList.get(i).getItemText(),"肠外营养事业部BUPA-PN")){
                                departmentPositionList.add(i);
                                departmentBooleanList.set(i,true);
                                deptDefaultChooseList.add(i);
                            }
                        }
                        break;
                    case "PAAA"://麻醉事业部BUPA-AA
                        departmentStyle=1;
                        for(int i=0;i<departmentList.size();i++){
                            if(StringUtils.equals(departmentList.get(i).getItemText(),"麻醉事业部BUPA-AA")){
                                departmentPositionList.add(i);
                                departmentBooleanList.set(i,true);
                                deptDefaultChooseList.add(i);
                            }
                        }
                        break;
                    case "BUEN"://肠内营养事业部-BUEN
                        departmentStyle=1;
                        for(int i=0;i<departmentList.size();i++){
                            if(StringUtils.equals(departmentList.get(i).getItemText(),"肠内营养事业部-BUEN")){
                                departmentPositionList.add(i);
                                departmentBooleanList.set(i,true);
                                deptDefaultChooseList.add(i);
                            }
                        }
                        break;
                    case "BUN"://肾科事业部-BUN
                        departmentStyle=1;
                        for(int i=0;i<departmentList.size();i++){
                            if(StringUtils.equals(departmentList.get(i).getItemText(),"肾科事业部-BUN")){
                                departmentPositionList.add(i);
                                departmentBooleanList.set(i,true);
                                deptDefaultChooseList.add(i);
                            }
                        }
                        break;
                    case "BUFSMP"://特殊医学用途食品事业部-BUFSMP
                        departmentStyle=1;
                        for(int i=0;i<departmentList.size();i++){
                            if(StringUtils.equals(departmentList.get(i).getItemText(),"特殊医学用途食品事业部-BUFSMP")){
                                departmentPositionList.add(i);
                                departmentBooleanList.set(i,true);
                                deptDefaultChooseList.add(i);
                            }
                        }
                        break;
                    // These two codes check every department and allow free toggling
                    // (departmentStyle -1).
                    case "BUBM":
                    case "other":
                        departmentStyle=-1;
                        for(int i=0;i<departmentList.size();i++){
                            departmentBooleanList.set(i,true);
                            departmentPositionList.add(i);
                            deptDefaultChooseList.add(i);
                        }
                        break;
                }
                // Pushes the new checks into the adapter created by doctorScreen.
                adapter.setBooleans(departmentBooleanList);
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
            }
        });
    }

    /**
     * Loads areas with an empty query string and rebuilds areaList, its Boolean list, the
     * positions and the defaults from the response.
     */
    private static void getArea() {
        presenter.getArea("", new BridgeCallBack() {
            @Override
            public void success(Object data) {
                areaList.clear();
                // The untyped callback gets a plain Object, which is cast to the area list type.
                List<DepartmentBean> dataList= (List<DepartmentBean>) data;
                if(dataList!=null&&dataList.size()>0){
                    areaList.addAll(dataList);
                    areaBooleanList.clear();
                    areaPositionList.clear();
                    areaDefaultChooseList.clear();
                    // Doctor defaults use the same matching and padding as getInstance, but read
                    // areasOfInterest straight from the profile.
                    if(UserInfoHelper.getInstance().isDoctor()){
                        areasOfInterest = UserInfoHelper.getInstance().getAreasOfInterest();
                        String[] split = areasOfInterest.split(",");
                        for(int i=0;i<areaList.size();i++){
                            if (StringUtils.equals(areaList.get(i).getDepartmentName(), UserInfoHelper.getInstance().getDepartment())) {
                                defaultDepartment = UserInfoHelper.getInstance().getDepartment();
                                areaBooleanList.add(true);
                                areaPositionList.add(i);
                                areaDefaultChooseList.add(i);
                            } else {
                                for (int j = 0; j < split.length; j++) {
                                    if (StringUtils.equals(areaList.get(i).getDepartmentName(), split[j])) {
                                        areaBooleanList.add(true);
                                        areaPositionList.add(i);
                                        areaDefaultChooseList.add(i);
                                    }
                                }
                            }
                            if (areaBooleanList.size()-1 != i) {
                                areaBooleanList.add(false);
                            }
                        }
                    }else{
                        // Non-doctors start with every area checked and as the default, and the
                        // label shows all-selected; this uses chooseAll from doctorScreen.
                        for(int i=0;i<areaList.size();i++){
                            areaBooleanList.add(true);
                            areaPositionList.add(i);
                            areaDefaultChooseList.add(i);
                        }
                        chooseAll.setText("取消全选");
                        isAllChoose=true;
                    }
                    areaAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
            }
        });
    }


    /**
     * Replaces the department list, marks every entry unchecked, then asks for the business unit
     * so preselection can use indexes into the new list.
     */
    public static void getPU(){
        presenter.getPU(new BridgeCallBack<List<StaffDepartmentBean>>() {
            @Override
            public void success(List<StaffDepartmentBean> data) {
                departmentList.clear();
                departmentBooleanList.clear();
                departmentList.addAll(data);
                for(int i=0;i<departmentList.size();i++){
                    departmentBooleanList.add(false);
                }
                // Must follow the fill above, because getUserBUName sets Boolean entries by index
                // and expects the list already sized.
                getUserBUName();
            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(errCode, errDes);
                ToastUtils.showToast(errDes);
            }
        });
    }

    /**
     * Makes sure style position 2 is checked and committed; when it is already checked nothing
     * changes.
     */
    public static void chooseFinish(){
        if(!styleBooleanList.get(2)){
            styleChooseList.add(2);
            styleBooleanList.set(2,true);
        }
    }

    /**
     * Reads the select-all label, so it needs the view from doctorScreen; the "取消全选" text means
     * every area is selected.
     */
    public static boolean isAllArea(){
        return StringUtils.equals(chooseAll.getText().toString(),"取消全选");//true为全选状态
    }

    /**
     * Compares counts only: with 7 departments and 7 recorded positions it returns true.
     */
    public static boolean isAllDepartment(){
        return departmentBooleanList.size()==departmentPositionList.size();
    }

    /**
     * Turns checked positions into item codes, in the order they were selected.
     */
    public static List<String> getChooseDepartment(){
        List<String> strings=new ArrayList<>();
        for(int i=0;i<departmentPositionList.size();i++){
            strings.add(departmentList.get(departmentPositionList.get(i)).getItemCode());
        }
        return strings;
    }

    /**
     * Turns committed area positions into area names, in position order.
     */
    public static List<String> getChooseArea(){
        List<String> strings=new ArrayList<>();
        for(int i=0;i<areaPositionList.size();i++){
            strings.add(areaList.get(areaPositionList.get(i)).getDepartmentName());
        }
        return strings;
    }

    /**
     * Returns the internal list itself, so the caller sees later confirms and chooseFinish calls.
     */
    public static List<Integer> getChoosePoint(){
        return pointChooseList;
    }

    /**
     * Maps committed style positions to their labels, e.g. [0,2] gives the first and third entries
     * of livestrings.
     */
    public static List<String> getChooseStyle(){
        List<String> strings=new ArrayList<>();
        for(int i=0;i<styleChooseList.size();i++){
            strings.add(styleList.get(styleChooseList.get(i)));
        }

        // Both checks read the current Boolean state, not the committed list. The listener gets 2
        // unless only position 2 is checked, and with only position 0 checked it is called twice.
        if(!styleBooleanList.get(2)){
            onFinishListener.onClick(2);
        }
        if(styleBooleanList.get(0)||styleBooleanList.get(1)){
            onFinishListener.onClick(2);
        }
        return strings;
    }

    /**
     * Only drops the instance marker; the static lists remain, and the next getInstance resets
     * style and point and reloads departments and areas.
     */
    public static void clear(){
        instance=null;
    }
    /**
     * Sets alpha on the whole activity window and adds FLAG_DIM_BEHIND; the popup's dismiss
     * listener sets alpha back to 1.0.
     */
    public static void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags (WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Stored statically, so it stays until replaced and is shared by every caller.
     */
    public static void setOnConfirmListener(OnClickListener onClickListener) {
        onConfirmListener=onClickListener;
    }

    /**
     * Stored statically, like the confirm listener; getChooseStyle calls it.
     */
    public static void setOnFinishListener(OnClickListener onClickListener) {
        onFinishListener=onClickListener;
    }
}
