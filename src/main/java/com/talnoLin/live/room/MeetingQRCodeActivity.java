/*
 * Shows a share QR code for the current live or meeting and lets the user copy the share link or
 * save the QR image. The presenter comes from LiveDataCacheHelper by a cache id in the intent,
 * with a fresh LivePresenter when none is cached. Its live body supplies the title, cover and
 * guest list. getSceneQRCode turns these into parameters for getWxSceneQRCode and loads the
 * returned image URL into ivQrcode with Glide. Saving draws that ImageView into a bitmap and
 * writes it to the shared image store, by MediaStore insert on Android Q and above or by a file
 * plus insertImage below that.
 */
package com.talnoLin.live.room;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.chat.R;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.permissions.OnPermissionCallBack;
import com.talnoLin.lib_corn.libs.permissions.PermissionHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.BitmapUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.live.LiveDataCacheHelper;
import com.talnoLin.live.databinding.LrActivityMeetingQrcodeBinding;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.presenter.LivePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MeetingQRCodeActivity extends BasePersenterAppCompatActivity {

    //ui
    private LrActivityMeetingQrcodeBinding viewBinding;
    /**
     * Kept apart from the base class presenter, because it is taken from the cache and read
     * directly by getSceneQRCode.
     */
    private LiveContract.ILivePresenter presenter;

    private String h5Url;//分享链接
    private String qrCodeUrl; //二维码

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), 8192, getResources().getColor(R.color.white));
        viewBinding = LrActivityMeetingQrcodeBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        // The share URL is used both as the copied link and as the url parameter of the QR code
        // request.
        h5Url = (String) getActivity().getIntent().getSerializableExtra("LIVE_SHARE_URL");
        String cacheUUID = (String) getActivity().getIntent().getSerializableExtra("LIVE_CACHE_UID");
        presenter = LiveDataCacheHelper.getInstance().get(cacheUUID);
        if (presenter == null) {
            // Used when the cache holds nothing for the given id.
            presenter = new LivePresenter<>();
        }
        viewBinding.exitBtn.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        viewBinding.btnSave.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The bitmap is taken from the ImageView as it is drawn at click time, so it shows
                // whatever the view holds then, including the error placeholder.
                Bitmap bmp = createQRCode();
                // Saves at once if permission is already granted, otherwise once it is granted.
                // The screen finishes after saving.
                if (PermissionHelper.getInstance()
                        .checkSelfPermission(getActivity(), 23,
                                new OnPermissionCallBack() {
                                    @Override
                                    public void onPermissionSuccess(int requestCode) {
                                        saveImage(bmp);
                                        finish();
                                    }

                                    @Override
                                    public void onPermissionFailed(int requestCode) {
                                    }
                                })) {
                    saveImage(bmp);
                    finish();
                } else {
                    ToastUtils.showToast("无存储权限");
                }
            }
        });
        viewBinding.tvCopyLink.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the share URL as plain text; a null URL is passed through as is.
                cm.setText(h5Url);
                ToastUtils.showToast("链接已复制到剪贴板");

            }
        });
        getSceneQRCode(h5Url);
    }


    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initData() {

    }

    private Bitmap createQRCode() {
        // Renders the QR ImageView's current content, not a freshly generated code.
        return BitmapUtils.viewToBitmap(viewBinding.ivQrcode);
    }

    private void saveImage(Bitmap bitmap) {
        try {
            //保存图片至本地

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                Uri insertUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                OutputStream outputStream = getContentResolver().openOutputStream(insertUri, "rw");
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    ToastUtils.showToast("保存成功");
                }
                outputStream.close();
            } else {
                // Below Android Q the file goes into a folder under the external storage root,
                // which is created if absent.
                String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dfdoctor";
                File appDir = new File(storePath);
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                // The file name is the current time in milliseconds plus ".jpg"; for example, a
                // clock value of 123 gives "123.jpg".
                String fileName = System.currentTimeMillis() + ".jpg";
                File file = new File(appDir, fileName);
                FileOutputStream fos = new FileOutputStream(file);
                //通过io流的方式来压缩保存图片
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    // Closed in finally so the stream is released even when compress or flush
                    // throws.
                    fos.close();
                }
                //将图片插入系统图库
                MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), file.getAbsolutePath(), fileName, null);
            }
        } catch (IOException e) {
            // IO errors are logged, and the user is told the save failed.
            Logger.e(e.getMessage());
            // Only IOException is caught here; the permission callback and the caller both finish
            // the screen after this returns, whether or not the save worked.
            ToastUtils.showToast("保存失败");
        }
    }

    private void getSceneQRCode(String url) {

        String title ="";
        // The title comes from the report name for a live and from the meeting name otherwise;
        // each cast relies on the proxy type matching isLive.
        if(presenter.getLiveBody().isLive()){
            title = ((LiveInfo)presenter.getLiveBody().getLiveInfoProxy()).getReportName();
        }else{
            title = ((MeetInfo)presenter.getLiveBody().getLiveInfoProxy()).getMeetName();
        }

        // 直播分享小程序参数-封面
        String picUrl = "";
        // 若直播/会议封面为空，则传空字符串
        if (!TextUtils.isEmpty(presenter.getLiveBody().getLiveInfoProxy().getCoverUrl())) {
            // A missing or empty cover leaves picUrl as the empty string.
            picUrl = presenter.getLiveBody().getLiveInfoProxy().getCoverUrl();
        }

        // 直播分享小程序参数-描述
        String desc = "";
        StringBuilder stringBuilder = new StringBuilder();
        // Each guest adds its name if present, a space and hospital if present, then a "、"
        // separator. Example: guest A at hospital H and guest B with no hospital give "A H、B、".
        if (presenter.getLiveBody().getLiveInfoProxy().getGuestList() != null && presenter.getLiveBody().getLiveInfoProxy().getGuestList().size() > 0) {
            // 有嘉宾
            for (PersonInfo personInfo : presenter.getLiveBody().getLiveInfoProxy().getGuestList()) {
                if (!TextUtils.isEmpty(personInfo.getName())) {
                    // 嘉宾-姓名
                    stringBuilder.append(personInfo.getName());
                }
                if (!TextUtils.isEmpty(personInfo.getHospital())) {
                    // 嘉宾-医院
                    stringBuilder.append(" ");
                    stringBuilder.append(personInfo.getHospital());
                }
                stringBuilder.append("、");
            }
        }
        if (!TextUtils.isEmpty(stringBuilder)) {
            // Drops the trailing separator, turning "A H、B、" into "A H、B"; with no guests the
            // builder is empty and desc stays "".
            desc = stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        // 开始调用
        presenter.getWxSceneQRCode(title, desc, url, picUrl, new BridgeCallBack<String>() {

            @Override
            public void success(String data) {
                // The returned image URL is kept in qrCodeUrl; if Glide can't load it, the QR
                // placeholder image is shown.
                qrCodeUrl = data;
                Glide.with(getActivity()).load(data).error(com.talnoLin.live.R.mipmap.lc_holder_qrcode).into(viewBinding.ivQrcode);
            }

            @Override
            public void failed(String errCode, String errDes) {
                // A failed request is only logged; the ImageView keeps what it had, and saving
                // captures that.
                Logger.e(String.format("errCode: %s, errMsg: %s",errCode,errDes));
            }
        });
    }
}
