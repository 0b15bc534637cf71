package com.talnoLin.login.view;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.login.R;
import com.talnoLin.login.SubmitResultsActivity;
import com.talnoLin.login.contract.FillRegisterInformationContract;
import com.talnoLin.login.presenter.FillRegisterInformationPresenter;

/**
 * Registration form with a name, a hospital and a department spinner. Submit goes straight to
 * SubmitResultsActivity.
 */
public class FillRegisterInformationActivity extends BasePersenterAppCompatActivity<FillRegisterInformationPresenter> implements FillRegisterInformationContract.View, View.OnClickListener {


    private EditText realName;
    private TextView affiliatedHospital;
    private Spinner department;
    private Button submit;

    @Override
    public int bindLayout() {
        StatusBarUtils.setTranslucentStatusNew(this);
        return R.layout.activity_fill_register_information;
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        realName = findViewById(R.id.real_name);
        affiliatedHospital = findViewById(R.id.affiliated_hospital);
        department = findViewById(R.id.department);
        submit = findViewById(R.id.submit);

        affiliatedHospital.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.affiliated_hospital) {
            // No "type" extra is passed, unlike the hospital picker in FillInformationActivity.
            startActivity(new Intent(FillRegisterInformationActivity.this, SelectHospitalActivity.class));
        } else if (id == R.id.submit) {
            // Field values are not read or sent before the result screen opens.
            startActivity(new Intent(FillRegisterInformationActivity.this, SubmitResultsActivity.class));
        }
    }
}
