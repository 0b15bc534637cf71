/*
 * Builds a popup from an inflated dialog layout and shows it over the activity. It fills in a
 * title, a message and either one or two buttons from the static settings, and dims the activity
 * window while the popup is open. getInstance or the constructor records those settings, and the
 * setters change them later. createPopupWindow reads the settings at the moment it is called.
 * dismiss closes the window that the most recent createPopupWindow call built.
 */
package com.talnoLin.lib_corn.libs.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.tools.DensityUtils;

import java.lang.ref.WeakReference;

/**
 * Shows a confirmation popup over the activity at the stored gravity. All state lives in static
 * fields, so every instance reads and writes the same title, text, style and window. The activity
 * and the window are held weakly, so a finished activity and its views can be freed.
 */
public class PopupWindowUtils {
    private static WeakReference<Activity> activity;
    private static WeakReference<PopupWindow> popupWindow;
    private static String title;
    private static String content;
    private static String cancel;
    private static String confirm;
    private static boolean isHaveTitle; // 有无标题
    private static int gravity;
    /**
     * confirmListener runs after the agree button has closed the popup. If it is null, agree only
     * closes the popup.
     */
    private static View.OnClickListener cancelListener, confirmListener;
    private static final int type1 = 1;
    private static final int type2 = 2;
    private static int style = type1;
    /**
     * The first getInstance call creates this object, and every later call returns it.
     */
    private static PopupWindowUtils instance;
    /**
     * 单例
     **/
    public static PopupWindowUtils getInstance(Activity activity, String title, String content,
                                               String cancel, String confirm, boolean isHaveTitle, int gravity, int style) {

        // Every call stores the values passed in, so the popup uses the latest activity and texts.
        if(instance == null){
            instance = new PopupWindowUtils(activity,
                    title,content,cancel,confirm, isHaveTitle,gravity, style);
        } else {
            // This new object is thrown away. Its constructor runs only to overwrite the shared
            // static fields, which the returned instance then reads.
            new PopupWindowUtils(activity,
                    title,content,cancel,confirm, isHaveTitle,gravity, style);
        }
        return instance;
    }
    /**
     * Because the assignments go through this to static fields, building any instance changes what
     * every other instance shows. The activity is only referenced weakly, so it must still be
     * reachable when createPopupWindow or setBackgroundAlpha runs.
     */
    public PopupWindowUtils(Activity activity, String title, String content,
                            String cancel, String confirm, boolean isHaveTitle, int gravity, int style) {

        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.confirm = confirm;
        this.isHaveTitle = isHaveTitle;
        this.gravity = gravity;
        this.style = style;
        this.activity = new WeakReference<>(activity);
    }

    /**
     * Every call inflates a fresh view and builds a new PopupWindow. Setters therefore only affect
     * windows created after they are called. The call also replaces the weak reference that
     * dismiss reads.
     */
    public void createPopupWindow() {
        Activity activity = this.activity.get();
        // 引入窗口配置文件
        View bottomView = View.inflate(activity, R.layout.dialog_home_layout, null);
        TextView titleTx = bottomView.findViewById(R.id.title_tx);
        TextView noction = bottomView.findViewById(R.id.noction);
        TextView msg = bottomView.findViewById(R.id.msg);
        TextView view1 = bottomView.findViewById(R.id.hint);
        LinearLayout bottom = bottomView.findViewById(R.id.bottom);
        TextView cancel = bottomView.findViewById(R.id.cancel);
        TextView agree = bottomView.findViewById(R.id.agree);
        TextView cancel2 = bottomView.findViewById(R.id.cancel2);
        // 是否有 title
        if (isHaveTitle) {
            titleTx.setVisibility(View.VISIBLE);
            titleTx.setText(title);
            noction.setText("欢迎来到多福医生！");
        } else {
            titleTx.setVisibility(View.GONE);
            noction.setVisibility(View.GONE);
        }

        // 设置内容
        msg.setText(content);

        // With type1, only cancel2 is shown, carrying the cancel text, and the confirm text is
        // never used. With type2, the bottom row shows cancel and agree. Any other value skips
        // both branches, so the visibility stays as inflated.
        switch (style){
            case type1:  // 一个按钮

                cancel2.setVisibility(View.VISIBLE);
                bottom.setVisibility(View.GONE);

                cancel2.setText(this.cancel);

                break;
            case type2:  // 两个按钮
                cancel2.setVisibility(View.GONE);
                bottom.setVisibility(View.VISIBLE);
                cancel.setText(this.cancel);
                agree.setText(confirm);

                break;
            default:
                break;
        }

        // The width is 320dp converted to pixels by DensityUtils. The height follows the content.
        PopupWindow popupWindow = new PopupWindow(bottomView, DensityUtils.dip2px(320f),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        this.popupWindow = new WeakReference<>(popupWindow);
        // The transparent background means only the layout's own drawing shows. Together with
        // outside-touchable and focusable, it lets outside taps and the back key close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true); //设置PopupWindow外部区域可触摸
        popupWindow.setFocusable(true); //获取焦点

        // This dims the activity to half opacity before the popup appears. The dismiss listener
        // below sets alpha back to 1 whenever the popup closes, whether from a button, from
        // dismiss() or from an outside touch.
        setBackgroundAlpha(0.5f);

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        activity.getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });


        //显示PopupWindow
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);

        // 点击事件监听
        View.OnClickListener itemsOnClick = new View.OnClickListener() {
            public void onClick(View v) {

            // Both cancel views close the popup; agree closes it and calls the confirm listener.
            if(v == cancel || v == cancel2){
                popupWindow.dismiss();
            } else if(v == agree){
                popupWindow.dismiss();
                // The popup is dismissed first, and the listener is called afterwards.
                if(confirmListener != null){
                    confirmListener.onClick(v);
                }
            }

            }
        };
        //取消按钮
        cancel.setOnClickListener(itemsOnClick);
        // One shared listener tells the buttons apart by identity, so these must be the same views
        // that the listener captured above.
        cancel2.setOnClickListener(itemsOnClick);
        agree.setOnClickListener(itemsOnClick);

    }

    /**
     * Call only after createPopupWindow, which is what assigns popupWindow. A window already
     * dismissed and freed is left alone.
     */
    public void dismiss(){
        PopupWindow popupWindow = this.popupWindow.get();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * * 设置背景透明度
     * @param bgAlpha 背景的透明度
     */
    public void setBackgroundAlpha(float bgAlpha) { Activity activity = this.activity.get();
        // This changes the activity's window, not the popup, so everything behind the popup fades.
        // A value of 0.5f gives half opacity and 1f is fully opaque.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Like every setter here, this writes a shared static field. The change affects all instances
     * and is picked up at the next createPopupWindow.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setHaveTitle(boolean haveTitle) {
        isHaveTitle = haveTitle;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * This is the listener the agree button calls. The single-button type1 layout never triggers
     * it.
     */
    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
