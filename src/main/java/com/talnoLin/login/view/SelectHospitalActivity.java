/*
 * Lets the user pick a hospital from a paged, searchable list, optionally filtered by province and
 * city, and returns the choice. initData loads the province and city tree into two index-aligned
 * lists used by the picker, then either focuses the search box (type 0) or starts a refresh (types
 * 1 and 2). Both refresh and load-more go through getHospital. Its callback treats a response that
 * arrives during a refresh as page 1 and replaces the rows; otherwise it appends them.
 * provinceIndex and cityIndex are shared state: both -1 means no filter, and a search edit or a
 * tap on the filter icon resets both and refreshes. Choosing a row publishes its name and id,
 * returns the record as the activity result and closes.
 */
package com.talnoLin.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.lib_corn.entity.login.Address;
import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.login.R;
import com.talnoLin.login.adapter.SelectHospitalAdapter;
import com.talnoLin.login.contract.SelectHospitalContract;
import com.talnoLin.login.presenter.SelectHospitalPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectHospitalActivity extends BasePersenterAppCompatActivity<SelectHospitalPresenter> implements SelectHospitalContract.View, View.OnClickListener {
    /**
     * The adapter holds this same list. It is cleared on a refresh response and appended to on
     * load-more.
     */
    private List<Hospital.RecordsDTO> hospitalList = new ArrayList<>();
    private int type;
    private ImageView exitBtn;
    private TextView exitHint;
    private TextView titleName;
    private EditText searchEt;
    private ImageView searchBtn;
    private RecyclerView lv;
    private SwipeRefreshLayout swipe;
    private SelectHospitalAdapter adapter;
    private TextView addHospital;
    /**
     * Starts empty so the first refresh searches with an empty name.
     */
    private String search = "";
    private ImageView clearImg;
    private LinearLayout enadling;
    private GlideImageView enadlingImg;
    private TextView enadlingTx;
    private List<Address> addresses = new ArrayList<>();
    /**
     * Entry i here and list i in cityList describe the same province, in the order of addresses.
     */
    private List<String> provincesList = new ArrayList<>();
    private List<List<String>> cityList = new ArrayList<>();
    /**
     * Set together by the picker and reset together to -1; the filter is applied only when both
     * are set.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;
    private OptionsPickerView pvOptions;
    private TextView hintTx;
    private LinearLayout dataNull;

    @Override
    public int bindLayout() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        return R.layout.activity_select_hospital;
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        dataNull = findViewById(R.id.data_null);
        hintTx = findViewById(R.id.hint_tx);
        // Registered here and unregistered in onDestroy. While registered, any List<String> posted
        // on the default EventBus, including the one posted when a department is chosen, finishes
        // this screen.
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("type", 1);
        enadlingTx = findViewById(R.id.enadling_tx);
        enadlingImg = findViewById(R.id.enadling_img);
        exitBtn = findViewById(R.id.exit_btn);
        exitHint = findViewById(R.id.exit_hint);
        titleName = findViewById(R.id.title_name);
        searchEt = findViewById(R.id.search_et);
        searchBtn = findViewById(R.id.search_btn);
        clearImg = findViewById(R.id.clear_img);
        enadling = findViewById(R.id.enadling);
        swipe = findViewById(R.id.swipe);
        lv = findViewById(R.id.lv);
        addHospital = findViewById(R.id.add_hospital);
        titleName.setText("选择医院");
        exitBtn.setVisibility(View.GONE);
        enadling.setVisibility(View.GONE);
        exitHint.setText("取消");
        exitHint.setVisibility(View.VISIBLE);
        addHospital.setOnClickListener(this);
        exitHint.setOnClickListener(this);
        enadling.setOnClickListener(this);
        clearImg.setOnClickListener(this);
        enadlingImg.setOnClickListener(this);
        //默认图
        enadlingImg.load().res(R.mipmap.right_arrow_blue_icon, new RequestOptions());
        adapter = new SelectHospitalAdapter(hospitalList, this);
        adapter.setLimit(30);
        adapter.setMinLeftCount(30);
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        lv.addItemDecoration(new androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull androidx.recyclerview.widget.RecyclerView parent, @NonNull androidx.recyclerview.widget.RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = UnitConversionUtils.dip2px(SelectHospitalActivity.this, 16);
            }
        });
        lv.setAdapter(adapter);
        lv.setLoadType(LoadType.PRELOAD);
        swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View view) {
                // A refresh always asks for page 1, with the selected province and city names or
                // empty strings when no filter is set.
                if (provinceIndex != -1 && cityIndex != -1) {
                    getHospital(search, provincesList.get(provinceIndex), cityList.get(provinceIndex).get(cityIndex), 1);
                } else {
                    getHospital(search, "", "", 1);
                }
            }
        });
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean requestWhenFailLoadMore) {
                // A retry after a failed load reuses the same page number. Only a normal load-more
                // advances the page through updateLoadParamet before getPageNumber is read.
                if (!requestWhenFailLoadMore) {//判断是按钮请求还是失败请求更新页数
                    adapter.updateLoadParamet();// 更新参数
                }
                if (provinceIndex != -1 && cityIndex != -1) {
                    getHospital(search, provincesList.get(provinceIndex), cityList.get(provinceIndex).get(cityIndex), adapter.getPageNumber());
                } else {
                    getHospital(search, "", "", adapter.getPageNumber());
                }
            }
        });
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                List<String> strings = new ArrayList<>();
                // The payload order is name then id; subscribers to the "hospital_select" tag
                // depend on that order.
                strings.add(hospitalList.get(position).getName());
                strings.add(hospitalList.get(position).getId());
                EventPool.getDefault().push(new Message().setWhat("event_change_select").setTag("hospital_select").setObj(strings)// 设置订阅的TAG
                        .setMainThread(true));
                Intent intent = new Intent();
                // The cast requires the record type to implement Serializable, otherwise it throws
                // at runtime.
                intent.putExtra("key_hospital", (Serializable) hospitalList.get(position));
                // The caller receives the record under "key_hospital" with result code 0.
                setResult(0, intent);
                finish();
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit drops the region filter, restores the prompt text and arrow icon, and
                // reloads from page 1 with the new text.
                search = searchEt.getText().toString();
                adapter.setString(search);
                enadlingTx.setText("启用省市过滤？");
                enadlingImg.load().res(R.mipmap.right_arrow_blue_icon, new RequestOptions());
                provinceIndex = -1;
                cityIndex = -1;
                swipe.refresh();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void initData() {
        // The address request is asynchronous. If the picker opens before it returns, the picker
        // has empty lists.
        getAddress();
        // Types 1 and 2 both load immediately; type 0 waits for the user to type.
        switch (type) {
            case 0:
                searchEt.setFocusable(true);
                searchEt.setFocusableInTouchMode(true);
                searchEt.requestFocus();
                searchEt.requestFocusFromTouch();
                break;
            case 1:
                swipe.refresh();
                break;
            case 2:
                swipe.refresh();
                break;
            default:
                break;
        }
    }

    private void getAddress() {
        getPresenter().getAddress(new BridgeCallBack() {
            @Override
            public void success(Object data) {
                addresses.clear();
                // Unchecked cast: the presenter must deliver a collection of Address here.
                addresses.addAll((Collection<? extends Address>) data);
                // Fills provincesList and cityList in step, so provincesList.get(i) and
                // cityList.get(i) describe the same province.
                for (int i = 0; i < addresses.size(); i++) {
                    provincesList.add(addresses.get(i).getName());
                    List<String> cities = new ArrayList<>();
                    for (int j = 0; j < addresses.get(i).getChildren().size(); j++) {
                        cities.add(addresses.get(i).getChildren().get(j).getName());
                    }
                    cityList.add(cities);
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode);
            }
        });
    }

    private void getHospital(String name, String provinces, String city, int current) {
        getPresenter().getHospital(name, provinces, city, current, new BridgeCallBack<Hospital>() {
            @Override
            public void success(Hospital data) {
                // A refresh in progress marks this as a page 1 response. The empty view is
                // toggled, the refresh indicator is restored, paging is reset and the old rows are
                // dropped before the new ones are appended.
                if (swipe.isRefresh()) {
                    if (data.getRecords() == null || data.getRecords().size() == 0) {
                        dataNull.setVisibility(View.VISIBLE);
                    } else {
                        dataNull.setVisibility(View.GONE);
                    }
                    swipe.restore();
                    adapter.resetLoadParamet();
                    hospitalList.clear();
                }
                List<Hospital.RecordsDTO> hospitals = data.getRecords();
                // The region filter entry is shown only when the server total is above 20. For
                // example, a total of 21 shows it and 20 hides it.
                if (data.getTotal() > 20) {
                    enadling.setVisibility(View.VISIBLE);
                } else {
                    enadling.setVisibility(View.GONE);
                }
                // Null records leave the list unchanged, but notifyData still runs.
                if (hospitals != null) {
                    hospitalList.addAll(hospitals);
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode);
                // Ends whichever operation was in progress, the pull refresh or the page load, so
                // each one can be retried.
                if (swipe.isRefresh()) {
                    swipe.fail();
                }
                if (adapter.isLoading()) {
                    adapter.loadFail();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.add_hospital) {
            startActivity(new Intent(this, AddHospitalActivity.class));
        } else if (id == R.id.exit_hint) {
            finish();
        } else if (id == R.id.enadling) {
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
            dialog();
        } else if (id == R.id.clear_img) {
            searchEt.setText("");
        } else if (id == R.id.enadling_img) {
            enadlingTx.setText("启用省市过滤？");
            enadlingImg.load().res(R.mipmap.right_arrow_blue_icon, new RequestOptions());
            provinceIndex = -1;
            cityIndex = -1;
            swipe.refresh();
        }
    }

    private void dialog() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Ignores positions outside the loaded lists, for example when the address data
                // has not arrived yet and both lists are empty.
                if (options1 < 0 || options1 >= provincesList.size() || options2 < 0 || options2 >= cityList.get(options1).size()) {
                    return;
                }
                SelectHospitalActivity.this.provinceIndex = options1;
                SelectHospitalActivity.this.cityIndex = options2;
                // Shows the selection as "province-city" in place of the prompt, and switches the
                // icon to the close image that clears it.
                enadlingTx.setText(provincesList.get(options1) + "-" + cityList.get(SelectHospitalActivity.this.provinceIndex).get(SelectHospitalActivity.this.cityIndex));
                enadlingImg.load().res(R.mipmap.enadling_close_blue_icon, new RequestOptions());
                swipe.refresh();
            }
        }).setLayoutRes(R.layout.select_address_layout, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The close button dismisses the picker without calling onOptionsSelect, so the
                // current filter stays as it was.
                View exitImg = v.findViewById(R.id.exit_img);
                exitImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvOptions.dismiss();
                    }
                });
                View confirm = v.findViewById(R.id.confirm_btn);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData delivers the current wheel positions to onOptionsSelect
                        // above. It must run before dismiss so the selection is applied.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
            }
        }).setLineSpacingMultiplier(2.5f).setContentTextSize(18).setTextColorOut(Color.parseColor("#A0A3BD")).setDividerColor(Color.TRANSPARENT).setBgColor(Color.TRANSPARENT).isCenterLabel(true).isRestoreItem(true).build();
        // Two linked levels: the second wheel shows cityList.get(i) for the province at position
        // i.
        pvOptions.setPicker(provincesList, cityList);
        pvOptions.show();
    }

    /**
     * Any List<String> posted on the default EventBus closes this screen, whatever its contents.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)// ThreadMode: 在哪个线程接收。
    public void onMessageEvent(List<String> myEvent) {
        //接收销毁本页面
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy stops further events from reaching this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
