/*
 * Drives a form for applying for the yellow-V certification: it collects real-name status,
 * hospital, department, title, proof materials, bank, bank city and a bank card number and photo,
 * then submits them through the presenter. Choices arrive along three paths: local picker dialogs,
 * EventPool messages from other screens, and EventBus strings from the evidence upload flow. Each
 * path writes into the activity's fields. Bank card OCR fills the card number and triggers a
 * decode, re-encode and upload chain that produces the bank card key. Submission is allowed only
 * after onClick's ordered checks all pass, and the result screen opens only on server success.
 */
package com.talnoLin.my.view.yellow_v;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.entity.login.Address;
import com.talnoLin.lib_corn.entity.my.BankBean;
import com.talnoLin.lib_corn.entity.my.DoctorTitleBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.PublicSelectStyleDialog;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.OCRCustomConfigUtil;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityYellowVactivityBinding;
import com.talnoLin.my.presenter.YellowPresenter;
import com.tencent.ocr.sdk.common.ISdkOcrEntityResultListener;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.tencent.ocr.sdk.common.OcrType;
import com.tencent.ocr.sdk.entity.BankCardOcrResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//黄v认证
public class YellowVActivity extends BasePersenterAppCompatActivity<YellowPresenter> implements View.OnClickListener {
    /**
     * Static handle to the most recent instance, set in initView and cleared in onDestroy only
     * when it still points at that activity.
     */
    public static YellowVActivity instance;
    @Override
    public View bindLayoutView() {
        // Sets light status bar icons on a white bar before inflating the binding that this layout
        // hook returns.
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityYellowVactivityBinding.inflate(getLayoutInflater());

        return viewBind.getRoot();
    }



