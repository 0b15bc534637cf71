/*
 * Screen for editing the guest list of a live session. It reads the live info proxy and the
 * original guests from the intent, then builds two GuestListFragment tabs. Free sessions get
 * followed users and fans; sessions that need payment get all lecturers and yellow-V lecturers.
 * The current selection appears as a wrapping, draggable chip list backed by guests. Select and
 * unselect events arriving on "event_guest_select" edit guests, then refresh the chips and the
 * confirm button. Text typed in the search box goes to every tab, and confirm writes guests back
 * into the proxy and returns the proxy as the result.
 */
package com.talnoLin.live.create;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.TitleHelper;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.view.listener.OnTextWatcher;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.ItemTouchCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.live.R;
import com.talnoLin.live.create.adapter.FlowGuestAdapter;
import com.talnoLin.live.databinding.LcActivityGuestSelectBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GuestSelectActivity extends BasePersenterAppCompatActivity implements TabLayout.OnTabSelectedListener {

    private LcActivityGuestSelectBinding viewBinding;

    private TabFragmentPagerAdapter adapter;

    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * Titles for the two tabs, chosen in initView from isNeedExpense and kept in the same order as
     * fragmentList.
     */
    public String[] tabs;

    private FlowGuestAdapter flowGuestAdapter;

    /**
     * Guests the session had when this screen opened, read from the "key_original_guests" extra.
     * Their ids are passed to every adapter and tab.
     */
    private List<PersonInfo> originalGuests = new ArrayList<>();

    private List<String> originalGuestsIds = new ArrayList<>();

    private ILiveInfoProxy infoProxy;

    /**
     * Last search text sent to the tabs. It starts null.
     */
    private String oldKey;

    /**
     * The live selection. The chip adapter, the drag callback and the subscriber all work on this
     * same list.
     */
    private List<PersonInfo> guests = new ArrayList<>();

    /**
     * Ids taken from guests once, in initView, and copied into each tab. The subscriber does not
     * update this list.
     */
    private List<String> guestsIds = new ArrayList<>();

    /**
     * With 3 guests the button reads "确认添加(3)" and the chip area is shown. With none, the button
     * shows the plain label and the chip area is hidden.
     */
    private void initOkButton() {
        if (guests.isEmpty()) {
            viewBinding.btnOk.setText("确认添加");
            viewBinding.llytSelect.setVisibility(View.GONE);
        } else {
            viewBinding.btnOk.setText("确认添加(" + guests.size() + ")");
            viewBinding.llytSelect.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public View bindLayoutView() {
        return (viewBinding = LcActivityGuestSelectBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    public void initData() {

        // Without a proxy, this only shows an error toast and skips building the chip list.
        if (infoProxy == null) {
            ToastUtils.showToast("信息错误");
            return;
        }

        updateSelect();

    }

    @Override
    public void initListener() {
        viewBinding.btnOk.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                Intent intent = new Intent();
                // The edited guests travel back inside the proxy, under the same extra key used to
                // read it, with result code 0.
                infoProxy.setGuestList(guests);
                intent.putExtra("key_live_info_proxy", infoProxy);
                GuestSelectActivity.this.setResult(0, intent);
                GuestSelectActivity.this.finish();
            }
        });

        viewBinding.editSearch.addTextChangedListener(new OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The tabs are reloaded only when the text really changes. Every tab gets the same
                // key, so every tab restarts its paging on the new search.
                if (!StringUtils.equals(oldKey, s.toString())) {
                    oldKey = s.toString();
                    for (Fragment fragment : fragmentList) {
                        ((BaseGuestListFragment) fragment).goSearch(oldKey);
                    }
                }
            }
        });


    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initView() {

        // Registered first, so select and unselect events are handled as soon as the tabs start
        // posting them.
        EventPool.getDefault().register(subscriber, "event_guest_select");

        StatusBarUtils.setFlags(this, 8192, Color.WHITE);

        TitleHelper titleHelper = new TitleHelper();
        titleHelper.initTitle(this, "修改嘉宾", true);

        // The proxy and the original guests both arrive as Serializable extras. guests starts as a
        // copy of the proxy's current guest list.
        infoProxy = (ILiveInfoProxy) getActivity().getIntent().getSerializableExtra("key_live_info_proxy");
        originalGuests.addAll((List<PersonInfo>) getActivity().getIntent().getSerializableExtra("key_original_guests"));

        guests.addAll(infoProxy.getGuestList());

        for (PersonInfo info : originalGuests) {
            originalGuestsIds.add(info.getId());
        }

        for (PersonInfo info : guests) {
            guestsIds.add(info.getId());
        }

        // isNeedExpense picks the tab set. If false, the tabs show follows and fans and tvHint is
        // hidden. If true, they show the two lecturer lists and tvHint is visible.
        if (!infoProxy.isNeedExpense()) {
            tabs = new String[]{"我关注的", "我的粉丝"};
            fragmentList.add(new GuestListFragment(GuestListFragment.TYPE_FLOW, infoProxy, originalGuestsIds, guestsIds));
            fragmentList.add(new GuestListFragment(GuestListFragment.TYPE_FANS, infoProxy, originalGuestsIds, guestsIds));
            viewBinding.tvHint.setVisibility(View.GONE);
        } else {
            tabs = new String[]{"全部讲师", "黄V讲师"};
            viewBinding.tvHint.setVisibility(View.VISIBLE);
            fragmentList.add(new GuestListFragment(GuestListFragment.TYPE_ALL, infoProxy, originalGuestsIds, guestsIds));
            fragmentList.add(new GuestListFragment(GuestListFragment.TYPE_HV, infoProxy, originalGuestsIds, guestsIds));
        }

        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewBinding.viewpager.setAdapter(adapter);
        viewBinding.viewpager.setBanSlide(true);
        // The tabs the pager creates are removed and replaced by one custom TextView tab per
        // title, added in pager order, so tab i matches page i.
        viewBinding.tablayout.setupWithViewPager(viewBinding.viewpager, false);
        viewBinding.tablayout.removeAllTabs();
        viewBinding.tablayout.addOnTabSelectedListener(this);

        for (int i = 0; i < tabs.length; i++) {
            TextView textView = (TextView) View.inflate(this, R.layout.lc_item_tablayout_style, null);
            textView.setText(tabs[i]);
            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setCustomView(textView));
        }

        // There are always two tabs here, so the first one is styled as selected and the second as
        // unselected by calling the listener methods directly.
        onTabSelected(viewBinding.tablayout.getTabAt(0));
        onTabUnselected(viewBinding.tablayout.getTabAt(1));

        initOkButton();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The custom view is the TextView set in initView, so the cast holds for every tab created
        // there.
        TextView textView = (TextView) tab.getCustomView();
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setBackgroundResource(R.drawable.public_2f80ed_round_90dp_bg);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = (TextView) tab.getCustomView();
        textView.setTextColor(Color.parseColor("#6E7191"));
        textView.setBackgroundResource(R.drawable.public_eff0f6_round_90dp_bg);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * The chips wrap into rows and never scroll vertically themselves. The drag callback is given
     * the same guests list and adapter as the chips.
     */
    private void updateSelect() {
        flowGuestAdapter = new FlowGuestAdapter(guests, infoProxy, originalGuestsIds);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        viewBinding.recyclerview.setLayoutManager(flexboxLayoutManager);
        viewBinding.recyclerview.setHasFixedSize(true);
        viewBinding.recyclerview.setAdapter(flowGuestAdapter);

        ItemTouchCallBack itemTouchCallBack = new ItemTouchCallBack();
        itemTouchCallBack.setOnItemTouchListener(new ItemTouchCallBack.BaseOnItemTouchListener(guests, flowGuestAdapter));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallBack);
        itemTouchHelper.attachToRecyclerView(viewBinding.recyclerview);
    }

    /**
     * Messages whose object is not a PersonInfo are ignored. Any other PersonInfo message,
     * whatever its tag, still refreshes the chips and the button.
     */
    private Subscriber subscriber = new SubscriberImp<GuestSelectActivity>(this) {
        @Override
        public void onEventNext(Message message) {
            if (message.getObj() != null && message.getObj() instanceof PersonInfo) {
                PersonInfo personInfo = (PersonInfo) message.getObj();
                switch (message.getTag()) {
                    case "key_un_select":
                        // Removing through the iterator lets the loop drop every entry with a
                        // matching id without a ConcurrentModificationException. A select event
                        // appends the person as it is, with no duplicate check.
                        Iterator<PersonInfo> iterator = ((GuestSelectActivity) wr.get()).guests.iterator();
                        while (iterator.hasNext()) {
                            PersonInfo item = iterator.next();
                            if (StringUtils.equals(item.getId(), personInfo.getId())) {
                                iterator.remove();
                            }
                        }
                        break;
                    case "key_select":
                        ((GuestSelectActivity) wr.get()).guests.add(personInfo);
                        break;
                    default:
                        break;
                }
                ((GuestSelectActivity) wr.get()).flowGuestAdapter.notifyData();
                ((GuestSelectActivity) wr.get()).initOkButton();
            }
        }
    };

}
