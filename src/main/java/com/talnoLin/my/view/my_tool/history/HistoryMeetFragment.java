/*
 * Shows the user's ACADEMIC_SEMINAR browsing history in a pull-to-refresh list with row selection
 * and batch deletion. liveInfos, titleList and booleans stay index-aligned: each loaded record
 * adds its date-type label for the item decoration and an unselected flag, and page-1 loads clear
 * all three before refilling. A row click toggles selection while a separate jump click opens the
 * meeting page, so selecting and opening use different handlers. delLive turns the selected rows
 * into an id list and confirms in a dialog. The presenter's delete callback then either empties
 * the lists locally or reloads page 1.
 */
package com.talnoLin.my.view.my_tool.history;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.HistoryBean;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.my.R;
import com.talnoLin.my.adapter.HistoryMeetAdapter;
import com.talnoLin.my.databinding.FragmentHistoryLiveBinding;
import com.talnoLin.my.presenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

public class HistoryMeetFragment extends BasePersenterFragment<LivePresenter> {

    private FragmentHistoryLiveBinding viewBind;
    /**
     * Records shown by the adapter; the adapter holds this same instance, so the list is only
     * mutated in place.
     */
    public List<HistoryBean> liveInfos = new ArrayList<>();
    private HistoryMeetAdapter adapter;
    /**
     * Date-type label per record for the item decoration, kept in the same order and length as
     * liveInfos.
     */
    private List<String> titleList = new ArrayList<>();
    /**
     * Selection flag per row, aligned with liveInfos; delLive turns the true entries into ids.
     */
    private List<Boolean> booleans = new ArrayList<>();
    private OnClickListener onSuccessDelListener;
    private OnClickListener onNullListener;
    /**
     * Title filter passed on refresh; it stays the empty string within this class.
     */
    private String search = "";
    public boolean isDelect = false;
    /**
     * Written by setAllSel and read by delLive to detect a full delete.
     */
    private boolean isAllSel = false;

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBind = FragmentHistoryLiveBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // The adapter works on the fragment's own lists, so notifyData must follow every change to
        // them.
        adapter = new HistoryMeetAdapter(liveInfos, 0, booleans, getActivity());
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.addItemDecoration(new MyItemDecortion(getContext(), titleList));
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        viewBind.lv.setAdapter(adapter);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // Every pull-to-refresh reloads page 1 from scratch.
                browseHistory(search, 1);
            }
        });
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Toggles only the clicked row; selection here does not depend on isDelect.
                booleans.set(position, !booleans.get(position));
                adapter.notifyData();
            }
        });

        adapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Opens the meeting page for the record's content id, independent of the selection
                // state.
                JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(),
                        liveInfos.get(position).getContentId());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty list on resume is reported to the host with 0 if a listener is registered.
        int num = liveInfos.size();
        if (num == 0) {
            if (onSuccessDelListener != null)
                onSuccessDelListener.onClick(0);
        }
    }

    @Override
    public void initData() {
        // Starts the refresh, whose listener performs the first page-1 load.
        viewBind.swipe.refresh();
    }

    private void delBrowseHistory(String ids, int position) {
        getPresenter().delBrowseHistory(ids, new BridgeCallBack<Boolean>() {
            @Override
            public void success(Boolean data) {
                // -1 marks a full delete: the local lists are emptied and the empty view is shown
                // without a request, while any other value reloads page 1 with an empty title.
                if (position == -1) {
                    booleans.clear();
                    liveInfos.clear();
                    titleList.clear();
                    adapter.notifyData();
                    viewBind.dataNull.setVisibility(View.VISIBLE);
                } else browseHistory("", 1);
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }


    /**
     * 浏览历史
     */
    private void browseHistory(String title, int current) {
        getPresenter().browseHistory("ACADEMIC_SEMINAR", title, current, new BridgeCallBack<List<HistoryBean>>() {
            @Override
            public void success(List<HistoryBean> data) {
                // The empty view changes on every page-1 load; the swipe state only during a
                // pull-to-refresh.
                if (current == 1) {
                    if (data == null || data.size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                        onNullListener.onClick(0);
                    } else
                        viewBind.dataNull.setVisibility(View.GONE);
                }
                if (viewBind.swipe.isRefresh())
                    viewBind.swipe.restore();
                // Page 1 replaces the previous records; other pages are appended after them.
                if (current == 1) {
                    liveInfos.clear();
                    titleList.clear();
                    booleans.clear();
                }
                if (data != null && data.size() != 0) {
                    liveInfos.addAll(data);
                    // Each record adds one label and one false flag, keeping the three lists the
                    // same length.
                    for (int i = 0; i < data.size(); i++) {
                        titleList.add(data.get(i).getDateType());
                        booleans.add(false);
                    }
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // On failure the current list is kept and only an active pull-to-refresh is marked
                // failed.
                if (viewBind.swipe.isRefresh())
                    viewBind.swipe.fail();
            }
        });
    }

    /**
     * 设置是否可删除
     */
    public void setDelect(boolean delect) {
        isDelect = delect;
        // Any change of delete mode resets every selection to false.
        for (int i = 0; i < booleans.size(); i++)
            booleans.set(i, false);
        // The null check lets setDelect run before initView has created the adapter; the flags are
        // reset either way.
        if (adapter != null) adapter.setDelect(delect);
    }

    /**
     * 是否全选
     */
    public void setAllSel(boolean allSel) {
        isAllSel = allSel;
        // Applies allSel to every existing row; rows loaded later start unselected.
        for (int i = 0; i < booleans.size(); i++)
            booleans.set(i, allSel);
        adapter.notifyData();
    }

    /**
     * 删除列表
     */
    public void delLive() {
        String ids = "";
        // Collects the ids of selected rows; ids 4 and 8 give "4,8," before the trailing comma is
        // removed below.
        for (int i = 0; i < booleans.size(); i++) {
            if (booleans.get(i))
                ids += liveInfos.get(i).getId() + ",";
        }
        if (ids.length() == 0)
            ToastUtils.showToast("请至少选择一条数据");
        else {
            ids = ids.substring(0, ids.length() - 1);
            // -1 tells delBrowseHistory that everything is being deleted: select-all is on and no
            // row was left out since.
            if (isAllSel && !booleans.contains(false))
                setDialog(ids, -1);
            else setDialog(ids, 0);
        }
    }

    private void setDialog(final String ids, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Custom dialog layout; msg, cancel and confirm are looked up by id inside it.
        LinearLayout tip = (LinearLayout) inflater.inflate(R.layout.dailog_hint_layout, null);
        builder.setView(tip);
        TextView msg, cancel, confirm;
        msg = tip.findViewById(R.id.msg);
        cancel = tip.findViewById(R.id.cancel);
        confirm = tip.findViewById(R.id.confirm);
        msg.setText("是否删除浏览记录?");
        tip.setBackgroundResource(R.drawable.white_round_bg);
        AlertDialog alertDialog = builder.create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent only from confirm, with the ids and the full-delete
                // marker chosen by delLive.
                delBrowseHistory(ids, position);
                alertDialog.dismiss();
            }
        });
        // With cancelable off, only the two buttons can close the dialog.
        alertDialog.setCancelable(false);
        alertDialog.show();
        //重新设置宽度
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        // Once the dialog is shown, its window width is changed to 300 dp in pixels.
        lp.width = UnitConversionUtils.dip2px(getContext(), 300.0F);
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Called from onResume with 0 when the list is empty.
     */
    public void setOnSuccessDelListener(OnClickListener onSuccessDelListener) {
        this.onSuccessDelListener = onSuccessDelListener;
    }

    /**
     * Called with 0 when a page-1 load returns no records.
     */
    public void setOnNullListener(OnClickListener onNullListener) {
        this.onNullListener = onNullListener;
    }
}
