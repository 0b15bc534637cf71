/*
 * Builds a shareable poster page for either a live session or a meeting, and chooses one of two
 * inflated layouts from liveBody.isLive(). bindLayoutView must run before initView, because it
 * sets the presenter, the liveBody and the one non-null binding that every later method branches
 * on. initView fills the host, cover, title, time and guest list. It then starts an asynchronous
 * chain: share link, then scene QR code, then the image loaded into the QR view. The bgImages list
 * is shared with the background adapter. It is filled either by the meeting's custom poster or by
 * the server list fetched in initData, and picking an entry redraws the poster background. Saving
 * renders the poster container to a bitmap and writes it to the gallery; sharing saves first and
 * then opens the messaging app.
 */
package com.talnoLin.live.room;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.entity.PosterBGBean;
import com.talnoLin.lib_corn.entity.ShareCode;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.transformations.RadiusTransformation;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.BitmapUtils;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseAppCompatActivity;
import com.talnoLin.live.LiveDataCacheHelper;
import com.talnoLin.live.R;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrActivityMettingPosterShareBinding;
import com.talnoLin.live.databinding.LrActivityPosterShareBinding;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.presenter.LivePresenter;
import com.talnoLin.live.room.adapter.PosterBGImageAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Describe: 分享海报页面
 */
public class PosterShareActivity extends BaseAppCompatActivity {
    /**
     * Only one of this binding and mettingPosterShareBinding is inflated, chosen by
     * liveBody.isLive() in bindLayoutView. The other stays null, so each view access must sit
     * behind the same live/meeting check.
     */
    private LrActivityPosterShareBinding viewBinding;
    /**
     * Taken from LiveDataCacheHelper by the uuid passed in the intent, or a fresh LivePresenter
     * when the cache has no entry.
     */
    private LiveContract.ILivePresenter presenter;
    /**
     * The same list instance is handed to the adapter through setData, so adding or clearing here
     * changes the adapter's data until notifyDataSetChanged redraws it.
     */
    private List<PosterBGBean> bgImages = new ArrayList<>();
    private PosterBGImageAdapter bgImageAdapter;
    /**
     * Overwritten from the ACTION_FROM extra in initView. The value 1 hides the share button and
     * restyles the save button as the single primary action.
     */
    private int fromAction = 1;
    private LiveInfo liveInfo;
    private LiveBody liveBody;
    private MeetInfo meetInfo;
    private LrActivityMettingPosterShareBinding mettingPosterShareBinding;
    /**
     * Filled only when getH5ShareLink succeeds, and then passed on to the QR code request.
     */
    private String link;
    /**
     * Index into bgImages of the chosen background, or -1 when none is chosen and the default
     * background is shown.
     */
    private int posterSelected = -1;

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public View bindLayoutView() {
        // Sets a light status bar with a white colour before any layout is inflated.
        StatusBarUtils.setFlags(this.getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                this.getResources().getColor(R.color.white));
        // Key under which the opening screen stored its presenter in LiveDataCacheHelper.
        String uuid= (String) this.getActivity().getIntent().getSerializableExtra("LIVE_CACHE_UID");
        this.presenter = LiveDataCacheHelper.getInstance().get(uuid);
        // The fallback presenter must still return a non-null LiveBody, since isLive() is called
        // on it straight away.
        if (presenter == null) {
            presenter = new LivePresenter();
        }
        liveBody = presenter.getLiveBody();
        // The live layout and the meeting layout are separate bindings with matching view ids,
        // which lets the later code mirror itself per mode.
        if (liveBody.isLive()) {
            viewBinding = LrActivityPosterShareBinding.inflate(getLayoutInflater());
            return viewBinding.getRoot();
        } else {
            mettingPosterShareBinding = LrActivityMettingPosterShareBinding.inflate(
                    getLayoutInflater());
            return mettingPosterShareBinding.getRoot();
        }
    }

