/*
 * Registration form with a name field, a hospital text view and a department spinner. Tapping the
 * hospital text opens SelectHospitalActivity for a result with request code 1. onActivityResult
 * then shows the name from the returned Hospital.RecordsDTO. Submit opens SubmitResultsActivity
 * directly; onClick does not read the name or department or call the presenter.
 */
package com.talnoLin.login.view;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.talnoLin.lib_corn.constant.IntentConstant;
import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.login.R;
import com.talnoLin.login.SubmitResultsActivity;
import com.talnoLin.login.contract.FillRegisterInformationContract;
import com.talnoLin.login.presenter.FillRegisterInformationPresenter;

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
        // Only the hospital text and the submit button get click listeners; the department spinner
        // is looked up here but not configured by this class.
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
            // Type 0 as in FillInformationActivity; the chosen hospital comes back in the result.
            startActivityForResult(new Intent(FillRegisterInformationActivity.this, SelectHospitalActivity.class).putExtra("type", 0), 1);
        } else if (id == R.id.submit) {
            // Moves to SubmitResultsActivity without passing any form data.
            startActivity(new Intent(FillRegisterInformationActivity.this, SubmitResultsActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base activity can handle results too.
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers with result code 0, so only the data tells a pick from a cancel.
        if (requestCode == 1 && data != null) {
            // The hospital comes back as a serialized Hospital.RecordsDTO under KEY_HOSPITAL; only
            // its name is shown, and its id is not kept.
            Hospital.RecordsDTO hospital = (Hospital.RecordsDTO) data.getSerializableExtra(IntentConstant.KEY_HOSPITAL);
            affiliatedHospital.setText(hospital.getName());
        }
    }
}
