/*
 * Lets the user create, edit or delete an education entry made of school, major, degree, and a
 * start and end year-month. An EducationInfosDTO passed under the "date" extra switches on edit
 * mode: it prefills the fields, seeds the picker indices from the stored dates, and turns cancel
 * into a confirmed delete. The degree comes from a PublicSelectStyleDialog with three fixed
 * choices. Both dates come from a two-column year/month picker built by show, which keeps the
 * start no later than the end by means of four shared index fields. Saving checks that all five
 * fields are filled, then calls PersonalPagePresenter; a true result posts an EventBus event and
 * finishes.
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
import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.entity.my.intro.EducationInfosDTO;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.PublicSelectStyleDialog;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.TimeCycleUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityTeachBinding;
import com.talnoLin.my.presenter.PersonalPagePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeachActivity extends BasePersenterAppCompatActivity<PersonalPagePresenter> implements View.OnClickListener {
    private ActivityTeachBinding viewBind;
    private PublicSelectStyleDialog publicSelectDialog;
    /**
     * Record being edited; null means create mode, and this decides the button labels, the delete
     * path and the id sent on save.
     */
    private EducationInfosDTO date;
    private OptionsPickerView option;
    /**
     * These lists back the picker's two columns and are refilled on every call to show, so an
     * index chosen in the picker reads straight out of them.
     */
    private List<Integer> yearList = new ArrayList<>();
    private List<Integer> monthList = new ArrayList<>();
    /**
     * Picker indices of the chosen start and end. The year index is the year minus 1920 and the
     * month index is the month minus 1, so year 1920 is 0 and month 3 is 2. A value of -1 means
     * not chosen yet. They persist across picker openings so that each end can be checked against
     * the other.
     */
    private int startOption = -1;
    private int startOption2 = -1;
    private int endOption = -1;
    private int endOption2 = -1;
    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(),8192, getResources().getColor(R.color.white));
        viewBind = ActivityTeachBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        date = (EducationInfosDTO)getIntent().getSerializableExtra("date");
        if(date!=null){
            viewBind.endTime.setText(date.getEndDate());
            viewBind.startTime.setText(date.getStatDate());
            viewBind.educationTx.setText(date.getEducation());
            viewBind.school.setText(date.getCollege());
            viewBind.major.setText(date.getMajor());
            viewBind.title.setText("修改教育经历");
            viewBind.cancel.setText("删除");
            viewBind.confirm.setText("保存");
            // Edit mode seeds the indices with the same 1920 and 1 offsets that yearList and
            // monthList use, so the first comparison in show already has both ends.
            // Integer.valueOf throws if the extracted text is not a number.
            startOption = Integer.valueOf(TimeCycleUtils.timeCycle2(date.getStatDate(),"yyyy"))-1920;
            startOption2 = Integer.valueOf(TimeCycleUtils.timeCycle2(date.getStatDate(),"MM"))-1;
            endOption = Integer.valueOf(TimeCycleUtils.timeCycle2(date.getEndDate(),"yyyy"))-1920;
            endOption2 = Integer.valueOf(TimeCycleUtils.timeCycle2(date.getEndDate(),"MM"))-1;
        }else{
            viewBind.cancel.setText("取消");
            viewBind.confirm.setText("完成");
        }
        publicSelectDialog = new PublicSelectStyleDialog(1, true);
        publicSelectDialog.setColor(Color.parseColor("#000000"));
        publicSelectDialog.setSelectColor(Color.parseColor("#2F80ED"));
        publicSelectDialog.setTitle("学历");
        // The preset mark follows the degree text currently shown, which in edit mode is the
        // stored value; any other text, including the empty field in create mode, starts with
        // nothing marked.
        switch(viewBind.educationTx.getText().toString()){
            case "本科":
                publicSelectDialog.addItem(new PublicSelect(true, "本科"));
                publicSelectDialog.addItem(new PublicSelect(false, "硕士"));
                publicSelectDialog.addItem(new PublicSelect(false, "博士"));
                break;
            case "硕士":
                publicSelectDialog.addItem(new PublicSelect(false, "本科"));
                publicSelectDialog.addItem(new PublicSelect(true, "硕士"));
                publicSelectDialog.addItem(new PublicSelect(false, "博士"));
                break;
            case "博士":
                publicSelectDialog.addItem(new PublicSelect(false, "本科"));
                publicSelectDialog.addItem(new PublicSelect(false, "硕士"));
                publicSelectDialog.addItem(new PublicSelect(true, "博士"));
                break;
            default:
                publicSelectDialog.addItem(new PublicSelect(false, "本科"));
                publicSelectDialog.addItem(new PublicSelect(false, "硕士"));
                publicSelectDialog.addItem(new PublicSelect(false, "博士"));
                break;
        }
        viewBind.back.setOnClickListener(this);
        viewBind.startTime.setOnClickListener(this);
        viewBind.endTime.setOnClickListener(this);
        viewBind.cancel.setOnClickListener(this);
        viewBind.confirm.setOnClickListener(this);
        viewBind.education.setOnClickListener(this);
        // Picking an item only copies its name into educationTx; the value sent on save is read
        // back from that view.
        publicSelectDialog.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect item) {
                viewBind.educationTx.setText(item.getName());
                return true;
            }
        });
        viewBind.school.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers call stripSpaces on every change; its setText re-triggers the
                // watcher, and the second pass finds no space and stops.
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
     * Removes every space and puts the cursor at the end. The field is rewritten only when a space
     * was found, because setText re-enters onTextChanged and an unconditional rewrite would never
     * stop.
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
        }else if(id == R.id.start_time){
            // Type 1 edits the start date and type 2 the end date; show uses the type to pick
            // which indices, column labels and text view to update.
            show(1);
        }else if(id == R.id.end_time){
            show(2);
        }else if(id == R.id.education){
            publicSelectDialog.show(this);
        }else if (id == R.id.cancel) {
            if(date!=null){
                setDialog();
            }else{
                finish();
            }
        }else if(id == R.id.confirm){
            // The checks run in field order and stop at the first empty field, so only one toast
            // appears. Because spaces are stripped while typing, a school or major made only of
            // spaces counts as empty.
            if(TextUtils.isEmpty(viewBind.school.getText().toString())){
                ToastUtils.showToastL("请输入学校");
                return;
            }
            if(TextUtils.isEmpty(viewBind.major.getText().toString())){
                ToastUtils.showToastL("请输入专业");
                return;
            }
            if(TextUtils.isEmpty(viewBind.educationTx.getText().toString())){
                ToastUtils.showToastL("请选择学历");
                return;
            }
            // The dates are sent exactly as displayed, in the unpadded year-month text written by
            // show.
            if(TextUtils.isEmpty(viewBind.startTime.getText().toString())){
                ToastUtils.showToastL("请选择开始时间");
                return;
            }
            if(TextUtils.isEmpty(viewBind.endTime.getText().toString())){
                ToastUtils.showToastL("请选择结束时间");
                return;
            }
            // The last argument is the record id when editing and an empty string when creating,
            // so one call both adds and updates.
            getPresenter().setEducation(viewBind.school.getText().toString(), viewBind.major.getText().toString(), viewBind.educationTx.getText().toString(),
                    viewBind.startTime.getText().toString(), viewBind.endTime.getText().toString(), date!=null?date.getId():"", new BridgeCallBack() {
                @Override
                public void success(Object data) {
                    // The data must be a Boolean, since the cast unboxes it. Only true closes the
                    // screen; false keeps the form for a retry.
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
     * Builds a fresh picker on each call. If the current year is Y, yearList holds 1920 through
     * Y+19, which is Y-1900 entries, and monthList holds 1 to 12. The picker opens on the current
     * year and month, not on the stored start or end indices.
     */
    public void show(int type) {
        monthList.clear();
        yearList.clear();
        for (int i = 1; i <= 12; i++) {
            monthList.add(i);
        }
        for (int i = 1920; i < getCurrentYear()+20; i++) {
            yearList.add(i);
        }
        option = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The label is built from list values without zero padding, so year index 10 with
                // month index 2 gives "1930-3".
                String text = yearList.get(options1) + "-" + monthList.get(options2);
                switch(type){
                    case 1:
                        // The previous indices are kept so a rejected choice can be rolled back,
                        // leaving the field and stored state unchanged while the picker stays
                        // open.
                        int prevStart = startOption;
                        int prevStart2 = startOption2;
                        startOption = options1;
                        startOption2 = options2;
                        // With no end chosen yet, any start is accepted without comparison.
                        if(endOption == -1 || endOption2 == -1){
                            viewBind.startTime.setText(text);
                            option.dismiss();
                            return;
                        }
                        // A choice is rejected when the start year index is above the end's, or
                        // when the years match and the start month is later; an equal year and
                        // month pass. Example: start 10,4 against end 10,2 fails the inner test
                        // and 10>=10 holds, so it is rejected. Start 9,11 against end 10,0 passes
                        // because 9>=10 is false.
                        if (!(startOption == endOption && startOption2 <= endOption2) &&
                                startOption >= endOption) {
                            startOption = prevStart;
                            startOption2 = prevStart2;
                            ToastUtils.showToastL("开始时间不可大于结束时间");
                        } else {
                            viewBind.startTime.setText(text);
                            option.dismiss();
                        }
                        break;
                    case 2:
                        int prevEnd = endOption;
                        int prevEnd2 = endOption2;
                        endOption = options1;
                        endOption2 = options2;
                        // With no start chosen yet, any end is accepted without comparison.
                        if(startOption == -1 || startOption2 == -1){
                            viewBind.endTime.setText(text);
                            option.dismiss();
                            return;
                        }
                        // Same ordering rule as for the start, with the end now being the side
                        // that moved.
                        if (!(startOption == endOption && startOption2 <= endOption2) &&
                                startOption >= endOption) {
                            endOption = prevEnd;
                            endOption2 = prevEnd2;
                            ToastUtils.showToastL("开始时间不可大于结束时间");
                        } else {
                            viewBind.endTime.setText(text);
                            option.dismiss();
                        }
                        break;
                }
            }
        }).setLayoutRes(R.layout.select_time_dialog, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout's confirm view calls returnData, which delivers the current
                // wheel positions to onOptionsSelect above. The picker is dismissed only there,
                // once validation passes, so a rejected choice keeps it open.
                View viewById = v.findViewById(R.id.confirm);
                viewById.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // option is read at click time, by which point build() has already
                        // assigned it.
                        option.returnData();
                    }
                });
                TextView year = v.findViewById(R.id.year);
                TextView month = v.findViewById(R.id.month);
                switch(type){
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
        }).setLineSpacingMultiplier(2.5f).setContentTextSize(18).setSelectOptions(getCurrentYear() - 1920, getCurrentMon() - 1, 0).setTextColorOut(Color.parseColor("#A0A3BD")).setDividerColor(0x00000000).setBgColor(0x00000000).isCenterLabel(true).build();
        // The year and month lists become two columns that are not linked; the third column is
        // null, so options3 is never used.
        option.setNPicker(yearList, monthList, null);
        option.show();
    }
    /**
     * Builds a confirmation dialog from dailog_hint_layout; it is not cancelable, so only its own
     * two views close it. The width is set after show() so the 300 dp value applies to the
     * displayed window.
     */
    private void setDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dailog_hint_layout, null);
        builder.setView(view);
        TextView msg =  view.findViewById(R.id.msg);
        msg.setText("是否删除此教育经历？");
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
                // date is non-null here because setDialog is called only in edit mode.
                getPresenter().deleteEducation(date.getId(), new BridgeCallBack() {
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
                // The dialog closes once the delete request is sent, without waiting for the
                // result; the screen finishes only on a true result.
                alertDialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = UnitConversionUtils.dip2px(this,300);
        alertDialog.getWindow().setAttributes(params);
    }
    /**
     * 获取当前年份
     **/
    public static int getCurrentYear() {
        // Formats the current time with a year pattern and parses it; show uses the result for the
        // upper bound of yearList and for the initial year index.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String format = simpleDateFormat.format(date);
        int year = Integer.valueOf(format);
        return year;
    }
    /**
     * Returns the current month as 1 to 12; show subtracts 1 to get the initial month index.
     */
    public static int getCurrentMon() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
        Date date = new Date();
        String format = simpleDateFormat.format(date);
        int year = Integer.valueOf(format);
        return year;
    }
}
