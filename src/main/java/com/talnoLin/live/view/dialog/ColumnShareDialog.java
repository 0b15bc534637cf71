/*
 * Shows a share sheet for a column: it fills a poster view with the column's cover, name, intro
 * and up to four presenters, then requests a share link and draws it as a QR code on that poster.
 * While it is being created it also checks storage permission, and the result lands in
 * hasStoragePermission through the OnPermissionCallBack methods. Each share button reads that flag
 * before acting. Sharing renders the poster layout to a bitmap (savePoster) and writes it to
 * shared storage (saveImage). It then either hands the saved path to ShareUserListDialog, opens an
 * external messaging app, or just confirms the save.
 */
package com.talnoLin.live.view.dialog;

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

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.example.lib_corn.R;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.entity.ShareCode;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
import com.talnoLin.lib_corn.libs.glide.transformations.RadiusTransformation;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.permissions.OnPermissionCallBack;
import com.talnoLin.lib_corn.libs.permissions.PermissionHelper;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.BitmapUtils;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.FileUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.DialogColumnShareBinding;
import com.talnoLin.live.presenter.LivePresenter;
import com.talnoLin.live.room.dialog.ShareUserListDialog;
import com.talnoLin.live.view.adapter.ColumnShareUserAdapter;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/***
 * @desc 栏目分享对话框
 *
 */
public class ColumnShareDialog extends BaseDialog<DialogColumnShareBinding> implements OnPermissionCallBack {
    /**
     * Defaults to a new LivePresenter when the no-arg constructor is used. It is used for the
     * share link request and passed on to ShareUserListDialog.
     */
    private LivePresenter presenter = new LivePresenter();
    private ColumnShareUserAdapter shareUserAdapter;
    /**
     * Holds only the presenters shown on the poster, at most four, and is filled once in onCreate.
     * The adapter is built on this same list.
     */
    private List<ColumnInfoBean.PresenterListDTO> customerInfoBeans = new ArrayList();
    private ColumnInfoBean columnInfoData;
    /**
     * Written only by the permission callbacks. While it is false, every share button shows a
     * toast instead of acting.
     */
    private boolean hasStoragePermission = false;//是否有存储权限
    /**
     * Request code given to PermissionHelper and matched in both callbacks, so results for other
     * codes are ignored.
     */
    private final static int STORAGE_PERMISSION = 10009;//存储权限

    public ColumnShareDialog() {

    }

