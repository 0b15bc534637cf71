package com.talnoLin.live;

import static com.talnoLin.DFDoctor.AppTestSupport.shown;
import static com.talnoLin.live.LiveScreens.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.chat.view.ChatInterfaceActivity;
import com.talnoLin.home.view.column.ColumnInfoActivity;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A column shared from its page (home's column page opens live's ColumnShareDialog): its poster
 * goes to a follow as a picture through the IM send and reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class ColumnShareTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Before
    public void allow() {
        LiveScreens.allowCameraMicAndStorage();
    }

    @Test
    public void aColumnPosterIsSentToAFollow() {
        app.signIn("13800000001");
        app.launch();
        ActivityJumpHelper.getInstance().jumpLiveColumnInfo("column-1");
        ColumnInfoActivity column = app.follow(ColumnInfoActivity.class);
        shown(app, column.getWindow().getDecorView(), "心血管病例精讲");

        app.click(column.findViewById(com.talnoLin.home.R.id.share));
        View share = dialog(app, "心血管病例精讲");
        shown(app, share, "每周一期，心内科专家带来真实病例的诊疗思路。");
        app.click(share.findViewById(R.id.btn_private_chat));
        View users = dialog(app, "我关注的");
        LiveScreens.tickUser(app, users, "李华");
        app.click(users.findViewById(R.id.tv_share));

        app.waitUntil(() -> "分享成功".equals(app.toast()));
        JSONObject message = BackendServer.store().first("imMessage", m -> true);
        assertEquals("user-1", message.getString("from"));
        assertEquals("user-2", message.getString("to"));
        assertEquals("img", message.getString("type"));
        assertTrue(message.getString("fileUrl").contains("/pb/filems/files/"));

        // 李华 finds it as a picture in his chat with 张明 at his next sign-in
        ApplicationProxyHelper.getInstance().getExitProxy().logout();
        app.waitUntil(() -> EMClient.getInstance().getCurrentUser() == null);
        app.signIn("13800000002");
        app.launch();
        app.waitUntil(() -> EMClient.getInstance().getCurrentUser() != null);
        ActivityJumpHelper.getInstance().jumpChatActivity("user-1");
        ChatInterfaceActivity chat = app.follow(ChatInterfaceActivity.class);
        ViewGroup list = AppTestSupport.find(chat.findViewById(com.example.chat.R.id.container), RecyclerView.class);
        app.waitUntil(() -> list.getChildCount() == 1 && list.findViewById(com.example.chat.R.id.image) != null);
    }
}
