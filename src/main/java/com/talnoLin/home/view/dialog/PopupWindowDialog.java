/*
 * Shows centered popup windows over an activity: a small meeting dialog and a first-launch privacy
 * consent dialog with clickable agreement links and a two-step decline. State is static and
 * shared. getInstance stores the activity that every method draws on and registers a lifecycle
 * callback that clears the activity, popup and instance when that activity is destroyed. Each
 * dialog method builds a new popup, dims the activity window through setBackgroundAlpha, and sets
 * a dismiss listener that puts the window alpha back to 1.
 */
package com.talnoLin.home.view.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnoLin.home.R;
import com.talnoLin.home.UserAgreementActivity;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.StringUtils;

public class PopupWindowDialog {

    public static PopupWindowDialog instance;
    /**
     * Holds the popup most recently built by either dialog method; each call replaces it, and the
     * click listeners read it when clicked rather than when created.
     */
    private static PopupWindow popupWindow;
    /**
     * These views are filled by firstDialog and read by its click listener, which uses them to
     * swap in the second prompt.
     */
    private com.talnoLin.lib_corn.libs.view.TextView largeTextView;
    private com.talnoLin.lib_corn.libs.view.TextView notice;
    private com.talnoLin.lib_corn.libs.view.TextView msg;
    private com.talnoLin.lib_corn.libs.view.TextView hint;
    private TextView cancel;
    private TextView agree;
    /**
     * Every method, including the static ones, uses the activity last passed to getInstance. That
     * call must come first, or the activity is null. It is cleared when that activity is destroyed.
     */
    private static Activity activity;

