/*
 * Screen where a user checks their real-name status, hospital and department and then asks to open
 * live streaming. initView fills the fields from UserInfoHelper and registers an event subscriber.
 * Selection screens reached through implicit intents post results back as events; each event
 * updates the screen and UserInfoHelper, and the hospital and department events also send the
 * change through the presenter. Confirm, when the agreement box is checked, sends the open request
 * and on success routes to one of two setup screens. The subscriber is unregistered in onDestroy.
 */
package com.talnoLin.live;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.live.create.CreateLiveActivity;
import com.talnoLin.live.create.LiveTypeEditActivity;
import com.talnoLin.live.databinding.ActivityOpenLiveBinding;
import com.talnoLin.live.presenter.RealNamePresenter;

import java.util.List;

/**
 * 开通直播
 */
public class OpenLiveActivity extends BasePersenterAppCompatActivity<RealNamePresenter> implements View.OnClickListener {


    private ActivityOpenLiveBinding viewBind;
    /**
     * Id of the hospital shown, kept apart from the displayed name. It is loaded in initView,
     * replaced by hospital_select events, and sent with the modify and open requests.
     */
    private String hospitalId;


    @Override
    public View bindLayoutView() {
        // Makes the status bar translucent, then inflates the view binding whose root is returned
        // as the layout view.
        StatusBarUtils.setTranslucentStatusNew(this);
        viewBind = ActivityOpenLiveBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // Registers for the three names passed here; onDestroy unregisters, so the pool stops
        // delivering to a destroyed screen.
        EventPool.getDefault().register(subscriber,"event_open_live","event_realname","event_change_select");
        // A verified user gets an enabled confirm button, hidden indicator images and grey
        // hospital and department text. Otherwise confirm is disabled and the indicators show;
        // onClick opens the selection screens only in the unverified state.
        if(UserInfoHelper.getInstance().isRealName()){
            viewBind.realNameTx.setText("已认证");
            viewBind.confirm.setEnabled(true);
            viewBind.realNameImg.setVisibility(View.INVISIBLE);
            viewBind.hospitalNameImg.setVisibility(View.INVISIBLE);
            viewBind.departmentNameImg.setVisibility(View.INVISIBLE);
            viewBind.hospitalName.setTextColor(Color.parseColor("#A0A3BD"));
            viewBind.departmentName.setTextColor(Color.parseColor("#A0A3BD"));
        }else {
            viewBind.realNameTx.setText("未认证");
            viewBind.confirm.setEnabled(false);
            viewBind.realNameImg.setVisibility(View.VISIBLE);
            viewBind.hospitalNameImg.setVisibility(View.VISIBLE);
            viewBind.departmentNameImg.setVisibility(View.VISIBLE);
            viewBind.hospitalName.setTextColor(Color.parseColor("#14142B"));
            viewBind.departmentName.setTextColor(Color.parseColor("#14142B"));
        }

        hospitalId = UserInfoHelper.getInstance().getHospitalId();
        viewBind.departmentName.setText(UserInfoHelper.getInstance().getDepartment());
        viewBind.hospitalName.setText(UserInfoHelper.getInstance().getHospital());

        viewBind.back.setOnClickListener(this);
        viewBind.confirm.setOnClickListener(this);
        viewBind.department.setOnClickListener(this);
        viewBind.hospital.setOnClickListener(this);
        viewBind.realName.setOnClickListener(this);
        viewBind.realDeal.setOnClickListener(this);
    }

