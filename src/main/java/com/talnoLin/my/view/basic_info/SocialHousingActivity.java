/*
 * Lets the user create a new social-position entry, or edit and delete an existing one, using a
 * name field and a position field. A SocialServiceInfosDTO passed under the "date" intent extra
 * switches the screen to edit mode: the fields are prefilled, the cancel button becomes a delete
 * that asks for confirmation, and saving sends the record's id. Without that extra, saving sends
 * an empty id and cancel just closes the screen. Spaces are removed from both fields as they are
 * typed. Save and delete go through PersonalPagePresenter, and a true result posts an EventBus
 * event and finishes the activity.
 */
package com.talnoLin.my.view.basic_info;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.my.intro.SocialServiceInfosDTO;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivitySocialHousingBinding;
import com.talnoLin.my.presenter.PersonalPagePresenter;

import org.greenrobot.eventbus.EventBus;

public class SocialHousingActivity extends BasePersenterAppCompatActivity<PersonalPagePresenter> implements View.OnClickListener {
    private ActivitySocialHousingBinding viewBind;
    /**
     * Record being edited, read from the intent in initView; null means a new entry, and every
     * later choice between edit and create mode tests this field.
     */
    private SocialServiceInfosDTO date;
    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(),8192, getResources().getColor(R.color.white));
        // viewBind has to be set here because initView, the text watchers and onClick all read it.
        viewBind = ActivitySocialHousingBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        // A missing extra yields null, which puts the screen in create mode.
        date = (SocialServiceInfosDTO)getIntent().getSerializableExtra("date");
        if(date!=null){
            viewBind.school.setText(date.getOrganization());
            viewBind.major.setText(date.getPosition());
            viewBind.title.setText("修改社会任职");
            viewBind.cancel.setText("删除");
            viewBind.confirm.setText("保存");
        }else{
            viewBind.cancel.setText("取消");
            viewBind.confirm.setText("完成");
        }
        viewBind.back.setOnClickListener(this);
        viewBind.cancel.setOnClickListener(this);
        viewBind.confirm.setOnClickListener(this);
        // Both watchers call stripSpaces on every change; its setText fires the watcher again, but
        // that second pass finds no space and stops.
        viewBind.school.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                stripSpaces(s,viewBind.school);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBind.major.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                stripSpaces(s,viewBind.major);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Removes every space from the field and moves the cursor to the end, even if the space was
     * typed mid-text. The field is rewritten only when a space was found, since setText re-enters
     * onTextChanged and an unconditional rewrite would never stop. Example: typing "ab c" turns
     * the field into "abc", with the cursor after "c".
     */
    private void stripSpaces(CharSequence s,EditText editText) {
        boolean con = s.toString().contains(" ");
        if (con) {
            String stripped = s.toString().replace(" ", "");
            if (!StringUtils.equals(stripped, s.toString())) {
                editText.setText(stripped);
                editText.setSelection(stripped.length());
            }
        }
    }
    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.back){
            finish();
        }else if (id == R.id.cancel) {
            if(date!=null){
                setDialog();
            }else{
                finish();
            }
        } else if (id == R.id.confirm) {
            // Spaces are already stripped by stripSpaces(), so a field holding only spaces counts as empty
            // here.
            if(TextUtils.isEmpty(viewBind.school.getText().toString())){
                ToastUtils.showToastL("请输入名称");
                return;
            }
            if(TextUtils.isEmpty(viewBind.major.getText().toString())){
                ToastUtils.showToastL("请输入任职职位");
                return;
            }
            // The id argument is the existing record's id when editing and an empty string when
            // creating, so one presenter call covers both.
            getPresenter().setSocial(viewBind.school.getText().toString(), viewBind.major.getText().toString(), date!=null?date.getId():"", new BridgeCallBack() {
                @Override
                public void success(Object data) {
                    // The callback data must be a Boolean, because the cast unboxes it and any
                    // other type or null throws here. Only true closes the screen; false leaves
                    // the form open for another try.
                    boolean data1 = (boolean)data;
                    if(data1){
                        ToastUtils.showToastL(date!=null?"修改成功":"提交成功");
                        EventBus.getDefault().post("");
                        finish();
                    }else{
                        ToastUtils.showToastL(date!=null?"修改失败":"提交失败");
                    }
                }

                @Override
                public void failed(String code, String msg) {
                    ToastUtils.showToastL(msg);
                    Logger.e(code);
                }
            });
        }
    }
    /**
     * Builds a confirmation dialog from dailog_hint_layout, driven by that layout's own cancel and
     * confirm views. It is not cancelable, so only those two views close it. The 300 dp width is
     * applied after show(), so it takes effect on the displayed window.
     */
    private void setDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dailog_hint_layout, null);
        builder.setView(view);
        TextView msg =  view.findViewById(R.id.msg);
        msg.setText("是否删除此社会任职？");
        TextView cancel = view.findViewById(R.id.cancel);
        TextView confirm = view.findViewById(R.id.confirm);
        view.setBackgroundResource(R.drawable.white_round_bg);
        AlertDialog alertDialog = builder.create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // date is non-null here because setDialog is reached only from edit mode.
                getPresenter().deleteSocial(date.getId(), new BridgeCallBack() {
                    @Override
                    public void success(Object data) {
                        boolean data1 = (boolean)data;
                        if(data1){
                            ToastUtils.showToastL("删除成功");
                            EventBus.getDefault().post("");
                            finish();
                        }else{
                            ToastUtils.showToastL("删除失败");
                        }
                    }

                    @Override
                    public void failed(String code, String msg) {
                        ToastUtils.showToastL(msg);
                        Logger.e(code);
                    }
                });
                // The dialog closes as soon as the delete request starts, without waiting for the
                // callback; the activity itself finishes only on a true result.
                alertDialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = UnitConversionUtils.dip2px(this,300);
        alertDialog.getWindow().setAttributes(params);
    }
}