    @Override
    public void initView() {
        // The caller must put ACTION_FROM as an Integer extra, since the Serializable is cast and
        // unboxed to int.
        fromAction=(int)getActivity().getIntent().getSerializableExtra("ACTION_FROM");
        if (liveBody != null) {
            // The same proxy object is cast to LiveInfo in live mode and to MeetInfo otherwise, so
            // exactly one of liveInfo and meetInfo is set here.
            if (liveBody.isLive()) {
                liveInfo = (LiveInfo) liveBody.getLiveInfoProxy();
            } else {
                meetInfo = (MeetInfo) liveBody.getLiveInfoProxy();
            }

            // In save-only mode the share button and its spacer are hidden, and the save button
            // gets the blue rounded background, white text and the save-poster label.
            if(fromAction==1) {
                if (liveBody.isLive()) {
                    viewBinding.tvShareWechat.setVisibility(View.GONE);
                    viewBinding.tvHolder.setVisibility(View.GONE);
                    viewBinding.tvSaveImage.setBackgroundResource(R.drawable.login_button_round_blue);
                    viewBinding.tvSaveImage.setTextColor(Color.WHITE);
                    viewBinding.tvSaveImage.setText("保存海报");
                } else {
                    mettingPosterShareBinding.tvShareWechat.setVisibility(View.GONE);
                    mettingPosterShareBinding.tvHolder.setVisibility(View.GONE);
                    mettingPosterShareBinding.tvSaveImage.setBackgroundResource(R.drawable.login_button_round_blue);
                    mettingPosterShareBinding.tvSaveImage.setTextColor(Color.WHITE);
                    mettingPosterShareBinding.tvSaveImage.setText("保存海报");
                }
            }
        }
        // Shows the built-in default background at once, since setPosterBg treats an empty URL as
        // "no selection", before any background list arrives.
        setPosterBg("");
        // Picks the filler that matches the info object set above; each filler also wires the
        // buttons and the background picker for its own binding.
        if (liveInfo != null) {
            initLiveBaseView();
        } else if (meetInfo != null) {
            initMettingBaseView();
        }

    }

