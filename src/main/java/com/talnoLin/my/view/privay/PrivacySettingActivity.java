/*
 * Privacy settings screen: two single-choice dialogs pick who may send the user private messages
 * and who may see the follow and fan lists, and the other rows open user-list screens or the
 * public information screen. initView builds the option lists, wires the dialogs and then asks the
 * presenter for the stored settings. getPrivacySusseed writes those settings back into the lists'
 * select flags and the row labels. Choosing an option calls setPrivacy with a level of 1–4 (the
 * option's position plus one) and a type of 1 or 2 naming the setting, and the row label changes
 * only when the presenter reports success.
 */
package com.talnoLin.my.view.privay;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.entity.my.PrivacyBean;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.PublicSelectStyleDialog;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.adapter.TextAdpter;
import com.talnoLin.my.contract.PrivacyContract;
import com.talnoLin.my.databinding.ActivityPrivacySettingBinding;
import com.talnoLin.my.presenter.PrivacyPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐私设置
 */
public class PrivacySettingActivity extends BasePersenterAppCompatActivity<PrivacyPresenter> implements PrivacyContract.View, View.OnClickListener {

    private ActivityPrivacySettingBinding viewBind;
    private PopupWindow pop;
    private TextAdpter adpter;
    /**
     * Options for the private-message setting; their order must match the server levels, because
     * level n is read from index n-1.
     */
    private List<PublicSelect> beans = new ArrayList<>();

    private PublicSelectStyleDialog selectStyleDialog;
    private PublicSelectStyleDialog selectStyleDialog2;
    /**
     * Options for the follow and fan list setting, in the same level order as beans.
     */
    private List<PublicSelect> beans2 = new ArrayList<>();

    @Override
    public View bindLayoutView() {
        // The light-status-bar flag on a white bar gives dark status icons.
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityPrivacySettingBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        // Cleared first so that a repeated initView does not append a second set of options.
        beans.clear();
        beans2.clear();
        selectStyleDialog = new PublicSelectStyleDialog(1, true);
        selectStyleDialog2 = new PublicSelectStyleDialog(1, true);
        // 公开 starts selected as the default until the stored settings arrive in getPrivacySusseed.
        beans.add(new PublicSelect(true, "公开"));
        beans.add(new PublicSelect(false, "私密"));
        beans.add(new PublicSelect(false, "关注我的人"));
        beans.add(new PublicSelect(false, "我关注的人"));
        beans2.add(new PublicSelect(true, "公开"));
        beans2.add(new PublicSelect(false, "私密"));
        beans2.add(new PublicSelect(false, "关注我的人"));
        beans2.add(new PublicSelect(false, "我关注的人"));
        selectStyleDialog.setTitle("谁可以私信我");
        selectStyleDialog2.setTitle("关注和粉丝列表");
        selectStyleDialog.setSelectColor(Color.parseColor("#2F80ED"));
        selectStyleDialog.setColor(Color.parseColor("#14142B"));
        selectStyleDialog2.setSelectColor(Color.parseColor("#2F80ED"));
        selectStyleDialog2.setColor(Color.parseColor("#14142B"));
        viewBind.back.setOnClickListener(this);
        viewBind.privateMsg.setOnClickListener(this);
        viewBind.attentionAndFans.setOnClickListener(this);
        viewBind.notLook.setOnClickListener(this);
        viewBind.notSee.setOnClickListener(this);
        viewBind.blacklist.setOnClickListener(this);
        viewBind.publicInformation.setOnClickListener(this);
        selectStyleDialog.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect select) {
                // The switch is on the option text, so these labels must stay identical to the
                // ones added above; a name that matches no case sends nothing to the presenter.
                switch (select.getName()) {
                    case "公开":
                        setPrivacy(1, 1);
                        break;
                    case "私密":
                        setPrivacy(2, 1);
                        break;
                    case "关注我的人":
                        setPrivacy(3, 1);
                        break;
                    case "我关注的人":
                        setPrivacy(4, 1);
                        break;
                }
                return true;
            }
        });

        selectStyleDialog2.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect select) {
                switch (select.getName()) {
                    case "公开":
                        setPrivacy(1, 2);
                        break;
                    case "私密":
                        setPrivacy(2, 2);
                        break;
                    case "关注我的人":
                        setPrivacy(3, 2);
                        break;
                    case "我关注的人":
                        setPrivacy(4, 2);
                        break;
                }
                return true;
            }
        });


        selectStyleDialog.setList(beans);
        selectStyleDialog2.setList(beans2);
        // Requests the stored settings for the current user; the answer comes back through
        // getPrivacySusseed.
        getPresenter().getPrivacy(UserInfoHelper.getInstance().getUserId());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.private_msg) {
            selectStyleDialog.show(this);
        } else if (id == R.id.attention_and_fans) {
            selectStyleDialog2.show(this);
        } else if (id == R.id.not_look) {
            //不让他看
            Intent intent = new Intent(this, UserListActivity.class);
            // The type extra tells UserListActivity which list to show: 1 for 不让他看, 2 for 不看他, 3
            // for the blacklist.
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (id == R.id.not_see) {
            //不看他
            Intent intent = new Intent(this, UserListActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (id == R.id.blacklist) {
            Intent intent = new Intent(this, UserListActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        } else if (id == R.id.public_information) {
            startActivity(new Intent(this, PublicInformationActivity.class));
            //公开信息
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void getPrivacySusseed(List<PrivacyBean> privacyDTO) {
        // Each entry names a setting by type (1 private messages, 2 follow and fan lists) and
        // carries a level from 1 to 4, and other types are ignored. For example, type 2 with level
        // 3 clears every flag in beans2, marks index 2 (关注我的人) and shows that name. A level
        // outside 1–4 throws IndexOutOfBoundsException.
        for (PrivacyBean p:privacyDTO) {
            switch (p.getType()) {
                case 1://谁可以私信我
                    // Clearing every flag first leaves exactly one option selected afterwards.
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelect(false);
                    }
                    beans.get(p.getLevel()-1).setSelect(true);
                    viewBind.privateTx.setText(beans.get(p.getLevel()-1).getName());
                    break;
                case 2://关注和粉丝列表
                    for (int i = 0; i < beans2.size(); i++) {
                        beans2.get(i).setSelect(false);
                    }
                    beans2.get(p.getLevel()-1).setSelect(true);
                    viewBind.attentionAndFansTx.setText(beans2.get(p.getLevel()-1).getName());
                    break;
            }
        }

        // The lists are handed to the dialogs again after the flags are updated. An empty response still
        // hands over both lists with 公开 selected.
        selectStyleDialog.setList(beans);
        selectStyleDialog2.setList(beans2);
    }

    /**
     * level is the 1-based option position and type picks the setting; the screen is updated only
     * from the success callback.
     */
    public void setPrivacy(int level, int type) {
        getPresenter().setPrivacy(level, type, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // type picks which row label to refresh, and the text is taken from the option at
                // index level-1, so level 2 shows 私密.
                switch (type) {
                    case 1://谁可以私信我
                        viewBind.privateTx.setText(beans.get(level-1).getName());
                        break;
                    case 2://关注和粉丝列表
                        viewBind.attentionAndFansTx.setText(beans.get(level-1).getName());
                        break;
                }
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }

    @Override
    public void setPrivacySusseed() {

    }

    @Override
    public void faild(String msg) {
        // Shows the presenter's error text as a long toast.
        ToastUtils.showToastL(msg);
    }
}