    public ColumnShareDialog(LivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public DialogColumnShareBinding getViewBinding(LayoutInflater inflater) {
        return DialogColumnShareBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        // setColumnInfoData must be called before the dialog is created. A null value only skips
        // filling the views here and the share link request in getH5Link below.
        if (Objects.nonNull(columnInfoData)) {
            if (null != columnInfoData.getPresenterList()) {
                // Caps the poster at four presenters. For example, a column with 6 presenters
                // shows only the first 4 (indices 0 to 3).
                if (columnInfoData.getPresenterList().size() > 4) {
                    customerInfoBeans.addAll(columnInfoData.getPresenterList().subList(0, 4));
                } else {
                    customerInfoBeans.addAll(columnInfoData.getPresenterList());
                }
            }
            Glide.with(getActivity())
                    .load(columnInfoData.getAlbumnCoverUrl())
                    .transform(new RadiusTransformation(getActivity(), DensityUtils.dip2px(10.0F)))
                    .error(R.mipmap.lr_icon_placeholder)
                    .into(viewBinding.ivBgimage);
            viewBinding.tvColumnName.setText(columnInfoData.getColumnName());
            viewBinding.tvColumnDesc.setText(columnInfoData.getClassIntro());
        }
        shareUserAdapter = new ColumnShareUserAdapter(customerInfoBeans);
        // The span count equals the number of presenters so they sit on one row; for example, 3
        // presenters give 3 columns. With no presenters it falls back to 1, because
        // GridLayoutManager rejects a span count below 1.
        viewBinding.rvTalkers.setLayoutManager(new GridLayoutManager(getActivity(), customerInfoBeans.size() > 0 ? customerInfoBeans.size() : 1));
        shareUserAdapter.setHasStableIds(true);
        viewBinding.rvTalkers.setAdapter(shareUserAdapter);
        // The QR code is set later, when the link request answers, so it appears on the poster
        // only after that callback runs.
        getH5Link();//获取H5链接

        // Sets the flag at once when the permissions are already held; otherwise the flag waits
        // for the request's callback.
        checkPermission();//检查权限
        viewBinding.close.setOnClickListener(safeClickListener);

        viewBinding.btnPrivateChat.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {//私聊
                if (hasStoragePermission) {//有存储权限
                    // The poster is saved first because the path of that file is what
                    // ShareUserListDialog sends as an image message. An empty path means saveImage
                    // wrote nothing usable.
                    String path = savePoster();
                    if (TextUtils.isEmpty(path)) {
                        ToastUtils.showToast("海报保存失败");
                        return;
                    }

                    ShareUserListDialog userListDialog = new ShareUserListDialog(presenter);
                    ShareUserListDialog.FileMessage fileMessage = new ShareUserListDialog.FileMessage();
                    fileMessage.setType(ShareUserListDialog.MsgType.IMG);
                    fileMessage.setFilePath(path);
                    userListDialog.setFileMessage(fileMessage);
                    userListDialog.show(getActivity());
                    // Closes this sheet after the user list dialog is shown, so only the recipient
                    // picker stays on screen.
                    dismiss();
                } else {
                    ToastUtils.showToast("无存储权限");
                }
            }
        });
        viewBinding.btnWechat.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {//微信
                if (hasStoragePermission) {//有存储权限
                    launchWechat();
                    dismiss();
                } else {
                    ToastUtils.showToast("无存储权限");
                }
            }
        });
        viewBinding.btnFriendCircle.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {//朋友圈
                if (hasStoragePermission) {//有存储权限
                    // Runs the same save-and-launch step as the chat button above.
                    launchWechat();
                    dismiss();
                } else {
                    ToastUtils.showToast("无存储权限");
                }
            }
        });
        viewBinding.btnSave.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {//保存图片
                if (hasStoragePermission) {//有存储权限
                    // savePoster writes the image here, and its returned path only decides which
                    // toast is shown.
                    if (TextUtils.isEmpty(savePoster())) {
                        ToastUtils.showToast("海报保存失败");
                        return;
                    }
                    ToastUtils.showToast("图片已保存");
                    dismiss();
                } else {
                    ToastUtils.showToast("无存储权限");
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /***
     * 启动微信
     */
    private void launchWechat() {
        // Scans installed packages for an exact name match. If found, it saves the poster and
        // starts that app's launcher activity; otherwise it shows a toast.
        PackageManager packageManager = getActivity().getPackageManager();
        boolean bInstalled = false;
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        if (packageInfoList != null) {
            for (PackageInfo packageInfo : packageInfoList) {
                String packageName = packageInfo.packageName;
                if (packageName.equals("com.tencent.mm")) {
                    bInstalled = true;
                    break;
                }
            }
        }
        if (bInstalled) {
            // Writes the poster to shared storage before the app opens, so the image already
            // exists there once the app is in front.
            savePoster();
            Intent intent = new Intent();

            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            // Needed to start the other app's launcher activity in its own task rather than on
            // this app's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);

            startActivity(intent);
        } else {
            ToastUtils.showToast("手机未安装微信，请先安装微信");
        }
    }


    /***
     * 保存图片
     * @param bitmap 要保存的图片
     * @return 保存路径
     */
    private String saveImage(Bitmap bitmap) {
        // On Android 10 (Q) and above, it inserts a MediaStore image row, writes a quality-100
        // JPEG through the resolver, and looks up the row's absolute path. On older versions, it
        // writes a timestamp-named file in a folder under the external storage root and registers
        // a copy with the gallery. It returns "" when nothing was saved.
        String path = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                Uri insertUri = ApplicationProxyHelper.getInstance().getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                OutputStream os = getActivity().getContentResolver().openOutputStream(insertUri, "rw");
                // The absolute path is looked up only when compress reports success; otherwise
                // path stays "".
                boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.close();
                if (saved) {
                    ToastUtils.showToast("保存成功");
                    path = FileUtils.queryAbsolutePath(getActivity(), insertUri);
                }
            } else {
                String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "exampleapp";
                File appDir = new File(sdPath);
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                // The current time in milliseconds makes the name, such as 123456789.jpg, so
                // repeated saves do not overwrite each other.
                String fileName = System.currentTimeMillis() + ".jpg";
                File file = new File(appDir, fileName);
                // The inner finally closes the stream even if compress or flush throws, and the
                // exception still reaches the outer catch.
                FileOutputStream fos = new FileOutputStream(file);
                //通过io流的方式来压缩保存图片
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // The returned path is this app-folder file, not the gallery copy made by
                // insertImage below.
                path = appDir + "/" + fileName;

                //将图片插入系统图库
                MediaStore.Images.Media.insertImage(ApplicationProxyHelper.getInstance().getApplication().getContentResolver(), file.getAbsolutePath(), fileName, null);
            }
        } catch (IOException e) {
            // Failures are only logged. On the older-version branch, a failing gallery insert
            // happens after path is set, so the written file's path is still returned.
            Logger.e(e.getMessage());
        }
        return path;
    }


    /***
     * 保存海报
     * @return 保存路径
     */
    private String savePoster() {
        // Captures the poster layout as it looks right now, so the QR code is included only if the
        // link callback has already drawn it.
        Bitmap bitmap = BitmapUtils.viewToBitmap(viewBinding.llvPosterBg);
        String path = saveImage(bitmap);
        return path;
    }

    public ColumnInfoBean getColumnInfoData() {
        return columnInfoData;
    }

    /**
     * Must be called before the dialog's onCreate runs, because the views and the link request
     * read it only there.
     */
    public void setColumnInfoData(ColumnInfoBean columnInfoData) {
        this.columnInfoData = columnInfoData;
    }


    /***
     * @Title: getH5Link
     * @Description: 获取H5链接
     */
    private void getH5Link() {
        ILiveInfoProxy infoProxy = null;
        ShareCode.H5 h5Obj = null;
        // The column type picks the link kind. "LIVE_REPORT" wraps the id in a LiveInfo with
        // "liveColumn", and "ACADEMIC_SEMINAR" wraps it in a MeetInfo with "meetingColumn". Any
        // other or empty type leaves both null, so no request is made.
        if (null != columnInfoData && !TextUtils.isEmpty(columnInfoData.getColumnType())) {
            if (columnInfoData.getColumnType().equals("LIVE_REPORT")) {
                h5Obj = new ShareCode.H5("liveColumn");
                LiveInfo liveInfo = new LiveInfo();
                liveInfo.setId(columnInfoData.getId());
                infoProxy = liveInfo;
            } else if (columnInfoData.getColumnType().equals("ACADEMIC_SEMINAR")) {
                h5Obj = new ShareCode.H5("meetingColumn");
                MeetInfo meetInfo = new MeetInfo();
                meetInfo.setId(columnInfoData.getId());
                infoProxy = meetInfo;
            }
        }
        if (null != infoProxy && null != h5Obj) {
            presenter.getH5ShareLink(infoProxy, h5Obj, new BridgeCallBack<String>() {
                @Override
                public void success(String s) {
                    // A non-empty link is encoded as a 360 by 360 QR code with the default avatar
                    // as its centre icon. An empty link or a failed request leaves the QR view
                    // unchanged.
                    if (!TextUtils.isEmpty(s)) {
                        Bitmap icon = BitmapFactory.decodeResource(getResources(), com.talnoLin.live.R.mipmap.icon_default_avatar);
                        Bitmap qrBitmap = CodeCreator.createQRCode(s, 360, 360, icon);
                        viewBinding.ivQrcode.setImageBitmap(qrBitmap);
                    }
                }

                @Override
                public void failed(String errCode, String errDes) {

                }
            });
        }
    }


    /***
     * @Title: checkPermission
     * @Description: 检测权限
     */
    private void checkPermission() {
        //检测存储权限
        if (PermissionHelper.getInstance().checkBatchSelfPermission(getActivity(),
                new int[]{2, 8})) {
            // The first check only tests whether permission types 2 and 8 are already held and, if
            // so, sets the flag directly. Otherwise a request is made under STORAGE_PERMISSION,
            // and the answer arrives through the two callbacks below.
            onPermissionSuccess(STORAGE_PERMISSION);
        } else {
            PermissionHelper.getInstance().checkBatchSelfPermission(getActivity(),
                    new int[]{22}, STORAGE_PERMISSION, this);
        }
    }

    @Override
    public void onPermissionSuccess(int permissionType) {
        // Only the storage request code changes state; any other code is ignored.
        switch (permissionType) {
            case STORAGE_PERMISSION://存储权限
                Logger.d(this, "存储权限获取成功");
                hasStoragePermission = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionFailed(int permissionType) {
        switch (permissionType) {
            case STORAGE_PERMISSION://存储权限
                ToastUtils.showToast("存储权限获取失败");
                Logger.d(this, "存储权限获取失败");
                // Leaves the flag false, so each share button keeps answering with the
                // no-permission toast.
                hasStoragePermission = false;
                break;
            default:
                break;
        }
    }

    private OnViewSafeClickListener safeClickListener = new OnViewSafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            // This shared listener is attached only to the close button and handles nothing else.
            if (v == viewBinding.close) {//关闭
                dismiss();
            }
        }
    };
}
