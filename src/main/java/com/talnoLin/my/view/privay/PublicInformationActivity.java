/*
 * Screen where the user chooses whether each profile field is shown publicly. initData picks one
 * of two paths with UserInfoHelper.isDoctor(): doctors see the title row and load title options
 * through getDoctor, while other users see the staff rows and load each field's open or hide state
 * through getStaff. Tapping a row fills a PublicSelectStyleDialog with that row's options. A pick
 * goes to setDoctor or, through isOpen, to setStaff, and each successful save reloads the matching
 * state so the lists and labels are rebuilt from the server's answer. Closing the screen posts an
 * is_update_data event.
 */
package com.talnoLin.my.view.privay;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.entity.my.PrivacySettingBean;
import com.talnoLin.lib_corn.entity.my.StaffPublicBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.PublicSelectStyleDialog;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.adapter.TextAdpter;
import com.talnoLin.my.databinding.ActivityPublicInformationBinding;
import com.talnoLin.my.presenter.PersonalPagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 公开信息
 */
public class PublicInformationActivity extends BasePersenterAppCompatActivity<PersonalPagePresenter> implements View.OnClickListener {

    private ActivityPublicInformationBinding viewBind;

    private PublicSelectStyleDialog publicSelect;
    private PublicSelectStyleDialog publicSelect2;
    private PublicSelectStyleDialog publicSelect3;
    private PublicSelectStyleDialog publicSelect4;
    private TextAdpter adpter;
    /**
     * Two-option (公开/隐藏) lists for the staff fields, one per field number: 1 school, 2 major, 4
     * record number. getStaff rebuilds them on every load.
     */
    private List<PublicSelect> beans1 = new ArrayList<>();
    private List<PublicSelect> beans2 = new ArrayList<>();
    private List<PublicSelect> beans3 = new ArrayList<>();
    private List<PublicSelect> beans4 = new ArrayList<>();
    private List<PrivacySettingBean> beans = new ArrayList<>();
    /**
     * Holds the latest staff answer; judge reads it by index, so it must be filled before judge
     * runs.
     */
    private List<StaffPublicBean> list = new ArrayList<>();
    /**
     * Title options for doctors, as the presenter returns them.
     */
    private List<PublicSelect> doctorList = new ArrayList<>();

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityPublicInformationBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        viewBind.back.setOnClickListener(this);
        viewBind.post.setOnClickListener(this);
        viewBind.school.setOnClickListener(this);
        viewBind.major.setOnClickListener(this);
        viewBind.staffNumber.setOnClickListener(this);
        // Each dialog's listener fixes the field number that is saved, so the dialog chosen in
        // onClick decides which field changes.
        publicSelect = new PublicSelectStyleDialog(1, true);
        publicSelect.setSelectColor(Color.parseColor("#2F80ED"));
        publicSelect.setColor(Color.parseColor("#000000"));

        publicSelect2 = new PublicSelectStyleDialog(1, true);
        publicSelect2.setSelectColor(Color.parseColor("#2F80ED"));
        publicSelect2.setColor(Color.parseColor("#000000"));

        publicSelect3 = new PublicSelectStyleDialog(1, true);
        publicSelect3.setSelectColor(Color.parseColor("#2F80ED"));
        publicSelect3.setColor(Color.parseColor("#000000"));

        publicSelect4 = new PublicSelectStyleDialog(1, true);
        publicSelect4.setSelectColor(Color.parseColor("#2F80ED"));
        publicSelect4.setColor(Color.parseColor("#000000"));

