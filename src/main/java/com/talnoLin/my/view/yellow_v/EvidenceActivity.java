/*
 * Collects two certificate images, the practising one and the post one, from the gallery or the
 * camera. Each is uploaded through the presenter, and on submit the resulting URLs and local paths
 * are posted on EventBus before the screen closes. The type field records which slot was tapped
 * and is read again when an upload succeeds, tying the bottom sheet, the picker result and the
 * upload together. Gallery picks return through onActivityResult and camera shots through a result
 * listener, and both end in upload. Submit requires the first image; the second is optional.
 */
package com.talnoLin.my.view.yellow_v;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.talnoLin.lib_corn.libs.GlideEngine;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityEvidenceBinding;
import com.talnoLin.my.presenter.YellowPresenter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EvidenceActivity extends BasePersenterAppCompatActivity<YellowPresenter> implements View.OnClickListener {

    private ActivityEvidenceBinding viewBind;
    /**
     * Request code for the gallery picker; onActivityResult handles results carrying only this
     * code.
     */
    private int REQUEST_CAMERA_CODE_IMG = 1002;
    private int REQUEST_CAMERA_CODE_IMG2 = 1003;
    /**
     * The bottom sheet currently shown, or null once closePopupWindow has dismissed it.
     */
    private PopupWindow pop;
    /**
     * Slot chosen by the last tap: 1 for the practising image, 2 for the post image. upload reads
     * it when the server answers, so the image lands in whichever slot is selected at that moment.
     */
    private int type = 1;
    /**
     * Server URLs from successful uploads, filled in by upload; imgUrl1 must be set before submit
     * is accepted.
     */
    private String imgUrl1;
    private String imgUrl2;
    /**
     * Local file paths of the uploaded images, sent along with the URLs on submit.
     */
    private String imgPath1;
    private String imgPath2;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityEvidenceBinding.inflate(this.getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        viewBind.back.setOnClickListener(this);
        viewBind.practising.setOnClickListener(this);
        viewBind.post.setOnClickListener(this);
        viewBind.submit.setOnClickListener(this);
        viewBind.seeCase.setOnClickListener(this);
        viewBind.seeCase2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == viewBind.back) {
            finish();
        } else if (view == viewBind.practising) {
            type = 1;
            showPop();
        } else if (view == viewBind.post) {
            type = 2;
            showPop();
        } else if (view == viewBind.seeCase) {
            Intent intent = new Intent(this, CaseShowActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (view == viewBind.seeCase2) {
            Intent intent = new Intent(this, CaseShowActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (view == viewBind.submit) {
            // Only the first slot is required; the second URL and path may still be null.
            if(TextUtils.isEmpty(imgUrl1)){
                ToastUtils.showToast("请先上传执业证书");
            }else {
                // The payload is one string: "imgUrl:", url1, ":", url2, ":", path1, ",", path2.
                // If only the first image was uploaded, Java string concatenation writes the
                // second URL and path as "null", giving for example imgUrl:U1:null:P1,null.
                EventBus.getDefault().post("imgUrl:"+imgUrl1+":"+imgUrl2+":"+imgPath1+","+imgPath2);
                finish();
            }
        }
    }

    @Override
    public void initData() {

    }

    //底部选取图片弹窗
    private void showPop() {
        // A fresh sheet is built each time it opens; its three options share the one click
        // listener below.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the sheet spans the screen
        // width.
        pop = new PopupWindow(bottomView, -1, -2);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With a background set, an outside touch dismisses the sheet, and the dismiss listener
        // then restores full window alpha.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //产生背景变暗效果
        setBackgroundAlpha(0.5f);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // popupWindow隐藏时恢复屏幕正常透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int viewId = view.getId();
                if (viewId == R.id.tv_album) {
                    // Single-image gallery pick. The result returns to onActivityResult under
                    // REQUEST_CAMERA_CODE_IMG, and the sheet closes right after the picker is
                    // launched.
                    PictureSelector.create(getActivity())
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(0)
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isPreviewImage(true)
                            .isDisplayCamera(true)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(REQUEST_CAMERA_CODE_IMG);
                    closePopupWindow();

                } else if (viewId == R.id.tv_camera) {
                    // On API 23 and above, storage read and write must both be granted before the
                    // camera opens. Otherwise they are requested with code 1000 and
                    // onRequestPermissionsResult takes over.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            openCamera();
                        } else {
                            ActivityCompat.requestPermissions(EvidenceActivity.this, new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
                        }
                    } else { //Android 6.0以下，不需要动态申请权限
                        openCamera();
                    }

                } else if (viewId == R.id.tv_cancel) {
                    closePopupWindow();
                }
            }
        };
        mAlbum.setOnClickListener(clickListener);
        mCamera.setOnClickListener(clickListener);
        mCancel.setOnClickListener(clickListener);
    }


    /**
     * Opens the camera picker and passes the captured image straight to upload through the result
     * listener; cancelling does nothing. The sheet is closed right after launching.
     */
    private void openCamera() {
        PictureSelector.create(getActivity())
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        upload(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        closePopupWindow();
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not of the sheet, and adds
        // FLAG_DIM_BEHIND along with it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Does nothing when no sheet is open; pop is cleared after dismissing, so a second call is a
     * no-op.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA_CODE_IMG) {
            List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
            // An empty selection uploads nothing, since upload reads the first entry.
            if (localMedia.size() > 0) {
                upload(localMedia);
            }
        }
    }

    /**
     * 权限检查回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1000 matches the camera permission request in showPop; the camera opens if either
        // storage permission is now granted.
        if (requestCode == 1000) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            }
        }
    }

    /**
     * Uploads the file at the first item's real path, so the list must not be empty, and shows the
     * loading indicator until the presenter answers. On success the result's toString becomes the
     * selected slot's URL and the local image is previewed in that slot's view. On failure the
     * server message is shown and the slot keeps its earlier values.
     */
    public void upload(List<LocalMedia> localMedia) {
        LocalMedia media = localMedia.get(0);
        showLoading();
        getPresenter().upload(new File(media.getRealPath()), new BridgeCallBack() {
            @Override
            public void success(Object data) {
                hideLoading();
                switch (type) {
                    case 1:
                        imgUrl1 = data.toString();
                        imgPath1 = media.getRealPath();
                        Glide.with(EvidenceActivity.this).load(media.getRealPath()).into(viewBind.practisingImg);
                        break;
                    case 2:
                        imgUrl2 = data.toString();
                        imgPath2 = media.getRealPath();
                        Glide.with(EvidenceActivity.this).load(media.getRealPath()).into(viewBind.postImg);
                        break;
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                hideLoading();
                ToastUtils.showToastL(errDes);
            }
        });
    }

}
