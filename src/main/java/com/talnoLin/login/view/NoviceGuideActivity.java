/*
 * Runs a two-step onboarding screen. First the user picks up to five interest areas from a grid.
 * Then the app reads phone numbers from the device contacts and offers matching users to follow.
 * The presenter's callbacks (departmentSucceed, areaSucceed, followSucceed, batchFollowSucceed,
 * error) move the screen forward. Selection state lives in Boolean lists kept parallel to the data
 * lists the adapters show, so each pair must keep the same length and order. Cancel, back,
 * finishing with nothing chosen, or a successful batch follow each open the main screen and close
 * this one.
 */
package com.talnoLin.login.view;

import android.Manifest.permission;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.lead.UserInformationByMobilesBean;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.login.R;
import com.talnoLin.login.adapter.AreaAdapter;
import com.talnoLin.login.adapter.FriendListAdapter;
import com.talnoLin.login.contract.Guide;
import com.talnoLin.login.databinding.ActivityNoviceGuideBinding;
import com.talnoLin.login.presenter.GuidePresenter;

import java.util.ArrayList;
import java.util.List;

public class NoviceGuideActivity extends BasePersenterAppCompatActivity<GuidePresenter> implements Guide.View {
    /**
     * Whether READ_CONTACTS was granted at the last check; showContactsStep reads it to choose
     * between querying contacts and showing the unable hint.
     */
    private boolean isHavePermission = false;
    private ActivityNoviceGuideBinding viewBanding;
    private FriendListAdapter adapter;
    private AreaAdapter areaAdapter;
    /**
     * Indexes into departmentBeans of the chosen areas, in click order; the area click handler
     * caps the size at five.
     */
    private List<Integer> positions = new ArrayList<>();
    /**
     * Parallel to booleanList: booleanList.get(i) says whether friends.get(i) will be followed
     * when finish is tapped.
     */
    private List<UserInformationByMobilesBean> friends = new ArrayList<>();
    private List<Boolean> booleanList = new ArrayList<>();
    /**
     * Parallel to booleans, which holds the selected flag for the area at the same index.
     */
    private List<DepartmentBean> departmentBeans = new ArrayList<>();
    private List<Boolean> booleans = new ArrayList<>();
    /**
     * Normalized phone numbers from the contacts, sent to the presenter's follow request.
     */
    private List<String> mobiles = new ArrayList<>();

