/*
 * Shows and edits the signed-in user's profile: avatar, name, signature and email, plus either
 * doctor fields (hospital, department, areas) or staff fields (post, school, major, record
 * number). initData asks the presenter for the profile, and getBasicInfoSucceed fills the views
 * and caches the area text used when opening the area editor. Hospital and department picks arrive
 * through the EventPool subscriber, are sent via modifyHospitalOrDepartment, and trigger a fresh
 * profile load on success; any String posted on EventBus, such as the one EditInfoActivity posts
 * after saving, also reloads. Avatar changes go from a bottom sheet to the picture selector, then
 * upload, then postStaffHead.
 */
package com.talnoLin.my.view.basic_info;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.my.FansOrFollowDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.GlideEngine;
import com.talnoLin.lib_corn.libs.ImageCropEngine;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.transformations.CircleTransformation;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.contract.BasicInfoContract;
import com.talnoLin.my.databinding.ActivityBasicInformationBinding;
import com.talnoLin.my.presenter.BasicInfoPresenter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasicInformationActivity extends BasePersenterAppCompatActivity<BasicInfoPresenter> implements View.OnClickListener, BasicInfoContract.View {

    private ActivityBasicInformationBinding viewBind;
    private PopupWindow pop;
    /**
     * Request code that ties the gallery launch in showPop to the check in onActivityResult; the
     * camera path uses a callback instead, so it never reaches that check.
     */
    private int REQUEST_CAMERA_CODE_IMG = 1002;
    /**
     * Local path of the cropped image last passed to upload; modifyHeadSucceed shows it for
     * doctors without waiting for a profile reload.
     */
    private String imgUrl;
    /**
     * Starts as the stored hospital id and is replaced when a hospital is picked, so a later
     * department pick is sent with the newly chosen hospital's id.
     */
    private String hospitalId = UserInfoHelper.getInstance().getHospitalId();
    /**
     * area and myArea hold the interest areas and department from the last profile load; area is
     * handed to the area picker in onClick.
     */
    private String area;
    private String myArea;


    /**
     * Receives picker results pushed on EventPool; the list payload carries the display name at
     * index 0 and, for hospitals, the id at index 1.
     */
    private Subscriber subscriber = new SubscriberImp<BasicInformationActivity>(this) {
        @Override
        public void onEventNext(Message message) {
            if (wr.get() == null) {
                return;
            }
            switch (message.getTag()) {
                case "hospital_select":
                    List<String> hospital = (List<String>) message.getObj();
                    // The label is updated before the server call, so it already shows the new
                    // hospital even if the request later fails.
                    viewBind.hospitalName.setText(hospital.get(0));
                    hospitalId = hospital.get(1);
                    // A hospital change resends the stored department so only the hospital part
                    // changes; the department case below does the reverse, reading the hospital
                    // from its label and the id from the field.
                    modifyHospitalOrDepartment(UserInfoHelper.getInstance().getDepartment(), hospital.get(0), hospitalId);
                    break;
                case "department_select":
                    List<String> department = (List<String>) message.getObj();
                    viewBind.departmentName.setText(department.get(0));
                    modifyHospitalOrDepartment(department.get(0), viewBind.hospitalName.getText().toString(), hospitalId);
                    break;
            }
        }
    };

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(this.getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityBasicInformationBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        isDoctor();
        // These registrations are paired with the unregister calls in onDestroy; without them the
        // destroyed activity would keep receiving events.
        EventPool.getDefault().register(subscriber, "event_change_select");
        EventBus.getDefault().register(this);

        viewBind.back.setOnClickListener(this);
        viewBind.head.setOnClickListener(this);
        viewBind.area.setOnClickListener(this);
        viewBind.signature.setOnClickListener(this);
        viewBind.intro.setOnClickListener(this);
        viewBind.email.setOnClickListener(this);
        viewBind.hospital.setOnClickListener(this);
        viewBind.department.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.back) {
            finish();
        } else if (id == R.id.head) {
            showPop();
        } else if (id == R.id.area) {
            Intent intent = new Intent(this, SelectAreaActivity.class);
            intent.putExtra("area", area);
            // The picker receives the interest areas cached by the last profile load, plus the
            // current department label's text as its default.
            intent.putExtra("defaultArea", viewBind.departmentName.getText().toString());
            startActivity(intent);
        } else if (id == R.id.signature) {
            Intent intent = new Intent(this, SignatureActivity.class);
            intent.putExtra("signature", viewBind.signatureText.getText().toString());
            startActivity(intent);
        } else if (id == R.id.intro) {
            startActivity(new Intent(this, IntroActivity.class));
        } else if (v == viewBind.email) {
            Intent intent = new Intent(this, EmailEditActivity.class);
            intent.putExtra("email", viewBind.email.getText().toString());
            startActivity(intent);
        } else if (v == viewBind.hospital) {
            // Yellow accounts cannot change hospital or department; the tap is ignored, matching
            // the greyed labels and hidden arrows set in isDoctor.
            if (!UserInfoHelper.getInstance().isYellow()) {
                Intent intent = new Intent();
                // Launched by implicit action and default category, so the target screen is
                // resolved from whichever activity declares that action.
                intent.setAction("android.intent.action.SelectHospitalActivity");
                intent.addCategory("android.intent.category.DEFAULT");
                startActivity(intent);
            }
        } else if (v == viewBind.department) {
            if (!UserInfoHelper.getInstance().isYellow()) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SelectDepartmentActivity");
                intent.addCategory("android.intent.category.DEFAULT");
                startActivity(intent);
            }
        }
    }

    public void isDoctor() {
        // Either role flag is enough to show the doctor layout; only when both are false do the
        // staff and post sections appear.
        if (!UserInfoHelper.getInstance().isDoctor() && !ConfigHelper.getInstance().isDoctor()) {
            viewBind.doctor.setVisibility(View.GONE);
            viewBind.staff.setVisibility(View.VISIBLE);
            viewBind.post.setVisibility(View.VISIBLE);
        } else {
            viewBind.doctor.setVisibility(View.VISIBLE);
            viewBind.staff.setVisibility(View.GONE);
            viewBind.post.setVisibility(View.GONE);
            // For yellow doctors the hospital and department rows look disabled: arrows are hidden
            // with INVISIBLE, so the row keeps its width, and the text turns grey.
            if (UserInfoHelper.getInstance().isYellow()) {
                viewBind.hospitalImg.setVisibility(View.INVISIBLE);
                viewBind.departmentImg.setVisibility(View.INVISIBLE);
                viewBind.hospitalName.setTextColor(Color.parseColor("#A0A3BD"));
                viewBind.departmentName.setTextColor(Color.parseColor("#A0A3BD"));
            } else {
                viewBind.hospitalImg.setVisibility(View.VISIBLE);
                viewBind.departmentImg.setVisibility(View.VISIBLE);
                viewBind.hospitalName.setTextColor(Color.parseColor("#14142B"));
                viewBind.departmentName.setTextColor(Color.parseColor("#14142B"));
            }
        }
    }


    @Override
    public void initData() {
        // hideLoading is called in getBasicInfoSucceed and in faild, which clear this indicator.
        showLoading();
        getPresenter().getBasicInfo(UserInfoHelper.getInstance().getUserId());
    }



    @Override
    public void departmentSucceed(List<DepartmentBean> object) {

    }

    @Override
    public void areaSucceed(Boolean object) {

    }


    /**
     * Sends hospital and department together; on success it pushes the area-change message and
     * reloads the profile so the labels show the saved values, and on failure it only shows the
     * error text, leaving the label the subscriber already set.
     */
    public void modifyHospitalOrDepartment(String department, String hospital, String hospitalId) {
        getPresenter().modifyHospitalOrDepartment(department, hospital, hospitalId, new BridgeCallBack() {
            @Override
            public void success(Object data) {

                //通知领域页面刷新
                EventPool.getDefault().push(new Message().setWhat("event_area_change")
                        .setTag("key_default_area").setMainThread(true));

                getPresenter().getBasicInfo(UserInfoHelper.getInstance().getUserId());
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
            }
        });
    }


    @Override
    public void getBasicInfoSucceed(PersonInfo personInfo) {
        hideLoading();

        viewBind.nameText.setText(personInfo.getName());
        viewBind.signatureText.setText(personInfo.getPersonalSignature());

        // Uses the same either-flag doctor test as isDoctor, so the fields filled here match the
        // section that is visible.
        if (UserInfoHelper.getInstance().isDoctor() || ConfigHelper.getInstance().isDoctor()) {
            viewBind.hospitalName.setText(personInfo.getHospital());
            viewBind.departmentName.setText(personInfo.getDepartment());
            if (!TextUtils.isEmpty(personInfo.getAreasOfInterest())) {
                // Strips the department name from the interest areas and then appends 领域 after
                // each 科; for example areas "内科,外科" with department "内科" become ",外科" and then
                // ",外科领域".
                String areaText = personInfo.getAreasOfInterest().replaceAll(personInfo.getDepartment(), "");
                viewBind.areaName.setText(areaText.replaceAll("科", "科领域"));
            } else {
                viewBind.areaName.setText("");
            }
        } else {
            viewBind.postTx.setText(personInfo.getPosition());
            viewBind.school.setText(personInfo.getGraduatedCollege());
            viewBind.major.setText(personInfo.getMajor());


            // The record number is written only when present, so an empty value keeps the label's
            // previous text.
            if (EmptyUtils.isNotEmpty(personInfo.getRecordNo())) {
                viewBind.idNumber.setText(personInfo.getRecordNo());
            }
        }

        // Only NOT_APPROVED shows the pending badge; any other non-empty status hides it, and an
        // empty status leaves the badge as it was.
        if (EmptyUtils.isNotEmpty(personInfo.getAuditStatus())) {
            switch (personInfo.getAuditStatus()) {
                case "NOT_APPROVED":
                    viewBind.headImgStatus.setText("审核中");
                    viewBind.headImgStatus.setVisibility(View.VISIBLE);
                    break;
                case "APPROVED":
                case "APPROVED_FAILED":
                default:
                    viewBind.headImgStatus.setVisibility(View.GONE);
            }
        }
        viewBind.email.setText(personInfo.getEmail());
        // Cached for the area picker launched from onClick.
        area = personInfo.getAreasOfInterest();
        myArea = personInfo.getDepartment();

        ImageLoadHelper.loadAvatarWithCircle(viewBind.headImg, personInfo.getHeadPortrait());
    }

    @Override
    public void modifyHeadSucceed(boolean recordsDTO) {
        // Checks only the UserInfoHelper role: doctors see the cropped local image at once, with a
        // default avatar on load error, while others get the pending badge because their avatar
        // waits for review.
        if (UserInfoHelper.getInstance().isDoctor()) {
            ToastUtils.showToastL("上传成功");
            Glide.with(this).load(imgUrl).transform(new CircleTransformation()).error(R.mipmap.icon_default_avatar).into(viewBind.headImg);
        } else {
            viewBind.headImgStatus.setText("审核中");
            viewBind.headImgStatus.setVisibility(View.VISIBLE);
            ToastUtils.showToast("头像申请已提交，请耐心等待");
        }
    }

    @Override
    public void modifyDoctorBasicInfoSucceed(FansOrFollowDTO recordsDTO) {

    }

    @Override
    public void signatureSucceed() {

    }

    @Override
    public void faild(String msg) {
        hideLoading();
        ToastUtils.showToastL(msg);
    }

    private void showPop() {
        // Builds the album, camera and cancel sheet anew on each tap; the window is full width
        // (-1) and wraps its content height (-2).
        View bottomView = View.inflate(BasicInformationActivity.this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, -1, -2);
        // A transparent background together with outside touch and focus lets a tap outside the
        // sheet or Back close it.
        pop.setBackgroundDrawable(new ColorDrawable(0));

        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // The activity window is made half transparent while the sheet shows; the dismiss listener
        // restores full alpha however the sheet closes.
        setBackgroundAlpha(0.5f);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });


        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.tv_album) {
                    // Gallery picks exactly one image, cropped to 1:1, and its result returns
                    // through onActivityResult with REQUEST_CAMERA_CODE_IMG.
                    PictureSelector.create(getActivity())
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(0)
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isPreviewImage(true)
                            .isDisplayCamera(true)
                            .setCropEngine(new ImageCropEngine(1f, 1f))
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(REQUEST_CAMERA_CODE_IMG);
                    closePopupWindow();
                } else if (id == R.id.tv_camera) {
                    // Camera shots are cropped to 1:1 and passed straight to upload through the
                    // callback; cancelling does nothing.
                    PictureSelector.create(getActivity())
                            .openCamera(SelectMimeType.ofImage())
                            .setCropEngine(new ImageCropEngine(1f, 1f))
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
                } else if (id == R.id.tv_cancel) {
                    closePopupWindow();
                }
            }
        };
        mAlbum.setOnClickListener(clickListener);
        mCamera.setOnClickListener(clickListener);
        mCancel.setOnClickListener(clickListener);
    }

    /**
     * Sets the whole window's alpha and adds the dim-behind flag; 0.5f is used while the sheet is
     * open and 1f restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    public void closePopupWindow() {
        // Dismissing also fires the dismiss listener that resets alpha; clearing pop makes
        // repeated calls do nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CAMERA_CODE_IMG) {
            // Uploads only when the selector returned at least one item; other request codes are
            // left to the superclass call above.
            List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
            if (localMedia.size() > 0) {
                upload(localMedia);
            }


        }
    }

    /**
     * Expects a non-empty list and reads the crop path of index 0. It uploads that file, then
     * submits the returned data as the new head portrait through postStaffHead, passing true as
     * the last flag for doctors; the loading indicator is cleared on both upload outcomes.
     */
    public void upload(List<LocalMedia> localMedia) {
        imgUrl = localMedia.get(0).getCutPath();
        showLoading();
        getPresenter().upload(new File(imgUrl), new BridgeCallBack() {
            @Override
            public void success(Object data) {
                hideLoading();
                if (UserInfoHelper.getInstance().isDoctor()) {
                    getPresenter().postStaffHead(UserInfoHelper.getInstance().getUserName(), data.toString(), UserInfoHelper.getInstance().getUserId(), true);
                } else {
                    getPresenter().postStaffHead(UserInfoHelper.getInstance().getUserName(), data.toString(), UserInfoHelper.getInstance().getUserId(), false);
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                hideLoading();
                ToastUtils.showToastL(errDes);
            }
        });

    }


    /**
     * Any String posted on the default EventBus reloads the profile, whatever its content;
     * EditInfoActivity posts one after a successful save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String message) {
        getPresenter().getBasicInfo(UserInfoHelper.getInstance().getUserId());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Announces is_update_data before unregistering, so other EventPool listeners can refresh
        // once this screen closes.
        EventPool.getDefault().push(new Message().setWhat("is_update_data").setMainThread(true));
        EventBus.getDefault().unregister(this);
        EventPool.getDefault().unregister(subscriber);
    }
}
