/*
 * Shows a wheel picker of check-in durations from 1 to 60 minutes. The chosen index is kept in
 * selected and survives repeated show calls. Confirm passes the chosen minutes to CallBack. Both
 * close and confirm dismiss the picker and report SIGNIN to OndimissCallBack, so the caller can
 * show its previous dialog again.
 */
package com.talnoLin.live.interact.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.live.R;
import com.talnoLin.live.room.dialog.InteractionDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeDialog {

  private List<String>       minutes = new ArrayList<>();
  private OptionsPickerView  pvOptions;
  private CallBack           callBack;
  private OndimissCallBack   ondimissCallBack;
  /**
   * -1 means nothing has been picked yet; otherwise it holds the picker index, not the minute
   * count.
   */
  private int                selected= -1;


  public void setCallBack(CallBack callBack) {
    this.callBack = callBack;
  }

  /**
   * Builds a new picker on each call, so the title, listeners and minute list are set up again
   * every time.
   */
  public void show(Activity activity) {
    pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
      @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
        selected = options1;
      }
    }).setLayoutRes(R.layout.lc_dialog_select_date, new CustomListener() {
      @Override
      public void customLayout(View v) {
        View close = v.findViewById(R.id.close);

        close.setOnClickListener(new OnViewSafeClickListener() {
          @Override
          public void onSafeClick(View v) {
            pvOptions.dismiss();
            if (ondimissCallBack != null) {
              ondimissCallBack.show(InteractionDialog.DialogShowCallback.ENUM_DIALOG.SIGNIN);

            }
          }
        });

        View tvSubmit = v.findViewById(R.id.btn_ok);
        TextView tvTitle = v.findViewById(R.id.title);
        tvTitle.setText("设置打卡时长");

        tvSubmit.setOnClickListener(new OnViewSafeClickListener() {
          @Override public void onSafeClick(View view) {

            // returnData passes the current wheel position to the select listener, which sets
            // selected before it is read below.
            pvOptions.returnData();
            pvOptions.dismiss();
            // With nothing picked, no duration is reported, but the dismiss callback still runs.
            if(callBack != null && selected >= 0){
              // picker index maps to a duration of 1..60 minutes
              callBack.onSelect(selected % 60 + 1);
            }

            if (ondimissCallBack != null) {
              ondimissCallBack.show(InteractionDialog.DialogShowCallback.ENUM_DIALOG.SIGNIN);
            }
          }
        });
      }
    }).setLineSpacingMultiplier(2.5f)
            .setContentTextSize(18)
            .setTextColorOut(Color.parseColor("#A0A3BD"))
            .setDividerColor(0)
            .setBgColor(0)
            .isCenterLabel(true)
            .isRestoreItem(true)//回复上次选中的item
            .build();

    minutes.clear();
    // Index i holds the text for i + 1 minutes, from "01" to "60".
    for(int i =1; i<=60; i++){
      String min = String.format("%02d",i);
      minutes.add(min);
    }
    pvOptions.setPicker(minutes);
    // With no earlier pick the wheel opens at index 9, which is 10 minutes.
    pvOptions.setSelectOptions(selected < 0? 9: selected);
    pvOptions.show();
  }

  public void setOndimissCallBack(OndimissCallBack ondimissCallBack) {
    this.ondimissCallBack = ondimissCallBack;
  }

  /**
   * Takes a picker index, so passing 4 preselects 5 minutes.
   */
  public void setSelected(int selected) {
    this.selected = selected;
  }

  public interface CallBack{
    void onSelect(int duration);
  }

  public interface OndimissCallBack {
    void show(InteractionDialog.DialogShowCallback.ENUM_DIALOG last);
  }
}
