/*
 * Shows the end-of-broadcast screen for one live session passed in the intent. The screen has a
 * blurred cover background, a header built by EndViewHolder, and a two-column grid of other lives
 * from the same host. initData reads the live info and the anchor-finish flag and hands the info
 * to the presenter. It then may request the host's other lives, may open the playback-publish
 * prompt, and always runs the column lookup. The list `data` is shared by the adapter and the
 * callbacks, which change it and then call notifyData. On finish a LiveInfo is pushed on the event
 * pool as a data-update message.
 */
package com.talnoLin.live.room;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.LiveItemInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewItemClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LrActivityLiveEndBinding;
import com.talnoLin.live.databinding.LrActivityLiveEndHeaderBinding;
import com.talnoLin.live.presenter.LivePresenter;
import com.talnoLin.live.room.adapter.AnchorMoreLiveAdapter;
import com.talnoLin.live.room.adapter.EndViewHolder;
import com.talnoLin.live.room.column.SpecialColumnDialog;
import com.talnoLin.live.view.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveEndActivity extends BasePersenterAppCompatActivity<LivePresenter> {

  private LrActivityLiveEndBinding viewBinding;
  /**
   * The same list object is given to the adapter in initData and filled by getHostLiveTop; the
   * reserve and item-click handlers read items from it by the position the adapter reports.
   */
  private List<LiveItemInfo> data = new ArrayList<>();
  private AnchorMoreLiveAdapter adapter;
  private EndViewHolder holder;
  //数据
  private ILiveInfoProxy liveInfo;
  //提示框
  private PublicHintDialog playBackSetDialog;
  //专栏dialog
  private SpecialColumnDialog specialColumnDialog;
  //是否主播关闭直播
  private boolean isAnchorFinish;


  @Override
  public View bindLayoutView() {
    viewBinding = LrActivityLiveEndBinding.inflate(getLayoutInflater());
    return viewBinding.getRoot();
  }

  @Override
  protected boolean isMustLogin() {
    return true;
  }

  @Override
  public void initView() {
    StatusBarUtils.setImmerseFlags(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
        viewBinding.getRoot().findViewById(R.id.ll_bar), 0);
    // Both initListener (setCallBack) and initData (show) use this dialog, so it must exist before
    // either of them runs.
    playBackSetDialog = DialogUtils.publicPlayBack();
  }

  @Override
  public void initData() {
    // Callers must put an ILiveInfoProxy under this key; the rest of initData dereferences it
    // without a null check.
    liveInfo = (ILiveInfoProxy) getActivity().getIntent().getSerializableExtra("key_live_info_proxy");
    isAnchorFinish = getActivity().getIntent().getBooleanExtra("key_anchor_finish",false);
    // Set before any presenter call below, since sysColumn and getHostLiveTop go through the
    // presenter.
    getPresenter().setILiveInfoProxy(liveInfo);
    //背景图
    ImageLoadHelper.loadLiveCover(viewBinding.btnBg, liveInfo.getCoverUrl(),
            new ImageLoad().setPlaceholderResScaleRatio(0.4f).setBlurTransformation(15,3));
    adapter = new AnchorMoreLiveAdapter(data, getActivity());
    holder = new EndViewHolder(getActivity(), liveInfo, LrActivityLiveEndHeaderBinding.inflate(getLayoutInflater()));
    // The header holder gets the same live info and an inflated header binding; getHostLiveTop
    // reports load failures to it.
    adapter.addHeaderView(holder);
    viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    viewBinding.recyclerview.setAdapter(adapter);
    //真实数据加载跟多直播
    if (!StringUtils.equals(liveInfo.getHostId(), UserInfoHelper.getInstance().getUserId())) {
      // More lives are loaded only when the current user is not the host and the info is a
      // concrete LiveInfo; in every other case the grid stays empty and only the header shows.
      if (liveInfo instanceof LiveInfo) {
        //对非主播人是要加载更多内容
        getHostLiveTop();
      }

    }
    //直播结束，直播测试不提示
    if (isAnchorFinish && !liveInfo.isTestStart()) {
      // The prompt opens only when the anchor ended the broadcast and it was not a test start; its
      // answer goes to publicCloudRecord through the callback set in initListener.
      playBackSetDialog.show(getActivity());
    }

    sysColumn();

  }

  @Override
  public void initListener() {
    //专栏
    viewBinding.btnSpecialColumn.setOnClickListener(new OnViewSafeClickListener() {
      @Override
      public void onSafeClick(View v) {
        // A new dialog is built on each click, on the same presenter whose live body sysColumn
        // fills with columns.
        specialColumnDialog = new SpecialColumnDialog(getPresenter());
        specialColumnDialog.show(getActivity());
      }
    });
    //退出
    viewBinding.titleTxBack.setOnClickListener(new OnViewSafeClickListener() {
      @Override
      public void onSafeClick(View v) {
        finish();
      }
    });
    //预约
    adapter.setOnReserveClickListener(new OnClickListener() {
      @Override
      public void onClick(int position) {
        // Sends 1 when the item is not yet reserved and 0 when it is; the local item changes only
        // in success, so a failed request leaves the grid as it was.
        getPresenter().reserve(!data.get(position).isReserve() ? 1 : 0, data.get(position).getId(), new BridgeCallBack() {
          @Override
          public void success(Object o) {
            //修改已数据
            data.get(position).setReserve(!data.get(position).isReserve());
            // Example: an item with reserve false and 10 reservations sends 1; on success it
            // becomes reserve true with 11. Tapping again sends 0 and brings it back to false with
            // 10.
            if (data.get(position).isReserve()) {
              data.get(position).setReserveNumbers(data.get(position).getReserveNumbers() + 1);
            } else {
              data.get(position).setReserveNumbers(data.get(position).getReserveNumbers() - 1);
            }
            //发送数据变更
            EventPool.getDefault().push(new Message()
                    .setWhat("event_live_data")
                    .setTag("key_live_data_update")
                    .setObj(data.get(position)).setMainThread(true));
            //数据更新
            adapter.notifyData();
          }

          @Override
          public void failed(String errCode, String errDes) {
            ToastUtils.showToastL(errDes);
          }
        });


      }
    });
    // Opens the live room for the tapped item's id; a null entry in the list is skipped.
    adapter.setOnViewItemClickListener(new OnViewItemClickListener() {
      @Override
      public void onItemClick(View view, Object holder, int position) {
        //获取已数据
        LiveItemInfo liveItemInfo = data.get(position);
        //需要处理空逻辑
        if (liveItemInfo != null) {
          JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(), liveItemInfo.getId());
        }

      }
    });
    //回放提示
    playBackSetDialog.setCallBack(new PublicHintDialog.OnPublicHintDialogCallBack() {
      @Override
      public void onCancel() {
        // Declining the prompt still sends a request, with isPublic false; agreeing sends true.
        publicCloudRecord(false);

      }

      @Override
      public void onAgree() {
        publicCloudRecord(true);
      }
    });

  }

  private void getHostLiveTop() {

    // The request is keyed by this live's id, its host id and its content type.
    getPresenter().getHostLiveTop(liveInfo.getId(), liveInfo.getHostId(), liveInfo.getContentType(), new BridgeCallBack<List<LiveItemInfo>>() {
      @Override
      public void success(List<LiveItemInfo> data) {

        // Results are appended to the existing list, not swapped in; initData is the only caller.
        LiveEndActivity.this.data.addAll(data);
        LiveEndActivity.this.adapter.notifyData();
      }

      @Override
      public void failed(String errCode, String errDes) {
        // On failure the grid stays empty and the header shows its load-failure state.
        LiveEndActivity.this.holder.loadMoreFail();
      }
    });


  }

  /**
   * 系统查询专栏
   */
  private void sysColumn() {

    // If the presenter already holds columns, the button is shown with no request. Otherwise the
    // columns are fetched and appended into the presenter's list, and the button shows only if
    // that list is non-empty afterwards. A failed request hides it.
    if (ListUtils.isEmpty(getPresenter().getLiveBody().getLiveColumns())) {
      getPresenter().getSpecialColumn(liveInfo.getId(), new BridgeCallBack<List<LiveItemInfo>>() {
        @Override
        public void success(List<LiveItemInfo> data) {
          getPresenter().getLiveBody().getLiveColumns().addAll(data);
          if (ListUtils.isEmpty(getPresenter().getLiveBody().getLiveColumns())) {
            viewBinding.btnSpecialColumn.setVisibility(View.GONE);
          } else {
            viewBinding.btnSpecialColumn.setVisibility(View.VISIBLE);
          }
        }

        @Override
        public void failed(String errCode, String errDes) {
          viewBinding.btnSpecialColumn.setVisibility(View.GONE);
        }
      });
    } else {
      viewBinding.btnSpecialColumn.setVisibility(View.VISIBLE);
    }
  }

  public void publicCloudRecord(boolean isPublic) {
    // A cloud record is required: without one a toast is shown and no request or loading indicator
    // starts.
    if (liveInfo.getCurrentCloudRecord() == null) {
      ToastUtils.showToast("更新失败:未获取到回放信息");
      return;
    }
    showLoading();
    getPresenter().publicCloudRecord(liveInfo, isPublic, new BridgeCallBack() {
      @Override
      public void success(Object data) {
        hideLoading();
        ToastUtils.showToast("更新成功");
      }

      @Override
      public void failed(String errCode, String errDes) {
        hideLoading();
        // On failure the prompt is opened again, so the user can retry the choice.
        playBackSetDialog.show(getActivity());
        ToastUtils.showToast(errDes);
      }
    });
  }


  @Override
  public void finish() {
    //此页面刷新数据
    if (liveInfo instanceof LiveInfo) {
      EventPool.getDefault().push(new Message()
              .setWhat("event_live_data")
              .setTag("key_live_data_update")
              .setObj(liveInfo).setMainThread(true));
    }
    super.finish();
  }

  @Override
  protected void onDestroy() {
    // Releases the adapter's registration before the base class tears the activity down.
    adapter.unRegister();
    super.onDestroy();
  }
}
