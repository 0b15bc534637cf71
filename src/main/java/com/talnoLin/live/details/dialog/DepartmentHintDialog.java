/*
 * Shows a hint dialog that displays one department name and closes on its OK button. Callers use
 * show(act, department), which stores the name before showing, and onStart writes it into the text
 * view each time the dialog starts.
 */
package com.talnoLin.live.details.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LdDilaogDepartmentHintBinding;

public class DepartmentHintDialog extends BaseDialog<LdDilaogDepartmentHintBinding> {
    private String department;
    @Override
    public LdDilaogDepartmentHintBinding getViewBinding(LayoutInflater layoutInflater) {
        return LdDilaogDepartmentHintBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.btnOk.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on every start rather than once in onCreate, so a later show call with a different
        // name is what gets displayed.
        viewBinding.tvDepartment.setText(StringUtils.formatNull(department));
    }

    public void show(FragmentActivity act,String department){
        this.department = department;
        super.show(act);
    }
}
