/*
 * Shows a bottom popup for picking a date filter, either one of four preset periods from a
 * three-column grid or a custom start and end month chosen on a year/month wheel picker. All
 * selection state is static, so it survives between showings and is shared through the single
 * instance that getInstance returns. screenTime builds fresh views each time and restores the
 * month labels from that state. A preset tap and a month pick each clear the other kind of choice,
 * so at most one is active. Confirm checks the choice and calls the static confirm listener, and
 * getTime turns the stored state into a filter string.
 */
package com.talnoLin.home.view.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.talnoLin.home.R;
import com.talnoLin.home.adapter.search.ScreenAdapter;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScreenTimeDialog {
    /**
     * Created once by getInstance; every later call returns this same object.
     */
    public static ScreenTimeDialog instance;
    private static PopupWindow popupWindow;
    private RecyclerView liveStyle;
    private ImageView back;
    private FrameLayout start, end;
    private TextView startTime, endTime;
    private Button reset, confirm;
    private ScreenAdapter timeAdapter;
    /**
     * The wheel picker that is open now; show replaces it on each call, and the callbacks dismiss
     * it through this field.
     */
    private static OptionsPickerView option;
    private static OnClickListener onConfirmListener;
    private static Activity activity;
    /**
     * Start and end picks as indexes into yearList and monthList, with -1 meaning not chosen. A
     * pick always sets both indexes of its pair together, and reset or a preset tap clears all
     * four.
     */
    private static int startOption1 = -1;
    private static int startOption2 = -1;
    private static int endOption1 = -1;
    private static int endOption2 = -1;

    /**
     * Positions 0 to 3 here are the values selectTime takes and the cases getTime maps to filter
     * keys.
     */
    private static String[] timeString = {"本周", "上周", "本月", "上月"};
    private static List<String> timeList = new ArrayList<>();
    /**
     * Highlight flags parallel to timeList, handed to ScreenAdapter; at most one is true.
     */
    private static List<Boolean> timeBoolean = new ArrayList<>();
    /**
     * Always starts at 2022, so index i means year 2022 + i; in monthList, index j means month j +
     * 1.
     */
    private static List<String> yearList = new ArrayList<>();
    private static List<String> monthList = new ArrayList<>();
    /**
     * Index of the tapped preset, or -1 when a custom range or nothing is chosen.
     */
    private static int selectTime = -1;

    /**
     * Stores the activity on every call, because the popup, the picker and the window alpha all
     * use the latest one, but fills the preset lists only the first time.
     */
    public static ScreenTimeDialog getInstance(Activity activity1) {
        activity = activity1;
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
     * Must follow getInstance, which sets the activity used for inflating and showing. Views are
     * inflated anew on each call, while the selections come from the static fields.
     */
    public void screenTime() {
        View bottomView = View.inflate(activity, R.layout.screen_time_layout, null);
        back = bottomView.findViewById(R.id.back);
        liveStyle = bottomView.findViewById(R.id.live_style);
        start = bottomView.findViewById(R.id.start);
        startTime = bottomView.findViewById(R.id.start_time);
        end = bottomView.findViewById(R.id.end);
        endTime = bottomView.findViewById(R.id.end_time);
        reset = bottomView.findViewById(R.id.reset);
        confirm = bottomView.findViewById(R.id.confirm);
        // Restores labels from an earlier visit; yearList and monthList were filled by the show
        // call that set these indexes.
        if (startOption1 != -1 && startOption2 != -1) {
            startTime.setText(yearList.get(startOption1) + monthList.get(startOption2));
        }
        if (endOption1 != -1 && endOption2 != -1) {
            endTime.setText(yearList.get(endOption1) + monthList.get(endOption2));
        }
        // The adapter reads timeBoolean directly, so the highlight changes by editing the flags
        // and then calling notifyDataSetChanged.
        timeAdapter = new ScreenAdapter(activity, timeList, timeBoolean);
        liveStyle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 8dp above and below each preset cell.
                outRect.top = DensityUtils.dip2px(8);
                outRect.bottom = DensityUtils.dip2px(8);
            }
        });
        liveStyle.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        liveStyle.setAdapter(timeAdapter);
        timeAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // A preset replaces any custom range: the flags become one-hot at the tapped
                // position and both month labels are emptied.
                selectTime = position;
                for (int i = 0; i < timeBoolean.size(); i++) {
                    timeBoolean.set(i, false);
                }
                timeBoolean.set(position, true);
                startOption1 = -1;
                startOption2 = -1;
                endOption1 = -1;
                endOption2 = -1;
                startTime.setText("");
                endTime.setText("");
                timeAdapter.notifyDataSetChanged();
            }
        });
        // Focusable with outside touch enabled, so a tap outside or the back key dismisses it,
        // which runs the alpha-restoring listener below.
        popupWindow = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Dims the host window to half opacity while the popup is up; the dismiss listener sets it
        // back to 1.0.
        setBackgroundAlpha(0.5f);// 设置屏幕透明度
        // 获取当前Activity界面布局的属性。
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        activity.getWindow().setAttributes(lp);
        // 监听PopupWindow的关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 恢复当前Activity界面布局属性
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });
        // 设置PopupWindow在屏幕的位置
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM,
            0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (back == view) {
                    popupWindow.dismiss();
                } else if (start == view) {
                    // A month pick drops any preset, so confirm then checks the custom range
                    // instead.
                    show(1);
                } else if (end == view) {
                    show(2);
                } else if (reset == view) {
                    // Clears both the preset and the custom range, leaving the same state as on
                    // first use.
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
                } else if (confirm == view) {
                    // If nothing is chosen, it only shows a toast and the popup stays open.
                    if (selectTime == -1 && startOption1 == -1 && startOption2 == -1 && endOption1 == -1 && endOption2 == -1) {
                        ToastUtils.showToast("请进行日期筛选");
                    } else {
                        if (selectTime == -1) {
                            // With no preset, both months are required. Each check tests the pair
                            // together because the two indexes are always set as a pair.
                            if (startOption1 == -1 && startOption2 == -1) {
                                ToastUtils.showToast("请选择开始时间");
                            } else if (endOption1 == -1 && endOption2 == -1) {
                                ToastUtils.showToast("请选择结束时间");
                            } else {
                                // Rejects ranges more than twelve months apart by index. Example:
                                // start (0, 2) and end (1, 2) differ by one year and zero months,
                                // so they pass. End (1, 3) gives a year gap of 1 and a month gap
                                // of 1 and is refused, as is any year gap of 2 or more.
                                if (endOption1 - startOption1 > 1 || endOption1 - startOption1 == 1 && endOption2 - startOption2 > 0) {
                                    ToastUtils.showToast("最大时间间隔为一年");
                                } else {
                                    // The listener always receives 1, whichever choice was made;
                                    // the choice itself is available from getTime.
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
        back.setOnClickListener(listener);
        start.setOnClickListener(listener);
        end.setOnClickListener(listener);
        confirm.setOnClickListener(listener);
        reset.setOnClickListener(listener);
    }

    /**
     * Opens the month picker. Type 1 edits the start month and type 2 the end month, and each side
     * gets the same ordering check against the other.
     */
    public void show(final int type) {
        yearList.clear();
        monthList.clear();
        // Years run from 2022 through the current year plus eleven; with the current year at 2022
        // + k, that gives k + 12 entries.
        for (int i = 2022; i <= getCurrentYear() + 11; i++) {
            yearList.add(i + "年");
        }
        for (int i = 1; i <= 12; i++) {
            monthList.add(i + "月");
        }

        option = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Saved so that a rejected pick can put the earlier value back.
                final int lastStart1 = startOption1, lastStart2 = startOption2, lastEnd1 = endOption1, lastEnd2 = endOption2;
                switch (type) {
                    case 1:
                        startOption1 = options1;
                        startOption2 = options2;
                        // With no end yet, any start is accepted. Otherwise the start must not
                        // come after the end, compared by year index and then by month index.
                        if (endOption1 == -1 || endOption2 == -1) {
                            startTime.setText(yearList.get(startOption1) + monthList.get(startOption2));
                            option.dismiss();
                        } else {
                            if (startOption1 == endOption1 && startOption2 <= endOption2 || startOption1 < endOption1) {
                                startTime.setText(yearList.get(startOption1) + monthList.get(startOption2));
                                option.dismiss();
                            } else {
                                // A rejected pick restores the previous value and leaves the
                                // picker open so another month can be chosen.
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
                            // Same ordering rule as for the start side, checked from the end side.
                            if (startOption1 == endOption1 && startOption2 <= endOption2 || startOption1 < endOption1) {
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
                // Any month pick drops the preset and clears its highlight to match.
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
                    //自定义布局中的事件
                    v.findViewById(R.id.back).setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View view1) {
                            //取消
                            option.dismiss();
                        }
                    });

                    android.view.View confirm = v.findViewById(R.id.confirm);
                    confirm.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View view1) {
                            // returnData hands the wheels' current positions to the
                            // OnOptionsSelectListener above, which then accepts or rejects them.
                            option.returnData();
                        }
                    });
                    TextView tvTitle = v.findViewById(R.id.title);
                    switch (type) {
                        case 1:
                            tvTitle.setText("开始月份");
                            break;
                        case 2:
                            tvTitle.setText("结束月份");
                            break;
                    }
                }
            })
            .isDialog(true)
            .setLineSpacingMultiplier(2.5f)
            .setContentTextSize(18)
            .setSelectOptions(getCurrentYear() - 2022, getCurrentMon() - 1, 0)
            .setTextColorOut(Color.parseColor("#A0A3BD"))
            .setDividerColor(0)
            .setBgColor(0)
            .isCenterLabel(true)
            .build();
        // Pins the picker content and its dialog window to the bottom at full width.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        ViewGroup contentContainer = option.getDialogContainerLayout();
        contentContainer.setLayoutParams(params);
        Window window = option.getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The two wheels take independent lists; the third wheel is given null.
        option.setNPicker(yearList, monthList, null);
        option.show();
    }

    /**
     * Reads the year from the device clock, using the default time zone and a yyyy pattern.
     */
    public static int getCurrentYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String str = sdf.format(date);
        return Integer.valueOf(str);
    }

    /**
     * Returns the month as 1 to 12, parsed from the MM pattern.
     */
    public static int getCurrentMon() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        Date date = new Date();
        String str = sdf.format(date);
        return Integer.valueOf(str);
    }

    /**
     * Maps a preset index to its fixed key. Otherwise it builds a range from the month labels, or
     * returns an empty string after a toast when either end is missing.
     */
    public static String getTime() {
        String time = "";
        switch (selectTime) {
            case 0:
                return "custom:ThisWeek";//本周
            case 1:
                return "custom:LastWeek";//上周
            case 2:
                return "custom:ThisMonth";//本月
            case 3:
                return "custom:LastMonth";//上月
            default:
                if (startOption1 == -1 && startOption2 == -1) {
                    ToastUtils.showToast("请选择开始时间");
                } else if (endOption1 == -1 && endOption2 == -1) {
                    ToastUtils.showToast("请选择结束时间");
                } else {
                    // Example: start (0, 0) and end (0, 5) give "shortcut:" followed by the labels
                    // for the first and sixth months of 2022, separated by a comma.
                    time = "shortcut:" + yearList.get(startOption1) + monthList.get(startOption2) + "," + yearList.get(endOption1) + monthList.get(endOption2);//起始、结束
                }
                break;
        }
        return time;
    }

    /**
     * 设置屏幕的背景透明度
     */
    public static void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Uses the activity last passed to getInstance, and the alpha applies to the whole host
        // window.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * One static listener is shared by every showing; setting it again replaces the previous one.
     */
    public static void setOnConfirmListener(OnClickListener onClickListener) {
        onConfirmListener = onClickListener;
    }
}
