/*
 * Shows the logged-in user's invitation card with name, avatar and a QR code, and can save that
 * card to the device's image gallery. initData builds the share link, picking one of two hosts
 * depending on whether ApiConstant.URL contains "dev", and renders it as a QR image. Tapping the
 * state button opens a centered info popup that dims the activity window until it is dismissed.
 * Saving renders the card view to a bitmap and writes it as JPEG through MediaStore on Android 10
 * and later, or to a folder in external storage on older releases.
 */
package com.talnoLin.my.view.my_tool;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.tools.BitmapUtils;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityInvitationCodeBinding;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class InvitationCodeActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {

    private ActivityInvitationCodeBinding viewBind;
    private PopupWindow pop;
    @Override
    public View bindLayoutView() {
        // Sets a light status bar with a white background before the layout is inflated.
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityInvitationCodeBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        // Opening this screen requires a signed-in user.
        return true;
    }

    @Override
    public void initView() {
        viewBind.back.setOnClickListener(this);
        viewBind.state.setOnClickListener(this);
        viewBind.saveImg.setOnClickListener(this);
        viewBind.userName.setText(UserInfoHelper.getInstance().getUserName());
        ImageLoadHelper.loadAvatarWithCircle(viewBind.userHead,UserInfoHelper.getInstance().getHeadImg());
    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        } else if (v == viewBind.state) {
           meetDailog();
        } else if (v == viewBind.saveImg) {
            savePoster();
        }
    }

    @Override
    public void initData() {
        if (ApiConstant.URL.contains("dev")) {
            createQRCode("https://share-dev.example/mp/watch/#/?shareCode=employeeInvitationCode&sharerId=" + UserInfoHelper.getInstance().getUserId());
        } else {
            createQRCode("https://share-uat.example/mp/watch/#/?shareCode=employeeInvitationCode&sharerId=" + UserInfoHelper.getInstance().getUserId());
        }
    }

    public void meetDailog() {
        View bottomView = View.inflate(this,R.layout.dialog_invitation_code_layout, null);
        TextView  know = (TextView) bottomView.findViewById(R.id.know);
        // 创建PopupWindow实例,宽度和高度
        pop = new PopupWindow(bottomView, DensityUtils.dip2px( 320), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside-touchable and focusable lets taps outside
        // the popup, or the back key, dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);  //设置点击外部可关闭
        pop.setFocusable(true);
        //显示时的背景
        setBackgroundAlpha(0.5f);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        //退出时恢复原状
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // 设置窗口显示的位置,居中
        pop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        View.OnClickListener clickListener= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击对应按钮
                if (v == know) {
                    pop.dismiss();
                }
            }
        };
        // Only the "know" button is wired, and it closes the popup, which then runs the dismiss
        // listener.
        know.setOnClickListener(clickListener);
    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void createQRCode(String content) {
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), com.talnoLin.live.R.mipmap.icon_default_avatar);
        // Encodes the link as a 480x480 QR bitmap with the default avatar drawn as its centre
        // logo.
        Bitmap bitmap = CodeCreator.createQRCode(content, 480, 480, logoBitmap);
        viewBind.code.setImageBitmap(bitmap);
    }

    private void savePoster() {
        // The saved image is the card view exactly as drawn on screen, so it includes the QR code
        // and user details shown.
        Bitmap bitmap = BitmapUtils.viewToBitmap(viewBind.card);
        saveImage(bitmap);
    }

    private void saveImage(Bitmap bitmap) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and later the image is added through MediaStore with empty
                // metadata, so storage permission is not needed for the write.
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new ContentValues());
                try (OutputStream outputStream = getContentResolver().openOutputStream(uri, "rw")) {
                    // Full-quality JPEG; the success toast appears only when compress reports
                    // true.
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                        ToastUtils.showToast("保存成功");
                    }
                }
            } else {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dfdoctor";
                File appDir = new File(path);
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                // A millisecond timestamp names the file, so repeated saves create separate files.
                String fileName = System.currentTimeMillis() + ".jpg";
                File file = new File(appDir, fileName);
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    // The stream is closed even when compressing or flushing throws.
                    fos.close();
                }
                // Registers the saved file with the gallery under the same file name.
                MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), file.getAbsolutePath(), fileName, null);

            }
        } catch (IOException e) {
            // Any IO failure on either branch is logged and shown to the user as a save-failed
            // toast.
            Logger.e(e.getMessage());
            ToastUtils.showToast("保存失败");
        }
    }
}
