/*
 * Collects a doctor's real name, hospital and department, then submits them through
 * FillInformationPresenter.registerDoctor. When a PersonInfo "user" extra is present, the fields
 * are filled from it. Hospital and department are chosen in SelectHospitalActivity and
 * SelectDepartmentActivity, and each choice comes back through one of two channels: EventPool
 * messages tagged "hospital_select" or "department_select", or EventBus lists handled by
 * onMessageEvent. Both channels write the same views and the same hospitalId field. The result
 * code 7 opens FinishRegisterActivity, and errors are shown as toasts. Registrations made in
 * initView are undone in onDestroy.
 */
package com.talnoLin.login.view;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.login.DataDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.login.FinishRegisterActivity;
import com.talnoLin.login.R;
import com.talnoLin.login.contract.FillInformationContract;
import com.talnoLin.login.presenter.FillInformationPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FillInformationActivity extends BasePersenterAppCompatActivity<FillInformationPresenter> implements FillInformationContract.View, View.OnClickListener {

    private EditText realName;
    private TextView affiliatedHospital;
    private ImageView hospitalImg;
    private TextView department;
    private ImageView departmentImg;
    private Button submit;
    /**
     * The three names are overwritten from the fields on submit, but hospitalId changes only
     * through prefill or a hospital pick, so it stays null if neither has happened.
     */
    private String userName, hospitalName, departmentName, hospitalId;
    private ImageView exitBtn;
    private TextView exitHint;
    private TextView titleName;
    /**
     * Set in initView and cleared in onDestroy only while it still points at this activity, so
     * destroying an older screen does not clear a newer one.
     */
    public static FillInformationActivity instance;
    private TextView hint;
    /**
     * Null without a "user" extra; it controls the prefill and the hint, and supplies the id sent
     * with the registration.
     */
    private PersonInfo user;


    @Override
    public int bindLayout() {
        StatusBarUtils.setTranslucentStatusNew(this);
        return R.layout.activity_fill_information;
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        instance = this;
        // Both buses are registered here and unregistered in onDestroy; the subscriber listens
        // under "event_change_select".
        EventBus.getDefault().register(this);
        EventPool.getDefault().register(subscriber, "event_change_select");

        user = (PersonInfo) getIntent().getSerializableExtra("user");

        realName = findViewById(R.id.real_name);
        affiliatedHospital = findViewById(R.id.affiliated_hospital);
        hospitalImg = findViewById(R.id.hospital_img);
        department = findViewById(R.id.department);
        departmentImg = findViewById(R.id.department_img);
        exitBtn = findViewById(R.id.exit_btn);
        exitHint = findViewById(R.id.exit_hint);
        titleName = findViewById(R.id.title_name);
        hint = findViewById(R.id.hint);
        submit = findViewById(R.id.submit);

        affiliatedHospital.setOnClickListener(this);
        department.setOnClickListener(this);
        submit.setOnClickListener(this);
        hospitalImg.setOnClickListener(this);
        departmentImg.setOnClickListener(this);
        exitHint.setOnClickListener(this);
        exitBtn.setOnClickListener(this);

        // The prefill copies name, department, hospital id and hospital name, so a prefilled form
        // can be submitted without opening either picker.
        if (user != null) {
            userName = user.getName();
            departmentName = user.getDepartment();
            hospitalId = user.getHospitalId();
            hospitalName = user.getHospital();

            realName.setText(userName);
            affiliatedHospital.setText(hospitalName);
            department.setText(departmentName);

            // The hint is shown only when data was prefilled.
            hint.setVisibility(View.VISIBLE);
        } else {
            hint.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Built when the activity is constructed, so it already exists when initView registers it; it
     * holds the activity through wr.
     */
    private Subscriber subscriber = new SubscriberImp<FillInformationActivity>(this) {

        @Override
        public void onEventNext(Message message) {
            // If the activity is gone the message is dropped.
            if (wr.get() == null) {
                return;
            }
            switch (message.getTag()) {
                case "hospital_select":
                    // A hospital pick is a list of name then id: ["X", "12"] shows "X" and sets
                    // hospitalId to "12".
                    List<String> objs = (List<String>) message.getObj();
                    affiliatedHospital.setText(objs.get(0));
                    hospitalId = objs.get(1);
                    break;
                case "department_select":
                    List<String> obj = (List<String>) message.getObj();
                    // A department pick uses only the first entry and leaves hospitalId unchanged.
                    department.setText(obj.get(0));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.affiliated_hospital) {
            // The text views open the pickers with type 0 and the arrow icons open them with type
            // 1; the choices come back through the event channels, not as activity results.
            startActivity(new Intent(FillInformationActivity.this, SelectHospitalActivity.class).putExtra("type", 0));
        } else if (id == R.id.exit_btn) {
            finish();
        } else if (id == R.id.department) {
            startActivity(new Intent(FillInformationActivity.this, SelectDepartmentActivity.class).putExtra("type", 0));
        } else if (id == R.id.hospital_img) {
            startActivity(new Intent(FillInformationActivity.this, SelectHospitalActivity.class).putExtra("type", 1));
        } else if (id == R.id.department_img) {
            startActivity(new Intent(FillInformationActivity.this, SelectDepartmentActivity.class).putExtra("type", 1));
        } else if (id == R.id.submit) {
            String nameText = realName.getText().toString();
            String hospitalText = affiliatedHospital.getText().toString();
            String departmentText = department.getText().toString();
            // getText().toString() does not return null, so the length test does the checking; the
            // text is not trimmed, so a name made only of spaces passes.
            if (nameText == null || nameText.length() <= 0) {
                ToastUtils.showToastL("请输入您的真实姓名");
                return;
            } else if (hospitalText == null || hospitalText.length() <= 0) {
                ToastUtils.showToastL("请输入您所在医院");
                return;
            } else if (departmentText == null || departmentText.length() <= 0) {
                ToastUtils.showToastL("请输入您所在科室");
                return;
            }
            userName = nameText;
            hospitalName = hospitalText;
            departmentName = departmentText;
            // The mobile number comes from the stored user info, not from this form.
            String mobile = UserInfoHelper.getInstance().getPhoneNumber();
            // Sends the prefilled user's id, or an empty string when no user was passed.
            getPresenter().registerDoctor(mobile, userName, hospitalId, hospitalName, departmentName, user != null ? user.getId() : "");
        }
    }

    @Override
    public void registerSucceed(DataDTO succeed) {
        // Only result 7 moves on to FinishRegisterActivity; any other result leaves the form open
        // with no message.
        if (succeed.getResult() == 7) {
            Intent intent = new Intent(FillInformationActivity.this, FinishRegisterActivity.class);
            intent.putExtra("currentUser", succeed.getCurrentUser());
            startActivity(intent);
        }
    }

    @Override
    public void registerError(String msg) {
        ToastUtils.showToastL(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(List<String> myEvent) {
        // Handled on the main thread: a one-item list sets the department, a two-item list sets
        // hospital name and id, and any other size is ignored.
        switch (myEvent.size()) {
            case 1:
                department.setText(myEvent.get(0));
                break;
            case 2:
                affiliatedHospital.setText(myEvent.get(0));
                hospitalId = myEvent.get(1);
                break;
            default:
                break;


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both unregistrations match the registrations in initView.
        EventBus.getDefault().unregister(this);
        EventPool.getDefault().unregister(subscriber);
        if (instance == this) {
            instance = null;
        }
    }
}
