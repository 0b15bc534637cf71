/*
 * Shows a bottom popup for choosing a time filter, either one of four presets or a start/end month
 * range, and turns the choice into a query string. getInstance must run first, because it stores
 * the activity that every other method uses, and setOnConfirmListener must run before confirm is
 * tapped. screenTime builds the popup and wires its buttons, and show opens a year/month wheel
 * picker for one end of the range. Both write the same static selection state: selectTime for the
 * preset, and year/month wheel indices for each range end. getTime later reads that state, so it
 * outlives each popup and the single instance.
 */
package com.talnoLin.meet.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.meet.R;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.meet.adapter.screen.ScreenAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScreenTimeDialog {

    /**
     * Replaced on every getInstance call, so the popup, picker and dimming always act on the most
     * recent caller's window.
     */
    private static Activity activity;
    public static ScreenTimeDialog instance;
    private static OnClickListener onConfirmListener;

    private static PopupWindow popupWindow;
    private ImageView back;
    private RecyclerView liveStyle;
    private FrameLayout start;
    private TextView startTime;
    private FrameLayout end;
    private TextView endTime;
    private Button reset;
    private Button confirm;
    /**
     * Static so the listeners built inside show can dismiss the picker and call its returnData.
     */
    private static OptionsPickerView option;

    /**
     * Wheel indices into yearList and monthList; -1 means that end is unset, and each pair is
     * always written together.
     */
    private static int startOption1 = -1;
    private static int startOption2 = -1;
    private static int endOption1 = -1;
    private static int endOption2 = -1;

    private static String timeString[] = {
            "本周", "上周", "本月", "上月"
    };


    /**
     * Labels and highlight flags for the preset grid, kept in parallel by index; at most one flag
     * is true.
     */
    private static List<String> timeList = new ArrayList<>();
    private static List<Boolean> timeBoolean = new ArrayList<>();

    private ScreenAdapter timeAdapter;

    private static List<String> yearList = new ArrayList<>();
    private static List<String> monthList = new ArrayList<>();

    /**
     * Index of the chosen preset from 0 to 3, or -1 when none is chosen; getTime maps each index
     * to its query token.
     */
    private static int selectTime = -1;

    /**
     * The lists are filled only when the instance is first created, giving four labels all
     * unhighlighted; later calls only swap the activity.
     */
    public static ScreenTimeDialog getInstance(Activity currentActivity) {
        activity = currentActivity;

        if (instance == null) {
            timeList.clear();
            timeBoolean.clear();

            for (int i = 0; i < timeString.length; i++) {
                timeList.add(timeString[i]);
                timeBoolean.add(false);
            }

            instance = new ScreenTimeDialog();
        }
        return instance;
    }

    /**
     * Each call inflates fresh views into the instance fields, so the listeners below always refer
     * to the views of the popup now showing.
     */
    public void screenTime() {
        View bottomView = View.inflate(activity, R.layout.screen_time_layout, null);
        //申明控件
        back = bottomView.findViewById(R.id.back);
        liveStyle = bottomView.findViewById(R.id.live_style);
        start = bottomView.findViewById(R.id.start);
        startTime = bottomView.findViewById(R.id.start_time);
        end = bottomView.findViewById(R.id.end);
        endTime = bottomView.findViewById(R.id.end_time);
        reset = bottomView.findViewById(R.id.reset);
        confirm = bottomView.findViewById(R.id.confirm);

        // Restores the labels of a range picked in an earlier popup; yearList is already filled
        // then, since these indices are only set inside show.
        if (startOption1 != -1 && startOption2 != -1) {
            startTime.setText(yearList.get(startOption1) + monthList.get(startOption2));
        }
        if (endOption1 != -1 && endOption2 != -1) {
            endTime.setText(yearList.get(endOption1) + monthList.get(endOption2));
        }

        //适配器
        timeAdapter = new ScreenAdapter(activity, timeList, timeBoolean);
        liveStyle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each preset cell gets 8dp above and below; in three columns the four presets
                // form a row of three and a row of one.
                outRect.top = DensityUtils.dip2px(8);
                outRect.bottom = DensityUtils.dip2px(8);
            }
        });
        liveStyle.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        liveStyle.setAdapter(timeAdapter);
        timeAdapter.setOnClickListener(new com.talnoLin.lib_corn.libs.view.listener.OnClickListener() {
            @Override
            public void onClick(int position) {
                // A preset and a range exclude each other, so picking a preset clears both range
                // ends along with any other highlight.
                selectTime = position;

                for (int i = 0; i < timeBoolean.size(); i++) {
                    timeBoolean.set(i, false);
                }
                timeBoolean.set(position, true);

                //操作完日期后再选日期时，先清除之前的数据
                startOption1 = -1;
                startOption2 = -1;
                endOption1 = -1;
                endOption2 = -1;
                startTime.setText("");
                endTime.setText("");
                timeAdapter.notifyDataSetChanged();
            }
        });

        popupWindow = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, here fully transparent, together with outside touch lets a tap
        // outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // resets it to 1.
        setBackgroundAlpha(0.5f);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        activity.getWindow().setAttributes(lp);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        // Anchored to the decor view with bottom gravity and zero offsets, so the popup sits flush
        // at the bottom of the screen.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One listener serves every button and tells them apart by view identity.
                if (view == back) {
                    popupWindow.dismiss();
                } else if (view == start) {
                    // A month pick cancels the preset, so confirm then validates the range
                    // instead.
                    show(1);
                } else if (view == end) {
                    show(2);
                } else if (view == reset) {
                    // Clears the preset and both range ends together, leaving the same state as a
                    // popup that was never used.
                    selectTime = -1;
                    for (int i = 0; i < timeBoolean.size(); i++) {
                        timeBoolean.set(i, false);
                    }
                    timeAdapter.notifyDataSetChanged();

                    startOption1 = -1;
                    startOption2 = -1;
                    endOption1 = -1;
                    endOption2 = -1;
                    startTime.setText("");
                    endTime.setText("");
                } else if (view == confirm) {
                    // Confirm passes in only two ways: a preset is chosen, or both ends are set
                    // and lie at most a year apart.
                    if (selectTime == -1 && startOption1 == -1 && startOption2 == -1 && endOption1 == -1 && endOption2 == -1) {
                        ToastUtils.showToast("请进行日期筛选");
                    } else {
                        if (selectTime == -1) {
                            if (startOption1 == -1 && startOption2 == -1) {
                                ToastUtils.showToast("请选择开始时间");
                            } else if (endOption1 == -1 && endOption2 == -1) {
                                ToastUtils.showToast("请选择结束时间");
                            } else {
                                // Indices count years from 2022 and months from zero. Start (0,3)
                                // and end (1,3) give a year gap of 1 and a month gap of 0, so they
                                // pass. End (1,4) gives a month gap of 1 and fails, and any gap of
                                // 2 years or more fails.
                                if (endOption1 - startOption1 > 1 || (endOption1 - startOption1 == 1 && (endOption2 - startOption2) > 0)) {
                                    ToastUtils.showToast("最大时间间隔为一年");
                                } else {
                                    // Passes 1 in both accepted cases; the receiver is expected to
                                    // read the result from getTime.
                                    onConfirmListener.onClick(1);
                                    popupWindow.dismiss();
                                }
                            }
                        } else {
                            onConfirmListener.onClick(1);
                            popupWindow.dismiss();
                        }
                    }
                }


            }
        };
        back.setOnClickListener(clickListener);
        start.setOnClickListener(clickListener);
        end.setOnClickListener(clickListener);
        confirm.setOnClickListener(clickListener);
        reset.setOnClickListener(clickListener);
    }

    /**
     * Type 1 edits the start month and type 2 edits the end month. Both lists are rebuilt on each
     * call, so the year range follows the clock.
     */
    public void show(final int type) {
        yearList.clear();
        monthList.clear();

        // Years run from 2022 to eleven past the current year. An index is its year minus 2022,
        // which is what setSelectOptions below relies on.
        for (int i = 2022; i <= getCurrentYear() + 11; i++) {
            yearList.add(i + "年");
        }

        for (int i = 1; i <= 12; i++) {
            monthList.add(i + "月");
        }

        //条件选择器
        option = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                final int lastStart1 = startOption1, lastStart2 = startOption2, lastEnd1 = endOption1, lastEnd2 = endOption2;
                switch (type) {
                    case 1:
                        startOption1 = options1;
                        startOption2 = options2;

                        if (endOption1 == -1 || endOption2 == -1) {
                            startTime.setText(yearList.get(startOption1) + monthList.get(startOption2));
                            option.dismiss();
                        } else {
                            // A start is valid when its year index is lower than the end's, or the
                            // years match and its month index is no higher. For example, an end of
                            // (0,5) rejects a start of (0,7). The old start comes back and the
                            // picker stays open, since dismiss is not called.
                            if ((startOption1 == endOption1 && startOption2 <= endOption2) || startOption1 < endOption1) {
                                startTime.setText(yearList.get(startOption1) + monthList.get(startOption2));
                                option.dismiss();
                            } else {
                                startOption1 = lastStart1;
                                startOption2 = lastStart2;
                                ToastUtils.showToastL("开始时间不可大于结束时间");
                            }
                        }
                        break;
                    case 2:
                        endOption1 = options1;
                        endOption2 = options2;
                        if (startOption1 == -1 || startOption2 == -1) {
                            endTime.setText(yearList.get(endOption1) + monthList.get(endOption2));
                            option.dismiss();
                        } else {
                            // The same ordering rule as for the start; a rejected end restores the
                            // old end indices.
                            if ((startOption1 == endOption1 && startOption2 <= endOption2) || startOption1 < endOption1) {
                                endTime.setText(yearList.get(endOption1) + monthList.get(endOption2));
                                option.dismiss();
                            } else {
                                endOption1 = lastEnd1;
                                endOption2 = lastEnd2;
                                ToastUtils.showToastL("开始时间不可大于结束时间");
                            }
                        }
                        break;
                }

                // A range pick and a preset are mutually exclusive, so any range pick drops the
                // preset and clears its highlight.
                selectTime = -1;
                for (int i = 0; i < timeBoolean.size(); i++) {
                    timeBoolean.set(i, false);
                }
                timeAdapter.notifyDataSetChanged();
            }
        })
                .setLayoutRes(R.layout.select_time_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The custom layout replaces the library's own buttons, so cancel
                                // and confirm are wired here.
                                option.dismiss();
                            }
                        });
                        View confirm = v.findViewById(R.id.confirm);
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData hands the current wheel positions to the select
                                // listener above, and that listener decides whether the picker
                                // closes.
                                option.returnData();
                            }
                        });

                        TextView title = v.findViewById(R.id.title);
                        switch (type) {
                            case 1:
                                title.setText("开始月份");
                                break;
                            case 2:
                                title.setText("结束月份");
                                break;
                        }
                    }
                })
                .isDialog(true)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setSelectOptions(getCurrentYear() - 2022, getCurrentMon() - 1, 0)
                .setTextColorOut(Color.parseColor("#A0A3BD"))
                .setDividerColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT)
                .isCenterLabel(true)
                .build();
        // Together with the window gravity and layout below, this docks the dialog at the bottom
        // at full screen width.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        ViewGroup contentContainer = option.getDialogContainerLayout();
        contentContainer.setLayoutParams(params);
        option.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        option.getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Two independent wheels, year and month, with no third wheel; setting them after build
        // works because this comes before show.
        option.setNPicker(yearList, monthList, null);
        option.show();
    }

    public static int getCurrentYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String currentTime = sdf.format(date);
        // Parses the four-digit year that the default-locale formatter gives for the current time.
        return Integer.valueOf(currentTime);
    }

    public static int getCurrentMon() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        Date date = new Date();
        String currentTime = sdf.format(date);
        // Gives the current month from 1 to 12.
        return Integer.valueOf(currentTime);
    }

    /**
     * Returns an empty string if no preset is chosen and a range end is unset, after showing a
     * toast. Otherwise a range gives "shortcut:" followed by the start year and month labels, a
     * comma, and the end labels.
     */
    public static String getTime() {
        String time = "";
        switch (selectTime) {
            case 0:
                time = "custom:ThisWeek";
                break;
            case 1:
                time = "custom:LastWeek";
                break;
            case 2:
                time = "custom:ThisMonth";
                break;
            case 3:
                time = "custom:LastMonth";
                break;
            default:
                if (startOption1 == -1 && startOption2 == -1) {
                    ToastUtils.showToast("请选择开始时间");
                } else if (endOption1 == -1 && endOption2 == -1) {
                    ToastUtils.showToast("请选择结束时间");
                } else {
                    time = "shortcut:" + yearList.get(startOption1) + monthList.get(startOption2) + "," + yearList.get(endOption1) + monthList.get(endOption2);
                }
                break;
        }
        return time;
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public static void setBackgroundAlpha(float bgAlpha) {
        // FLAG_DIM_BEHIND goes with the alpha change; a value of 1 would leave the window fully
        // opaque.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    //传监听器
    public static void setOnConfirmListener(OnClickListener onConfirmListener) {
        // Stored statically, so one listener serves every popup until it is replaced.
        ScreenTimeDialog.onConfirmListener = onConfirmListener;
    }
}