    /**
     * One shared callback object; only the destroy hook does anything. It clears state only when
     * the destroyed activity is the current one, so destroying an older activity after getInstance
     * has moved on to a newer one leaves everything in place.
     */
    private static final Application.ActivityLifecycleCallbacks RELEASE_ON_DESTROY =
            new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity a, Bundle b) {}
        @Override public void onActivityStarted(Activity a) {}
        @Override public void onActivityResumed(Activity a) {}
        @Override public void onActivityPaused(Activity a) {}
        @Override public void onActivityStopped(Activity a) {}
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        @Override public void onActivityDestroyed(Activity a) {
            if (a == activity) {
                activity = null;
                popupWindow = null;
                instance = null;
            }
        }
    };

    /**
     * The activity is replaced on every call. The instance is created once and dropped when its
     * activity is destroyed.
     */
    public static PopupWindowDialog getInstance(Activity newActivity){
        activity = newActivity;
        // Unregistering before registering keeps this single callback registered at most once,
        // however many times getInstance is called.
        newActivity.getApplication().unregisterActivityLifecycleCallbacks(RELEASE_ON_DESTROY);
        newActivity.getApplication().registerActivityLifecycleCallbacks(RELEASE_ON_DESTROY);
        if(instance == null){
            instance = new PopupWindowDialog();
        }
        return instance;
    }



    /**
     * Static, so it uses the stored activity and popup fields directly; getInstance must have run
     * first.
     */
    public static void meetDialog(){

        View bottomView = View.inflate(activity, R.layout.dialog_home_meet_layout, null);
        TextView cancel = bottomView.findViewById(R.id.cancel);

        popupWindow = new PopupWindow(bottomView, DensityUtils.dip2px(320),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable plus outside-touchable and focusable lets taps outside
        // the 320 dp popup and the back key dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        setBackgroundAlpha(0.5f);


        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        activity.getWindow().setAttributes(lp);

        // Restores only the alpha; the dim-behind flag added by setBackgroundAlpha stays set on
        // the window.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity. getWindow().setAttributes(lp);
            }
        });

        popupWindow.showAtLocation( activity.getWindow().getDecorView(), Gravity.CENTER,0,0);

        // Compares against the local cancel view, so only that button is handled here.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view == cancel){

                    popupWindow.dismiss();
                }
            }
        };

        cancel.setOnClickListener(clickListener);
    }

    public void firstDialog(){
        View bottomView = View.inflate(activity, R.layout.dialog_home_layout, null);
        largeTextView = bottomView.findViewById(R.id.title_tx);
        notice = bottomView.findViewById(R.id.noction);
        msg = bottomView.findViewById(R.id.msg);
        hint = bottomView.findViewById(R.id.hint);
        cancel = bottomView.findViewById(R.id.cancel);
        agree = bottomView.findViewById(R.id.agree);

        // Texts are set in code, so they replace whatever the inflated layout holds.
        largeTextView.setText("个人信息保护提示");
        notice.setText("欢迎来到多福医生！");
        msg.setText("1.为给您提供发布服务，我们可能会申请手机存储权限、摄像头权限、麦克风权限;\n" +
                "2.为了基于您所在的位置向您推荐内容，我们可能会申请您的位置权限;\n" +
                "3.为了信息推送和账号安全，我们会申请系统设备权限收集设备信息、日志信息;\n" +
                "4.为了帮助您发现更多好友，我们可能会申请通讯录权限;\n" +
                "5.我们会努力采取各种安全技术保护您的个人信息，未经您同意，我们不会从第三方获取、共享或对外提供您的信息;\n" +
                "6.您还可以访问、更正、删除您的个人信息，我们也将提供注销、投诉方式。\n");


        cancel.setText("不同意");
        agree.setText("同意");


        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("您可以阅读完整版用户协议和隐私政策");


        //设置部分文字点击事件
        ClickableSpan agreementClickSpan = new ClickableSpan() {
            // Both link spans open UserAgreementActivity with the page address in the url extra
            // and the title in type; they differ only in which constant and label they pass.
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, UserAgreementActivity.class);
                intent.putExtra("url",ApiConstant.USER_AGREEMENT);
                intent.putExtra("type","用户协议");
                activity.startActivity(intent);
            }
        };

        ClickableSpan privacyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, UserAgreementActivity.class);
                intent.putExtra("url",ApiConstant.PRIVACY_POLICY);
                intent.putExtra("type","隐私政策");
                activity.startActivity(intent);
            }
        };




        // Offsets index the 17-character sentence: 8 to 12 covers 用户协议 and 13 to 17 covers 隐私政策,
        // with 和 at 12 left plain; editing the sentence means recounting these offsets.
        style.setSpan(agreementClickSpan, 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(privacyClickSpan, 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置部分文字颜色
        ForegroundColorSpan agreementColorSpan = new ForegroundColorSpan(Color.parseColor("#2F80ED"));
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(Color.parseColor("#2F80ED"));
        style.setSpan(agreementColorSpan, 8, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(privacyColorSpan, 13, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        //配置给TextView
        hint.setMovementMethod(LinkMovementMethod.getInstance());

        hint.setText(style);

        // Same popup setup as meetDialog: 320 dp wide, height wrapped to content, window dimmed to
        // half.
        popupWindow = new PopupWindow(bottomView, DensityUtils.dip2px(320),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        setBackgroundAlpha(0.5f);


        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        activity.getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity. getWindow().setAttributes(lp);
            }
        });

        // The decor view serves only as an anchor for the window token; Gravity.CENTER with zero
        // offsets places the popup in the middle of the screen.
        popupWindow.showAtLocation( activity.getWindow().getDecorView(), Gravity.CENTER,0,0);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The decline path has two steps held in the cancel label. A first tap while it
                // reads 不同意 swaps in the reminder text and relabels the buttons 游客模式 and 同意并继续. A
                // second tap no longer matches that label and just dismisses.
                if(view == cancel){
                    if(StringUtils.equals(cancel.getText().toString(), "不同意")){
                        largeTextView.setText("温馨提示");
                        notice.setText("欢迎来到多福医生！");
                        msg.setText("1.尊敬的用户，您的信息仅用于为您提供服务，多福医生会坚决保障您的隐私信息安全，具体细节也可以查看 协议详情。\n" +
                                "2.如果您仍不同意本隐私协议，您可以选择使用游客模式或直接退出应用");
                        cancel.setText("游客模式");
                        agree.setText("同意并继续");

                    }else{
                        popupWindow.dismiss();
                    }

                }else if(view == agree){
                    // Agreeing, at either step, records the first-launch flag before closing.
                    UserInfoHelper.getInstance().setIsFirst(true);
                    popupWindow.dismiss();
                }
            }
        };

        cancel.setOnClickListener(clickListener);
        agree.setOnClickListener(clickListener);
    }

    /**
     * Sets the alpha on the activity's own window and adds FLAG_DIM_BEHIND; it reads the static
     * activity, so getInstance must come first. For example, 0.5f makes the whole activity window
     * half transparent until a dismiss listener sets 1f.
     */
    public static void setBackgroundAlpha(float bgAlpha) {
        //设置透明度
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

}
