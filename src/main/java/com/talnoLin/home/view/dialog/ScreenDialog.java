/*
 * Builds and runs a bottom popup of filter choices for a live-session list, covering departments,
 * live status, a yes/no credit option and areas. All state lives in static fields, so the order of
 * calls matters: getInstance sets the activity and presenter, seeds the status and credit lists
 * with everything selected and starts the presenter requests; doctorScreen then inflates the views
 * and wires the adapters; show displays the popup. Each section keeps a Boolean list parallel to
 * its item list, plus a list of selected indices. Clicks flip both lists, reset restores the
 * stored defaults, and confirm rebuilds the status, credit and area choices, calling
 * onConfirmListener only when every section has a selection. Callers read the result through the
 * getChoose methods. Doctors do not see the department section and may pick at most six areas.
 */
package com.talnoLin.home.view.dialog;

import android.app.Activity;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talnoLin.home.R;
import com.talnoLin.home.adapter.search.AreaAdapter;
import com.talnoLin.home.adapter.search.DepartmentAdapter;
import com.talnoLin.home.adapter.search.ScreenAdapter;
import com.talnoLin.home.presenter.LivePresenter;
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

import java.util.ArrayList;
import java.util.List;

public class ScreenDialog {
    private static Activity activity;
    private static PopupWindow popupWindow;
    private static LinearLayout department;
    private static ImageView back;
    private static RecyclerView departmentLv;
    /**
     * departmentList and departmentBooleanList are parallel: entry i of the Boolean list is the
     * checked state of department i. getPU rebuilds both together so their sizes match.
     */
    private static List<StaffDepartmentBean> departmentList = new ArrayList<>();
    private static List<Boolean> departmentBooleanList = new ArrayList<>();
    /**
     * Each item list below is paired with the Boolean list that follows it, index for index, and
     * that Boolean list is what its adapter draws.
     */
    private static List<String> styleList = new ArrayList<>();
    private static List<Boolean> styleBooleanList = new ArrayList<>();
    private static List<String> pointList = new ArrayList<>();
    private static List<Boolean> pointBooleanList = new ArrayList<>();
    private static List<DepartmentBean> areaList = new ArrayList<>();
    private static List<Boolean> areaBooleanList = new ArrayList<>();
    /**
     * Indices of the checked departments, in the order they were turned on. getChooseDepartment
     * maps them to item codes, and isAllDepartment compares their count with the Boolean list's
     * size.
     */
    private static List<Integer> departmentPositionList = new ArrayList<>();
    /**
     * Indices of the checked areas. Clicks update this list as they happen, and confirm rebuilds
     * it in ascending order from areaBooleanList.
     */
    private static List<Integer> areaPositionList = new ArrayList<>();
    /**
     * Status and credit indices accepted by the last confirm. doctorScreen re-checks these entries
     * every time it builds the popup.
     */
    private static List<Integer> styleChooseList = new ArrayList<>();
    private static List<Integer> pointChooseList = new ArrayList<>();
    /**
     * Area and department indices that reset restores. getArea, getInstance and getUserBUName fill
     * them.
     */
    private static List<Integer> areaDefaultChooseList = new ArrayList<>();
    private static List<Integer> deptDefaultChooseList = new ArrayList<>();
    private static DepartmentAdapter adapter;
    private static AreaAdapter areaAdapter;
    private static ScreenAdapter styleAdapter;
    private static ScreenAdapter pointAdapter;
    private static RecyclerView liveStyle;
    private static RecyclerView pointLv;
    private static RecyclerView areaLv;
    /**
     * The doctor's interests and own department used for the last area preselection. getInstance
     * compares them with the current profile to decide whether to recompute.
     */
    private static String areasOfInterest;
    private static String defaultDepartment;
    private static Button reset;
    private static Button confirm;
    private static TextView chooseAll;
    /**
     * Mirrors the chooseAll label. It starts true because a non-doctor gets every area selected by
     * default, and doctorScreen uses it to restore the label on a fresh inflate.
     */
    private static boolean isAllChoose = true;
    /**
     * onConfirmListener receives 1 after a confirm that passes every check. onFinishListener
     * receives 2 from getChooseStyle.
     */
    private static OnClickListener onConfirmListener;
    private static OnClickListener onFinishListener;

    private static LivePresenter presenter;

