/*
 * Result page shown after a submission. Both exit controls finish the page. The to_main button
 * asks ActivityJumpHelper to jump to the main activity with true. Clicks are dispatched by view
 * id, and the page opens without requiring login.
 */
package com.talnoLin.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

//提交结果页
public class SubmitResultsActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {

    private ImageView exitBtn;
    private TextView exitHint;
    private TextView titleName;
    private ImageView img;
    private TextView results;
    private TextView hint;
    private Button toMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatusNew(this);
        exitBtn = findViewById(R.id.exit_btn);
        exitHint = findViewById(R.id.exit_hint);
        titleName = findViewById(R.id.title_name);
        img = findViewById(R.id.img);
        results = findViewById(R.id.results);
        hint = findViewById(R.id.hint);
        toMain = findViewById(R.id.to_main);
        titleName.setVisibility(View.GONE);
        toMain.setOnClickListener(this);
        exitBtn.setOnClickListener(this);
        exitHint.setOnClickListener(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_submit_results;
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
        // All three wired views share this listener, so the view id tells them apart.
        int id = view.getId();
        if (id == R.id.exit_btn || id == R.id.exit_hint) {
            finish();
        } else if (id == R.id.to_main) {
            // This page is not finished here; what happens to it depends on jumpMainActivity.
            ActivityJumpHelper.getInstance().jumpMainActivity(true);
        }
    }
}