    @Override
    protected boolean isMustLogin() {
        return false;
    }
    private ActivityYellowVactivityBinding viewBind;
    /**
     * Title options filled asynchronously by initData; the title dialog shows whatever has arrived
     * so far.
     */
    private List<PublicSelect> list = new ArrayList<>();
    /**
     * Raw address tree; a non-empty list means provincesList and cityList are already built, so
     * the picker opens without another fetch.
     */
    private List<Address> addresses = new ArrayList<>();
    private List<String> provincesList = new ArrayList<>();
    /**
     * Parallel to provincesList: entry i holds the city names of province i, so both lists must
     * always grow together.
     */
    private List<List<String>> cityList = new ArrayList<>();
    /**
     * Bank options filled by initData, empty until the bank name request succeeds.
     */
    private List<PublicSelect> openBank = new ArrayList<>();
    private int REQUEST_CAMERA_CODE_IMG = 1002;
    private String title;//职称
    private String practicingCertificateKey;//执业证明材料 key
    private String titleCertificatekey;//职称证明材料 key
    /**
     * Only the city name is stored here; the province is shown in the label but not kept.
     */
    private String city;//开户行所在市
    private String bankCarNo;//银行账号
    private String bankName;//开户行
    /**
     * Upload key for the bank card photo, set only after upload succeeds; submission requires it.
     */
    private String bankCardKey;//银行卡认证
    private String hospital;//执业医院
    private String hospitalId;//执业医院 id
    private String department;//科室
    @Override
    public void initView() {
        // Registers both event channels before the UI is filled; onDestroy unregisters both in
        // reverse.
        instance = this;
        UserInfoHelper.getInstance().getIsFirst();
        EventPool.getDefault().register(subscriber, "event_open_live", "event_realname", "event_change_select");
        EventBus.getDefault().register(this);
        // The realType label text is what submission later checks, so it must read exactly "已认证"
        // for a verified user.
        if (UserInfoHelper.getInstance().isRealName()) {
            viewBind.realType.setText("已认证");
        }
        // Keeps bankCarNo equal to the field text on every edit, including the setText done after
        // OCR.
        viewBind.bankEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bankCarNo = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Hospital and department start from the stored user info, so a returning user may already
        // pass those two checks.
        hospital = UserInfoHelper.getInstance().getHospital();
        hospitalId = UserInfoHelper.getInstance().getHospitalId();
        viewBind.hospitalName.setText(hospital);
        department = UserInfoHelper.getInstance().getDepartment();
        viewBind.departmentName.setText(department);
        viewBind.back.setOnClickListener(this);
        viewBind.realName.setOnClickListener(this);
        viewBind.post.setOnClickListener(this);
        viewBind.evidence.setOnClickListener(this);
        viewBind.hospital.setOnClickListener(this);
        viewBind.department.setOnClickListener(this);
        viewBind.openingCtiy.setOnClickListener(this);
        viewBind.openingBank.setOnClickListener(this);
        viewBind.agreeAndCertify.setOnClickListener(this);
        viewBind.bankCardImg.setOnClickListener(this);
        viewBind.talkerDeal.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Dispatches by comparing the clicked view against each bound view, so a view that is not
        // matched here does nothing.
        if (v == viewBind.back) {
            finish();
        } else if (v == viewBind.realName) {//实名认证
            // Verified users see their saved details, and others go to the verification screen,
            // whose result comes back as a "realName_select" message.
            if (UserInfoHelper.getInstance().isRealName()) {
                startActivity(new Intent(this, RealNameInfoActivity.class));
            } else {
                Intent intent = new Intent(this, RealNameActivity.class);
                startActivity(intent);
            }
        } else if (v == viewBind.evidence) {//执业证明材料上传
            startActivity(new Intent(this, EvidenceActivity.class));
        } else if (v == viewBind.hospital) {//选择执业医院
            // Hospital and department screens are reached through implicit intent actions, and
            // their picks return through the subscriber below.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SelectHospitalActivity");
            intent.addCategory("android.intent.category.DEFAULT");
            startActivity(intent);
        } else if (v == viewBind.department) {//选择科室
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SelectDepartmentActivity");
            intent.addCategory("android.intent.category.DEFAULT");
            startActivity(intent);
        } else if (v == viewBind.post) {//选择职称
            PublicSelectStyleDialog selectDialog = new PublicSelectStyleDialog(1, true);
            selectDialog.setTitle("医生职称");
            selectDialog.setSelectColor(Color.parseColor("#2F80ED"));
            selectDialog.setColor(Color.parseColor("#14142B"));
            // Uses the title list as it is now, so tapping before initData succeeds shows an empty
            // dialog.
            selectDialog.setList(list);
            selectDialog.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
                @Override
                public boolean onClick(PublicSelect select) {
                    // Only the selected name is kept, and returning true is the dialog's signal
                    // that the selection was handled.
                    title = select.getName();
                    viewBind.postTx.setText(select.getName());
                    return true;
                }
            });