        publicSelect.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect select) {
                // publicSelect serves both the title row and the school row, so the listener
                // branches on the kind of user: doctors save the chosen title name, and other
                // users save the visibility of field 1.
                if (UserInfoHelper.getInstance().isDoctor()) {
                    setDoctor(select.getName());
                } else {
                    isOpen(1, select);
                }
                return true;
            }
        });
        publicSelect2.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect select) {
                isOpen(2, select);
                return true;
            }
        });
        publicSelect3.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect select) {
                isOpen(3, select);
                return true;
            }
        });
        publicSelect4.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect select) {
                isOpen(4, select);
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.post) {
            // Title and list are set on every tap because publicSelect is shared with the school
            // row.
            publicSelect.setTitle("职称");
            publicSelect.setList(doctorList);
            publicSelect.show(this);
            //职称
        } else if (id == R.id.school) {
            publicSelect.setTitle("毕业学校");
            publicSelect.setList(beans1);
            publicSelect.show(this);
        } else if (id == R.id.major) {
            publicSelect2.setTitle("专业");
            publicSelect2.setList(beans2);
            publicSelect2.show(this);
        } else if (id == R.id.staff_number) {//备案号
            publicSelect4.setTitle("备案号");
            publicSelect4.setList(beans4);
            publicSelect4.show(this);
        }
    }

    @Override
    public void initData() {
        // Non-doctors get the staff rows with their stored position as the label, and doctors get
        // the title row with their stored title until getDoctor replaces it.
        if (!UserInfoHelper.getInstance().isDoctor()) {
            viewBind.staff.setVisibility(View.VISIBLE);
            viewBind.post.setVisibility(View.GONE);
            viewBind.postTx.setText(UserInfoHelper.getInstance().getPosition());
            getStaff();
        } else {
            viewBind.staff.setVisibility(View.GONE);
            viewBind.post.setVisibility(View.VISIBLE);
            viewBind.postTx.setText(UserInfoHelper.getInstance().getTitle());
            getDoctor();
        }
    }

    /**
     * Any choice other than 公开 saves hide. getStaff is called right after the save is sent and
     * again when it succeeds, so the lists are rebuilt from whatever the server returns each time.
     */
    private void isOpen(int type, PublicSelect select) {
        if (select.getName().equals("公开")) {
            setStaff(type, "open");
        } else {
            setStaff(type, "hide");
        }
        getStaff();
    }

    /**
     * 医生改变公开状态
     */
    private void setDoctor(String msg) {
        // On success the chosen name becomes the locally stored title, and getDoctor then reloads
        // so that the selection and the label match it.
        getPresenter().setDoctorPublic(msg, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                UserInfoHelper.getInstance().setTitle(msg);
                getDoctor();
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }


    /**
     * 人员改变公开状态
     */
    private void setStaff(int fieldNumber, String result) {
        getPresenter().setStaffPublic(fieldNumber, result, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                getStaff();
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }

    /**
     * 医生查询公开信息
     */
    public void getDoctor() {
        getPresenter().getDoctorPublic(new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // The options are replaced, and an entry is marked selected with its message shown
                // in postTx when the server flags it or its name equals the stored title. If
                // several entries match, the label keeps the last one's message.
                doctorList.clear();
                doctorList.addAll((List<PublicSelect>) data);
                for (int i = 0; i < doctorList.size(); i++) {
                    if (doctorList.get(i).getSelected() || UserInfoHelper.getInstance().getTitle().equals(doctorList.get(i).getName())) {
                        viewBind.postTx.setText(doctorList.get(i).getMessage());
                        doctorList.get(i).setSelected(true);
                    }
                }

            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }

    /**
     * 人员查询公开信息
     */
    public void getStaff() {
        getPresenter().getStaffPublic(new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // Every list is cleared before it is refilled; without this, each reload would
                // append another pair of options.
                beans1.clear();
                beans2.clear();
                beans3.clear();
                beans4.clear();
                list.clear();
                list.addAll((List<StaffPublicBean>) data);
                for (int i = 0; i < list.size(); i++) {
                    // Entries with field numbers other than 1, 2 or 4 are skipped.
                    switch (list.get(i).getFieldNumber()) {
                        case 1://毕业学校
                            judge(i, beans1, viewBind.schoolTx);
                            break;
                        case 2://专业
                            judge(i, beans2, viewBind.majorTx);
                            break;
                        case 4://备案号
                            judge(i, beans4, viewBind.staffNumberTx);
                            break;
                    }
                }
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }

    /**
     * Builds the option pair for entry i of list: a result of open marks 公开, any other result
     * marks 隐藏, and the label shows the same word. For example, a result of hide gives [公开 false,
     * 隐藏 true] and the label 隐藏.
     */
    private void judge(int i ,List<PublicSelect> beans,TextView textView) {
        if (list.get(i).getResult().equals("open")) {
            beans.add(new PublicSelect(true, "公开"));
            beans.add(new PublicSelect(false, "隐藏"));
            textView.setText("公开");
        } else {
            beans.add(new PublicSelect(false, "公开"));
            beans.add(new PublicSelect(true, "隐藏"));
            textView.setText("隐藏");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted to run on the main thread when the screen closes, so subscribers to
        // is_update_data can reload their data.
        EventPool.getDefault().push(new Message().setWhat("is_update_data").setMainThread(true));
    }

}
