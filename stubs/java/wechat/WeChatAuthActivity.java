// Stand-in for WeChat's sign-in (the WeChat app's confirm step): the code names no WeChat SDK.
// The WeChat account signed in on the device is the setting device_wechat_unionid
// (res/values/app.xml). sendAuth opens this confirm screen; 允许 or 拒绝 starts the app's
// <package>.wxapi.WXEntryActivity, as WeChat calls an app back, with that account's unionid
// (read by unionId) or, when refused, without one.
package wechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeChatAuthActivity extends Activity {
    private static final String EXTRA_UNIONID = "wechat.unionid";

    /** Asks the user to confirm signing in to this app with the device's WeChat account. */
    public static void sendAuth(Context context) {
        // WeChat is another app: its screen opens in a task of its own.
        context.getApplicationContext().startActivity(new Intent(context, WeChatAuthActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The unionid the entry activity was called back with, or null when the user refused. */
    public static String unionId(Intent intent) {
        String unionId = intent.getStringExtra(EXTRA_UNIONID);
        return unionId == null || unionId.isEmpty() ? null : unionId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(32 * dp, 64 * dp, 32 * dp, 32 * dp);
        root.addView(text("微信登录", 18, Color.BLACK));
        TextView ask = text(getApplicationInfo().loadLabel(getPackageManager()) + " 申请使用你的微信账号登录", 15, Color.DKGRAY);
        ask.setPadding(0, 24 * dp, 0, 48 * dp);
        root.addView(ask);
        Button allow = new Button(this);
        allow.setText("允许");
        allow.setTextColor(Color.WHITE);
        allow.setBackgroundColor(Color.parseColor("#07C160"));
        allow.setOnClickListener(v -> answer(true));
        root.addView(allow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48 * dp));
        Button refuse = new Button(this);
        refuse.setText("拒绝");
        refuse.setTextColor(Color.parseColor("#07C160"));
        refuse.setBackgroundColor(Color.parseColor("#F2F2F2"));
        refuse.setOnClickListener(v -> answer(false));
        LinearLayout.LayoutParams below = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48 * dp);
        below.topMargin = 16 * dp;
        root.addView(refuse, below);
        setContentView(root);
    }

    private TextView text(CharSequence text, int sp, int color) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void answer(boolean allowed) {
        Intent entry = new Intent().setClassName(this, getPackageName() + ".wxapi.WXEntryActivity");
        if (allowed) {
            int id = getResources().getIdentifier("device_wechat_unionid", "string", getPackageName());
            entry.putExtra(EXTRA_UNIONID, id == 0 ? "" : getString(id));
        }
        startActivity(entry);
        finish();
    }
}
