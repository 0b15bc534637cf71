/*
 * Runs the form for adding a hospital. The form takes a name, a province and city chosen in a
 * two-level picker, a text field named city that the toasts call the detailed address, and one
 * proof attachment: a license image, a nameplate image or a website URL. The province list is
 * fetched from the presenter on the first tap and cached in parallel name lists. The picker writes
 * provinceIndex and cityIndex. The attachment dialog, the image pickers and the URL field fill
 * proveType, imgUrl and provePath. The finish button checks those fields in a fixed order before
 * addHospital hands them to the presenter. On success, addHospital broadcasts the new hospital's
 * name and id and closes the screen.
 */
package com.talnoLin.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.entity.login.Address;
import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.libs.GlideEngine;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.glide.transformations.RadiusTransformation;
import com.talnoLin.lib_corn.libs.view.PublicSelectStyleDialog;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.login.R;
import com.talnoLin.login.contract.AddHospitalContract;
import com.talnoLin.login.presenter.AddHospitalPresenter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One onClick handles every registered view and branches on the view id. The picker, popup and
 * dialog callbacks all write the same activity fields that the finish branch later reads.
 */
public class AddHospitalActivity extends BasePersenterAppCompatActivity<AddHospitalPresenter>implements AddHospitalContract.View,View.OnClickListener{
    private TextView province;
    private EditText hospitalName;
    private ImageView provinceSel;
    private EditText city;
    private TextView prove;
    private ImageView proveSel;
    private LinearLayout type2;
    private LinearLayout type1;
    private ImageView addImg;
    private FrameLayout proveImg;
    private ImageView img;
    private ImageView delImg;
    private LinearLayout hospitalUrl;
    private EditText url;
    private Button finish;
    private ImageView exitBtn;
    private TextView exitHint;
    private TextView titleName;
    /**
     * Single-choice dialog listing the three attachment types. Its listener is the only place that
     * sets proveType.
     */
    private PublicSelectStyleDialog publicSelect;
    /**
     * Popup for choosing where the proof image comes from. It is created anew by each showPop and
     * set to null by closePopupWindow.
     */
    private PopupWindow pop;
    /**
     * Request code that onActivityResult matches for the gallery result. The camera path uses a
     * callback instead and does not use this code.
     */
    private final int REQUEST_CAMERA_CODE_IMG = 1002;
    /**
     * Local file path of the chosen proof image. It is reset to empty when an attachment type is
     * picked or the image is deleted, and the finish check treats empty as no image.
     */
    private String imgUrl;
    /**
     * URL text for the WEBSITE type. It is overwritten on every edit of the url field and reset to
     * empty whenever an attachment type is picked.
     */
    private String provePath;
    /**
     * Stays null until a type is chosen, then holds LICENSE, NAMEPLATE or WEBSITE. These are the
     * same strings the finish switch matches.
     */
    private String proveType;
    /**
     * Replaced by a freshly built picker on every call to dialog().
     */
    private OptionsPickerView pvOptions;
    /**
     * Indexes into provincesList and into cityList.get(provinceIndex). They are set together when the
     * picker returns data.
     */
    private int provinceIndex;
    private int cityIndex;
    /**
     * Raw address tree as the presenter returns it; getAddress flattens it into the two lists
     * below.
     */
    private List<Address> addresses = new ArrayList<>();
    /**
     * Parallel to cityList: cityList.get(i) holds the city names of the province at
     * provincesList.get(i).
     */
    private List<String>provincesList = new ArrayList<>();
    private List<List<String>>cityList = new ArrayList<>();
    private List<Hospital>hospitalList = new ArrayList<>();