    private Subscriber subscriber = new SubscriberImp<OpenLiveActivity>(this) {
        @Override
        public void onEventNext(Message message) {
            // Messages are ignored when wr holds no activity.
            if(wr.get() == null){
                return;
            }
            switch (message.getTag()){
                case "hospital_select":
                    // Expects a list holding the hospital name and then the hospital id. Both are
                    // stored here and in UserInfoHelper, then sent to the server together with the
                    // stored department.
                    List<String> objs = (List<String>) message.getObj();
                    viewBind.hospitalName.setText(objs.get(0));
                    hospitalId = objs.get(1);
                    UserInfoHelper.getInstance().setHospital(objs.get(0));
                    UserInfoHelper.getInstance().setHospitalId(objs.get(1));
                    modifyHospitalOrDepartment(UserInfoHelper.getInstance().getDepartment(),objs.get(0),hospitalId);
                    break;
                case "department_select":
                    // Expects the department name at index 0; the hospital sent with it is the one
                    // currently on screen.
                    List<String> departments = (List<String>) message.getObj();
                    viewBind.departmentName.setText(departments.get(0));
                    UserInfoHelper.getInstance().setDepartment(departments.get(0));
                    modifyHospitalOrDepartment(departments.get(0),viewBind.hospitalName.getText().toString(),hospitalId);
                    break;
                case "realName_select":
                    // The payload is a Boolean that sets the stored real-name flag and the confirm
                    // button. The labels and colors are then redrawn from the stored flag, in the
                    // same way as initView.
                    boolean realName = (boolean) message.getObj();
                    UserInfoHelper.getInstance().setRealName(realName);
                    viewBind.confirm.setEnabled(realName);
                    if(UserInfoHelper.getInstance().isRealName()){
                        viewBind.realNameTx.setText("已认证");
                        viewBind.realNameImg.setVisibility(View.INVISIBLE);
                        viewBind.hospitalNameImg.setVisibility(View.INVISIBLE);
                        viewBind.departmentNameImg.setVisibility(View.INVISIBLE);
                        viewBind.hospitalName.setTextColor(Color.parseColor("#A0A3BD"));
                        viewBind.departmentName.setTextColor(Color.parseColor("#A0A3BD"));
                    }else {
                        viewBind.realNameTx.setText("未认证");
                        viewBind.realNameImg.setVisibility(View.VISIBLE);
                        viewBind.hospitalNameImg.setVisibility(View.VISIBLE);
                        viewBind.departmentNameImg.setVisibility(View.VISIBLE);
                        viewBind.hospitalName.setTextColor(Color.parseColor("#14142B"));
                        viewBind.departmentName.setTextColor(Color.parseColor("#14142B"));
                    }

                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        if(view == viewBind.back){
            finish();
        }else if(view == viewBind.confirm){
            // The request is sent only when the agreement checkbox is ticked; otherwise a toast
            // asks the user to accept it first.
            if(viewBind.isCheck.isChecked()){
                openLiveReport();
            }else {
                ToastUtils.showToast("请先阅读并同意协议");
            }

        }else if(view == viewBind.realDeal){
            startActivity(new Intent(this,RealNameDealActivity.class));
        }else if(view == viewBind.realName){
            // The real-name, hospital and department screens open only while the user is
            // unverified, so verified details cannot be changed from here. Each screen is reached
            // by an implicit intent action with the default category.
            if(!UserInfoHelper.getInstance().isRealName()){
                Intent intent = new Intent();
                intent.setAction("android.intent.action.RealNameActivity");
                intent.addCategory("android.intent.category.DEFAULT");
                startActivity(intent);
            }
        }else if(view == viewBind.hospital){
            if(!UserInfoHelper.getInstance().isRealName()){
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SelectHospitalActivity");
                intent.addCategory("android.intent.category.DEFAULT");
                startActivity(intent);
            }
        }else if(view == viewBind.department){
            if(!UserInfoHelper.getInstance().isRealName()){
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SelectDepartmentActivity");
                intent.addCategory("android.intent.category.DEFAULT");
                startActivity(intent);
            }
        }
    }

    @Override
    public void initData() {

    }

    private void openLiveReport(){
        // Sends the displayed department and hospital names, hospitalId and the user id. On
        // success it marks live as opened, starts the next screen and closes this one.
        getPresenter().openLiveReport(viewBind.departmentName.getText().toString(), viewBind.hospitalName.getText().toString(),hospitalId, UserInfoHelper.getInstance().getUserId(), new BridgeCallBack() {
            @Override
            public void success(Object data) {
                UserInfoHelper.getInstance().setOpenLive(true);
                Intent intent;
                // Users flagged as doctor both in UserInfoHelper and in ConfigHelper go to
                // CreateLiveActivity; everyone else goes to LiveTypeEditActivity.
                if(UserInfoHelper.getInstance().isDoctor() && ConfigHelper.getInstance().isDoctor()){
                    intent = new Intent(getActivity(), CreateLiveActivity.class);
                }else {
                    intent =new Intent(getActivity(), LiveTypeEditActivity.class);
                }
                startActivity(intent);
                finish();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // Shows the server's error description, and the screen stays open so the user can
                // try again.
                ToastUtils.showToast(errDes);
            }
        });
    }

    public void modifyHospitalOrDepartment(String department,String hospital,String hospitalId){
        getPresenter().modifyHospitalOrDepartment(department, hospital,hospitalId, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // Writes the displayed department and hospital names and the passed hospitalId
                // back to UserInfoHelper, so the stored values match the screen.
                UserInfoHelper.getInstance().setDepartment(viewBind.departmentName.getText().toString());
                UserInfoHelper.getInstance().setHospital(viewBind.hospitalName.getText().toString());
                UserInfoHelper.getInstance().setHospitalId(hospitalId);
            }

            @Override
            public void failed(String errCode, String errDes) {
                // Only shows the error; the values the event handler already wrote to
                // UserInfoHelper and to the screen stay as they are.
                ToastUtils.showToast(errDes);
            }
        });
    }

    @Override
    protected boolean isMustLogin() {
        // Login is not required for this screen.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventPool.getDefault().unregister(subscriber);
    }
}
