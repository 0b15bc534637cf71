/*
 * Lists the users that one user follows, with keyword search, pull-to-refresh, page loading, and
 * follow or unfollow actions on each row. The user id comes from the userId intent extra, or from
 * the signed-in user when the extra is absent or empty. Requests go through
 * MyHomePresenter.getFollow and come back in myFollowSucceed, which replaces the list on a refresh
 * and appends to it otherwise. Follow and unfollow pass a one-element userIds list, and their
 * callbacks update the matching row in place. A true Boolean on the EventBus reloads the list, and
 * closing the screen pushes an update message through EventPool.
 */
package com.talnoLin.my.view.function;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.my.FansOrFollowDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.adapter.AttentionAdapter;
import com.talnoLin.my.contract.MyHomeContract;
import com.talnoLin.my.databinding.ActivityAttentionBinding;
import com.talnoLin.my.presenter.MyHomePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionActivity extends BasePersenterAppCompatActivity<MyHomePresenter> implements
    View.OnClickListener, MyHomeContract.View {

  private ActivityAttentionBinding viewBind;
  private AttentionAdapter attentionAdapter;
  /**
   * Backs the adapter directly; rows are added, removed and edited here and then announced with
   * notifyData.
   */
  private List<PersonInfo> list = new ArrayList<PersonInfo>();
  private String userId;

  /**
   * Search text sent with every page request, both refresh and load more; empty means no filter.
   */
  private String keyWork = "";

  @Override
  public View bindLayoutView() {
    viewBind = ActivityAttentionBinding.inflate(getLayoutInflater());
    // FLAG_SECURE is passed together with white as the colour; on Android that window flag blocks
    // screenshots and screen recording of the window.
    StatusBarUtils.setFlags(getActivity(),
        WindowManager.LayoutParams.FLAG_SECURE, getResources().getColor(R.color.white));
    return viewBind.getRoot();
  }

  @Override
  protected boolean isMustLogin() {
    return true;
  }

  @Override
  public void initView() {
    userId = getIntent().getStringExtra("userId");
    if (userId == null || userId.length() <= 0) {
      userId = UserInfoHelper.getInstance().getUserId();
    }
    // Registered here and unregistered in onDestroy, so onEventBus only runs while the activity
    // exists.
    EventBus.getDefault().register(this);
    viewBind.dataNull.setVisibility(View.GONE);
    attentionAdapter = new AttentionAdapter(list, this);
    viewBind.fansLv.setLayoutManager(new LinearLayoutManager(this));
    viewBind.fansLv.setAdapter(attentionAdapter);
    viewBind.fansLv.setLoadType(LoadType.PRELOAD);
    //     分割线
    viewBind.fansLv.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view,
          RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Leaves a 1dp gap under every row, converted to pixels for the screen density by dip2px.
        outRect.bottom = UnitConversionUtils.dip2px(AttentionActivity.this, 1);
      }
    });

    // userIds is shared by the unfollow and follow callbacks, which update the row holding that
    // id, so only one action is tracked at a time.
    attentionAdapter.setCencalClick(new OnClickListener() {
      @Override
      public void onClick(int position) {
        userIds.clear();
        userIds.add(list.get(position).getId());
        setDialog();
      }
    });

    attentionAdapter.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(int position) {
        ActivityJumpHelper.getInstance().jumpOtherPage(list.get(position).getId());
      }
    });

    viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
      @Override
      public void onRefresh(View swipeRefreshLayout) {
        // Refresh always asks for page 1 with the current keyword.
        getPresenter().getFollow(userId, keyWork, 1);
      }
    });

    attentionAdapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
      @Override
      public void onLoadMore(boolean runing) {
        // updateLoadParamet runs before the page number is read, and only when no load is already
        // running.
        if (!runing) {
          attentionAdapter.updateLoadParamet();
        }
        getPresenter()
            .getFollow(userId, keyWork, attentionAdapter.getPageNumber());
      }
    });

    attentionAdapter.setAttentionClick(new OnClickListener() {
      @Override
      public void onClick(int position) {
        userIds.clear();
        userIds.add(list.get(position).getId());
        getPresenter().follow(userIds);
      }
    });

    // Puts the list into the refreshing state, which myFollowSucceed checks to decide whether to
    // clear the old rows before adding records.
    viewBind.swipe.refresh();
    viewBind.back.setOnClickListener(this);
    viewBind.searchEt.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only the key-down of Enter searches: the keyboard is hidden, the typed text becomes the
        // keyword, and the list is refreshed. Returning false lets the field still handle the key.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
          InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
              InputMethodManager.HIDE_NOT_ALWAYS);
          keyWork = viewBind.searchEt.getText().toString();
          viewBind.swipe.refresh();
        }
        return false;
      }
    });
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.back) {
      finish();
    }
  }

  @Override
  public void initData() {

  }

  /**
   * Asks for confirmation before unfollowing; the id in userIds was set by the row click just
   * before. With cancelable set to false, back and outside taps do nothing, and only the two
   * buttons close it.
   */
  private void setDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this)
        .inflate(R.layout.dailog_hint_layout, null);
    builder.setView(linearLayout);
    TextView msg = linearLayout.findViewById(R.id.msg);
    TextView cancel = linearLayout.findViewById(R.id.cancel);
    TextView confirm = linearLayout.findViewById(R.id.confirm);
    linearLayout.setBackgroundResource(R.drawable.white_round_bg);
    final AlertDialog dialog = builder.create();
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    confirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getPresenter().cancalFollow(userIds);
        dialog.dismiss();
      }
    });
    dialog.setCancelable(false);
    dialog.show();
    // The 300dp width is applied after show(), once the dialog's window attributes exist.
    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
    layoutParams.width = UnitConversionUtils.dip2px(this, 300);
    dialog.getWindow().setAttributes(layoutParams);
  }

  @Override
  public void getPresonInfoSucceed(PersonInfo personInfo) {

  }

  @Override
  public void myFansSucceed(FansOrFollowDTO recordsDTO) {

  }

  @Override
  public void myFollowSucceed(FansOrFollowDTO data) {
    // Both spellings of the normal permission show data; any other value shows the hint text with
    // the empty view.
    switch (data.getPermission()) {
      case "NORMAL":
      case "normal": {
        // On a refresh the empty view follows this page's records, so a null or empty list shows
        // it. The old rows and the paging state are dropped before the new rows are appended.
        if (viewBind.swipe.isRefresh()) {
          if (data.getPage().getRecords() != null &&
              data.getPage().getRecords().size() != 0) {
            viewBind.dataNull.setVisibility(View.GONE);
          } else {
            viewBind.dataNull.setVisibility(View.VISIBLE);
          }
          viewBind.swipe.restore();
          attentionAdapter.resetLoadParamet();
          list.clear();
        }
        // Shows the total from the response, not the number of loaded rows.
        viewBind.fansNum.setText("" + data.getPage().getTotal());
        List<PersonInfo> mPersonInfoList = data.getPage().getRecords();
        if (mPersonInfoList != null) {
          list.addAll(mPersonInfoList);
        }
        attentionAdapter.notifyData();
      }
      break;
      default: {
        // Old rows are cleared only when this answer comes from a refresh; a refused page load
        // keeps them on screen under the hint.
        if (viewBind.swipe.isRefresh()) {
          viewBind.swipe.restore();
          attentionAdapter.resetLoadParamet();
          list.clear();
          attentionAdapter.notifyData();
        }
        viewBind.hintTx.setText("由于对方隐私设置暂不可查看");
        viewBind.dataNull.setVisibility(View.VISIBLE);
        break;
      }
    }
  }


  private List<String> userIds = new ArrayList<String>();

  @Override
  public void cancalFollow() {
    // Parses the displayed count, so the text must be an integer, e.g. "12" becomes "11". The row
    // holding the unfollowed id is then removed; a refresh may already have dropped it.
    int row = rowOfUserId();
    if (row == -1) {
      return;
    }
    Integer i = Integer.valueOf(viewBind.fansNum.getText().toString());
    viewBind.fansNum.setText("" + (i - 1));
    list.remove(row);
    attentionAdapter.notifyData();
  }

  @Override
  public void follow() {
    hideLoading();
    // Marks the row holding the followed id as followed locally instead of reloading.
    int row = rowOfUserId();
    if (row != -1) {
      list.get(row).setIsFollowed(1);
    }
    attentionAdapter.notifyData();
  }

  /**
   * Returns the first row whose id is in userIds, or -1; with the single id kept there, this is
   * the row that was acted on if it is still loaded.
   */
  private int rowOfUserId() {
    for (int j = 0; j < list.size(); j++) {
      if (userIds.contains(list.get(j).getId())) {
        return j;
      }
    }
    return -1;
  }

  @Override
  public void faild(String msg) {
    ToastUtils.showToastL(msg);
    // Each in-progress state is ended on its own, so a failure while both a refresh and a page
    // load are running resets both.
    if (viewBind.swipe.isRefresh()) {
      viewBind.swipe.fail();
    }
    if (attentionAdapter.isLoading()) {
      attentionAdapter.loadFail();
    }
  }

  /**
   * Any Boolean posted on the default EventBus reaches this method; true reloads the list and
   * false is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBus(Boolean id) {
    if (id) {
      viewBind.swipe.refresh();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pushed on every close, whether or not a follow changed, and before unregistering from
    // EventBus.
    EventPool.getDefault().push(new Message().setWhat("is_update_data")
            .setMainThread(true));
    EventBus.getDefault().unregister(this);
  }
}
