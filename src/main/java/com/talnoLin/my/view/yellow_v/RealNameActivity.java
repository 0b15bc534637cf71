/*
 * Walks the user through identity verification in four steps, using the value of the progress bar
 * as the current step. Step 0 captures both sides of an ID card, either by OCR scanning or by
 * picking photos from the gallery. Step 1 lets the user check the name and number, and step 2 runs
 * face verification. Step 3 shows the result, after the ID data and the uploaded image URLs have
 * been sent to the server. Each decoded card image is saved to a JPEG and uploaded, and imgType
 * decides which URL field receives the result. isProgress() must be called after every progress
 * change, because only it redraws the views and starts the work for the new step.
 */
package com.talnoLin.my.view.yellow_v;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import com.talnoLin.lib_corn.entity.real_name.FaceBean;
import com.talnoLin.lib_corn.entity.real_name.TmpToken;
import com.talnoLin.lib_corn.libs.GlideEngine;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.lib_corn.tools.OCRCustomConfigUtil;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityRealNameBinding;
import com.talnoLin.my.presenter.RealNamePresenter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.tencent.ocr.sdk.common.ISdkOcrEntityResultListener;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.tencent.ocr.sdk.common.OcrType;
import com.tencent.ocr.sdk.entity.IdCardOcrResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RealNameActivity extends BasePersenterAppCompatActivity<RealNamePresenter> implements View.OnClickListener {
    private ActivityRealNameBinding viewBind;
    /**
     * Collects the front-side OCR fields, the back-side OCR fields and the user's edits to name
     * and number; getFaceId() reads from it.
     */
    private IdCardOcrResult ocrResult = new IdCardOcrResult();
    private FaceBean faceBean;
    private WbFaceVerifyResult results;
    /**
     * URLs returned by upload(). The front/back pair comes from scanning and the
     * uploadFront/uploadBack pair from gallery picks; realNameAuth() picks one pair based on type.
     */
    private String frontUrl, backUrl, uploadFrontUrl, uploadBackUrl;
    /**
     * Base64 card images. The scanned ones come from the OCR callback and the gallery ones from
     * imageToBase64(); a non-null pair means that capture method has both sides.
     */
    private String frontStr, backStr, uploadFrontStr, uploadbackStr;
    /**
     * Request codes that onActivityResult() uses to tell a gallery pick for the front side from
     * one for the back side.
     */
    private int REQUEST_CAMERA_CODE_IMG = 1002;
    private int REQUEST_CAMERA_CODE_IMG2 = 1003;
    /**
     * Slot 1 to 4 (scan front, scan back, gallery front, gallery back); it must be set before
     * stringToBitmap() so the upload it starts stores its URL in the right field.
     */
    private int imgType = 0;
    /**
     * 0 when both sides were scanned, 1 when both were picked from the gallery; whichever pair
     * completes last sets it.
     */
    private int type = 0;
    private int time = 5;
    private List<File> imgUrl = new ArrayList<>();
    /**
     * Countdown created by btnTime() on the success page; the succed button cancels it.
     */
    private CountDownTimer start;
    /**
     * Set to true by yellowResult() for the statuses pass, reject and commit; finished() then also
     * closes the two related activities.
     */
    private boolean isFinish = false;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityRealNameBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        // Requested first, so the OCR SDK has temporary credentials before the user can start a
        // scan.
        getTmpToken();
        viewBind.back.setOnClickListener(this);
        viewBind.oneStep.setVisibility(View.VISIBLE);
        viewBind.teoStep.setVisibility(View.GONE);
        viewBind.threeStep.setVisibility(View.GONE);
        viewBind.finishStep.setVisibility(View.GONE);
        // The progress bar's value is the step state that onClick() and isProgress() branch on, so
        // setting it to 0 here selects the card-capture step.
        viewBind.progress.setProgress(0);
        isProgress();
        viewBind.scanFront.setOnClickListener(this);
        viewBind.scanBack.setOnClickListener(this);
        viewBind.uploadFront.setOnClickListener(this);
        viewBind.uploadBack.setOnClickListener(this);
        viewBind.nextStep.setOnClickListener(this);
        viewBind.uploadFront.setOnClickListener(this);
        viewBind.uploadBack.setOnClickListener(this);
        viewBind.cancel.setOnClickListener(this);
        viewBind.confirm.setOnClickListener(this);
        viewBind.succed.setOnClickListener(this);

        // These watchers copy every edit of the name and number fields back into ocrResult, so
        // corrections made in step 1 reach getFaceId().
        viewBind.nameTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ocrResult.setName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBind.numberTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ocrResult.setIdNum(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            // The back button moves one step back: 1 goes to 0 and resets the four card previews,
            // 2 goes to 1, and 0 or 3 closes the screen through finished().
            switch (viewBind.progress.getProgress()) {
                case 0:
                    finished();
                    break;
                case 1:
                    viewBind.backImg.setImageResource(R.mipmap.card_back_bg);
                    viewBind.frontImg.setImageResource(R.mipmap.card_front_bg);
                    viewBind.uploadBackImg.setImageResource(R.mipmap.card_back_bg);
                    viewBind.uploadFrontImg.setImageResource(R.mipmap.card_front_bg);
                    viewBind.progress.setProgress(0);
                    isProgress();
                    break;
                case 2:
                    viewBind.progress.setProgress(1);
                    isProgress();
                    break;
                case 3:
                    finished();
                    break;
            }
        } else if (v == viewBind.scanFront) {
            // Starts front-side OCR. The callback copies the personal fields into ocrResult and
            // treats the returned string as a Base64 image.
            OcrSDKKit.getInstance().startProcessOcrResultEntity(this, OcrType.IDCardOCR_FRONT, OCRCustomConfigUtil.getInstance().getSwitchConfig(), IdCardOcrResult.class, new ISdkOcrEntityResultListener<IdCardOcrResult>() {
                @Override
                public void onProcessSucceed(IdCardOcrResult idCardOcrResult, String s) {
                    ocrResult.setName(idCardOcrResult.getName());
                    ocrResult.setAddress(idCardOcrResult.getAddress());
                    ocrResult.setIdNum(idCardOcrResult.getIdNum());
                    ocrResult.setBirth(idCardOcrResult.getBirth());
                    ocrResult.setSex(idCardOcrResult.getSex());
                    ocrResult.setNation(idCardOcrResult.getNation());
                    frontStr = s;
                    // Setting imgType before stringToBitmap() makes the upload it triggers store
                    // its URL in frontUrl.
                    imgType = 1;
                    viewBind.frontImg.setImageBitmap(stringToBitmap(s));
                    // Both scan callbacks run this check, so whichever side finishes second moves
                    // to step 1, for example back first and then front.
                    if (backStr != null && frontStr != null) {
                        type = 0;
                        viewBind.progress.setProgress(1);
                        isProgress();
                    }

                }

                @Override
                public void onProcessFailed(String s, String s1, String s2) {
                    Logger.e(s + s1 + s2);
                }
            });
        } else if (v == viewBind.scanBack) {
            OcrSDKKit.getInstance().startProcessOcrResultEntity(this, OcrType.IDCardOCR_BACK, OCRCustomConfigUtil.getInstance().getSwitchConfig(), IdCardOcrResult.class, new ISdkOcrEntityResultListener<IdCardOcrResult>() {
                @Override
                public void onProcessSucceed(IdCardOcrResult idCardOcrResult, String s) {
                    // The back side only supplies the issuing authority and the validity period;
                    // the other ocrResult fields are left as they are.
                    ocrResult.setAuthority(idCardOcrResult.getAuthority());
                    ocrResult.setValidDate(idCardOcrResult.getValidDate());
                    backStr = s;
                    Logger.d(idCardOcrResult.toString());
                    imgType = 2;
                    viewBind.backImg.setImageBitmap(stringToBitmap(s));
                    if (backStr != null && frontStr != null) {
                        type = 0;
                        viewBind.progress.setProgress(1);
                        isProgress();
                    }
                }

                @Override
                public void onProcessFailed(String s, String s1, String s2) {
                    Logger.e(s + s1 + s2);
                }
            });

        } else if (v == viewBind.nextStep) {
            // Step 2 is not entered directly: getFaceId() has to return a successful FaceBean
            // first.
            getFaceId();

        } else if (v == viewBind.cancel) {
            finished();
        } else if (v == viewBind.confirm) {
            // Confirm on the failure page restarts at step 0 with default card previews.
            viewBind.progress.setProgress(0);
            viewBind.backImg.setImageResource(R.mipmap.card_back_bg);
            viewBind.frontImg.setImageResource(R.mipmap.card_front_bg);
            viewBind.uploadBackImg.setImageResource(R.mipmap.card_back_bg);
            viewBind.uploadFrontImg.setImageResource(R.mipmap.card_front_bg);
            isProgress();
        } else if (v == viewBind.succed) {
            // Stops the countdown before leaving, so its onFinish() does not call finished() a
            // second time.
            start.cancel();
            finished();
        } else if (v == viewBind.uploadFront) {
            // Opens the gallery for a single image, with the camera offered; the result comes back
            // in onActivityResult() under REQUEST_CAMERA_CODE_IMG.
            PictureSelector.create(getActivity()).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1).setMinSelectNum(0).setSelectionMode(1).isPreviewImage(true).isDisplayCamera(true).setImageEngine(GlideEngine.createGlideEngine()).forResult(REQUEST_CAMERA_CODE_IMG);
        } else if (v == viewBind.uploadBack) {
            PictureSelector.create(getActivity()).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1).setMinSelectNum(0).setSelectionMode(1).isPreviewImage(true).isDisplayCamera(true).setImageEngine(GlideEngine.createGlideEngine()).forResult(REQUEST_CAMERA_CODE_IMG2);
        }
    }


    /**
     * Redraws the screen for the current progress value and starts that step's work. Only one of
     * the four step panels is visible at a time, and each finishN/noFinishN pair marks whether
     * step N is done.
     */
    private void isProgress() {
        switch (viewBind.progress.getProgress()) {
            case 0:
                viewBind.plan.setVisibility(View.VISIBLE);
                viewBind.oneStep.setVisibility(View.VISIBLE);
                viewBind.teoStep.setVisibility(View.GONE);
                viewBind.threeStep.setVisibility(View.GONE);
                viewBind.finishStep.setVisibility(View.GONE);
                viewBind.finish0.setVisibility(View.VISIBLE);
                viewBind.noFinish0.setVisibility(View.GONE);
                viewBind.finish1.setVisibility(View.GONE);
                viewBind.noFinish1.setVisibility(View.VISIBLE);
                viewBind.finish2.setVisibility(View.GONE);
                viewBind.noFinish2.setVisibility(View.VISIBLE);
                viewBind.finish3.setVisibility(View.GONE);
                viewBind.noFinish3.setVisibility(View.VISIBLE);
                break;
            case 1:
                viewBind.plan.setVisibility(View.VISIBLE);
                viewBind.oneStep.setVisibility(View.GONE);
                viewBind.teoStep.setVisibility(View.VISIBLE);
                viewBind.threeStep.setVisibility(View.GONE);
                viewBind.finishStep.setVisibility(View.GONE);
                viewBind.finish0.setVisibility(View.VISIBLE);
                viewBind.noFinish0.setVisibility(View.GONE);
                viewBind.finish1.setVisibility(View.VISIBLE);
                viewBind.noFinish1.setVisibility(View.GONE);
                viewBind.finish2.setVisibility(View.GONE);
                viewBind.noFinish2.setVisibility(View.VISIBLE);
                viewBind.finish3.setVisibility(View.GONE);
                viewBind.noFinish3.setVisibility(View.VISIBLE);
                // Fills in the OCR values for review; setText fires the watchers, which write the
                // same values back into ocrResult.
                viewBind.nameTx.setText(ocrResult.getName());
                viewBind.numberTx.setText(ocrResult.getIdNum());
                viewBind.uploadImg.setVisibility(View.GONE);
                break;
            case 2:
                viewBind.plan.setVisibility(View.VISIBLE);
                viewBind.oneStep.setVisibility(View.GONE);
                viewBind.teoStep.setVisibility(View.GONE);
                viewBind.threeStep.setVisibility(View.VISIBLE);
                viewBind.finishStep.setVisibility(View.GONE);
                viewBind.finish0.setVisibility(View.VISIBLE);
                viewBind.noFinish0.setVisibility(View.GONE);
                viewBind.finish1.setVisibility(View.VISIBLE);
                viewBind.noFinish1.setVisibility(View.GONE);
                viewBind.finish2.setVisibility(View.VISIBLE);
                viewBind.noFinish2.setVisibility(View.GONE);
                viewBind.finish3.setVisibility(View.GONE);
                viewBind.noFinish3.setVisibility(View.VISIBLE);
                // Entering step 2 launches face verification with the FaceBean stored by
                // getFaceId().
                openCloudFaceService(faceBean);

                break;
            case 3:
                viewBind.plan.setVisibility(View.GONE);
                viewBind.oneStep.setVisibility(View.GONE);
                viewBind.teoStep.setVisibility(View.GONE);
                viewBind.threeStep.setVisibility(View.GONE);
                viewBind.finishStep.setVisibility(View.VISIBLE);
                viewBind.finish0.setVisibility(View.VISIBLE);
                viewBind.noFinish0.setVisibility(View.GONE);
                viewBind.finish1.setVisibility(View.VISIBLE);
                viewBind.noFinish1.setVisibility(View.GONE);
                viewBind.finish2.setVisibility(View.VISIBLE);
                viewBind.noFinish2.setVisibility(View.GONE);
                viewBind.finish3.setVisibility(View.VISIBLE);
                viewBind.noFinish3.setVisibility(View.GONE);
                // The progress only reaches 3 from realNameAuth() or the failure branch of
                // startWbFaceVerifySdk(), and both run after results has been assigned, so results
                // is not null here.
                EventPool.getDefault().push(new Message().setWhat("event_realname").setTag("realName_select").setObj(results.isSuccess()).setMainThread(true));
                if (results.isSuccess()) {
                    viewBind.finishSucceed.setVisibility(View.VISIBLE);
                    viewBind.finishFail.setVisibility(View.GONE);
                    // On success the page closes by itself after the countdown; on failure it
                    // waits for cancel or confirm.
                    btnTime();
                } else {
                    viewBind.hintTx.setText(results.getError().getDesc());
                    viewBind.finishSucceed.setVisibility(View.GONE);
                    viewBind.finishFail.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void initData() {
    }

    /**
     * 实名认证
     */
    public void realNameAuth() {
        // Takes the 17th character of the ID number. Its char code has the same parity as its
        // digit because '0' is 48, so '7' (55) passes 1 and '4' (52) passes 2.
        Character character = faceBean.getIdNo().charAt(16);
        Integer i = (int) character;
        // type selects which URL pair to send: 1 sends the gallery-upload URLs and 0 sends the
        // scanned-image URLs.
        getPresenter().realNameAuth(UserInfoHelper.getInstance().getUserId(), faceBean.getIdNo(), faceBean.getName(), i % 2 == 1 ? 1 : 2, type == 1 ? uploadFrontUrl : frontUrl, type == 1 ? uploadBackUrl : backUrl, new BridgeCallBack<String>() {
            @Override
            public void success(String s) {
                // The server's reply string is stored as the user's DoctorSpeakerId before the
                // result step is shown.
                UserInfoHelper.getInstance().setDoctorSpeakerId(s);
                // Fetches the review status that decides isFinish; the call is asynchronous and
                // may finish after step 3 is already displayed.
                yellowResult();
                viewBind.progress.setProgress(3);
                isProgress();
                EventPool.getDefault().push(new Message().setWhat("is_update_data").setMainThread(true));
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
            }
        });
    }

    /**
     * 人脸识别
     */
    public void openCloudFaceService(FaceBean face_item) {
        // The bundle configures the face SDK: no built-in success or failure pages, no video
        // upload, no voice prompts, and comparison against the ID card.
        Bundle bundle = new Bundle();
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                face_item.getFaceId(),
                face_item.getOrderNo(),
                face_item.getWebankAppId(),
                face_item.getVersion(),
                face_item.getNonce(),
                face_item.getUserId(),
                face_item.getSign(),
                FaceVerifyStatus.Mode.GRADE,
                face_item.getLicence());
        bundle.putSerializable("inputData", inputData);
        bundle.putBoolean("showSuccessPage", false);
        bundle.putBoolean("showFailPage", false);
        bundle.putBoolean("videoUpload", false);
        bundle.putBoolean("playVoice", false);
        bundle.putString("compareType", "idCard");

        // The SDK login must succeed before verification can start; a failed login only releases
        // the SDK, so the user stays on step 2.
        WbCloudFaceVerifySdk.getInstance().initSdk(ContextUtils.context, bundle,
                new WbCloudFaceVerifyLoginListener() {
                    @Override
                    public void onLoginSuccess() {
                        startWbFaceVerifySdk();
                    }

                    @Override
                    public void onLoginFailed(WbFaceError error) {
                        WbCloudFaceVerifySdk.getInstance().release();
                    }
                });
    }

    public void startWbFaceVerifySdk() {
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this, new WbCloudFaceVerifyResultListener() {
            @Override
            public void onFinish(WbFaceVerifyResult result) {
                // A null result changes no step. The SDK is released in every case after the
                // result has been handled.
                if (result != null) {
                    results = result;
                    if (result.isSuccess()) {
                        // A passed face check still needs the server to accept realNameAuth()
                        // before step 3 is shown.
                        realNameAuth();
                    } else {
                        // A failed face check goes straight to step 3, which shows the error
                        // description from results.
                        viewBind.progress.setProgress(3);
                        isProgress();
                    }
                }
                WbCloudFaceVerifySdk.getInstance().release();
            }
        });
    }

    /**
     * 临时token
     */
    private void getTmpToken() {
        getPresenter().getTmpToken(new BridgeCallBack<TmpToken>() {
            @Override
            public void success(TmpToken tmpToken) {
                // Passes the temporary secret id, key and token to the OCR SDK; scanning depends
                // on these being set.
                OcrSDKKit.getInstance().updateFederationToken(tmpToken.getCredentials().getTmpSecretId(), tmpToken.getCredentials().getTmpSecretKey(),
                        tmpToken.getCredentials().getToken());
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errDes);
            }
        });
    }

    /**
     * 获取Faceid
     */
    private void getFaceId() {
        // Sends the current name and number from ocrResult, which include any edits made in step
        // 1.
        getPresenter().getFaceId(ocrResult.getIdNum(), ocrResult.getName(), new BridgeCallBack<FaceBean>() {
            @Override
            public void success(FaceBean o) {
                faceBean = o;
                // The request can succeed while faceBean reports failure; in that case its message
                // is shown and the screen stays on step 1.
                if (faceBean.isSuccess()) {
                    viewBind.progress.setProgress(2);
                    isProgress();
                } else {
                    ToastUtils.showToast(faceBean.getMsg());
                }

            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errDes);
            }
        });
    }

    /**
     * Decode errors are caught and leave bitmap null. Every decoded bitmap is also written to a
     * timestamp-named JPEG and uploaded, so displaying an image is what triggers its upload.
     */
    public Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Decodes with NO_WRAP. If the decoded bytes are not an image, decodeByteArray returns
            // null and nothing is uploaded.
            bitmapArray = Base64.decode(string, Base64.NO_WRAP);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            // The file name is the current time in milliseconds, and the upload reads imgType at
            // this moment to choose its slot.
            upload(getFile(bitmap, "" + new Date().getTime()));
        }
        return bitmap;
    }

    /**
     * Returns null for an empty path or on an IO error. Otherwise it reads the file into an array
     * sized by available() and encodes it with the DEFAULT flags.
     */
    public String imageToBase64(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(filePath);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, for example when the picker is closed without a choice, is ignored.
        if (data != null) {
            if (requestCode == REQUEST_CAMERA_CODE_IMG) {
                List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                // Only the first selection is read; the picker was opened with a maximum of one
                // image.
                String realPath = localMedia.get(0).getRealPath();
                uploadFrontStr = imageToBase64(realPath);
                // The upload started by stringToBitmap() below takes its slot from imgType.
                imgType = 3;
                viewBind.uploadFrontImg.setImageBitmap(stringToBitmap(uploadFrontStr));
                // Like the scan callbacks, whichever gallery side arrives second sets type to 1
                // and moves to step 1.
                if (uploadFrontStr != null && uploadbackStr != null) {
                    type = 1;
                    viewBind.progress.setProgress(1);
                    isProgress();
                }

            } else if (requestCode == REQUEST_CAMERA_CODE_IMG2) {
                List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                String realPath = localMedia.get(0).getRealPath();
                uploadbackStr = imageToBase64(realPath);
                imgType = 4;
                viewBind.uploadBackImg.setImageBitmap(stringToBitmap(uploadbackStr));
                if (uploadFrontStr != null && uploadbackStr != null) {
                    type = 1;
                    viewBind.progress.setProgress(1);
                    isProgress();
                }
            }
        }
    }

    /**
     * The URL goes into the slot named by imgType when the upload starts, not when the response
     * arrives. On failure the slot keeps its previous value; only the loading indicator is hidden
     * and a toast shown.
     */
    public void upload(File file) {
        // Copying imgType into a local is what ties this request to its slot, even if imgType
        // changes before the response arrives.
        final int slot = imgType;
        getPresenter().upload(file, new BridgeCallBack() {
            @Override
            public void success(Object o) {
                switch (slot) {
                    case 1:
                        frontUrl = o.toString();
                        break;
                    case 2:
                        backUrl = o.toString();
                        break;
                    case 3:
                        uploadFrontUrl = o.toString();
                        break;
                    case 4:
                        uploadBackUrl = o.toString();
                        break;
                }

            }

            @Override
            public void failed(String errCode, String errDes) {
                // A failed upload only hides loading and shows a toast, so a later realNameAuth()
                // would send the URL that slot held before.
                hideLoading();
                ToastUtils.showToastL(errDes);
            }
        });
    }

    /**
     * Compresses the bitmap to JPEG in memory, then copies the bytes into the app's files
     * directory under the given name.
     */
    public File getFile(Bitmap bitmap, String bitName) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 50 trades image detail for a smaller upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        File file = new File(getFilesDir().getAbsolutePath() + "/" + bitName + ".jpg");
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            int x = 0;
            // The bytes are copied in 100 KB chunks until read() returns -1.
            byte[] b = new byte[1024 * 100];
            while ((x = is.read(b)) != -1) {
                fos.write(b, 0, x);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every file created here is recorded so that onDestroy() can delete it.
        imgUrl.add(file);
        return file;
    }

    /**
     * Counts down five seconds on the success page and then closes the screen, showing the seconds
     * left on the succed button.
     */
    public void btnTime() {
        //五秒倒计时
        start = new CountDownTimer(5000l, 990l) {
            public void onTick(long millisUntilFinished) {
                // The extra 15 ms keeps the seconds readable when a tick arrives a little early: a
                // tick at 3995 ms gives (3995 + 15) / 1000 = 4, so the button shows 4s instead of
                // 3s.
                viewBind.succed.setText("返回（" + (millisUntilFinished + 15) / 1000 + "s）");
            }

            public void onFinish() {
                // After the timer ends the screen closes the same way as with the succed button.
                start.cancel();
                finished();
            }
        }.start();
    }


    /**
     * When isFinish is true, the two related activities are also closed through their static
     * instance fields if they exist; otherwise only this screen closes.
     */
    public void finished() {
        if (isFinish) {
            if (YellowVLeadActivity.instance != null) {
                YellowVLeadActivity.instance.finish();
            }
            if (YellowVActivity.instance != null) {
                YellowVActivity.instance.finish();
            }
            finish();
        } else {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // Deletes the temporary JPEGs written by getFile() before the activity is torn down.
        for (File file : imgUrl) {
            deleteFile(file);
        }
        super.onDestroy();
    }

    /**
     * Deletes a file, or a directory after recursively deleting its contents; a missing path only
     * prints a message.
     */
    public static void deleteFile(File file) {
        if (file.exists()) {//判断文件是否存在
            if (file.isFile()) {//判断是否是文件
                file.delete();//删除文件
            } else if (file.isDirectory()) {//否则如果它是一个目录
                File[] files = file.listFiles();//声明目录下所有的文件 files[];
                for (File value : files) {//遍历目录下所有的文件
                    deleteFile(value);//把每个文件用这个方法进行迭代
                }
                file.delete();//删除文件夹
            }
        } else {
            System.out.println("文件不存在");
        }
    }

    /**
     * Maps the server status to isFinish: "un_commit" clears it and pass, reject or commit set it.
     * Any other string or a failed request leaves it unchanged.
     */
    private void yellowResult() {
        getPresenter().yellowResult(new BridgeCallBack<String>() {
            @Override
            public void success(String o) {
                switch (o) {
                    case "un_commit":
                        isFinish = false;
                        break;
                    case "pass":
                    case "reject":
                    case "commit":
                        isFinish = true;
                        break;
                }
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }
}
