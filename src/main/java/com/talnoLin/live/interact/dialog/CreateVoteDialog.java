/*
 * Lets the host write a vote title and two to five options, submit it as a 600-second vote, watch
 * its countdown and end it, or reopen a running vote by voteId. setLivePresenter must be called
 * before the dialog starts, since onStart, submit, end and dismiss all go through the presenter's
 * live body. The field response marks the mode: null means the dialog is still editing, and
 * non-null means a vote is running, so the main button ends it instead. Unsent input is cached in
 * the live body on dismiss and read back on the next start. Creating or ending a vote also sends a
 * chat-room command carrying the vote id.
 */
package com.talnoLin.live.interact.dialog;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.interact.VoteBody;
import com.talnoLin.lib_corn.entity.interact.VoteItem;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LrDialogCreateVoteBinding;
import com.talnoLin.live.interact.adapter.CreateVoteAdapter;
import com.talnoLin.live.interact.entity.InteractInputCache;
import com.talnoLin.live.interact.entity.QuizBean;
import com.talnoLin.live.logic.contract.LiveContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起投票
 */
public class CreateVoteDialog extends BaseDialog<LrDialogCreateVoteBinding> {
  /**
   * Backs the option list and is shared with the adapter, which receives it again through setData
   * after each change.
   */
  private List<QuizBean>         data     = new ArrayList<>();
  private CreateVoteAdapter      adapter;
  /**
   * Option letters indexed by position, so the option at index 3 is labelled D; the five entries
   * set the limit on options.
   */
  private String[]               opts     = new String[]{"A", "B", "C", "D", "E"};
  private CountDownTimer         countDownTimer;
  /**
   * Last text shown by the timer, kept so onStart can put the clock back when the dialog is shown
   * again.
   */
  private String                 countDownText;
  private boolean                isEnd;
  private LiveContract.ILivePresenter livePresenter;
  /**
   * Vote returned by create or detail; non-null switches the dialog into running mode.
   */
  private VoteBody               response = null;
  /**
   * Empty means there is no existing vote to load, and getDetail returns at once.
   */
  private String                 voteId   = "";
  private LiveInfo               liveInfo;
  private VoteResultDialog       voteResultDialog;

  public void setLiveInfo(LiveInfo liveInfo) {
    this.liveInfo = liveInfo;
  }

  public VoteBody getResponse() {
    return response;
  }

  @Override
  public LrDialogCreateVoteBinding getViewBinding(LayoutInflater inflater) {
    return LrDialogCreateVoteBinding.inflate(inflater);
  }

