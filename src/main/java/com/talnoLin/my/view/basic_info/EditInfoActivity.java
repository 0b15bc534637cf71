/*
 * Edits one free-text profile field chosen by the integer "type" extra, 1 to 4, prefilled from the
 * "string" extra. A text watcher removes spaces as the user types and keeps a live character
 * count. Confirm sends the text through the presenter method for that type, and isSuccess turns
 * the Boolean result into a toast, an EventBus post and a finish.
 */
package com.talnoLin.my.view.basic_info;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityEditInfoBinding;
import com.talnoLin.my.presenter.PersonalPagePresenter;

import org.greenrobot.eventbus.EventBus;

public class EditInfoActivity extends BasePersenterAppCompatActivity<PersonalPagePresenter> implements View.OnClickListener{

    private ActivityEditInfoBinding viewBind;
    /**
     * Selects both the title and the presenter call; defaults to 1 when the extra is absent, and
     * any value outside 1 to 4 leaves the title unset and makes confirm do nothing.
     */
    private int type;
    /**
     * Empty or null means a first entry, which switches the result toasts from the 修改 wording to
     * the 提交 wording.
     */
    private String initialText;//之前的简介

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(this.getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityEditInfoBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
        initialText = getIntent().getStringExtra("string");

        viewBind.back.setOnClickListener(this);
        viewBind.cancel.setOnClickListener(this);
        viewBind.confirm.setOnClickListener(this);

        // The watcher is attached before the initial setText, so the prefilled text is also
        // stripped and counted.
        viewBind.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // stripSpaces() may call setText, which runs this watcher again. The second pass finds no
                // spaces, so it stops after one level.
                stripSpaces(charSequence, viewBind.et);
                // Counts characters after stripping; for "a b" the field becomes "ab" and the
                // counter shows 2.
                viewBind.textNumber.setText(viewBind.et.length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        viewBind.et.setText(initialText);
        switch (type) {
            case 1:
                viewBind.titleName.setText("个人简历");
                break;
            case 2:
                viewBind.titleName.setText("专业擅长");
                break;
            case 3:
                viewBind.titleName.setText("研究成果");
                break;
            case 4:
                viewBind.titleName.setText("工作经历");
                break;
        }
    }

    /**
     * Removes every plain space character, leaving other whitespace, then rewrites the field and
     * puts the cursor at the end; "a b c" becomes "abc" with the cursor at 3, even when the space
     * was typed mid-text.
     */
    private void stripSpaces(CharSequence charSequence, EditText view) {
        boolean contains = charSequence.toString().contains(" ");
        if (contains) {
            String replace = charSequence.toString().replace(" ", "");
            if (!StringUtils.equals(replace, charSequence.toString())) {
                view.setText(replace);
                view.setSelection(replace.length());
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Back and cancel both close without saving; only confirm sends anything.
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.confirm) {
            // Each branch sends the current field text to a different presenter method; success
            // data must be a Boolean, which the cast unboxes before isSuccess. Failures show the
            // error and log code and description, keeping the screen open.
            switch (type) {
                case 1:
                    getPresenter().setModify(viewBind.et.getText().toString(), new BridgeCallBack() {
                        @Override
                        public void success(Object data) {
                            boolean isSuccess = (boolean) data;
                            isSuccess(isSuccess);

                        }

                        @Override
                        public void failed(String errCode, String errDes) {
                            ToastUtils.showToastL(errDes);
                            Logger.e(errCode + "   " + errDes);
                        }
                    });
                    break;
                case 2:
                    getPresenter().setProfessional(viewBind.et.getText().toString(), new BridgeCallBack() {
                        @Override
                        public void success(Object data) {
                            boolean isSuccess = (boolean) data;
                            isSuccess(isSuccess);
                        }

                        @Override
                        public void failed(String errCode, String errDes) {
                            ToastUtils.showToastL(errDes);
                            Logger.e(errCode + "   " + errDes);
                        }
                    });
                    break;
                case 3:
                    getPresenter().setAchievement(viewBind.et.getText().toString(), new BridgeCallBack() {
                        @Override
                        public void success(Object data) {
                            boolean isSuccess = (boolean) data;
                            isSuccess(isSuccess);
                        }

                        @Override
                        public void failed(String errCode, String errDes) {
                            ToastUtils.showToastL(errDes);
                            Logger.e(errCode + "   " + errDes);
                        }
                    });
                    break;
                case 4:
                    getPresenter().setWork(viewBind.et.getText().toString(), new BridgeCallBack() {
                        @Override
                        public void success(Object data) {
                            boolean isSuccess = (boolean) data;
                            isSuccess(isSuccess);
                        }

                        @Override
                        public void failed(String errCode, String errDes) {
                            ToastUtils.showToastL(errDes);
                            Logger.e(errCode + "   " + errDes);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * On success the String posted to EventBus lets subscribers such as
     * BasicInformationActivity.onEventBus reload, then the screen closes; on failure it stays open
     * so the user can retry.
     */
    private void isSuccess(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showToastL(TextUtils.isEmpty(initialText) ? "提交成功" : "修改成功");
            EventBus.getDefault().post("");
            finish();
        } else {
            ToastUtils.showToastL(TextUtils.isEmpty(initialText) ? "提交失败" : "修改失败");
        }
    }


    @Override
    public void initData() {

    }
}
