/*
 * Shows a failure screen whose wording is chosen by the int extra "type". All setup happens in
 * onCreate after super.onCreate; initView and initData are empty. Types 1 to 5 each set a hint
 * text, and only type 3 also hides the msg view. Other values leave the layout's own text and
 * visibility unchanged. The title is hidden in every case, and the exit button and cancel button
 * close the screen.
 */
package com.talnoLin.login.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.login.R;

public class FailedActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {

    private ImageView exitBtn;
    private TextView exitHint;
    private TextView titleName;
    private ImageView img;
    private TextView msg;
    private TextView hint;
    private Button cancel;

    @Override
    public int bindLayout() {
        return R.layout.activity_failed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar is set after super.onCreate, once the layout from bindLayout is on
        // screen.
        StatusBarUtils.setTranslucentStatusNew(this);

        // If the launching intent has no "type" extra, the value defaults to 1 and the first
        // message ("not in the staff list") is shown.
        int type = getIntent().getIntExtra("type", 1);

        // These lookups follow super.onCreate so the layout from bindLayout is already in place.
        exitBtn = findViewById(R.id.exit_btn);
        exitHint = findViewById(R.id.exit_hint);
        titleName = findViewById(R.id.title_name);
        img = findViewById(R.id.img);
        msg = findViewById(R.id.msg);
        hint = findViewById(R.id.hint);
        cancel = findViewById(R.id.cancel);

        // The title is hidden whatever the type.
        titleName.setVisibility(View.GONE);

        exitBtn.setOnClickListener(this);
        exitHint.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // For example, type 3 hides msg and shows the resigned-account text, while type 7 falls to
        // default and keeps whatever the layout defines.
        switch (type) {
            case 1:
                msg.setVisibility(View.VISIBLE);
                hint.setText("您不在员工表，请联系HR");
                break;
            case 2:
                msg.setVisibility(View.VISIBLE);
                hint.setText("员工手机号，无法注册为医生");
                break;
            case 3:
                msg.setVisibility(View.GONE);
                hint.setText("您已离职，无法注册登录");
                break;
            case 4:
                msg.setVisibility(View.VISIBLE);
                hint.setText("您不在员工表，请先联系HR");
                break;
            case 5:
                msg.setVisibility(View.VISIBLE);
                hint.setText("您暂时没开通权限，请联系直属上级报名参加试点");
                break;
            default:
                break;

        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // exit_btn and cancel both finish the screen; exit_hint also has this listener, but
        // neither id matches it, so tapping it does nothing.
        if (id == R.id.exit_btn || id == R.id.cancel) {
            finish();
        }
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
}
