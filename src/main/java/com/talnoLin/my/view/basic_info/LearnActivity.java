/*
 * Adds or edits one education entry: school, major, and a start and end month. An
 * EducationInfosDTO passed in the intent under "date" switches the screen to edit mode, which
 * fills the fields, relabels the buttons to delete and save, and seeds the picker indices; without
 * it the screen adds a new entry. Start and end are chosen on a year/month wheel that show()
 * builds anew each time. The four index fields keep the last accepted picks so that each new pick
 * can be checked against the other end. Saving and deleting go through PersonalPagePresenter
 * callbacks; on success an empty string is posted on the default EventBus and the screen closes.
 */
package com.talnoLin.my.view.basic_info;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talnoLin.lib_corn.entity.my.intro.EducationInfosDTO;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.TimeCycleUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityLearnBinding;
import com.talnoLin.my.presenter.PersonalPagePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:修改教育经历
 * 包含:添加修改两种状态
 */
public class LearnActivity extends BasePersenterAppCompatActivity<PersonalPagePresenter> implements View.OnClickListener {
    private ActivityLearnBinding viewBind;
    /**
     * Entry being edited, read from the "date" extra; null means add mode. The delete-or-cancel,
     * update-or-create and toast-text choices all test this field.
     */
    private EducationInfosDTO date;
    /**
     * Picker from the latest show() call; the select and confirm callbacks reach it through this
     * field, so they always act on the newest instance.
     */
    private OptionsPickerView option;
    /**
     * Wheel columns refilled by show(): years from 1920 up to the current year plus 19, and months
     * 1 to 12. A year's index is year minus 1920 and a month's index is month minus 1, the same
     * mapping initView uses.
     */
    private List<Integer> yearList = new ArrayList<>();
    private List<Integer> monthList = new ArrayList<>();
    /**
     * Wheel indices of the last accepted start (year, month) and end (year, month); -1 means none
     * is chosen yet, which turns off the ordering check for the other end.
     */
    private int startOption = -1;
    private int startOption2 = -1;
    private int endOption = -1;
    private int endOption2 = -1;
    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), 8192,getResources().getColor(R.color.white));
        viewBind = ActivityLearnBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        // Filling the fields also seeds the indices below from the stored strings, so a new pick
        // in edit mode is compared against the saved range.
        date = (EducationInfosDTO) getIntent().getSerializableExtra("date");
        if (date != null) {
            viewBind.endTime.setText(date.getEndDate());
            viewBind.startTime.setText(date.getStatDate());
            viewBind.school.setText(date.getCollege());
            viewBind.major.setText(date.getMajor());
            viewBind.title.setText("修改教育经历");
            viewBind.cancel.setText("删除");
            viewBind.confirm.setText("保存");
            // Turns the stored year and month back into wheel indices: year minus 1920 and month
            // minus 1, so year 1920 becomes 0 and month 12 becomes 11.
            startOption = Integer.valueOf(TimeCycleUtils.timeCycle2(date.getStatDate(), "yyyy"))-1920;
            startOption2 = Integer.valueOf(TimeCycleUtils.timeCycle2(date.getStatDate(), "MM"))-1;
            endOption = Integer.valueOf(TimeCycleUtils.timeCycle2(date.getEndDate(), "yyyy"))-1920;
            endOption2 = Integer.valueOf(TimeCycleUtils.timeCycle2(date.getEndDate(), "MM"))-1;
        } else {
            // Add mode: the indices stay -1, so the first start or end picked is accepted without
            // a comparison.
            viewBind.cancel.setText("取消");
            viewBind.confirm.setText("完成");
        }
        viewBind.back.setOnClickListener(this);
        viewBind.startTime.setOnClickListener(this);
        viewBind.endTime.setOnClickListener(this);
        viewBind.cancel.setOnClickListener(this);
        viewBind.confirm.setOnClickListener(this);
        //检测输入框去除空格
        viewBind.school.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                stripSpaces(charSequence,viewBind.school);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBind.major.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                stripSpaces(charSequence,viewBind.major);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Removes every ASCII space from the field. Setting the text fires the watcher again, but the
     * new text has no space, so the second pass does nothing and the re-entry stops after one
     * level. The cursor is moved to the end because setText would otherwise reset it; typing "a b"
     * leaves "ab" with the cursor after b. Tabs and other whitespace characters are kept.
     */
    private void stripSpaces(CharSequence charSequence, EditText view) {
        boolean contains = charSequence.toString().contains(" ");
        if (contains) {
            String replace = charSequence.toString().replace(" ", "");
            boolean equals = StringUtils.equals(replace, charSequence.toString());
            if (!equals) {
                view.setText(replace);
                view.setSelection(replace.length());
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.start_time) {
            //选择开始时间
            show(1);
        } else if (id == R.id.end_time) {
            //选择结束时间
            show(2);
        } else if (id == R.id.cancel) {
            //删除
            if (date != null) {
                // Edit mode: this button reads delete and opens the confirmation dialog; in add
                // mode it reads cancel and just closes the screen.
                setDialog();
            } else {

                            finish();
            }
        } else if (id == R.id.confirm) {
            //保存
            if (TextUtils.isEmpty(viewBind.school.getText().toString())) {
                // Checks run in this order and only the first empty field is reported. Spaces are
                // stripped as the user types, so a field that held only spaces is already empty
                // here.
                ToastUtils.showToastL("请输入学校");
            } else if (TextUtils.isEmpty(viewBind.major.getText().toString())) {
                ToastUtils.showToastL("请输入专业");
            } else if (TextUtils.isEmpty(viewBind.startTime.getText().toString())) {
                ToastUtils.showToastL("请选择开始时间");
            } else if (TextUtils.isEmpty(viewBind.endTime.getText().toString())) {
                ToastUtils.showToastL("请选择结束时间");
            } else {
                // Sends the texts as shown, so dates go out as year, dash, month with no zero
                // padding; the id is the edited entry's id, or an empty string when adding.
                getPresenter().setLearn(viewBind.school.getText().toString(), viewBind.major.getText().toString(), viewBind.startTime.getText().toString(), viewBind.endTime.getText().toString(), date != null ? date.getId() : "", new BridgeCallBack() {
                    @Override
                    public void success(Object data) {
                        // The callback data is cast to boolean and true is treated as success. An
                        // empty string is then posted on the default EventBus for String
                        // subscribers, and the screen closes only in this branch; false keeps the
                        // form open for another try.
                        boolean isSuccess = (boolean) data;
                        if (isSuccess) {
                            ToastUtils.showToastL(date != null ? "修改成功" : "提交成功");
                            EventBus.getDefault().post("");

                                finish();
                        } else {
                            ToastUtils.showToastL(date != null ? "修改失败" : "提交失败");
                        }
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        // Shows errDes, logs errCode and leaves the form open.
                        ToastUtils.showToastL(errDes);
                        Logger.e(errCode);
                    }
                });
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Builds a new picker on each call. Both columns are cleared before they are refilled, so
     * opening the picker again adds no duplicates. type 1 sets the start and type 2 sets the end.
     */
    public void show(int type) {
        monthList.clear();
        yearList.clear();
        for (int i = 1; i <= 12; i++) {
            monthList.add(i);
        }
        // The upper bound is exclusive, so the last year offered is the current year plus 19.
        for (int i = 1920; i < getCurrentYear()+20; i++) {
            yearList.add(i);
        }
        option = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The month is joined without zero padding, so month 3 gives text ending in "-3".
                String time =  yearList.get(options1) + "-" + monthList.get(options2);
                switch (type) {
                    case 1:
                        //开始时间
                        // The indices are stored only when the pick is accepted, and the
                        // comparison uses this pick. While no end is chosen yet (-1), any start is accepted.
                        if (endOption == -1 || endOption2 == -1) {
                            startOption = options1;
                            startOption2 = options2;
                            viewBind.startTime.setText(time);
                            option.dismiss();
                        } else {
                            // Accepts a start in an earlier year than the end, or in the same year
                            // at the same or an earlier month. With end indices (100, 5), starts
                            // (100, 5) and (99, 11) pass and (100, 6) is rejected. The code
                            // dismisses only on an accepted pick; a rejected one shows a toast and
                            // leaves the picker open.
                            if (options1 == endOption && options2 <= endOption2 || options1 < endOption) {
                                startOption = options1;
                                startOption2 = options2;
                                viewBind.startTime.setText(time);
                                option.dismiss();
                            } else {
                                ToastUtils.showToastL("开始时间不可大于结束时间");
                            }
                        }
                        break;
                    case 2:
                        //结束时间
                        if (startOption == -1 || startOption2 == -1) {
                            endOption = options1;
                            endOption2 = options2;
                            viewBind.endTime.setText(time);
                            option.dismiss();
                        } else {
                            // Mirror of the start check: the end must be in a later year than the
                            // start, or in the same year at the same or a later month. A start and
                            // end in the same month are allowed.
                            if (startOption == options1 && startOption2 <= options2 || startOption < options1) {
                                endOption = options1;
                                endOption2 = options2;
                                viewBind.endTime.setText(time);
                                option.dismiss();
                            } else {
                                ToastUtils.showToastL("开始时间不可大于结束时间");
                            }
                        }
                        break;
                }
            }
        })
                .setLayoutRes(R.layout.select_time_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout's confirm button calls returnData() to hand the
                        // current wheel positions to the select listener above, which decides
                        // whether to accept and dismiss.
                        View confirm = v.findViewById(R.id.confirm);
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                option.returnData();
                            }
                        });
                        // The column labels depend on type, so one layout serves both start and
                        // end.
                        TextView year = (TextView) v.findViewById(R.id.year);
                        TextView month = (TextView) v.findViewById(R.id.month);
                        switch (type) {
                            case 1:
                                year.setText("开始年份");
                                month.setText("开始月份");
                                break;
                            case 2:
                                year.setText("结束年份");
                                month.setText("结束月份");
                                break;
                        }
                    }
                })
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setSelectOptions(getCurrentYear()-1920, getCurrentMon() - 1, 0)  //设置默认选中项
                .setTextColorOut(Color.parseColor("#A0A3BD"))
                .setDividerColor(0)
                .setBgColor(0)
                .isCenterLabel(true)
                .build();
        // The wheels open at the current year and month from the clock, as set by setSelectOptions
        // above, not at the last accepted pick. setNPicker makes the two columns independent with
        // no third column.
        option.setNPicker(yearList, monthList, null);
        option.show();
    }

    /**
     * Confirmation dialog for deleting the entry being edited. It is only reached when date is
     * non-null, and the deleteLearn call relies on that. setCancelable(false) means back or a tap
     * outside won't close it; only its two buttons do.
     */
    private void setDialog() {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LinearLayout del = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dailog_hint_layout, null);
            builder.setView(del);
            TextView msgtv = (TextView) del.findViewById(R.id.msg);
            msgtv.setText("是否删除此进修经历？");
            TextView cancel = (TextView) del.findViewById(R.id.cancel);
            TextView confirm = (TextView) del.findViewById(R.id.confirm);
            del.setBackgroundResource(R.drawable.white_round_bg);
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
                    // The dialog is dismissed right after the request is sent, without waiting for
                    // the result; the screen finishes only if the callback reports true.
                    getPresenter().deleteLearn(date.getId(), new BridgeCallBack() {
                        @Override
                        public void success(Object data) {
                            boolean isSuccess = (boolean) data;
                            if (isSuccess) {
                                ToastUtils.showToastL("删除成功");
                                EventBus.getDefault().post("");
                                finish();
                            } else {
                                ToastUtils.showToastL("删除失败");
                            }
                        }

                        @Override
                        public void failed(String errCode, String errDes) {
                            ToastUtils.showToastL(errDes);
                            Logger.e(errCode);
                        }
                    });
                    alertDialog.dismiss();
                }
            });
            alertDialog.setCancelable(false);
            alertDialog.show();
            // The width is fixed at 300dp converted to pixels and applied to the window after
            // show().
            WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
            lp.width = UnitConversionUtils.dip2px(this, 300);
        alertDialog.getWindow().setAttributes(lp);
    }

    //获取当前年份
    public static int getCurrentYear() {
        // Formats the current moment with "yyyy" in the default locale and time zone, then parses
        // the digits back to an int; getCurrentMon does the same with "MM" and returns 1 to 12.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        java.util.Date date = new Date();
        String s = sdf.format(date);
        return Integer.valueOf(s);
    }
    //获取当前月份
    public static int getCurrentMon() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        java.util.Date date = new Date();
        String s = sdf.format(date);
        return Integer.valueOf(s);
    }
}
