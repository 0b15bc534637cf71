/*
 * Lets the user pick a department from a searchable list and passes the chosen name on to other
 * screens. initView wires the views. It then either focuses the search box (type 0) or asks the
 * presenter for the full list with an empty query (type 1, also used when the intent has no "type"
 * extra). Each text change sends the current query to the presenter. Results come back through
 * departmentSucceed, which refills departmentBeanList, the same list the adapter reads. Tapping a
 * row publishes the department name on both event buses and closes the screen.
 */
package com.talnoLin.login.view;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.login.R;
import com.talnoLin.login.adapter.SelectDepartmentAdapter;
import com.talnoLin.login.contract.SelectDepartmentContract;
import com.talnoLin.login.presenter.SelectDepartmentPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectDepartmentActivity extends BasePersenterAppCompatActivity<SelectDepartmentPresenter> implements SelectDepartmentContract.View, View.OnClickListener {
    /**
     * The adapter is built on this exact list instance, so it is changed in place and never
     * reassigned; a new list would leave the adapter showing stale rows.
     */
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    private int type;
    private ImageView exitBtn;
    private TextView exitHint;
    private TextView titleName;
    private EditText searchEt;
    private ImageView searchBtn;
    private RecyclerView lv;
    private SelectDepartmentAdapter adapter;
    private String search;
    private ImageView clearImg;


    @Override
    public void onClick(View view) {
        // Clearing the text with the clear icon also fires the text watcher, so it issues a new
        // request with an empty query.
        int id = view.getId();
        if (id == R.id.exit_hint) {
            finish();
        } else if (id == R.id.clear_img) {
            searchEt.setText("");
        }
    }

    @Override
    public int bindLayout() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        return R.layout.activity_select_department;
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        // Defaults to 1, so a caller that sets no extra gets the full list loaded immediately.
        type = getIntent().getIntExtra("type", 1);
        exitBtn = findViewById(R.id.exit_btn);
        exitHint = findViewById(R.id.exit_hint);
        titleName = findViewById(R.id.title_name);
        searchEt = findViewById(R.id.search_et);
        clearImg = findViewById(R.id.clear_img);
        searchBtn = findViewById(R.id.search_btn);
        lv = findViewById(R.id.lv);
        titleName.setText("选择科室");
        exitBtn.setVisibility(View.GONE);
        exitHint.setVisibility(View.VISIBLE);
        exitHint.setText("取消");
        exitHint.setOnClickListener(this);
        clearImg.setOnClickListener(this);
        adapter = new SelectDepartmentAdapter(departmentBeanList, this);
        lv.setAdapter(adapter);
        lv.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 16dp gap above every row, converted to pixels for the current screen.
        lv.addItemDecoration(new androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull androidx.recyclerview.widget.RecyclerView parent, @NonNull androidx.recyclerview.widget.RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = UnitConversionUtils.dip2px(SelectDepartmentActivity.this, 16);
            }
        });
        // Type 0 only prepares the keyboard and leaves the list empty until the user types. Type 1
        // loads everything. Any other value shows nothing until text changes.
        switch (type) {
            case 0:
                searchEt.setFocusable(true);
                searchEt.setFocusableInTouchMode(true);
                searchEt.requestFocus();
                searchEt.requestFocusFromTouch();
                break;
            case 1:
                getPresenter().department("");
                break;
            default:
                break;
        }
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The payload is a list holding one name. SelectHospitalActivity subscribes on
                // EventBus to any List<String> and finishes, so this post also closes an open
                // hospital screen.
                List<String> strings = new ArrayList<>();
                // The position indexes departmentBeanList directly, which works only while the
                // adapter displays that list in the same order.
                strings.add(departmentBeanList.get(position).getDepartmentName());
                EventBus.getDefault().post(strings);
                EventPool.getDefault().push(new Message().setWhat("event_change_select").setTag("department_select").setObj(strings)// 设置订阅的TAG
                        .setMainThread(true));
                finish();
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke triggers a presenter request with no delay, and responses
                // replace the list in whatever order they arrive.
                search = searchEt.getText().toString();
                adapter.setString(search);
                getPresenter().department(search);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void departmentSucceed(List<DepartmentBean> list) {
        // Clear then addAll keeps the list object the adapter holds, and notifyDataSetChanged
        // redraws all rows.
        departmentBeanList.clear();
        departmentBeanList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void error(String msg) {
        // On failure only a toast is shown, and the previously loaded rows stay on screen.
        ToastUtils.showToastL(msg);
    }
}
