/*
 * Second step of reporting. It reads the chosen ReportConstant and source from the Intent, shows
 * them, and lets the user attach up to four gallery images in a three-column grid. selectList is
 * shared with ReportImgAdapter and the picker, so refilling it in onActivityResult updates the
 * grid. A footer holder serves as the add-image tile. Submitting turns the selection into files
 * and sends them through the presenter's uploadBatch, with a loading indicator shown during the
 * call.
 */
package com.talnoLin.home.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talnoLin.home.adapter.ReportImgAdapter;
import com.talnoLin.home.adapter.holder.ReportAddImgHolder;
import com.talnoLin.home.databinding.ActivityReportDetailsBinding;
import com.talnoLin.home.databinding.ItemReportImgAddBinding;
import com.talnoLin.home.presenter.ReportPersenter;
import com.talnoLin.lib_corn.constant.ReportConstant;
import com.talnoLin.lib_corn.libs.GlideEngine;
import com.talnoLin.lib_corn.libs.TitleHelper;
import com.talnoLin.lib_corn.libs.permissions.OnPermissionCallBack;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportDetailsActivity extends BasePersenterAppCompatActivity<ReportPersenter> implements OnPermissionCallBack {

    /**
     * This request code links the PictureSelector launch in onPermissionSuccess to its handling in
     * onActivityResult.
     */
    private static final int CHOOSE_PHONE_CODE = 1000;

    private ActivityReportDetailsBinding viewBinding;

    private ReportConstant reportConstant;

    private ReportImgAdapter adapter;
    /**
     * The single list of chosen images. It is created once and never reassigned, because the
     * adapter and the picker's preselection both hold this same instance.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ReportAddImgHolder addImgHolder;

    @Override
    public View bindLayoutView() {
        viewBinding = ActivityReportDetailsBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtils.setFlags(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, Color.parseColor("#ffffff"));
        // The extra is read back as Serializable, matching how ReportActivity stores it. When it
        // is absent, the type labels keep their layout text.
        reportConstant = (ReportConstant) getIntent().getSerializableExtra("key_report_parent_type");
        if (reportConstant != null){
            viewBinding.tvReportParentType.setText(reportConstant.getParent());
            viewBinding.tvReportSubType.setText(reportConstant.getTitle());
        }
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

        adapter = new ReportImgAdapter(selectList);
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // The holder is inflated with the grid as parent but not attached, so it gets grid layout
        // params. The same holder is added as the footer and also given to the adapter through
        // setAddImgHolder.
        ItemReportImgAddBinding binding = ItemReportImgAddBinding.inflate(LayoutInflater.from(this),viewBinding.recyclerview,false);
        addImgHolder = new ReportAddImgHolder(binding,getActivity());
        adapter.addFooterView(addImgHolder);
        adapter.setAddImgHolder(addImgHolder);
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        viewBinding.btnSumbit.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                upload();
            }
        });
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    public void upload(){
        showLoading();
        // Each selected item becomes a File built from getRealPath. An empty selection sends an
        // empty list.
        List<File> files = new ArrayList<>();
        for(LocalMedia localMedia:selectList){
            File file = new File(localMedia.getRealPath());
            files.add(file);
        }
        // Both success and failure hide the loading indicator shown above, so it is cleared
        // whichever way the presenter answers.
        getPresenter().uploadBatch(files,new BridgeCallBack(){
            @Override
            public void success(Object data) {
                hideLoading();
            }

            @Override
            public void failed(String errCode, String errDes) {
                hideLoading();
            }
        });

    }

    @Override
    public void onPermissionSuccess(int requestCode) {
        // Opens an image-only gallery with multiple selection, allowing zero to four images, with
        // the current selectList preselected.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(4)
                .setMinSelectNum(0)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setSelectedData(selectList) //已经选中的数据，确定按钮时有效
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(CHOOSE_PHONE_CODE);

    }

    @Override
    public void onPermissionFailed(int requestCode) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case CHOOSE_PHONE_CODE:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                // The picker returns the whole selection, so the list is cleared and refilled
                // rather than appended to. A cancelled pick leaves it unchanged.
                selectList.clear();
                selectList.addAll(PictureSelector.obtainSelectorList(data));
                // At four images the add tile is removed. Below four it is added back only when
                // the footer list is empty, so it is never added twice; going from 4 images to 2,
                // for example, puts the tile back once.
                if (selectList.size() == 4){
                    adapter.removeFooterView(addImgHolder);
                }else{
                    if(adapter.getFooter().isEmpty()){
                        adapter.addFooterView(addImgHolder);
                    }
                }
                addImgHolder.updateCount(selectList.size());
                adapter.notifyData();
                break;
            default:
                break;
        }
    }
}