    /**
     * Fills the live layout from the current user and liveInfo, starts the share link/QR chain,
     * and sets up the horizontal background picker and the button handlers.
     */
    private void initLiveBaseView() {
        //主持人头像
        ImageLoadHelper.loadAvatarWithCircle(viewBinding.ivHeader,
                UserInfoHelper.getInstance().getHeadImg());
        //主持人昵称
        viewBinding.tvUserName.setText(UserInfoHelper.getInstance().getUserName());

        // Loads the cover with 8dp rounded corners and the placeholder scaled to 0.4 of the view.
        ImageLoadHelper.loadLiveCover(viewBinding.ivLiveCover, liveInfo.getCoverUrl(),
                new ImageLoad().setRadiusDp(8f).setPlaceholderResScaleRatio(0.4f));
        //会议名称
        viewBinding.tvMeetingName.setText(liveInfo.getReportName());
        setLiveTime();

        //嘉宾列表
        if (liveInfo.getGuestList() != null && liveInfo.getGuestList()
                .size() > 0) {
            // Joins the guest names with "、" and then drops the trailing separator. For example,
            // names A and B give "A、B、" and then "A、B". The list is non-empty here, so at least
            // one separator exists to delete.
            StringBuilder text = new StringBuilder();
            for (PersonInfo personInfo : liveInfo.getGuestList()) {
                text.append(personInfo.getName()).append("、");
            }
            viewBinding.tvGuests.setText(text.deleteCharAt(text.length() - 1).toString());

        } else {
            // Shows "无" when the guest list is null or empty.
            viewBinding.tvGuests.setText("无");
        }

        // Requests the H5 link with the live audience share type; on success this goes on to the
        // QR code.
        getLiveShareUrl("liveAudience");

        // bgImages may still be empty here; the adapter shows entries once getPosterBGImages or a
        // custom poster fills the shared list.
        bgImageAdapter = new PosterBGImageAdapter(getActivity());
        bgImageAdapter.setData(bgImages);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        viewBinding.rvRecylerview.setLayoutManager(linearLayoutManager);
        viewBinding.rvRecylerview.setAdapter(bgImageAdapter);
        // Adds a 32dp gap to the right of every item in the horizontal list.
        viewBinding.rvRecylerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtils.dip2px(getActivity(), 32);
            }
        });
        // The adapter reports a pick with its position, which is used as an index into bgImages to
        // load that URL. A deselect resets posterSelected to -1 and shows the default background.
        bgImageAdapter.setCallBack(new PosterBGImageAdapter.CallBack() {
            @Override
            public void onSelected(int position) {
                posterSelected = position;
                setPosterBg(bgImages.get(posterSelected).getFileURL());
            }

            @Override
            public void cancelSelected(int position) {
                posterSelected = -1;
                setPosterBg("");
            }
        });
        viewBinding.exitBtn.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });

        viewBinding.tvSaveImage.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // savePoster runs synchronously and snapshots the views before finish() tears down
                // the activity.
                savePoster();
                finish();
            }
        });

        viewBinding.tvShareWechat.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Saves the poster to the gallery first and then opens the messaging app, so the
                // image is there to pick; the activity stays open.
                savePoster();
                launchWechat();
            }
        });
    }


    /**
     * Meeting variant of initLiveBaseView on the meeting binding. It differs in its cover loader,
     * the share type, its time fields, and in preselecting a custom poster supplied by the
     * meeting.
     */
    private void initMettingBaseView() {
        //主持人头像
        ImageLoadHelper.loadAvatarWithCircle(mettingPosterShareBinding.ivHeader,
                UserInfoHelper.getInstance().getHeadImg());
        //主持人昵称
        mettingPosterShareBinding.tvUserName.setText(UserInfoHelper.getInstance().getUserName());


        // Uses the generic loadUrl rather than loadLiveCover, with the same 8dp radius and 0.4
        // placeholder scale.
        ImageLoadHelper.loadUrl(mettingPosterShareBinding.ivLiveCover, meetInfo.getCoverUrl(),
                new ImageLoad().setRadiusDp(8f).setPlaceholderResScaleRatio(0.4f));
        //会议名称
        mettingPosterShareBinding.tvMeetingName.setText(meetInfo.getReportName());
        setMeetTime();

        //嘉宾列表
        if (meetInfo.getGuestList() != null && meetInfo.getGuestList()
                .size() > 0) {
            StringBuilder text = new StringBuilder();
            for (PersonInfo personInfo : meetInfo.getGuestList()) {
                text.append(personInfo.getName()).append("、");
            }
            mettingPosterShareBinding.tvGuests.setText(text.deleteCharAt(text.length() - 1).toString());

        } else {
            mettingPosterShareBinding.tvGuests.setText("无");
        }

        // Requests the H5 link with the meeting audience share type.
        getLiveShareUrl("meetingAudience");

        bgImageAdapter = new PosterBGImageAdapter(getActivity());
        bgImageAdapter.setData(bgImages);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mettingPosterShareBinding.rvRecylerview.setLayoutManager(linearLayoutManager);
        mettingPosterShareBinding.rvRecylerview.setAdapter(bgImageAdapter);
        mettingPosterShareBinding.rvRecylerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtils.dip2px(getActivity(), 32);
            }
        });
        bgImageAdapter.setCallBack(new PosterBGImageAdapter.CallBack() {
            @Override
            public void onSelected(int position) {
                posterSelected = position;
                setPosterBg(bgImages.get(posterSelected).getFileURL());
            }

            @Override
            public void cancelSelected(int position) {
                posterSelected = -1;
                setPosterBg("");
            }
        });

        // When the poster source is "Custom" and its URL is non-empty, it shows that URL as the
        // background and adds it as the first entry, selected at index 0. If getPosterBGImages
        // gets a non-empty server list, it clears bgImages and re-adds this entry first, so it
        // stays at index 0.
        String posterSource = meetInfo.getPosterSource();
        if (!TextUtils.isEmpty(posterSource)) {
            if (posterSource.equals("Custom")) {
                String url = meetInfo.getPosterUrl();
                if (!TextUtils.isEmpty(url)) {
                    setPosterBg(url);

                    PosterBGBean posterBGBean=new PosterBGBean();
                    posterBGBean.setFileURL(url);
                    bgImages.add(posterBGBean);
                    bgImageAdapter.setSelected(0);
                    bgImageAdapter.notifyDataSetChanged();
                }
            }
        }

        mettingPosterShareBinding.exitBtn.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });

        mettingPosterShareBinding.tvSaveImage.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                savePoster();
                finish();
            }
        });

        mettingPosterShareBinding.tvShareWechat.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                savePoster();
                launchWechat();
            }
        });
    }


    @Override
    public void initData() {
        // Only fetches the background list; the share link and QR code requests start from
        // initView.
        getPosterBGImages();
    }

    /**
     * Asks the presenter for the H5 share link of the current live/meeting info with the given
     * share type. On success it stores the link and requests the QR code; on failure it shows a
     * toast and no QR code is requested.
     */
    private void getLiveShareUrl(String shareType) {
        this.presenter.getH5ShareLink(this.presenter.getLiveBody().getLiveInfoProxy(),
                new ShareCode.H5(shareType), new BridgeCallBack<String>() {
                    @Override
                    public void success(String result) {
                        link = result;
                        getSceneQRCode(link);
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        ToastUtils.showToast("分享链接获取失败");
                    }
                });
    }

    private void getSceneQRCode(String sharelink) {
        // The QR request title is the report name in live mode but the meeting name in meeting
        // mode, although the poster itself shows getReportName() in both.
        String meetTitle = liveBody.isLive() ? liveInfo.getReportName() : meetInfo.getMeetName();
        // Turns an empty or null cover URL into "".
        String meetImg = TextUtils.isEmpty(liveBody.getLiveInfoProxy()
                .getCoverUrl()) ? ""
                : liveBody.getLiveInfoProxy().getCoverUrl();
        String meetDescription = "";
        StringBuilder guests = new StringBuilder();
        // Builds "name hospital、" for each guest, skipping empty parts; a guest N at hospital H
        // gives "N H、". The separator is appended even when both parts are empty.
        if (liveBody.getLiveInfoProxy().getGuestList() != null && liveBody.getLiveInfoProxy()
                .getGuestList()
                .size() > 0) {
            for (PersonInfo personInfo : liveBody.getLiveInfoProxy().getGuestList()) {
                if (!TextUtils.isEmpty(personInfo.getName())) {
                    guests.append(personInfo.getName());
                }
                if (!TextUtils.isEmpty(personInfo.getHospital())) {
                    guests.append(" ");
                    guests.append(personInfo.getHospital());
                }
                guests.append("、");
            }
        }

        // Removes the final separator; with no guests the builder is empty and the description
        // stays "".
        if (!TextUtils.isEmpty(guests)) {
            meetDescription = guests.substring(0, guests.length() - 1);
        }

        // The success result is handed to createQRCode, which passes it to Glide as the image
        // source.
        presenter.getWxSceneQRCode(meetTitle, meetDescription, sharelink, meetImg,
                new BridgeCallBack<String>() {
                    @Override
                    public void success(String result) {
                        createQRCode(result);
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        // A failure is only logged, so the QR view keeps its current content.
                        Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errDes));
                    }
                });

    }

    private void createQRCode(String code) {
        if (liveBody.isLive()) {
            // If the QR source cannot be loaded, Glide shows the lc_holder_qrcode placeholder
            // instead.
            Glide.with(getActivity()).load(code).error(R.mipmap.lc_holder_qrcode)
                    .into(viewBinding.ivMeetingQrcode);
        } else {
            Glide.with(getActivity()).load(code).error(R.mipmap.lc_holder_qrcode)
                    .into(mettingPosterShareBinding.ivMeetingQrcode);
        }
    }

    private void getPosterBGImages() {
        // Fetches the background list with an empty argument. A null or empty result leaves
        // bgImages as it is, including any custom poster entry.
        presenter.getPosterBGList("", new BridgeCallBack<List<PosterBGBean>>() {
            @Override
            public void success(List<PosterBGBean> result) {
                if (result != null && result.size() > 0) {
                    // Clears the list, then re-adds the meeting's custom poster first so that it
                    // lands at index 0, ahead of the server images.
                    bgImages.clear();
                    if (Objects.nonNull(meetInfo)) {
                        String posterSource = meetInfo.getPosterSource();
                        if (!TextUtils.isEmpty(posterSource)) {
                            if (posterSource.equals("Custom")) {
                                String url = meetInfo.getPosterUrl();
                                if (!TextUtils.isEmpty(url)) {
                                    PosterBGBean posterBGBean = new PosterBGBean();
                                    posterBGBean.setFileURL(url);
                                    bgImages.add(posterBGBean);
                                }
                            }
                        }
                    }
                    // Server entries with an empty URL are skipped, so every adapter entry has
                    // something to load.
                    for (PosterBGBean posterBGBean : result) {
                        if (!TextUtils.isEmpty(posterBGBean.getFileURL())) {
                            bgImages.add(posterBGBean);
                        }
                    }
                    // Shows and selects the first entry. For example, a custom URL plus three
                    // server images gives four entries, with the custom one selected.
                    if (bgImages.size() > 0) {
                        setPosterBg(bgImages.get(0).getFileURL());
                        bgImageAdapter.setData(bgImages);
                        bgImageAdapter.setSelected(0);
                        bgImageAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errDes));
            }
        });
    }

    /**
     * Scans the installed packages for com.tencent.mm. If found, it starts that app's LauncherUI
     * as a MAIN/LAUNCHER intent; otherwise it shows a toast asking the user to install it.
     */
    private void launchWechat() {
        boolean bInstalled = false;
        PackageManager pm = getActivity().getPackageManager();
        // Flag 0 asks for no extra package details; only packageName is read.
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    bInstalled = true;
                    break;
                }
            }
        }
        if (bInstalled) {
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts the other app in its own task rather than on top of this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } else {
            ToastUtils.showToast("手机未安装微信，请先安装微信");
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to the gallery, using MediaStore on Android Q and
     * later and a public external folder before that. Any IOException is logged and reported by
     * toast.
     */
    private void saveImage(Bitmap bitmap) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Inserts a row with empty ContentValues, so the provider's defaults set the name
                // and type, and then writes through the returned Uri in "rw" mode.
                Uri insertUri = getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new ContentValues());
                OutputStream outputStream =
                        getContentResolver().openOutputStream(insertUri, "rw");
                boolean isSuccess =
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
                // The success toast is shown only when compress reports success; a false result
                // shows nothing.
                if (isSuccess) {
                    ToastUtils.showToast("保存成功");
                }
            } else {
                // Before Q the file goes to a "dfdoctor" folder at the external storage root,
                // named by the current milliseconds plus ".jpg" so that saves do not overwrite
                // each other.
                String storePath =
                        Environment.getExternalStorageDirectory().getAbsolutePath() +
                                File.separator + "dfdoctor";
                File appDir = new File(storePath);
                if (!appDir.exists()) {
                    // mkdir creates only the last folder level; its parent is the storage root.
                    appDir.mkdir();
                }
                String fileName = System.currentTimeMillis() + ".jpg";
                File file = new File(appDir, fileName);
                FileOutputStream fos = new FileOutputStream(file);
                // The finally block closes the stream even if compress or flush throws; the
                // exception then reaches the outer catch.
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // insertImage adds a copy of the written file to MediaStore so it shows in the
                // gallery; this path shows no success toast.
                MediaStore.Images.Media.insertImage(getActivity().getContentResolver(),
                        file.getAbsolutePath(),
                        fileName, null);
            }

        } catch (IOException e) {
            // Save failures are logged and the user is told by a toast.
            Logger.e(e.getMessage());
            ToastUtils.showToast("保存失败");
        }
    }

    /**
     * Renders the active layout's poster container to a bitmap: lvPosterView in live mode and
     * llvMeetBg in meeting mode. So only what is inside that view is saved.
     */
    private void savePoster() {
        if (liveBody.isLive()) {
            Bitmap bitmap = BitmapUtils.viewToBitmap(viewBinding.lvPosterView);
            saveImage(bitmap);
        } else {
            Bitmap bitmap = BitmapUtils.viewToBitmap(mettingPosterShareBinding.llvMeetBg);
            saveImage(bitmap);
        }
    }

    /**
     * Loads bgUrl into the poster background with center-crop and an 8dp corner radius. An empty
     * URL or a failed load shows lr_poster_default_bg. In meeting mode the background view is also
     * hidden when bgUrl is empty.
     */
    private void setPosterBg(String bgUrl) {
        if (liveBody.isMeet()) {
            if (TextUtils.isEmpty(bgUrl)) {
                mettingPosterShareBinding.ivPosterBg.setVisibility(View.GONE);
            } else {
                mettingPosterShareBinding.ivPosterBg.setVisibility(View.VISIBLE);
            }
        }
        // The target view is picked by isLive() again, so a non-empty URL always loads into the
        // binding that was inflated.
        Glide.with(getActivity()).load(TextUtils.isEmpty(bgUrl) ? R.mipmap.lr_poster_default_bg : bgUrl)
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new RadiusTransformation(getActivity(), DensityUtils.dip2px(8))))
                .error(R.mipmap.lr_poster_default_bg).into(liveBody.isLive() ? viewBinding.ivPosterBg
                : mettingPosterShareBinding.ivPosterBg);
    }

    /**
     * Formats the meeting's planned times. If start and end fall on the same day it gives
     * "yyyy.MM.dd HH:mm—HH:mm". Otherwise the full start is followed by "—" and the full end, or
     * by nothing when there is no end.
     */
    private void setMeetTime() {
        if (!TextUtils.isEmpty(meetInfo.getMeetPlanStartTime())) {
            String startTime = DateUtils.dateFormat(meetInfo.getMeetPlanStartTime(),
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            String endTime = "";
            // An empty end time keeps endTime as "", so it cannot equal a formatted start date and
            // the different-day branch runs.
            if (!TextUtils.isEmpty(meetInfo.getMeetPlanEndTime())) {
                endTime = DateUtils.dateFormat(meetInfo.getMeetPlanEndTime(),
                        "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            }

            String time = "";
            // Dates are compared at day precision ("yyyy-MM-dd"), so one evening and the next
            // morning count as different days.
            if (startTime.equals(endTime)) {
                time = DateUtils.dateFormat(meetInfo.getMeetPlanStartTime(),
                        "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm") + "—" + DateUtils.dateFormat(
                        meetInfo.getMeetPlanEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
            } else {
                time = DateUtils.dateFormat(meetInfo.getMeetPlanStartTime(),
                        "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm")
                        + (EmptyUtils.isNotEmpty(meetInfo.getMeetPlanEndTime()) ? ("—" + DateUtils.dateFormat(
                        meetInfo.getMeetPlanEndTime(), "yyyy-MM-dd HH:mm:ss",
                        "yyyy.MM.dd HH:mm")) : "");
            }

            // Nothing is written when the start time is empty, so the layout's own text stays.
            mettingPosterShareBinding.tvMeetingTime.setText(time);
        }
    }

    /**
     * Same formatting as setMeetTime, but it reads the planned report start/end times from
     * liveInfo and writes to the live binding.
     */
    private void setLiveTime() {
        if (!TextUtils.isEmpty(liveInfo.getReportPlanStartTime())) {
            String startTime = DateUtils.dateFormat(liveInfo.getReportPlanStartTime(),
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            String endTime = "";
            if (!TextUtils.isEmpty(liveInfo.getReportPlanEndTime())) {
                endTime = DateUtils.dateFormat(liveInfo.getReportPlanEndTime(),
                        "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            }

            String time = "";
            // A same-day range shows the end as time only; for example a start at 09:00 and an end
            // at 11:30 on one day show as "<date> 09:00—11:30".
            if (startTime.equals(endTime)) {
                time = DateUtils.dateFormat(liveInfo.getReportPlanStartTime(),
                        "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm") + "—" + DateUtils.dateFormat(
                        liveInfo.getReportPlanEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
            } else {
                time = DateUtils.dateFormat(liveInfo.getReportPlanStartTime(),
                        "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm")
                        + (EmptyUtils.isNotEmpty(liveInfo.getReportPlanEndTime()) ? ("—" + DateUtils.dateFormat(
                        liveInfo.getReportPlanEndTime(), "yyyy-MM-dd HH:mm:ss",
                        "yyyy.MM.dd HH:mm")) : "");
            }

            viewBinding.tvMeetingTime.setText(time);
        }
    }
}