    @Override
    public View bindLayoutView() {
        viewBanding = ActivityNoviceGuideBinding.inflate(getLayoutInflater());
        return viewBanding.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        // Applies the immersive light status bar with a transparent color behind llBar.
        StatusBarUtils.setImmerseFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, viewBanding.llBar, getResources().getColor(R.color.transparent));
        areaAdapter = new AreaAdapter(this, departmentBeans, booleans);
        // getDepartment must not return null here, since replace is called on it; every occurrence
        // of 科 is widened to 科领域.
        viewBanding.yourDefaultDomain.setText(UserInfoHelper.getInstance().getDepartment().replace("科", "科领域"));
        viewBanding.recommendAreasLv.setAdapter(areaAdapter);
        // Lays out the areas as a vertical staggered grid three columns wide.
        viewBanding.recommendAreasLv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter = new FriendListAdapter(this, friends, booleanList);
        viewBanding.addressBookFriendList.setAdapter(adapter);
        viewBanding.addressBookFriendList.setLayoutManager(new LinearLayoutManager(this));
        // A row tap flips that friend's flag, then the select-all box is checked only if every
        // flag is true; e.g. with three friends all selected, tapping one unchecks the box.
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                Boolean aBoolean = booleanList.get(position);
                booleanList.set(position, !aBoolean);
                boolean isAll = true;
                for (int i = 0; i < booleanList.size(); i++) {
                    if (!booleanList.get(i)) {
                        isAll = false;
                    }
                }
                viewBanding.radioBtn.setChecked(isAll);
            }
        });
        // Copies the checkbox's new state to every flag and hands the list back to the adapter so
        // all rows redraw.
        viewBanding.radioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < booleanList.size(); i++) {
                    booleanList.set(i, viewBanding.radioBtn.isChecked());
                }
                adapter.setBooleans(booleanList);
            }
        });
        viewBanding.recommendAreasLv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 16dp top gap to each area item, converted to pixels for the screen
                // density.
                outRect.top = UnitConversionUtils.dip2px(NoviceGuideActivity.this, 16);
            }
        });
        // Selecting a sixth area is refused with a toast and leaves its flag unchanged.
        // Deselecting removes that index from positions and clears its flag. The grid redraws in
        // both cases.
        areaAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                Boolean aBoolean = booleans.get(position);
                if (!aBoolean) {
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
        viewBanding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityJumpHelper.getInstance().jumpMainActivity(true);
                finish();
            }
        });
        viewBanding.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the chosen indexes to department ids in click order; e.g. positions [2, 0]
                // give the ids of departmentBeans 2 and 0.
                List<String> areas = new ArrayList<>();
                for (int i = 0; i < positions.size(); i++) {
                    areas.add(departmentBeans.get(positions.get(i)).getId());
                }
                // With areas chosen, the save request runs first and areaSucceed continues to the
                // contacts step. With none, the contacts step follows directly.
                if (areas.size() > 0) {
                    showLoading();
                    getPresenter().area(areas);
                } else {
                    checkContactsPermission();
                }
            }
        });
        viewBanding.lastStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the area page by swapping the vp and vp2 visibility; area choices are
                // kept.
                viewBanding.titleName.setText(String.format(getString(R.string.first_step_select_area_of_interest)));
                viewBanding.vp.setVisibility(View.VISIBLE);
                viewBanding.vp2.setVisibility(View.GONE);
            }
        });
        viewBanding.finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the ids of friends whose flag is true. With none, the guide ends at
                // once; otherwise batchFollowSucceed ends it after the request.
                List<String> follows = new ArrayList<>();
                for (int i = 0; i < booleanList.size(); i++) {
                    if (booleanList.get(i)) {
                        follows.add(friends.get(i).getId());
                    }
                }
                if (follows.size() > 0) {
                    showLoading();
                    getPresenter().batchFollow(follows);
                } else {
                    ActivityJumpHelper.getInstance().jumpMainActivity(true);
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Requests the area list; departmentSucceed fills the grid.
        getPresenter().department("");
    }

    /**
     * Opens the contacts step once READ_CONTACTS is settled. If the permission must be asked for,
     * showContactsStep runs later from onRequestPermissionsResult.
     */
    private void checkContactsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
            if (checkSelfPermission(this, permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                //请求权限
                ActivityCompat.requestPermissions(getActivity(), new String[]{permission.READ_CONTACTS}, 0);
                // Stays false until onRequestPermissionsResult checks again.
                isHavePermission = false;
            } else {
                isHavePermission = true;
                showContactsStep();
            }
        } else {
            isHavePermission = true;
            // 系统版本在6.0以下无需动态申请权限
            showContactsStep();
        }
    }

    @Override
    public void departmentSucceed(List<DepartmentBean> departments) {
        booleans.clear();
        departmentBeans.addAll(departments);
        for (int i = 0; i < departmentBeans.size(); i++) {
            if (StringUtils.equals(departmentBeans.get(i).getDepartmentName(), UserInfoHelper.getInstance().getDepartment())) {
                departmentBeans.remove(i);
                // Steps back so the entry that shifted into slot i is also checked; e.g. in [A,
                // Own, B], removing Own moves B to index 1, which is tested next.
                i--;
            } else {
                booleans.add(false);
            }
        }
        areaAdapter.notifyDataSetChanged();
    }

    @Override
    public void followSucceed(List<UserInformationByMobilesBean> users) {
        hideLoading();
        friends.clear();
        booleanList.clear();
        friends.addAll(users);
        for (int i = 0; i < friends.size(); i++) {
            booleanList.add(true);
        }
        if (friends.size() > 0) {
            viewBanding.addressBookFriendList.setVisibility(View.VISIBLE);
            viewBanding.nullHint.setVisibility(View.GONE);
            viewBanding.focus.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            viewBanding.nullHint.setVisibility(View.VISIBLE);
            viewBanding.focus.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void batchFollowSucceed(Boolean success) {
        hideLoading();
        ActivityJumpHelper.getInstance().jumpMainActivity(true);
        finish();
    }

    @Override
    public void areaSucceed(Boolean success) {
        hideLoading();
        checkContactsPermission();
    }

    @Override
    public void error(String msg) {
        // Hides the loading shown by nextStep or finish, then shows the message.
        hideLoading();
        ToastUtils.showToastL(msg);
    }

    private void showContactsStep() {
        // Switches to the second page and resets the hints. With permission it queries every
        // contact phone number and sends the cleaned list to the presenter, and followSucceed
        // fills the list later. If the cursor is null, the page stays as just reset.
        mobiles.clear();
        viewBanding.titleName.setText(String.format(getString(R.string.second_step_select_area_of_interest)));
        viewBanding.vp.setVisibility(View.GONE);
        viewBanding.vp2.setVisibility(View.VISIBLE);
        if (isHavePermission) {
            viewBanding.unableHint.setVisibility(View.GONE);
        } else {
            viewBanding.unableHint.setVisibility(View.VISIBLE);
        }
        viewBanding.nullHint.setVisibility(View.GONE);
        viewBanding.focus.setVisibility(View.GONE);
        viewBanding.addressBookFriendList.setVisibility(View.VISIBLE);
        if (isHavePermission) {
            ContentResolver contentResolver = getContentResolver();
            Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (phoneCursor != null) {
                while (phoneCursor.moveToNext()) {
                    String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Normalizes each number by stripping spaces, dashes and every "+86"; e.g.
                    // "+86 123-4567" becomes "1234567".
                    if (phone.contains(" ")) {
                        phone = phone.replaceAll(" ", "");
                    }
                    if (phone.contains("-")) {
                        phone = phone.replaceAll("-", "");
                    }
                    if (phone.startsWith("+86")) {
                        phone = phone.replaceAll("\\+86", "");
                    }
                    // Numbers left empty after stripping are skipped.
                    if (TextUtils.isEmpty(phone)) {
                        continue;
                    }
                    mobiles.add(phone);
                }
                // With no usable numbers, no request is sent and the empty hint is shown instead.
                if (mobiles.size() == 0) {
                    phoneCursor.close();
                    viewBanding.unableHint.setVisibility(View.GONE);
                    viewBanding.addressBookFriendList.setVisibility(View.VISIBLE);
                    viewBanding.nullHint.setVisibility(View.VISIBLE);
                    viewBanding.focus.setVisibility(View.GONE);
                } else {
                    phoneCursor.close();
                    getPresenter().follow(mobiles);
                    viewBanding.unableHint.setVisibility(View.GONE);
                    viewBanding.addressBookFriendList.setVisibility(View.VISIBLE);
                }
            }
        } else {
            viewBanding.unableHint.setVisibility(View.VISIBLE);
            viewBanding.addressBookFriendList.setVisibility(View.GONE);
        }
    }

    private int checkSelfPermission(NoviceGuideActivity mainActivity, String permission) {
        // Throws IllegalArgumentException on a null permission; otherwise returns
        // PERMISSION_GRANTED or PERMISSION_DENIED from checkPermission for this process's pid and
        // uid.
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }
        return checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 matches the one passed to requestPermissions in checkContactsPermission.
        if (requestCode == 0) {
            // The permission is checked again instead of reading grantResults. showContactsStep runs either
            // way, so a refusal still shows the unable hint.
            if (ContextCompat.checkSelfPermission(this, permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                isHavePermission = true;
            } else {
                isHavePermission = false;
            }
            showContactsStep();
        }
    }

    /**
     * Back leaves the whole guide for the main screen instead of returning to the first step.
     */
    @Override
    public void onBackPressed() {
        ActivityJumpHelper.getInstance().jumpMainActivity(true);
        finish();
    }
}