    @Override
    public int bindLayout() {
        // Sets the status bar to light mode with a white color before the layout id is returned.
        StatusBarUtils.setFlags(getActivity(),View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        return R.layout.activity_add_hospital;
    }

    @Override
    protected boolean isMustLogin() {
        // The screen opens without requiring a logged-in user.
        return false;
    }

    @Override
    public void initView() {
        hospitalName = findViewById(R.id.hospital_name);
        province = findViewById(R.id.province);
        provinceSel = findViewById(R.id.province_sel);
        city = findViewById(R.id.city);
        prove = findViewById(R.id.prove);
        proveSel = findViewById(R.id.prove_sel);
        type2 = findViewById(R.id.type2);
        type1 = findViewById(R.id.type1);
        addImg = findViewById(R.id.add_img);
        proveImg = findViewById(R.id.prove_img);
        img = findViewById(R.id.img);
        delImg = findViewById(R.id.del_img);
        hospitalUrl = findViewById(R.id.hospital_url);
        url = findViewById(R.id.url);
        finish = findViewById(R.id.finish);
        exitBtn = findViewById(R.id.exit_btn);
        exitHint = findViewById(R.id.exit_hint);
        titleName = findViewById(R.id.title_name);
        prove = findViewById(R.id.prove);
        proveSel = findViewById(R.id.prove_sel);
        exitHint.setVisibility(View.GONE);
        titleName.setText("添加所在医院");
        exitBtn.setOnClickListener(this);
        finish.setOnClickListener(this);
        provinceSel.setOnClickListener(this);
        // The item labels added below are matched literally in the select listener's switch, so a
        // label and its case string must be changed together.
        publicSelect = new PublicSelectStyleDialog(1, true);
        publicSelect.setTitle("附件类型");
        publicSelect.setSelectColor(Color.parseColor("#2F80ED"));
        publicSelect.setColor(Color.parseColor("#14142B"));
        publicSelect.addItem(new PublicSelect(false, "医院执照"));
        publicSelect.addItem(new PublicSelect(false,"医院挂牌名"));
        publicSelect.addItem(new PublicSelect(false, "网址"));
        // At first only the type selector shows; the image area and URL row stay hidden until a
        // type is picked.
        hospitalUrl.setVisibility(View.GONE);
        type2.setVisibility(View.GONE);
        proveImg.setVisibility(View.GONE);
        proveSel.setOnClickListener(this);
        prove.setOnClickListener(this);
        finish.setOnClickListener(this);
        addImg.setOnClickListener(this);
        delImg.setOnClickListener(this);
        province.setOnClickListener(this);
        publicSelect.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect select) {
                prove.setText(select.getName());
                switch (select.getName()) {
                    case "医院执照":
                        proveType = "LICENSE";
                        provePath = "";
                        imgUrl = "";
                        type2.setVisibility(View.VISIBLE);
                        hospitalUrl.setVisibility(View.GONE);
                        break;
                    case "医院挂牌名":
                        proveType = "NAMEPLATE";
                        provePath = "";
                        imgUrl = "";
                        type2.setVisibility(View.VISIBLE);
                        hospitalUrl.setVisibility(View.GONE);
                        break;
                    case "网址":
                        provePath = "";
                        imgUrl = "";
                        proveType = "WEBSITE";
                        type2.setVisibility(View.GONE);
                        hospitalUrl.setVisibility(View.VISIBLE);
                        break;
                }
                return true;
            }
        });
        url.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the field on every change, so provePath always equals the current URL
                // text once the user has typed.
                provePath = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Branches are tested in order, and the province text view is matched by reference because
        // it shares a branch with the arrow's id.
        int id = view.getId();
        if (id == R.id.exit_btn) {
            finish();
        } else if (id == R.id.province_sel || view == province) {
            // Hides the keyboard so the picker is not covered. The null check guards against a
            // missing system service.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(hospitalName.getWindowToken(), 0);
            // A non-empty cityList means the addresses were already loaded, so the cached lists
            // are reused. Otherwise both triggers are disabled to block repeat requests, and
            // getAddress re-enables them after a successful load.
            if (cityList != null && cityList.size() > 0) {
                dialog();
            } else {
                province.setEnabled(false);
                provinceSel.setEnabled(false);
                getAddress();
            }
        } else if(id == R.id.prove || id == R.id.prove_sel){
            publicSelect.show(this);
        } else if(id == R.id.add_img){
            // Closes the keyboard before the bottom popup slides up.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(hospitalName.getWindowToken(), 0);
            showPop();
        }else if(id == R.id.del_img){
            // Clearing imgUrl makes the finish check reject the form again, and the add button
            // returns in place of the preview.
            imgUrl = "";
            addImg.setVisibility(View.VISIBLE);
            proveImg.setVisibility(View.GONE);
        }else if(id == R.id.finish){
            // Checks run in this order: name, province text, detailed address, attachment type,
            // then the type-specific proof. The first failure shows a toast and stops. For
            // example, a filled form with WEBSITE chosen and an empty url field stops with the URL
            // toast.
            if(TextUtils.isEmpty(hospitalName.getText().toString())){
                ToastUtils.showToastL("请输入医院名称");
            }else if(TextUtils.isEmpty(province.getText().toString())){
                ToastUtils.showToastL("请选择医院所在省市");
            }else if(TextUtils.isEmpty(city.getText().toString())){
                ToastUtils.showToastL("请输入详细地址");
            }else if(proveType == null || proveType.length() == 0) {
                ToastUtils.showToastL("请选择附件类型");
            }else{
                // proveType is only ever one of these three values, so every chosen type reaches a
                // case.
                switch (proveType) {
                    case "LICENSE":
                    case "NAMEPLATE":
                        if (imgUrl == null || imgUrl.length() == 0) {
                            ToastUtils.showToastL("附件证明图片不能为空");
                        } else {
                            addHospital();
                        }
                        break;
                    case "WEBSITE":
                        if(TextUtils.isEmpty(provePath)){
                            ToastUtils.showToastL("附件访问地址不能为空");
                        }else{
                            addHospital();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Builds a File from imgUrl for every type. The presenter receives the file, provePath and
     * proveType together, along with the names looked up from the picker indexes.
     */
    public void addHospital() {
        showLoading();
        File file = new File(imgUrl);
        // Province text is non-empty only after the picker has set provinceIndex and cityIndex, so these
        // lookups stay within the loaded lists.
        getPresenter().addHospital(hospitalName.getText().toString(), provincesList.get(provinceIndex), cityList.get(provinceIndex).get(cityIndex),
                city.getText().toString(), file, provePath, proveType,new BridgeCallBack<Hospital>() {
                    @Override
                    public void success(Hospital data) {
                        hideLoading();
                        ToastUtils.showToastL("添加成功");
                        // The payload order is name at index 0, then id at index 1. Receivers on
                        // both EventBus and EventPool read it by position, and the EventPool
                        // message is tagged and marked for delivery on the main thread.
                        List<String>strings = new ArrayList<>();
                        strings.add(data.getName());
                        strings.add(data.getId());
                        EventBus.getDefault().post(strings);
                        EventPool.getDefault().push(new Message().setWhat("event_change_select").setTag("hospital_select").setObj(strings).setMainThread(true));
                        // The screen closes only after both broadcasts are sent.
                        finish();
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        hideLoading();
                        // The form stays filled, so the user can retry after reading the error
                        // description.
                        ToastUtils.showToastL(errDes);
                    }
                });
    }

    private void getAddress(){
        showLoading();
        getPresenter().getAddress(new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // Only addresses is cleared, while the two name lists are appended to. This stays
                // correct because onClick calls this only while cityList is empty. For example,
                // provinces A with children [a1, a2] and B with [b1] give provincesList [A, B] and
                // cityList [[a1, a2], [b1]].
                addresses.clear();
                addresses.addAll((Collection<? extends Address>) data);
                for (int i = 0; i<addresses.size(); i++){
                    provincesList.add(addresses.get(i).getName());
                    List<String> cities = new ArrayList<>();
                    for (int j = 0;j<addresses.get(i).getChildren().size();j++){
                        cities.add(addresses.get(i).getChildren().get(j).getName());
                    }
                    cityList.add(cities);
                }
                hideLoading();
                // Re-enables the triggers disabled in onClick, then opens the picker straight away
                // so the first tap still shows it.
                province.setEnabled(true);
                provinceSel.setEnabled(true);
                dialog();
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Builds a new two-column picker from the cached lists on each call. The custom confirm button
     * calls returnData, which fires onOptionsSelect; the exit button just dismisses without
     * changing the selection.
     */
    private void dialog() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Rejects out-of-range indexes, such as from an empty column, and keeps the
                // previous selection and text unchanged.
                if (options1 < 0 || options1 >= provincesList.size() || options2 < 0 || options2 >= cityList.get(options1).size()) {
                    return;
                }
                AddHospitalActivity.this.provinceIndex = options1;
                AddHospitalActivity.this.cityIndex = options2;
                // Province and city names are joined with no separator, for example A and a2
                // become "Aa2". The finish check relies on this text being non-empty.
                province.setText(provincesList.get(options1) + cityList.get(provinceIndex).get(cityIndex));
            }
        })
                .setLayoutRes(R.layout.select_address_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        View exitHint = v.findViewById(R.id.exit_img);
                        exitHint.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.dismiss();
                            }
                        });
                        View confirm = v.findViewById(R.id.confirm_btn);
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setTextColorOut(Color.parseColor("#A0A3BD"))
                .setDividerColor(0)
                .setBgColor(0)
                .isCenterLabel(true)
                .isRestoreItem(true)
                .build();
        // Passing the nested list makes the second column show the cities of whichever province is
        // selected.
        pvOptions.setPicker(provincesList, cityList);
        pvOptions.show();
    }

    /**
     * 选择证明图片来源的pop
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);//相册
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);//拍照
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);//取消
        // Full width and content height, anchored to the bottom of the decor view further down.
        pop = new PopupWindow(bottomView, -1, -2);
        // A background drawable together with outside touch lets a tap outside the popup close it.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Dims the window to half opacity; the dismiss listener restores it.
        setBackgroundAlpha(0.5f);//设置屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);

        // Restores full opacity however the popup closes, whether by an outside tap, cancel or a
        // source choice.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // The gallery allows a single image and lets the camera appear inside the grid.
                // Its result returns through onActivityResult with REQUEST_CAMERA_CODE_IMG.
                if (id == R.id.tv_album) {
                    //相册
                    // 进入相册
                    PictureSelector.create(getActivity())
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(0)
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isPreviewImage(true)
                            .isDisplayCamera(true)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(REQUEST_CAMERA_CODE_IMG);
                    // The popup closes right after launching the picker, so the dim is lifted
                    // before the picker's screen returns.
                    closePopupWindow();
                } else if (id == R.id.tv_camera) {
                    // The camera result arrives through this callback rather than
                    // onActivityResult.
                    PictureSelector.create(AddHospitalActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Takes the first captured item's real path and previews it
                                    // with a corner radius of 6. The add button is swapped for the
                                    // preview frame, as in the gallery path.
                                    LocalMedia localMedia = result.get(0);
                                    imgUrl = localMedia.getRealPath();
                                    Glide.with(AddHospitalActivity.this).load(imgUrl).transform(new RadiusTransformation(AddHospitalActivity.this,6)).into(img);
                                    addImg.setVisibility(View.GONE);
                                    proveImg.setVisibility(View.VISIBLE);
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
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * 设置屏幕透明度
     * @param bgAlpha  屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Applies the given alpha together with FLAG_DIM_BEHIND; 1 restores a fully opaque window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 关闭pop
     */
    public void closePopupWindow() {
        // Dismisses only a popup that is showing, then drops the reference so the next showPop
        // builds a new one.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the gallery request with an OK result. The first selected item's real path
        // becomes imgUrl, and the preview is updated the same way as in the camera callback.
        if(requestCode == REQUEST_CAMERA_CODE_IMG && resultCode == RESULT_OK){
            List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            LocalMedia localMedia = list.get(0);
            imgUrl = localMedia.getRealPath();
            Glide.with(this).load(imgUrl).transform(new RadiusTransformation(this,6)).into(img);
            addImg.setVisibility(View.GONE);
            proveImg.setVisibility(View.VISIBLE);
        }
    }
}
