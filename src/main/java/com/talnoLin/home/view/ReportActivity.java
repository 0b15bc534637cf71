/*
 * First step of reporting content. The title is chosen from the key_report_from extra, and each of
 * nine buttons maps to one ReportConstant sub-type. A click reuses this activity's own Intent,
 * points it at ReportDetailsActivity and adds the chosen type, so extras such as key_report_from
 * are carried to the next screen.
 */
package com.talnoLin.home.view;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.talnoLin.home.databinding.ActivityReportBinding;
import com.talnoLin.lib_corn.constant.ReportConstant;
import com.talnoLin.lib_corn.libs.TitleHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BaseAppCompatActivity;

public class ReportActivity extends BaseAppCompatActivity {

    private ActivityReportBinding viewBinding;

    @Override
    public View bindLayoutView() {
        viewBinding = ActivityReportBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtils.setFlags(this,View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, Color.parseColor("#ffffff"));

        // -1 is the fallback when the extra is missing. It and any value outside 1 to 5 reach the
        // default branch, so no TitleHelper call is made. Values 2 and 4 share the comment-report
        // title, so from=4 gives the same title as from=2.
        int from = getIntent().getIntExtra("key_report_from",-1);
        switch (from){
            case 1:
                new TitleHelper().initTitle(this,"视频举报",true);
                break;
            case 2:
            case 4:
                new TitleHelper().initTitle(this,"评论举报",true);
                break;
            case 5:
                new TitleHelper().initTitle(this,"直播举报",true);
                break;
            case 3:
                new TitleHelper().initTitle(this,"图文举报",true);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
    }

    /**
     * One listener instance is shared by all nine buttons, and the clicked view decides the
     * sub-type. For example, a click on btnType3 yields REPORT_SUB_TYPE_3.
     */
    private OnViewSafeClickListener listener = new OnViewSafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            ReportConstant reportConstant = null;
            if (view == viewBinding.btnType1){
                reportConstant = ReportConstant.REPORT_SUB_TYPE_1;
            }else if (view == viewBinding.btnType2){
                reportConstant = ReportConstant.REPORT_SUB_TYPE_2;
            }else if (view == viewBinding.btnType3){
                reportConstant = ReportConstant.REPORT_SUB_TYPE_3;
            }else if (view == viewBinding.btnType4){
                reportConstant = ReportConstant.REPORT_SUB_TYPE_4;
            }else if (view == viewBinding.btnType5){
                reportConstant = ReportConstant.REPORT_SUB_TYPE_5;
            }else if (view == viewBinding.btnType6){
                reportConstant = ReportConstant.REPORT_SUB_TYPE_6;
            }else if (view == viewBinding.btnType7){
                reportConstant = ReportConstant.REPORT_SUB_TYPE_7;
            }else if (view == viewBinding.btnType8){
                reportConstant = ReportConstant.REPORT_SUB_TYPE_8;
            }else if (view == viewBinding.btnType9){
                reportConstant = ReportConstant.REPORT_SUB_TYPE_9;
            }
            // getIntent returns the Intent that started this screen, so setClass and putExtra
            // change that same object. A second click overwrites key_report_parent_type with the
            // new choice.
            Intent intent = getIntent();
            intent.setClass(getActivity(),ReportDetailsActivity.class);
            intent.putExtra("key_report_parent_type",reportConstant);
            startActivity(intent);
        }
    };

    @Override
    public void initListener() {
        viewBinding.btnType1.setOnClickListener(listener);
        viewBinding.btnType2.setOnClickListener(listener);
        viewBinding.btnType3.setOnClickListener(listener);
        viewBinding.btnType4.setOnClickListener(listener);
        viewBinding.btnType5.setOnClickListener(listener);
        viewBinding.btnType6.setOnClickListener(listener);
        viewBinding.btnType7.setOnClickListener(listener);
        viewBinding.btnType8.setOnClickListener(listener);
        viewBinding.btnType9.setOnClickListener(listener);
    }


    @Override
    protected boolean isMustLogin() {
        return true;
    }
}