            selectDialog.show(this);
        } else if (v == viewBind.openingBank) {//选择开户行
            PublicSelectStyleDialog selectDialog = new PublicSelectStyleDialog(1, true);
            selectDialog.setEnabledCloseIcon(false);
            selectDialog.setTitle("开户行");
            selectDialog.setSelectColor(Color.parseColor("#2F80ED"));
            selectDialog.setColor(Color.parseColor("#14142B"));
            selectDialog.setList(openBank);
            selectDialog.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
                @Override
                public boolean onClick(PublicSelect select) {
                    bankName = select.getName();
                    viewBind.selBank.setText(bankName);
                    return true;
                }
            });
            selectDialog.show(this);
        } else if (v == viewBind.openingCtiy) {//选择开户行省市
            // Fetches the address tree once; later taps reuse the cached lists and reopen the
            // picker directly.
            if (addresses != null && addresses.size() > 0) {
                dialog();
            } else {
                getAddress2();
            }


        } else if (v == viewBind.bankCardImg) {
            // Starts Tencent bank card OCR with the shared switch config, and the result is
            // delivered back as a typed BankCardOcrResult.
            OcrSDKKit.getInstance().startProcessOcrResultEntity(this, OcrType.BankCardOCR, OCRCustomConfigUtil.getInstance().getSwitchConfig(), BankCardOcrResult.class, new ISdkOcrEntityResultListener<BankCardOcrResult>() {
                @Override
                public void onProcessSucceed(BankCardOcrResult result, String base64Image) {
                    bankCarNo = result.cardNo;
                    viewBind.bankEt.setText(bankCarNo);
                    // The label shows uploaded at once, but bankCardKey is filled only when the
                    // upload started by stringToBitmap succeeds.
                    viewBind.uploadImg.setText("已上传");
                    stringToBitmap(base64Image);
                }

                @Override
                public void onProcessFailed(String code, String msg, String extra) {
                    ToastUtils.showToast(msg);
                    Logger.e(code + msg + extra);
                }
            });
        } else if (v == viewBind.talkerDeal) {//协议
            startActivity(new Intent(this, YellowAgreementActivity.class));
        } else if (v == viewBind.agreeAndCertify) {//同意并认证
            // Checks run in form order and stop at the first missing item, so the user sees one
            // toast at a time; the title certificate key is not checked and may be null on submit.
            if (!TextUtils.equals(viewBind.realType.getText(), "已认证")) {
                ToastUtils.showToast("请先进行实名认证");
            } else if (TextUtils.isEmpty(hospital)) {
                ToastUtils.showToast("请先选择执业医院");
            } else if (TextUtils.isEmpty(department)) {
                ToastUtils.showToast("请先选择科室");
            } else if (TextUtils.isEmpty(title)) {
                ToastUtils.showToast("请先选择职称");
            } else if (TextUtils.isEmpty(practicingCertificateKey)) {
                ToastUtils.showToast("请先上传证明材料");
            } else if (TextUtils.isEmpty(bankName)) {
                ToastUtils.showToast("请先选择开户行");
            } else if (TextUtils.isEmpty(city)) {
                ToastUtils.showToast("请先选择开户行所在省市");
            } else if (TextUtils.isEmpty(bankCardKey)) {
                ToastUtils.showToast("请先选择上传银行卡照片");
            } else if (TextUtils.isEmpty(bankCarNo)) {
                ToastUtils.showToast("请先输入银行卡号");
            } else if (!bankCarNo.matches("^[0-9]{16,19}$")) {
                ToastUtils.showToast("请输入正确银行卡号");
            } else if (!viewBind.isCheck.isChecked()) {
                ToastUtils.showToast("请先同意黄V协议");
            } else {
                postYellowV();//提交认证
            }
        }
    }

    @Override
    public void initData() {

        // Both requests run in parallel and only append to the lists; a failure is ignored and
        // leaves that list empty.
        getPresenter().doctorTitle(new BridgeCallBack<List<DoctorTitleBean>>() {
            @Override
            public void success(List<DoctorTitleBean> data) {
                for (int i = 0; i < data.size(); i++) {
                    list.add(new PublicSelect(false, data.get(i).getItemText()));
                }
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
        getPresenter().bankName(new BridgeCallBack<List<BankBean>>() {
            @Override
            public void success(List<BankBean> data) {
                for (int i = 0; i < data.size(); i++) {
                    openBank.add(new PublicSelect(false, data.get(i).getItemText()));
                }
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });

    }

    /**
     * Holds the activity through SubscriberImp's weak reference wr, so a message arriving after
     * the activity is gone is dropped.
     */
    private Subscriber subscriber = new SubscriberImp<YellowVActivity>(this) {
        @Override
        public void onEventNext(Message message) {
            if (wr.get() == null) {
                return;
            }
            switch (message.getTag()) {
                case "hospital_select"://执业医院发生变化
                    // The hospital payload is a list with the name at index 0 and the id at index
                    // 1.
                    List<String> lists = (List<String>) message.getObj();
                    hospitalId = (lists.get(1));
                    hospital = (lists.get(0));
                    viewBind.hospitalName.setText(hospital);
                    break;
                case "department_select"://科室发生变化
                    List<String> list = (List<String>) message.getObj();
                    department = list.get(0);
                    viewBind.departmentName.setText(department);
                    break;

                case "realName_select"://实名认证状态变化
                    // The flag is saved to user info first, then the label and the prompt icon are
                    // set from the saved value, which keeps the submit check in step.
                    boolean realName = (boolean) message.getObj();
                    UserInfoHelper.getInstance().setRealName(realName);
                    if (UserInfoHelper.getInstance().isRealName()) {
                        viewBind.realType.setText("已认证");
                        viewBind.realNameImg.setVisibility(View.INVISIBLE);
                    } else {
                        viewBind.realType.setText("未认证");
                        viewBind.realNameImg.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Sends every collected field in the presenter's parameter order and keeps a loading view up
     * until either callback hides it.
     */
    private void postYellowV() {
        showLoading();
        getPresenter().postYellowV(bankCardKey, bankCarNo, bankName, city, department,
                hospital, title, titleCertificatekey, practicingCertificateKey, new BridgeCallBack() {
                    @Override
                    public void success(Object data) {
                        hideLoading();
                        ToastUtils.showToast("提交成功");
                        Intent intent = new Intent(YellowVActivity.this, YellowResultActivity.class);
                        // type 1 tells the result screen which outcome to show.
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        hideLoading();
                        ToastUtils.showToast(errDes);
                        Logger.e(errCode, errDes);
                    }
                });

    }

    private OptionsPickerView pvOptions;
    /**
     * Last chosen province and city indexes, kept across openings so the picker reopens at the
     * previous choice.
     */
    private int option1 = 0;
    private int option2 = 0;

    /**
     * Builds a two-level picker from provincesList and cityList each time it opens, with a custom
     * layout for its title, close and confirm controls.
     */
    private void dialog() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Guards against indexes outside the lists, for example a province with an empty
                // city list, where any options2 is out of range.
                if (options1 < 0 || options1 >= provincesList.size() || options2 < 0 || options2 >= cityList.get(options1).size()) {
                    return;
                }
                //返回的分别是三个级别的选中位置
                YellowVActivity.this.option1 = options1;
                YellowVActivity.this.option2 = options2;
                // e.g. options1 = 2 and options2 = 0 stores cityList[2][0] as city, and the label
                // shows province 2's name joined directly to that city name.
                city = cityList.get(option1).get(option2);
                viewBind.selCtiy.setText(provincesList.get(options1) + cityList.get(option1).get(option2));
            }
        })
                .setLayoutRes(R.layout.select_address_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView textView = v.findViewById(R.id.title);
                        textView.setText("开户行省市");
                        View exitImg = v.findViewById(R.id.exit_img);
                        exitImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.dismiss();
                            }
                        });
                        View confirmBtn = v.findViewById(R.id.confirm_btn);
                        confirmBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData makes the picker call onOptionsSelect with the
                                // current wheel positions, which is what stores the choice before
                                // the dialog closes.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setSelectOptions(option1, option2)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setTextColorOut(Color.parseColor("#A0A3BD"))
                .setDividerColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT)
                .isCenterLabel(true)
                .isRestoreItem(true)
                .build();
        //二级选择器
        pvOptions.setPicker(provincesList, cityList);
        // Shows the picker, which was given the province and city lists just above.
        pvOptions.show();
    }

    /**
     * Treats the top-level address nodes as provinces and their children as cities.
     */
    private void getAddress() {
        showLoading();
        getPresenter().getAddress(new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // Only addresses is cleared, while the name lists are appended to.
                addresses.clear();
                addresses.addAll((Collection<? extends Address>) data);
                for (int i = 0; i < addresses.size(); i++) {
                    provincesList.add(addresses.get(i).getName());
                    List<String> cities = new ArrayList<>();
                    for (int j = 0; j < addresses.get(i).getChildren().size(); j++) {
                        cities.add(addresses.get(i).getChildren().get(j).getName());
                    }
                    cityList.add(cities);
                }
                dialog();
                hideLoading();
            }

            @Override
            public void failed(String errCode, String errDes) {
                hideLoading();
                ToastUtils.showToast(errDes);
            }
        });
    }

    /**
     * Skips the top level: its children become provinces and their children become cities, e.g.
     * one root with two children holding three and one names gives two provinces and city lists of
     * sizes 3 and 1.
     */
    private void getAddress2() {
        showLoading();
        getPresenter().getAddress2(new BridgeCallBack() {
            @Override
            public void success(Object data) {
                addresses.clear();
                addresses.addAll((Collection<? extends Address>) data);
                for (int i = 0; i < addresses.size(); i++) {
                    for (int k = 0; k < addresses.get(i).getChildren().size(); k++) {
                        provincesList.add(addresses.get(i).getChildren().get(k).getName());
                        List<String> cities = new ArrayList<>();
                        for (int j = 0; j < addresses.get(i).getChildren().get(k).getChildren().size(); j++) {
                            cities.add(addresses.get(i).getChildren().get(k).getChildren().get(j).getName());
                        }
                        cityList.add(cities);
                    }

                }
                // Opens the picker only after both lists are complete, then hides loading.
                dialog();
                hideLoading();
            }

            @Override
            public void failed(String errCode, String errDes) {
                hideLoading();
                ToastUtils.showToast(errDes);
            }
        });
    }

    // 上传图片
    public void upload(File file) {
        // Uploads the bank card image; the server's returned data, as a string, becomes
        // bankCardKey.
        showLoading();
        getPresenter().upload(file, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                hideLoading();
                bankCardKey = data.toString();
                viewBind.uploadImg.setText("已上传");
            }

            @Override
            public void failed(String errCode, String errDes) {
                hideLoading();
                ToastUtils.showToastL(errDes);
            }
        });
    }

    /**
     * 将Base64位的字符串转换成bitmap图片，并上传
     */
    public Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        // Decodes Base64 with NO_WRAP, so the input is expected without line breaks; any decoding
        // exception is printed and leaves bitmap null.
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.NO_WRAP);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A string that is not a valid image returns null and starts no upload.
        if (bitmap == null) {
            return null;
        }
        // Names the file with the current time in milliseconds, so each capture gets its own file.
        upload(getFile(bitmap, "" + new Date().getTime()));
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG at quality 50 into the app's internal files directory and
     * returns that File.
     */
    public File getFile(Bitmap bitmap, String path) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        // path is only the base name; the directory and ".jpg" suffix are added here.
        File file = new File(getFilesDir().getAbsolutePath() + "/" + path + ".jpg");
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            int x;
            byte[] b = new byte[1024 * 100];
            // Copies the compressed bytes through a 100 KB buffer; if an exception is thrown, it
            // is printed and the File is still returned.
            while ((x = is.read(b)) != -1) {
                fos.write(b, 0, x);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Receives String events on the main thread once initView has registered this activity with
     * EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String messageEvent) {
        // Messages arrive as "imgUrl:<practicing key>:<title key>:<image path>". Fewer than four
        // parts throws. The keys are upload URLs, so a ':' before "//" or a port's digits does not
        // split. The literal "null" in either key slot keeps the previous key.
        String[] key = messageEvent.split(":(?!//|\\d)");
        switch (key[0]) {
            case "imgUrl":
                if (!StringUtils.equals(key[1], "null")) {
                    practicingCertificateKey = key[1];
                }
                if (!StringUtils.equals(key[2], "null")) {
                    titleCertificatekey = key[2];
                }
                // imgPath is kept, and the label switches to uploaded even when both keys were
                // "null".
                imgPath = key[3];
                viewBind.evidenceType.setText("已上传");
                break;
            default:
                break;
        }

    }

    /**
     * imgPath receives the image path from onEventBus.
     */
    private String imgUrl, imgPath;

    /**
     * Sends the new hospital and department to the server and updates stored user info only on
     * success.
     */
    public void modifyHospitalOrDepartment(String department, String hospitalName, String hospitalId) {
        getPresenter().modifyHospitalOrDepartment(department, hospitalName, hospitalId, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // Department and hospital are saved from the labels' current text rather than from
                // the parameters, while the id comes from the parameter.
                UserInfoHelper.getInstance().setDepartment(viewBind.departmentName.getText().toString());
                UserInfoHelper.getInstance().setHospital(viewBind.hospitalName.getText().toString());
                UserInfoHelper.getInstance().setHospitalId(hospitalId);
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters from both event channels so no event reaches the destroyed view bindings.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventPool.getDefault().unregister(subscriber);
        // Clears the static handle only if a newer instance has not replaced it.
        if (instance == this) {
            instance = null;
        }
        // Posts an empty string after this activity has unregistered, so only other String
        // subscribers receive it.
        EventBus.getDefault().post("");
    }


}
