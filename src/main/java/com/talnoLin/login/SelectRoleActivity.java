/*
 * Role selection screen shown after a login attempt. It reads a DataDTO from the "mulitiole"
 * extra, and its result code together with the tapped role decides the next screen. For a doctor,
 * results 0, 1 and 3 open the fill-information screen. Result 2 filters the multiple-user list
 * down to doctors and, if any remain, opens a bottom sheet for choosing an account. Every other
 * result opens FailedActivity with type 2. For a medical representative, every result opens
 * FailedActivity, with a type derived from the result. A static instance lets later screens finish
 * this one.
 */
package com.talnoLin.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.login.DataDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.login.adapter.SelectUserAccountAdapter;
import com.talnoLin.login.view.FailedActivity;
import com.talnoLin.login.view.FillInformationActivity;
import com.talnoLin.login.view.FillRegisterInformationActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectRoleActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {

    private LinearLayout appIcon;
    private LinearLayout selectThe;
    private Button doctor;
    private Button medicalRepresentative;
    private ImageView exitBtn;
    private TextView exitHint;
    private TextView titleName;
    private List<PersonInfo> multipleUsers = new ArrayList<>();
    private DataDTO object;
    private RecyclerView lv;
    /**
     * Holds the accounts filtered for the picker; it is rebuilt on each doctor click.
     */
    private List<PersonInfo> list = new ArrayList<>();
    private Button confirm;
    private ImageView off;
    private TextView notMyAccount;
    private SelectUserAccountAdapter adapter;
    /**
     * One selection flag per picker entry, kept in step with list and shared with the adapter.
     */
    private List<Boolean> booleans = new ArrayList<>();
    public static SelectRoleActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Later screens in the flow call finish through this reference.
        instance = this;
        StatusBarUtils.setTranslucentStatusNew(this);
        // The extra must be present, since object is read here and on every role click.
        object = (DataDTO) getIntent().getSerializableExtra("mulitiole");
        // A null or empty user list leaves multipleUsers empty, and the doctor result-2 path then goes
        // straight to filling in information.
        if (object.getMultipleUsers() != null && object.getMultipleUsers().size() > 0) {
            multipleUsers.addAll(object.getMultipleUsers());
        }
        appIcon = findViewById(R.id.app_icon);
        selectThe = findViewById(R.id.select_the);
        doctor = findViewById(R.id.doctor);
        medicalRepresentative = findViewById(R.id.medical_representative);
        exitBtn = findViewById(R.id.exit_btn);
        exitHint = findViewById(R.id.exit_hint);
        titleName = findViewById(R.id.title_name);
        doctor.setOnClickListener(this);
        medicalRepresentative.setOnClickListener(this);
        exitBtn.setOnClickListener(this);
        exitHint.setOnClickListener(this);
        titleName.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Clears the reference only if it still points to this activity, so a newer instance keeps
        // its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_select_role;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void onClick(View view) {
        view.getId();
        // Compares view references rather than ids.
        if (view == doctor) {//医生
            // Example: result 2 with users [doctor, rep, doctor] puts two accounts in the picker.
            // Result 2 with no doctors opens fill-information directly. Result 7 opens
            // FailedActivity type 2.
            switch (object.getResult()) {
                case 0:
                case 1:
                case 3:
                    startActivity(new Intent(this, FillInformationActivity.class));
                    break;
                case 2:
                    // Cleared first so repeated taps do not append duplicate accounts.
                    list.clear();
                    for (int i = 0; i < multipleUsers.size(); i++) {
                        if (multipleUsers.get(i).isDoctor()) {
                            list.add(multipleUsers.get(i));
                        }
                    }
                    if (list.size() > 0) {
                        dialog(list, 0);
                    } else {
                        startActivity(new Intent(this, FillInformationActivity.class));
                    }
                    break;
                default:
                    Intent intent0 = new Intent(this, FailedActivity.class);
                    intent0.putExtra("type", 2);
                    startActivity(intent0);
                    break;
            }
        } else if (view == medicalRepresentative) {//销售
            // Mapping: result 3 gives type 4, results 4 and 5 give type 5, result 6 gives type 3,
            // and anything else gives type 1.
            switch (object.getResult()) {
                case 3:
                    Intent intent = new Intent(this, FailedActivity.class);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                    break;
                case 4:
                case 5:
                    Intent intent1 = new Intent(this, FailedActivity.class);
                    intent1.putExtra("type", 5);
                    startActivity(intent1);
                    break;
                case 6:
                    Intent intent2 = new Intent(this, FailedActivity.class);
                    intent2.putExtra("type", 3);
                    startActivity(intent2);
                    break;
                default:
                    Intent intent0 = new Intent(this, FailedActivity.class);
                    intent0.putExtra("type", 1);
                    startActivity(intent0);
                    break;
            }
        } else if (view == exitBtn || view == exitHint) {

            finish();
        }
    }

    /**
     * 选择弹框
     */
    private void dialog(List<PersonInfo> list, int isSales) {
        // Starts with every account unselected.
        booleans.clear();
        for (int i = 0; i < list.size(); i++) {
            booleans.add(false);
        }
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View v = LayoutInflater.from(this).inflate(R.layout.select_user_account_layout, null, false);
        lv = v.findViewById(R.id.lv);
        confirm = v.findViewById(R.id.confirm);
        off = v.findViewById(R.id.off);
        notMyAccount = v.findViewById(R.id.not_my_account);
        // The adapter receives the same booleans list, so the in-place edits below reach it after
        // notifyDataSetChanged.
        adapter = new SelectUserAccountAdapter(list, booleans, this);
        lv.setAdapter(adapter);
        lv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int data) {
                // Resets all flags and then sets the tapped one, which keeps the selection single.
                // Example: with three accounts, tapping position 1 gives [false, true, false].
                booleans.clear();
                for (int i = 0; i < list.size(); i++) {
                    booleans.add(false);
                }
                booleans.set(data, true);
                adapter.notifyDataSetChanged();
            }
        });
        notMyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (isSales) {
                    case 0:
                        startActivity(new Intent(SelectRoleActivity.this, FillInformationActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(SelectRoleActivity.this, FillRegisterInformationActivity.class));
                        break;
                    default:
                        break;
                }
                // The sheet is dismissed after the next screen is started.
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the follow-up screen for the selected account, passed as the "user"
                // extra, and leaves the sheet open. The tap handler keeps at most one flag true,
                // so at most one screen starts.
                boolean isSelect = false;
                for (int i = 0; i < booleans.size(); i++) {
                    if (booleans.get(i)) {
                        isSelect = true;
                        PersonInfo multipleUsersDTO = list.get(i);
                        switch (isSales) {
                            case 0:
                                startActivity(new Intent(SelectRoleActivity.this, FillInformationActivity.class).putExtra("user", multipleUsersDTO));
                                break;
                            case 1:
                                startActivity(new Intent(SelectRoleActivity.this, FillRegisterInformationActivity.class).putExtra("user", multipleUsersDTO));
                                break;
                            default:
                                break;
                        }
                    }
                }
                // No flag set means no account was picked, so only a toast is shown.
                if (!isSelect) {
                    ToastUtils.showToastL("请选择一个账号");
                }
            }
        });
        off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The content is set before show, and the window attributes are changed after it.
        dialog.setContentView(v);
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        // Anchors the sheet to the bottom at full screen width, with a height of the screen height
        // minus 100 pixels.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        v.measure(0, 0);
        lp.height = getResources().getDisplayMetrics().heightPixels - 100;
        lp.alpha = 9.0f; // 透明度
        dialogWindow.setAttributes(lp);


    }
}