    private static String[] strings = {"肠外营养与麻醉事业部-PAPN", "肠外营养与麻醉事业部-PAAA", "肠内营养事业部-BUEN",
            "肾科事业部-BUN", "特殊医学用途食品事业部-FSMP", "广阔市场事业部-BUBM", "其他"};
    /**
     * Starts at -1, so any department can be toggled until getUserBUName sets the mode for the
     * user's code.
     */
    private static Integer departmentStyle = -1;
    /**
     * Order matters here: chooseFinish and getChooseStyle address the third status by index 2, and
     * getChooseStyle also tests indices 0 and 1.
     */
    private static String[] livestrings = {"正在直播", "即将开始", "直播结束"};
    /**
     * getChoosePoint returns indices into this array, not its text.
     */
    private static String[] pointstrings = {"是", "否"};

    /**
     * Set once the one-time seeding in getInstance has run; clear() nulls it so the next
     * getInstance seeds again.
     */
    public static ScreenDialog instance;

    /**
     * Replaces the activity and presenter on every call. Seeding and the first loads happen only
     * while instance is null. The doctor's area preselection is redone whenever the profile
     * changed, and the department load is retried whenever no departments are held.
     */
    public static ScreenDialog getInstance(Activity activity, LivePresenter presenter) {
        ScreenDialog.activity = activity;
        ScreenDialog.presenter = presenter;
        if (instance == null) {
            styleChooseList.clear();
            pointChooseList.clear();
            styleList.clear();
            pointList.clear();
            pointBooleanList.clear();
            styleBooleanList.clear();
            // Example: with three statuses and two credit options this gives styleBooleanList
            // [true,true,true], styleChooseList [0,1,2] and pointChooseList [0,1], so every status
            // and credit option starts selected.
            for (int i = 0; i < livestrings.length; i++) {
                styleList.add(livestrings[i]);
                styleBooleanList.add(true);
                styleChooseList.add(i);
            }
            for (int i = 0; i < pointstrings.length; i++) {
                pointList.add(pointstrings[i]);
                pointBooleanList.add(true);
                pointChooseList.add(i);
            }
            instance = new ScreenDialog();
            // Departments are loaded only for logged-in non-doctors, because doctorScreen hides
            // the department section for doctors.
            if (!UserInfoHelper.getInstance().isDoctor() && UserInfoHelper.getInstance().isLogin())
                getPU();
            getArea();
        }
        String areas = UserInfoHelper.getInstance().getAreasOfInterest();
        if (UserInfoHelper.getInstance().isDoctor()) {
            // Recompute when no own department has been matched yet, or when the interests or the
            // department differ from those cached. With an empty areaList the loop adds nothing,
            // and getArea's success handler runs the same preselection once it has data.
            if (EmptyUtils.isEmpty(defaultDepartment) || !StringUtils.equals(areasOfInterest, areas) || !StringUtils.equals(defaultDepartment, UserInfoHelper.getInstance().getDepartment())) {
                areasOfInterest = areas;
                // Interests are a comma-separated list of area names; "A,B" splits into ["A","B"],
                // and each entry is matched exactly against getDepartmentName.
                String[] split = areasOfInterest.split(",");
                areaBooleanList.clear();
                areaPositionList.clear();
                areaDefaultChooseList.clear();
                for (int i = 0; i < areaList.size(); i++) {
                    // The doctor's own department is always preselected. defaultDepartment is set
                    // only when that department exists in areaList, so a miss keeps it empty and
                    // forces a recompute on the next call.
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
                    // Pads the Boolean list to keep it parallel with areaList. Example: at i=0
                    // with no match the size is 0, and 0-1 is not 0, so false is added; at i=1
                    // with a match, true was already added, the size is 2, and 2-1 equals 1, so
                    // nothing is added.
                    if (!(areaBooleanList.size() - 1 == i)) {
                        areaBooleanList.add(false);
                    }
                }
            }
        }
        // Retries the department load if an earlier attempt left the list empty.
        if (departmentList.size() == 0 && !UserInfoHelper.getInstance().isDoctor() && UserInfoHelper.getInstance().isLogin()) {
            getPU();
        }
        return instance;
    }

