/*
 * Shows the results of one quiz. On each start it builds a new adapter and asks the presenter for
 * the quiz detail by quizId. The reply fills the title and a line with the answer count and
 * creation time, then one row for each option with its letter, content, count, percentage and
 * whether it is correct. setLivePresenter and setQuizId must be called before the dialog starts. A
 * failed request leaves the list empty.
 */
package com.talnoLin.live.interact.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.interact.QuizBody;
import com.talnoLin.lib_corn.entity.interact.QuizItem;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LrDialogAnswerResultBinding;
import com.talnoLin.live.interact.adapter.QuizResultAdapter;
import com.talnoLin.live.interact.entity.QuizBean;
import com.talnoLin.live.logic.contract.LiveContract;

import java.util.ArrayList;
import java.util.List;

public class QuizResultDialog extends BaseDialog<LrDialogAnswerResultBinding> {
  private List<QuizBean>         data     = new ArrayList<>();
  private QuizResultAdapter      adapter;
  private LiveContract.ILivePresenter livePresenter;
  private String                 quizId;
  /**
   * Letters looked up by each item's sort value minus one, so only sort values 1 to 5 map to a
   * letter.
   */
  private String[]               opts     = new String[]{"A", "B", "C", "D", "E"};

  @Override
  public LrDialogAnswerResultBinding getViewBinding(LayoutInflater inflater) {
    return LrDialogAnswerResultBinding.inflate(inflater);
  }


  @Override
  public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {

    viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
      @Override
      public void onSafeClick(View v) {
        if (v == viewBinding.close) {
          dismiss();
        }
      }
    });
  }

  @Override
  public void onStart() {
    super.onStart();
    // A fresh adapter on each start, bound to the same data list that the detail reply refills.
    adapter = new QuizResultAdapter(data);
    viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
    viewBinding.recyclerview.setAdapter(adapter);

    viewBinding.recyclerview.setLoadType(LoadType.PRELOAD);
    quizDetail();
  }

  public void setQuizId(String quizId) {
    this.quizId = quizId;
  }

  private void quizDetail() {
    livePresenter.quizDetail(livePresenter.getLiveBody().isLive(), livePresenter.getLiveBody().getLiveInfoProxy().getId(), quizId, new BridgeCallBack<QuizBody>() {
      @Override public void success(QuizBody resp) {
        viewBinding.tvAnswerContent.setText(resp.getQuizTitle());
        // The creation time is shown without seconds, so 2020-01-02 10:30:45 appears as 2020-01-02
        // 10:30.
        viewBinding.tvAnswerCount.setText(resp.getAnswerPers() + "人答题"
                + "  " + DateUtils.dateFormat(resp.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        // Cleared before filling, so a repeated start does not add the same options twice.
        data.clear();
        for (int i = 0; i < resp.getItemList().size(); i++) {
          QuizItem  item = resp.getItemList().get(i);
          QuizBean bean = new QuizBean();
          // A sort value of 1 gives the letter A.
          bean.setOptTitle(opts[item.getSort() - 1]);
          bean.setOptContent(item.getItemName());
          bean.setSelectedCount(item.getAnswerPers());
          bean.setPersent(item.getPercentage());
          // Only a flag value of exactly 1 marks the option as correct.
          bean.setRight(item.getIsRightAnswer() == 1);
          data.add(bean);
        }
        adapter.setData(data);
        adapter.notifyData();
      }

      @Override public void failed(String errCode, String errDes) {
      }
    });
  }

  public void setLivePresenter(LiveContract.ILivePresenter livePresenter) {
    this.livePresenter = livePresenter;
  }
}