  @Override
  public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
    viewBinding.tvAdd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
      @Override
      public void onSafeClick(View v) {
        if (v == viewBinding.close) {
          dismiss();
        }
      }
    });

    // A running vote is ended; otherwise the title must have non-blank text before the options are
    // checked in commitVote.
    viewBinding.btnCreate.setOnClickListener(new OnViewSafeClickListener() {
      @Override public void onSafeClick(View view) {
        if (response != null) {
          endVote();
        } else {
          if (viewBinding.editVote.getText() == null || viewBinding.editVote.getText().toString().trim().length() <= 0) {
            ToastUtils.showToast("投票内容不能为空");
            return;
          }
          commitVote();
        }
      }
    });

    viewBinding.tvAdd.setOnClickListener(new OnViewSafeClickListener() {
      @Override public void onSafeClick(View view) {

        // The next label comes from the current size, so with three options the new one is "选项 D";
        // five options fill opts, so a sixth is refused.
        if (data.size() < 5) {
          QuizBean bean = new QuizBean();
          bean.setOptTitle("选项 " + opts[data.size()]);
          bean.setRight(false);
          data.add(bean);
          adapter.setData(data);
          adapter.notifyData();
        } else {
          ToastUtils.showToast("投票选项不能超过5项");
        }
      }
    });
  }

  @Override
  public void onStart() {
    super.onStart();
    // The adapter is built once, because onStart can run again each time the dialog is shown.
    if (adapter == null) {
      adapter = new CreateVoteAdapter(data);
      adapter.setCallBack(new CreateVoteAdapter.CallBack() {
        // Relabels each remaining entry by its position once one is gone from data, so removing
        // the second of A, B and C turns the former C into B.
        @Override public void remove(int position) {
          for (int i = 0; i < data.size(); i++) {
            QuizBean bean = data.get(i);
            bean.setOptTitle("选项 " + opts[i]);
          }
        }
      });
    }

    viewBinding.rvVoteRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
    viewBinding.rvVoteRecyclerview.setAdapter(adapter);
    viewBinding.rvVoteRecyclerview.setLoadType(LoadType.PRELOAD);
    // Running vote: hides adding, shows the last countdown text, locks the title and turns the
    // button into an end button.
    if (response != null) {
      viewBinding.tvAdd.setVisibility(View.GONE);
      viewBinding.tvClockDw.setText(countDownText);
      viewBinding.rlCountdown.setVisibility(View.VISIBLE);
      viewBinding.editVote.setEnabled(false);
      viewBinding.btnCreate.setText("结束投票");
      adapter.setData(data);
      adapter.notifyData();
    } else {
      // Only an empty list is filled: first from the input cached on dismiss, or else with three
      // blank options labelled A, B and C.
      if (data.isEmpty()) {
        if (livePresenter.getLiveBody().getInteractInputCache() != null && !livePresenter.getLiveBody().getInteractInputCache().getVoteItems().isEmpty()) {
          data.addAll(livePresenter.getLiveBody().getInteractInputCache().getVoteItems());
          if (!TextUtils.isEmpty(livePresenter.getLiveBody().getInteractInputCache().getVoteTitle())) {
            viewBinding.editVote.setText(livePresenter.getLiveBody().getInteractInputCache().getVoteTitle());
          }
        } else {
          for (int i = 0; i < 3; i++) {
            QuizBean bean = new QuizBean();
            bean.setOptTitle("选项 " + opts[data.size()]);
            bean.setRight(false);
            data.add(bean);
          }
        }
      }
      adapter.setData(data);
      adapter.notifyData();
      // Runs on every start in editing mode and returns at once unless setVoteId supplied an id.
      getDetail();
    }
  }

  /**
   * Reached from the button and from the timer's onFinish. On success it cancels the timer, opens
   * the result dialog only while this one is still showing, dismisses, sets isEnd and sends the
   * end command. On failure only the error text is shown.
   */
  private void endVote() {
    livePresenter.endVote(livePresenter.getLiveBody().isLive(), livePresenter.getLiveBody().getLiveInfoProxy().getId(), response.getId(), new BridgeCallBack<Boolean>() {
      @Override public void success(Boolean data) {
        if (countDownTimer != null) countDownTimer.cancel();

        if (isShowing()) {
          voteResultDialog = new VoteResultDialog();
          voteResultDialog.setLivePresenter(livePresenter);
          voteResultDialog.show(getActivity());
          voteResultDialog.setVoteId(response.getId());
        }
        dismiss();
        isEnd = true;
        livePresenter.getLiveBody().getChatRoomContainer().sendCMDEndVote(null, response.getId());
      }

      @Override public void failed(String errCode, String errDes) {
        ToastUtils.showToast(StringUtils.formatNull(errDes));
      }
    });
  }

  /**
   * Builds a VoteBody from the title and options. It refuses fewer than two options and stops at
   * the first option whose content is null or empty, before any request is sent.
   */
  private void commitVote() {

    if (data.size() < 2) {
      ToastUtils.showToast("投票选项不少于2项");
      return;
    }
    VoteBody body = new VoteBody();

    body.setLiveReportId(livePresenter.getLiveBody().getLiveInfoProxy().getId());
    // The same live id is sent both as the report id and as the meet id.
    body.setMeetId(livePresenter.getLiveBody().getLiveInfoProxy().getId());
    body.setCountDown(600);
    body.setVoteTitle(viewBinding.editVote.getText().toString());
    List<VoteItem> voteItems = new ArrayList<>();
    for (int i = 0; i < data.size(); i++) {
      VoteItem item = new VoteItem();
      if (data.get(i).getOptContent() == null || data.get(i).getOptContent().length() <= 0) {
        ToastUtils.showToast("请输入选项内容");
        return;
      }
      item.setItemName(data.get(i).getOptContent());
      // Sort values start at 0, so three options get 0, 1 and 2.
      item.setSort(i);
      voteItems.add(item);
    }
    body.setItemList(voteItems);

    livePresenter.addVote(livePresenter.getLiveBody().isLive(), body, new BridgeCallBack<VoteBody>() {
      @Override public void success(VoteBody resp) {
        // On success the vote becomes the running one: every option is marked committed, the title
        // is locked, a 600-second countdown starts, and the chat room gets the vote id and
        // duration.
        response = resp;
        viewBinding.tvAdd.setVisibility(View.GONE);
        viewBinding.rlCountdown.setVisibility(View.VISIBLE);
        viewBinding.editVote.setEnabled(false);
        for (int i = 0; i < data.size(); i++) {
          QuizBean bean = data.get(i);
          bean.setCommit(true);
        }
        startCountDown(600);
        viewBinding.btnCreate.setText("结束投票");
        adapter.setData(data);
        adapter.notifyData();

        livePresenter.getLiveBody().getChatRoomContainer().sendCMDCreateVote(null, resp.getId(), 600);
      }

      @Override public void failed(String errCode, String errDes) {
        ToastUtils.showToast(StringUtils.formatNull(errDes));
      }
    });
  }

  public boolean isEnd() {
    return isEnd;
  }

  public void setLivePresenter(LiveContract.ILivePresenter livePresenter) {
    this.livePresenter = livePresenter;
  }

  public void setVoteId(String voteId) {
    this.voteId = voteId;
  }

  /**
   * Loads an existing vote and rebuilds data from its items, labelled in order. It then locks the
   * UI and starts the timer for the time still left, so a reopened dialog resumes the live vote.
   */
  private void getDetail() {
    if (TextUtils.isEmpty(voteId)) return;
    livePresenter.voteDetail(livePresenter.getLiveBody().isLive(), livePresenter.getLiveBody().getLiveInfoProxy().getId(), voteId, new BridgeCallBack<VoteBody>() {
      @Override
      public void success(VoteBody resp) {
        if (resp == null) return;

        response = resp;

        List<QuizBean> quizBeans = new ArrayList<>();
        for (VoteItem item : resp.getItemList()) {
          QuizBean bean = new QuizBean();
          bean.setOptTitle("选项 " + opts[quizBeans.size()]);
          bean.setOptContent(item.getItemName());
          bean.setCommit(true);
          quizBeans.add(bean);
        }
        data.clear();
        data.addAll(quizBeans);
        adapter.notifyData();
        viewBinding.tvAdd.setVisibility(View.GONE);
        viewBinding.rlCountdown.setVisibility(View.VISIBLE);
        viewBinding.editVote.setEnabled(false);

        // remaining seconds = configured countdown minus time elapsed since creation
        long now        = System.currentTimeMillis();
        long createTime = DateUtils.date2TimeStamp(resp.getCreateDate(), "yyyy-MM-dd HH:mm:ss");
        // Example: a vote of 600 seconds created 120 seconds ago restarts at 480 seconds, shown as
        // 08:00.
        startCountDown(resp.getCountDown() - (int) ((now - createTime) / 1000));
        viewBinding.editVote.setText(resp.getVoteTitle());

        viewBinding.btnCreate.setText("结束投票");
      }

      @Override
      public void failed(String errCode, String errDes) {
        Logger.e(errDes);
      }
    });
  }

  /**
   * The extra 100 ms lets the first tick still read the full count: for 600 seconds the timer runs
   * 600100 ms, the first tick gives 600 seconds, and 10:00 is shown. When the timer finishes it
   * calls endVote.
   */
  private void startCountDown(int countDown) {
    countDownTimer = new CountDownTimer(countDown * 1000 + 100, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        int second = (int) (millisUntilFinished / 1000);
        // Splits into minutes and seconds, so 125 seconds gives 02:05; below 60 the minutes are
        // 00.
        if (second >= 60) {
          int minute = second / 60;
          second = second % 60;
          countDownText = String.format("%02d:%02d", minute, second);
          viewBinding.tvClockDw.setText(countDownText);
        } else {
          countDownText = String.format("%02d:%02d", 0, second);
          viewBinding.tvClockDw.setText(countDownText);
        }
      }

      @Override public void onFinish() {
        endVote();
      }
    }.start();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Caches input only while no vote exists, so the next onStart can restore the title and
    // options. An empty title leaves any earlier cached title in place.
    if (response == null) {
      if (livePresenter.getLiveBody().getInteractInputCache() == null) {
        livePresenter.getLiveBody().setInteractInputCache(new InteractInputCache());
      }
      livePresenter.getLiveBody().getInteractInputCache().setVoteCountDown(600);


      if (!TextUtils.isEmpty(viewBinding.editVote.getText())) {
        livePresenter.getLiveBody().getInteractInputCache().setVoteTitle(viewBinding.editVote.getText().toString());
      }
      livePresenter.getLiveBody().getInteractInputCache().setVoteItems(data);
    }
    super.onDismiss(dialog);
  }
}
