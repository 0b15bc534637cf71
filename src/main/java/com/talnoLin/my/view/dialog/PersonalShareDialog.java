/*
 * Shows a share poster for one person: their name, hospital, avatar, follower, following and
 * release counts, a blurred copy of the avatar as the background, and a QR code carrying a small
 * JSON payload with their user id. setPersonInfo must be called before the dialog is created,
 * because onCreate reads personInfo with no null check. Four buttons then act on that poster.
 * Private chat passes a user card message to ShareUserListDialog, two share buttons both run
 * launchWechat, and save renders the poster view to a bitmap and writes it to the image gallery.
 * Each action dismisses the dialog, except a failed save.
 */
package com.talnoLin.my.view.dialog;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.example.lib_corn.R;
import com.talnoLin.lib_corn.entity.chat.CustomMessageBean;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.transformations.RadiusTransformation;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.tools.BitmapUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.presenter.LivePresenter;
import com.talnoLin.live.room.dialog.ShareUserListDialog;
import com.talnoLin.my.databinding.DialogPersonalShareBinding;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PersonalShareDialog extends BaseDialog<DialogPersonalShareBinding> {

  /**
   * Built here unless the second constructor supplies one; it is only handed on to
   * ShareUserListDialog in the private chat action.
   */
  private LivePresenter presenter = new LivePresenter();

  /**
   * Stays null until setPersonInfo; every getter call in onCreate and in the click handlers reads
   * this field.
   */
  private PersonInfo personInfo = null;

  public PersonalShareDialog() {
    super();
  }

  public PersonalShareDialog(LivePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public DialogPersonalShareBinding getViewBinding(LayoutInflater inflater) {
    return DialogPersonalShareBinding.inflate(inflater);
  }

  @Override
  public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {

    viewBinding.tvUserName.setText(personInfo.getName());
    viewBinding.tvUserHospital.setText(personInfo.getHospital());
    ImageLoadHelper.loadAvatarWithCircle(viewBinding.ivHeader,
        personInfo.getHeadPortrait());
    viewBinding.tvFansNum.setText(personInfo.getNumberOfFans() + "");
    viewBinding.tvFollowNum.setText(personInfo.getNumberOfFollowed() + "");
    viewBinding.tvPublishNum.setText(personInfo.getNumberOfRelease() + "");

    // BlurTransformation blurs with radius 15 after downsampling by 3, then RadiusTransformation
    // rounds the corners with 8; Glide applies them in that order.
    MultiTransformation multi = new MultiTransformation<>(
        new BlurTransformation(15, 3),
        new RadiusTransformation(getActivity(), 8));

    RequestOptions requestOptions = new RequestOptions().fitCenter();
    RequestOptions options = RequestOptions.bitmapTransform(multi);
    // With a null or empty avatar URL, the default avatar resource is blurred instead, so a person
    // without a picture still gets a background image.
    Glide.with(getActivity())
        .load(TextUtils.isEmpty(personInfo.getHeadPortrait()) ? R.mipmap.icon_default_avatar
            : personInfo.getHeadPortrait())
        .apply(options)
        .into(viewBinding.ivBgimage);
    // A real avatar drops the container background; without one, a rounded light drawable is set
    // behind the blurred default image.
    if (!TextUtils.isEmpty(personInfo.getHeadPortrait())) {
      viewBinding.personalBg.setBackground(null);
    } else {
      viewBinding.personalBg.setBackgroundResource(R.drawable.public_eff0f6_round_10dp_bg);
    }

    // The choice is made through UserInfoHelper and ConfigHelper, not through personInfo. In the
    // doctor case the line reads title, a space, then department, so "Chief" and "Cardiology" give
    // "Chief Cardiology"; otherwise it shows the position.
    if (UserInfoHelper.getInstance().isDoctor() || ConfigHelper.getInstance().isDoctor()) {
      viewBinding.tvUserDepartment.setText(
          personInfo.getTitle() + " " + personInfo.getDepartment());
      viewBinding.tvUserHospital.setText(
          personInfo.getHospital());
    } else {
      viewBinding.tvUserDepartment.setText(personInfo.getPosition());
    }

    // isDF and contentType are fixed at "1" and "0", userID is the person's user id, and isDoctor
    // is "1" only when personInfo.isDoctor() is true.
    JSONObject qrMsg = new JSONObject();
    qrMsg.put("isDF", "1");
    qrMsg.put("contentType", "0");
    qrMsg.put("userID", personInfo.getUserId());
    qrMsg.put("isDoctor",!personInfo.isDoctor()?"0":"1");


    //  呼出二维码
    Bitmap   logo = BitmapFactory.decodeResource(getResources(), com.talnoLin.live.R.mipmap.icon_default_avatar);
    // Encodes the JSON text as a 360 by 360 QR bitmap, with the default avatar decoded just above
    // as its logo.
    Bitmap mBitmap = CodeCreator.createQRCode(qrMsg.toString(),360, 360,logo);
    viewBinding.ivQrcode.setImageBitmap(mBitmap);

    viewBinding.btnPrivateChat.setOnClickListener(new OnViewSafeClickListener() {
      @Override
      public void onSafeClick(View view) {
        // The card is built under the custom event userCard from personInfo's id, name, avatar
        // path, hospital, department, position and doctor flag; the list dialog is shown on the
        // activity before this dialog dismisses itself.
        ShareUserListDialog userListDialog = new ShareUserListDialog(presenter);
        CustomMessageBean customMessage = new CustomMessageBean();
        customMessage.setCustomEvent("userCard");
        CustomMessageBean.CustomUserCardMessage s = new CustomMessageBean.CustomUserCardMessage();
        s.setDepartment(personInfo.getDepartment());
        s.setHeadIamgePath(personInfo.getHeadPortrait());
        s.setHospital(personInfo.getHospital());
        s.setId(personInfo.getId());
        s.setName(personInfo.getName());
        s.setPosition(personInfo.getPosition());
        s.setIsDoctor(personInfo.getIsDoctor());
        customMessage.setCustomUserCardMessage(s);
        userListDialog.setCustomShareMsg(customMessage);
        userListDialog.show(getActivity());
        dismiss();
      }
    });

    viewBinding.btnWechat.setOnClickListener(new OnViewSafeClickListener() {
      @Override
      public void onSafeClick(View view) {
        // Both share buttons run the same save-and-launch path, and the dialog is dismissed
        // whether or not the app was found.
        launchWechat();
        dismiss();
      }
    });

    viewBinding.btnFriendCircle.setOnClickListener(new OnViewSafeClickListener() {
      @Override
      public void onSafeClick(View view) {
        launchWechat();
        dismiss();
      }
    });

    viewBinding.btnSave.setOnClickListener(new OnViewSafeClickListener() {
      @Override
      public void onSafeClick(View view) {
        // On failure the dialog stays open so the save can be retried. On API 29 and above, a
        // successful save also shows the toast from saveImage, so two toasts appear.
        if (!savePoster()) {
          ToastUtils.showToast("海报保存失败");
          return;
        }
        ToastUtils.showToast("图片已保存");
        dismiss();
      }
    });
    // safeClickListener is a field initialiser, so it already exists when onCreate runs even
    // though it is declared further down.
    viewBinding.close.setOnClickListener(safeClickListener);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  private OnViewSafeClickListener safeClickListener = new OnViewSafeClickListener() {
    @Override
    public void onSafeClick(View v) {
      if (v == viewBinding.close) {
        dismiss();
      }
    }
  };

  /**
   * Scans every installed package for an exact match on the package name below. Only when it is
   * found is the poster saved and that app's launcher activity started as a new task through an
   * explicit component; otherwise only a toast is shown.
   */
  private void launchWechat() {

    // 获取手机中安装的应用信息
    PackageManager packageManager = getActivity().getPackageManager();//获取packagemanager
    boolean installed = false;
    List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
    if (packageInfos != null) {
      for (PackageInfo packageInfo : packageInfos) {
        String packageName = packageInfo.packageName;
        if (packageName.equals("com.tencent.mm")) {            //判断是否存在微信
          installed = true;
          break;
        }
      }
    }
    if (installed) {
      // The poster is written to the gallery before the other app is started.
      savePoster();
      //跳转微信
      Intent intent = new Intent();
      ComponentName cmp = new ComponentName("com.tencent.mm",
          "com.tencent.mm.ui.LauncherUI");
      intent.setAction(Intent.ACTION_MAIN);
      intent.addCategory(Intent.CATEGORY_LAUNCHER);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setComponent(cmp);
      startActivity(intent);
    } else {
      ToastUtils.showToast("手机未安装微信，请先安装微信");
    }
  }

  public void setPersonInfo(PersonInfo personInfo) {
    this.personInfo = personInfo;
  }

  /**
   * Writes the bitmap as a JPEG at quality 100. An IOException is only logged; the result says
   * whether the image was written.
   */
  private boolean saveImage(Bitmap image) {
    boolean saved = false;
    try {
      // From API 29 the image goes through a MediaStore row: an empty ContentValues inserts a new
      // external image entry, and the JPEG is streamed into its Uri.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ContentValues values = new ContentValues();
        Uri contentUri = getActivity().getContentResolver()
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream outputStream = getActivity().getContentResolver()
            .openOutputStream(contentUri, "rw");
        saved = image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        if (saved) {
          ToastUtils.showToast("保存成功");
        }
        outputStream.close();
      } else {
        // Older versions write to a dfdoctor folder at the external storage root; mkdir creates
        // only that last level.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "dfdoctor";
        File file = new File(filePath);
        if (!file.exists()) {
          file.mkdir();
        }

        // Named by the current time in milliseconds, so a clock of 1234567890123 ms gives
        // 1234567890123.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(file, fileName);
        FileOutputStream outputStream = new FileOutputStream(imageFile);
        try {
          saved = image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
          outputStream.flush();
        } finally {
          outputStream.close();
        }

        // Also registers a copy in the system gallery; this call does not change saved, which
        // reflects only the compress result.
        MediaStore.Images.Media
            .insertImage(getActivity().getContentResolver(), imageFile.getAbsolutePath(), fileName,
                null);
      }
    } catch (IOException e) {
      saved = false;
      Logger.e(e.getMessage());
    }
    return saved;
  }

  private boolean savePoster() {
    // Renders the llvPosterBg view as it is currently displayed, so the saved poster holds the
    // same texts, blurred background and QR code as the screen.
    Bitmap bitmap = BitmapUtils.viewToBitmap(viewBinding.llvPosterBg);
    return saveImage(bitmap);
  }
}
