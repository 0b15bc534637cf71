/*
 * Shows whether the user's account is bound to WeChat, and lets the user bind or unbind it through
 * MyHomePresenter. initData loads a PersonInfo, and its isBlindWx value drives both the status
 * label and what a tap on the row does. Binding goes through WeChat authorization; the resulting
 * unionid comes back as an "event_wx_login" message on EventPool, and grantWX sends it to the
 * presenter and then reloads. Unbinding uses a bottom popup: its unbind button calls
 * relieveGrantWX, which switches the popup to a success panel and reloads. The subscriber is
 * registered in initView and unregistered in onDestroy.
 */
package com.talnoLin.my.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityThirdPartyBinding;
import com.talnoLin.my.presenter.MyHomePresenter;

import wechat.WeChatAuthActivity;

public class ThirdPartyActivity extends BasePersenterAppCompatActivity<MyHomePresenter> implements View.OnClickListener {
    /**
     * Inflated in bindLayoutView, so it is ready before initView attaches listeners to its views.
     */
    private ActivityThirdPartyBinding viewBind;
    /**
     * This field and the popup view fields below are reassigned on each setRelieveBind call. The
     * unbind callbacks act on the most recently shown popup.
     */
    private PopupWindow popupWindow;
    private LinearLayout relieveBindLinear;
    private ImageView back;
    private Button cancel;
    private Button relieveBind;
    private LinearLayout relieveBindSucceed;
    private ImageView back2;
    private Button confirm;
    private PersonInfo personInfo;
    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityThirdPartyBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        viewBind.back.setOnClickListener(this);
        viewBind.realName.setOnClickListener(this);
        // WXEntryActivity hands on the unionid of the WeChat account the user confirmed.
        EventPool.getDefault().register(wxSubscriber, "event_wx_login");
    }

    /**
     * The message object is cast to String, so whoever posts "event_wx_login" must put the unionid
     * there as a String. Any other type throws ClassCastException here.
     */
    private final Subscriber wxSubscriber = new SubscriberImp<ThirdPartyActivity>(this) {
        @Override
        public void onEventNext(Message msg) {
            grantWX((String) msg.getObj());
        }
    };



    @Override
    public void onClick(View view) {
        if (view == viewBind.back) {
            finish();
        } else if (view == viewBind.realName) {
            // personInfo is set only by a successful getPersonInfo. A bound account (1) opens the
            // unbind sheet; an unbound one (0) asks WeChat, as the login screen does; any other
            // value does nothing.
            if (personInfo == null) {
                getPersonInfo();
                return;
            }
            switch (personInfo.getIsBlindWx()){
                case 0:
                    // The result does not come back here. It arrives later through wxSubscriber.
                    WeChatAuthActivity.sendAuth(this);
                    break;
                case 1:
                    setRelieveBind();
                    break;
            }
        }
    }

    @Override
    public void initData() {
        // This is the first load. The row tap and both bind callbacks reload through the same
        // method.
        getPersonInfo();
    }

    private void grantWX(String unionid) {
        // The success payload is ignored. Reloading is what updates personInfo and the label to
        // the new binding.
        getPresenter().grantWX(unionid, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                getPersonInfo();
            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(errCode,errDes);
                ToastUtils.showToast(errDes);
            }
        });

    }

    private void relieveGrantWX() {
        getPresenter().relieveGrantWX(new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // On success the two panels are swapped inside the same popup. It stays open until
                // back2, confirm or an outside touch dismisses it.
                relieveBindLinear.setVisibility(View.GONE);
                relieveBindSucceed.setVisibility(View.VISIBLE);
                getPersonInfo();
            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(errCode,errDes);
                ToastUtils.showToast(errDes);
            }
        });

    }

    private void getPersonInfo() {
        // The request is keyed by the current user id from UserInfoHelper.
        getPresenter().getPersonInfo(UserInfoHelper.getInstance().getUserId(), new BridgeCallBack<PersonInfo>() {
                    @Override
                    public void success(PersonInfo data) {
                        personInfo = data;
                        // personInfo is replaced before the switch, so a value other than 0 or 1
                        // still updates the field but leaves the label text and color unchanged.
                        switch (data.getIsBlindWx()){
                            case 0:
                                viewBind.realType.setText("未绑定");
                                viewBind.realType.setTextColor(Color.parseColor("#A0A3BD"));
                                break;
                            case 1:
                                viewBind.realType.setText("已绑定");
                                viewBind.realType.setTextColor(Color.parseColor("#2F80ED"));
                                break;
                        }
                    }

                    // Failures are logged and shown; personInfo keeps its previous value.
                    @Override
                    public void failed(String errCode, String errDes) {
                        Logger.e(errCode,errDes);
                        ToastUtils.showToast(errDes);
                    }
                }
        );
    }

    private void setRelieveBind() {
        // A fresh view is inflated on each tap, and no parent is passed because the PopupWindow
        // hosts it.
        View bottomView = View.inflate(getActivity(), R.layout.relieve_binding_wx_layout, null);
        relieveBindLinear = bottomView.findViewById(R.id.relieve_bind_linear);

        back = bottomView.findViewById(R.id.back);
        cancel = bottomView.findViewById(R.id.cancel);
        relieveBind = bottomView.findViewById(R.id.relieve_bind);
        relieveBindSucceed = bottomView.findViewById(R.id.relieve_bind_succeed);
        back2 = bottomView.findViewById(R.id.back2);
        confirm = bottomView.findViewById(R.id.confirm);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four close buttons only dismiss the popup. Only relieveBind contacts the
                // server, and the popup stays open while that request runs.
                if(view==back||view==back2||view==cancel||view==confirm){
                    popupWindow.dismiss();
                }else if (view==relieveBind){
                    relieveGrantWX();
                }
            }
        };

        back.setOnClickListener(onClickListener);
        cancel.setOnClickListener(onClickListener);
        relieveBind.setOnClickListener(onClickListener);
        back2.setOnClickListener(onClickListener);
        confirm.setOnClickListener(onClickListener);


        //实例化一个PopWindow的对象，里面参数依次是，我们要填充的布局，弹窗的宽和弹窗的高

        popupWindow = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //给PopWindow设置一个透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //点击PopWindow外部时可关闭
        popupWindow.setOutsideTouchable(true);
        //设置PopWindow可获取焦点
        popupWindow.setFocusable(true);


        //设置半透明
        setBackgroundAlpha(0.5f);

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        getWindow().setAttributes(lp);


        // Dismissing the popup in any way restores the window alpha to 1.0, undoing the 0.5 set by
        // setBackgroundAlpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        //下面通过PopupWindow的方法将我们的弹窗显示在屏幕的底部

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * bgAlpha becomes the alpha of the whole activity window, so 0.5f makes it half-transparent.
     * setAttributes is needed because changes to the fetched params take effect only once they are
     * set back.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventPool from delivering WeChat results to a destroyed activity.
        EventPool.getDefault().unregister(wxSubscriber);
    }
}