    /**
     * Inflates a new view and creates new adapters on each call, all over the same static lists,
     * so selections carry over between openings. getInstance must have set the activity first, and
     * show needs the popupWindow built here.
     */
    public static void doctorScreen() {
        View bottomView = View.inflate(activity, R.layout.screen_dialog_layout, null);
        back = bottomView.findViewById(R.id.back);
        department = bottomView.findViewById(R.id.department);
        departmentLv = bottomView.findViewById(R.id.department_lv);
        liveStyle = bottomView.findViewById(R.id.live_style);
        pointLv = bottomView.findViewById(R.id.point_lv);
        areaLv = bottomView.findViewById(R.id.area_lv);
        reset = bottomView.findViewById(R.id.reset);
        chooseAll = bottomView.findViewById(R.id.choose_all);
        confirm = bottomView.findViewById(R.id.confirm);
        // Doctors get neither the department list nor select-all, so isAllArea and the chooseAll
        // branch matter only to other users.
        if (UserInfoHelper.getInstance().isDoctor()) {
            chooseAll.setVisibility(View.GONE);
            department.setVisibility(View.GONE);
        } else {
            chooseAll.setVisibility(View.VISIBLE);
            department.setVisibility(View.VISIBLE);
        }
        // The label is restored from isAllChoose because each inflate creates a fresh TextView
        // with the layout's default text.
        if (isAllChoose)
            chooseAll.setText("取消全选");
        else
            chooseAll.setText("全选");
        // Re-checks the entries accepted by the last confirm. This loop only sets entries to true;
        // it never clears any.
        for (int i = 0; i < styleChooseList.size(); i++) {
            styleBooleanList.set(styleChooseList.get(i), true);
        }
        for (int i = 0; i < pointChooseList.size(); i++) {
            pointBooleanList.set(pointChooseList.get(i), true);
        }
        for (int i = 0; i < areaPositionList.size(); i++) {
            areaBooleanList.set(areaPositionList.get(i), true);
        }
        // A doctor's area clicks stop at six, so more than six positions makes getArea rebuild the
        // selection from the profile.
        if (UserInfoHelper.getInstance().isDoctor() && areaPositionList.size() > 6) {
            getArea();
        }
        // Each RecyclerView gets its own three-column manager, because a LayoutManager can be
        // attached to only one RecyclerView at a time.
        StaggeredGridLayoutManager departmentLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager styleLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager pointLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager areaLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        adapter = new DepartmentAdapter(activity, departmentList, departmentBooleanList);
        departmentLv.setLayoutManager(departmentLayoutManager);
        // Adds 8dp of space above and below every grid item; the other three grids use the same
        // spacing.
        departmentLv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtils.dip2px(8);
                outRect.bottom = DensityUtils.dip2px(8);
            }
        });
        departmentLv.setAdapter(adapter);
        styleAdapter = new ScreenAdapter(activity, styleList, styleBooleanList);
        liveStyle.setLayoutManager(styleLayoutManager);
        liveStyle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtils.dip2px(8);
                outRect.bottom = DensityUtils.dip2px(8);
            }
        });
        liveStyle.setAdapter(styleAdapter);
        pointAdapter = new ScreenAdapter(activity, pointList, pointBooleanList);
        pointLv.setLayoutManager(pointLayoutManager);
        pointLv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtils.dip2px(8);
                outRect.bottom = DensityUtils.dip2px(8);
            }
        });
        pointLv.setAdapter(pointAdapter);
        areaAdapter = new AreaAdapter(activity, areaList, areaBooleanList);
        areaLv.setLayoutManager(areaLayoutManager);
        areaLv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtils.dip2px(8);
                outRect.bottom = DensityUtils.dip2px(8);
            }
        });
        areaLv.setAdapter(areaAdapter);
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // departmentStyle controls which departments can be toggled. With -1 any department
                // can be toggled, and with 0 only items whose text contains PAPN, PAAA, BUPA-PN or
                // BUPA-AA. Any other value leaves the department selection fixed at its defaults.
                switch (departmentStyle) {
                    case -1:
                        // Flips the department and keeps departmentPositionList in step: a newly
                        // checked position is appended, and an unchecked one is removed by value.
                        Boolean aBoolean = departmentBooleanList.get(position);
                        departmentBooleanList.set(position, !aBoolean);
                        if (!aBoolean) {
                            departmentPositionList.add(position);
                        } else {
                            for (int i = 0; i < departmentPositionList.size(); i++) {
                                if (departmentPositionList.get(i) == position) {
                                    departmentPositionList.remove(i);
                                }
                            }
                        }

                        break;
                    case 0:
                        // only the PN and AA departments can be toggled
                        if (departmentList.get(position).getItemText().contains("PAPN") || departmentList.get(position).getItemText().contains("PAAA") || departmentList.get(position).getItemText().contains("BUPA-PN") || departmentList.get(position).getItemText().contains("BUPA-AA")) {
                            Boolean aBoolean2 = departmentBooleanList.get(position);
                            departmentBooleanList.set(position, !aBoolean2);
                            if (!aBoolean2) {
                                departmentPositionList.add(position);
                            } else {
                                for (int i = 0; i < departmentPositionList.size(); i++) {
                                    if (departmentPositionList.get(i) == position) {
                                        departmentPositionList.remove(i);
                                    }
                                }
                            }
                        }
                        break;
                    case 1:

                        break;
                    case 3:

                        break;
                    case 4:

                        break;
                    case 5:

                        break;
                    case 2:

                        break;
                    case 6:
                        break;
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Status and credit clicks only flip the Boolean flags; styleChooseList and
        // pointChooseList change only on confirm.
        styleAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                styleBooleanList.set(position, !styleBooleanList.get(position));
                styleAdapter.notifyDataSetChanged();
            }
        });
        pointAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                pointBooleanList.set(position, !pointBooleanList.get(position));
                pointAdapter.notifyDataSetChanged();
            }
        });
        areaAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Doctors are capped at six areas. Example: with six checked, tapping an unchecked
                // area only shows a toast and changes nothing, while tapping a checked one removes
                // it and frees a slot.
                if (UserInfoHelper.getInstance().isDoctor()) {
                    Boolean aBoolean = areaBooleanList.get(position);
                    if (!aBoolean) {
                        if (areaPositionList.size() == 6) {
                            ToastUtils.showToastL("最多选择6个感兴趣的领域");
                        } else {
                            areaPositionList.add(position);
                            areaBooleanList.set(position, !aBoolean);
                        }
                    } else {
                        for (int i = 0; i < areaPositionList.size(); i++) {
                            if (areaPositionList.get(i) == position) {
                                areaPositionList.remove(i);
                            }
                        }
                        areaBooleanList.set(position, !aBoolean);
                    }
                    areaAdapter.notifyDataSetChanged();
                } else {
                    // Non-doctors have no cap, and the select-all label follows the count.
                    // Example: with 10 areas, once all 10 positions are listed the label switches
                    // to 取消全选 and isAllChoose becomes true; removing one switches it back to 全选.
                    Boolean selected = areaBooleanList.get(position);
                    if (!selected) {
                        areaPositionList.add(position);
                        areaBooleanList.set(position, !selected);
                    } else {
                        for (int i = 0; i < areaPositionList.size(); i++) {
                            if (areaPositionList.get(i) == position) {
                                areaPositionList.remove(i);
                            }
                        }
                        areaBooleanList.set(position, !selected);
                    }
                    if (areaPositionList.size() == areaBooleanList.size()) {
                        chooseAll.setText("取消全选");
                        isAllChoose = true;
                    } else {
                        chooseAll.setText("全选");
                        isAllChoose = false;
                    }
                    ScreenDialog.areaAdapter.notifyDataSetChanged();
                }
            }
        });
        // Full width with wrapped height. The transparent background together with
        // setOutsideTouchable lets a tap outside dismiss the popup, and setFocusable lets it take
        // key events such as back.
        popupWindow = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        activity.getWindow().setAttributes(lp);
        // Undoes the dimming applied by show through setBackgroundAlpha(0.5f).
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        // One listener serves all four buttons and tells them apart by identity against the static
        // view fields, which this call has just reassigned.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == back) {
                    popupWindow.dismiss();
                } else if (view == reset) {
                    // For doctors, reset clears every area, checks every status and credit option,
                    // and then re-checks only the profile's default areas.
                    if (UserInfoHelper.getInstance().isDoctor()) {
                        for (int i = 0; i < areaBooleanList.size(); i++) {
                            areaBooleanList.set(i, false);
                        }
                        for (int i = 0; i < styleBooleanList.size(); i++) {
                            styleBooleanList.set(i, true);
                        }
                        for (int i = 0; i < pointBooleanList.size(); i++) {
                            pointBooleanList.set(i, true);
                        }
                        areaPositionList.clear();
                        areaPositionList.addAll(areaDefaultChooseList);
                        for (int i = 0; i < areaDefaultChooseList.size(); i++) {
                            areaBooleanList.set(areaDefaultChooseList.get(i), true);
                        }
                        styleAdapter.setBooleans(styleBooleanList);
                        pointAdapter.setBooleans(pointBooleanList);
                        areaAdapter.setBooleans(areaBooleanList);
                    } else {
                        // For non-doctors, reset puts departments back to the defaults chosen by
                        // getUserBUName, checks every status, credit option and area, and sets the
                        // label to match.
                        departmentPositionList.clear();
                        departmentPositionList.addAll(deptDefaultChooseList);
                        for (int i = 0; i < departmentBooleanList.size(); i++) {
                            departmentBooleanList.set(i, false);
                        }
                        for (int i = 0; i < deptDefaultChooseList.size(); i++) {
                            departmentBooleanList.set(deptDefaultChooseList.get(i), true);
                        }
                        for (int i = 0; i < styleBooleanList.size(); i++) {
                            styleBooleanList.set(i, true);
                        }
                        for (int i = 0; i < pointBooleanList.size(); i++) {
                            pointBooleanList.set(i, true);
                        }
                        areaPositionList.clear();
                        for (int i = 0; i < areaBooleanList.size(); i++) {
                            areaBooleanList.set(i, true);
                            areaPositionList.add(i);
                        }
                        chooseAll.setText("取消全选");
                        isAllChoose = true;
                        styleAdapter.setBooleans(styleBooleanList);
                        pointAdapter.setBooleans(pointBooleanList);
                        areaAdapter.setBooleans(areaBooleanList);
                        adapter.setBooleans(departmentBooleanList);
                    }
                } else if (view == confirm) {
                    // The choice lists are cleared and rebuilt before validation, so they reflect
                    // the current flags even when a check then fails. departmentPositionList is
                    // not rebuilt here, because the department clicks already maintain it.
                    styleChooseList.clear();
                    pointChooseList.clear();
                    areaPositionList.clear();
                    for (int i = 0; i < styleBooleanList.size(); i++) {
                        if (styleBooleanList.get(i)) {
                            styleChooseList.add(i);
                        }
                    }
                    for (int i = 0; i < pointBooleanList.size(); i++) {
                        if (pointBooleanList.get(i)) {
                            pointChooseList.add(i);
                        }
                    }
                    for (int i = 0; i < areaBooleanList.size(); i++) {
                        if (areaBooleanList.get(i)) {
                            areaPositionList.add(i);
                        }
                    }
                    // The checks run in order (departments for non-doctors only, then status, then
                    // credit, then area). The first empty section shows its toast and keeps the
                    // popup open.
                    if (!UserInfoHelper.getInstance().isDoctor() && departmentPositionList.size() == 0) {
                        ToastUtils.showToastL("部门不能为空");
                    } else if (styleChooseList.size() == 0) {
                        ToastUtils.showToastL("直播状态不能为空");
                    } else if (pointChooseList.size() == 0) {
                        ToastUtils.showToastL("学分选择不能为空");
                    } else if (areaPositionList.size() == 0) {
                        ToastUtils.showToastL("选择领域不能为空");
                    } else {
                        onConfirmListener.onClick(1);
                        popupWindow.dismiss();
                    }

                } else if (view == chooseAll) {
                    // The branch is chosen by the label's current text rather than by isAllChoose;
                    // both are updated together.
                    areaPositionList.clear();
                    if (StringUtils.equals(chooseAll.getText().toString(), "全选")) {
                        chooseAll.setText("取消全选");
                        for (int i = 0; i < areaBooleanList.size(); i++) {
                            areaBooleanList.set(i, true);
                            areaPositionList.add(i);
                        }
                        isAllChoose = true;
                    } else {
                        chooseAll.setText("全选");
                        for (int i = 0; i < areaBooleanList.size(); i++) {
                            areaBooleanList.set(i, false);
                        }
                        areaPositionList.clear();
                        isAllChoose = false;
                    }
                    ScreenDialog.areaAdapter.notifyDataSetChanged();

                }
            }
        };
        back.setOnClickListener(clickListener);
        reset.setOnClickListener(clickListener);
        confirm.setOnClickListener(clickListener);
        chooseAll.setOnClickListener(clickListener);
    }

    /**
     * Dims the activity window to half opacity, then anchors the popup at the bottom of the decor
     * view. It needs the popupWindow that doctorScreen built.
     */
    public static void show() {
        setBackgroundAlpha(0.5f);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Preselects the departments that belong to the user's BU code and sets departmentStyle. Items
     * are matched by exact item text. An unrecognised code selects nothing and leaves
     * departmentStyle unchanged.
     */
    private static void getUserBUName() {
        // Both position lists are cleared first. Entries that match no code are not reset here;
        // they are false only because getPU fills every flag with false before calling this
        // method.
        presenter.getUserBUName(new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                departmentPositionList.clear();
                deptDefaultChooseList.clear();
                switch (data) {
                    case "BUPA":
                        departmentStyle = 0;
                        for (int i = 0; i < departmentList.size(); i++) {
                            if (StringUtils.equals(departmentList.get(i).getItemText(), "肠外营养事业部BUPA-PN") || StringUtils.equals(departmentList.get(i).getItemText(), "麻醉事业部BUPA-AA")) {
                                departmentPositionList.add(i);
                                departmentBooleanList.set(i, true);
                                deptDefaultChooseList.add(i);
                            }
                        }
                        break;
                    // A single-department code sets departmentStyle to 1. The department click
                    // handler leaves mode 1 untouched, so the preselected department stays fixed.
                    case "PAPN":
                        departmentStyle = 1;
                        for (int i = 0; i < departmentList.size(); i++) {
                            if (StringUtils.equals(departmentList.get(i).getItemText(), "肠外营养事业部BUPA-PN")) {
                                departmentPositionList.add(i);
                                departmentBooleanList.set(i, true);
                                deptDefaultChooseList.add(i);
                            }
                        }
                        break;
                    case "BUEN":
                        departmentStyle = 1;
                        for (int i = 0; i < departmentList.size(); i++) {
                            if (StringUtils.equals(departmentList.get(i).getItemText(), "肠内营养事业部-BUEN")) {
                                departmentPositionList.add(i);
                                departmentBooleanList.set(i, true);
                                deptDefaultChooseList.add(i);
                            }
                        }
                        break;
                    case "BUN":
                        departmentStyle = 1;
                        for (int i = 0; i < departmentList.size(); i++) {
                            if (StringUtils.equals(departmentList.get(i).getItemText(), "肾科事业部-BUN")) {
                                departmentPositionList.add(i);
                                departmentBooleanList.set(i, true);
                                deptDefaultChooseList.add(i);
                            }
                        }
                        break;
                    case "BUFSMP":
                        departmentStyle = 1;
                        for (int i = 0; i < departmentList.size(); i++) {
                            if (StringUtils.equals(departmentList.get(i).getItemText(), "特殊医学用途食品事业部-BUFSMP")) {
                                departmentPositionList.add(i);
                                departmentBooleanList.set(i, true);
                                deptDefaultChooseList.add(i);
                            }
                        }
                        break;
                    case "PAAA":
                        departmentStyle = 1;
                        for (int i = 0; i < departmentList.size(); i++) {
                            if (StringUtils.equals(departmentList.get(i).getItemText(), "麻醉事业部BUPA-AA")) {
                                departmentPositionList.add(i);
                                departmentBooleanList.set(i, true);
                                deptDefaultChooseList.add(i);
                            }
                        }
                        break;
                    // BUBM and other check every department and set mode -1, so any of them can
                    // then be toggled.
                    case "BUBM":
                        departmentStyle = -1;
                        for (int i = 0; i < departmentList.size(); i++) {
                            departmentBooleanList.set(i, true);
                            departmentPositionList.add(i);
                            deptDefaultChooseList.add(i);
                        }
                        break;
                    case "other":
                        departmentStyle = -1;
                        for (int i = 0; i < departmentList.size(); i++) {
                            departmentBooleanList.set(i, true);
                            departmentPositionList.add(i);
                            deptDefaultChooseList.add(i);
                        }
                        break;
                }
                // Pushes the updated flags into the department adapter that doctorScreen created.
                adapter.setBooleans(departmentBooleanList);
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
            }
        });
    }


    private static void getArea() {
        // On success, rebuilds the area list and its parallel lists, then redraws the area grid.
        presenter.getArea("", new BridgeCallBack<List<DepartmentBean>>() {

            @Override
            public void success(List<DepartmentBean> data) {
                areaList.clear();
                // With null or empty data, areaList ends up empty while the Boolean, position and
                // default lists keep their old entries.
                if (data != null && data.size() > 0) {
                    areaList.addAll(data);
                    areaBooleanList.clear();
                    areaPositionList.clear();
                    areaDefaultChooseList.clear();
                    // The doctor branch repeats the preselection in getInstance: the own
                    // department plus the profile's interests, with false padding for the rest.
                    // Non-doctors get every area selected, and the chooseAll label from
                    // doctorScreen is set to match.
                    if (UserInfoHelper.getInstance().isDoctor()) {
                        areasOfInterest = UserInfoHelper.getInstance().getAreasOfInterest();
                        String[] split = areasOfInterest.split(",");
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
                            if (!(areaBooleanList.size() - 1 == i)) {
                                areaBooleanList.add(false);
                            }
                        }
                    } else {
                        for (int i = 0; i < areaList.size(); i++) {
                            areaBooleanList.add(true);
                            areaPositionList.add(i);
                            areaDefaultChooseList.add(i);
                        }
                        chooseAll.setText("取消全选");
                        isAllChoose = true;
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
     * Replaces the department list with every flag set to false, then calls getUserBUName. That
     * order matters, because getUserBUName sets flags by index and needs one entry per department.
     */
    public static void getPU() {
        presenter.getPU(new BridgeCallBack<List<StaffDepartmentBean>>() {
            @Override
            public void success(List<StaffDepartmentBean> data) {
                departmentList.clear();
                departmentBooleanList.clear();
                departmentList.addAll(data);
                for (int i = 0; i < departmentList.size(); i++) {
                    departmentBooleanList.add(false);
                }
                getUserBUName();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // On failure the lists stay as they were, so an empty department list makes the
                // next getInstance call try again.
                Logger.e(errCode, errDes);
                ToastUtils.showToast(errDes);
            }
        });
    }

    /**
     * Forces the third status on in both the flags and the confirmed list when it is off. No
     * adapter is notified here.
     */
    public static void chooseFinish() {
        if (!styleBooleanList.get(2)) {
            styleChooseList.add(2);
            styleBooleanList.set(2, true);
        }
    }

    /**
     * Reads the label text, so it reflects the chooseAll view built by the latest doctorScreen
     * call.
     */
    public static boolean isAllArea() {
        return StringUtils.equals(chooseAll.getText().toString(), "取消全选");
    }

    public static boolean isAllDepartment() {
        // True when every department index is listed, for example 5 flags and 5 positions. It is
        // also true when both lists are empty.
        return departmentBooleanList.size() == departmentPositionList.size();
    }

    //返回部门
    public static List<String> getChooseDepartment() {
        // Codes come out in the order the positions were added: click order, or list order for the
        // defaults set by getUserBUName.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < departmentPositionList.size(); i++) {
            strings.add(departmentList.get(departmentPositionList.get(i)).getItemCode());
        }
        return strings;
    }

    //返回领域
    public static List<String> getChooseArea() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < areaPositionList.size(); i++) {
            // After a confirm the positions are in ascending index order, so the names follow
            // areaList's order.
            strings.add(areaList.get(areaPositionList.get(i)).getDepartmentName());
        }
        return strings;
    }

    public static List<Integer> getChoosePoint() {
        // Returns the field itself, so any change the caller makes alters the dialog's confirmed
        // credit choice.
        return pointChooseList;
    }

    public static List<String> getChooseStyle() {
        // Maps the confirmed status indices to their text. Then onFinishListener receives 2 when
        // the third status is unchecked, and again when the first or second is checked. Example:
        // flags [true,false,false] meet both conditions, so it is called twice. onFinishListener
        // must have been set.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < styleChooseList.size(); i++) {
            strings.add(styleList.get(styleChooseList.get(i)));
        }
        if (!styleBooleanList.get(2)) {
            onFinishListener.onClick(2);
        }
        if (styleBooleanList.get(0) || styleBooleanList.get(1)) {
            onFinishListener.onClick(2);
        }
        return strings;
    }

    public static void clear() {
        // Only the marker is reset. The static lists, selections and listeners stay, so the next
        // getInstance reseeds status and credit and reloads the data on top of them.
        instance = null;
    }

    public static void setBackgroundAlpha(float bgAlpha) {
        // Sets the alpha on the activity's own window and adds FLAG_DIM_BEHIND. The dismiss
        // listener later sets the alpha back to 1 but leaves the flag in place.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public static void setOnConfirmListener(OnClickListener listener) {
        // The listener is static, so each call replaces the previous one; only one confirm
        // listener and one finish listener exist at a time.
        onConfirmListener = listener;
    }

    public static void setOnFinishListener(OnClickListener listener) {
        onFinishListener = listener;
    }
}
