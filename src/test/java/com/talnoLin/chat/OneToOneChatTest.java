/*
 * Exercises the chat screen end to end. One test uses the gallery, a popup menu and a profile page
 * in a single session. Another shows cards sent as custom IM messages and a user card sent from
 * one's own page, each opening what it describes. A third covers the camera permission path. Each
 * test signs in through ChatScreens, prepares messages or data first, and then asserts on the chat
 * rows, started intents and store records. In the card test, 李华 (user-2) sends content and then
 * signs out, so that 张明 (user-1) can sign in and open the same conversation.
 */
package com.talnoLin.chat;

import static com.talnoLin.DFDoctor.AppTestSupport.row;
import static com.talnoLin.chat.ChatScreens.message;
import static com.talnoLin.chat.ChatScreens.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.example.chat.R;
import com.hyphenate.chat.EMMessage;
import com.luck.picture.lib.PictureSelectorActivity;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.DFDoctor.Gallery;
import com.talnoLin.chat.sdk.easemob.EasemobSDK;
import com.talnoLin.chat.view.ChatInterfaceActivity;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.chat.CustomMessageBean;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.live.LiveScreens;
import com.talnoLin.live.meet.MeetActivity;
import com.talnoLin.live.room.LiveActivity;
import com.talnoLin.my.view.personal_page.OthersPageDoctorActivity;
import com.talnoLin.my.view.personal_page.PersonalPageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.List;
import java.util.Map;

import backend.BackendServer;

/**
 * A one-to-one chat: opened from the conversation list, a text and a picture from the gallery
 * sent, a message copied by a long press, the avatar opening the other's page, and the chat opened
 * again from that page; shared lives and meetings and a user card sent from one's own page shown
 * as cards that open what they show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneToOneChatTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Test
    public void aChatSendsTextAndPicturesCopiesAndOpensTheOthersPage() throws Exception {
        ChatScreens screens = new ChatScreens(app);
        screens.sendAs(ChatScreens.LI, "user-1", "张主任您好");
        // The gallery is filled with a red picture, so the sent picture's centre pixel can be
        // checked against red.
        Gallery.holding(Color.RED);
        Activity main = screens.start(ChatScreens.ZHANG);
        Fragment list = ChatScreens.page(screens.messageTab(main), 0);
        screens.waitForNames(list, "李华");
        // Tapping the conversation row opens the chat with 李华.
        app.click(row(list.getView().findViewById(R.id.recyclerview), R.id.name, "李华").findViewById(R.id.message_all));
        ChatInterfaceActivity chat = app.follow(ChatInterfaceActivity.class);
        TextView title = chat.findViewById(R.id.title);
        app.waitUntil(() -> "李华".equals(title.getText().toString()));
        assertEquals(List.of("张主任您好"), messages(chat));
        // the received text takes room on the screen
        assertTrue(message(chat, R.id.tv_chatcontent, "张主任您好").findViewById(R.id.tv_chatcontent).getWidth() > 0);

        screens.send(chat, "收到，谢谢");
        app.click(chat.findViewById(R.id.btn_more));
        app.click(chat.findViewById(R.id.extend_item_picture));
        PictureSelectorActivity gallery = app.follow(PictureSelectorActivity.class);
        // Picks the grid's first item, the red picture. The done button's label then reads
        // "完成(1/9)": one of nine picked.
        AppTestSupport.find(gallery.getWindow().getDecorView(), GridView.class).performItemClick(null, 0, 0);
        app.click(AppTestSupport.text(gallery.getWindow().getDecorView(), "完成(1/9)"));
        // Three rows: the received text, the sent text and the picture, so index 2 is the picture.
        app.waitUntil(() -> ChatScreens.rows(chat).size() == 3);
        ImageView picture = ChatScreens.rows(chat).get(2).findViewById(R.id.image);
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        // A long press on the bubble opens a popup whose only entry is "复制". Choosing it puts the
        // message text on the clipboard.
        message(chat, R.id.tv_chatcontent, "张主任您好").findViewById(R.id.bubble).performLongClick();
        View menu = AppTestSupport.popup();
        assertEquals(List.of("复制"), AppTestSupport.texts(menu));
        AppTestSupport.clickText(app, menu, "复制");
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("张主任您好", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The sender's avatar on a received message opens that user's page.
        app.click(message(chat, R.id.tv_chatcontent, "张主任您好").findViewById(R.id.iv_userhead));
        OthersPageDoctorActivity page = app.follow(OthersPageDoctorActivity.class);
        // Starting a private chat from the page opens a new chat screen and finishes the old one.
        // The new screen reloads the history, including the text sent earlier.
        app.click(page.findViewById(com.talnoLin.my.R.id.private_msg));
        ChatInterfaceActivity again = app.follow(ChatInterfaceActivity.class);
        assertTrue(chat.isFinishing());
        app.waitUntil(() -> messages(again).equals(List.of("张主任您好", "收到，谢谢")));
    }

    @Test
    public void sharedLivesMeetingsAndUserCardsShowAsCardsAndOpenWhatTheyShow() {
        ChatScreens screens = new ChatScreens(app);
        Activity main = screens.start(ChatScreens.LI);
        // isLive "1" makes this card open a live room, while the meeting's "0" makes its card open
        // a meeting. The id, sharer and share code travel with the card.
        CustomMessageBean.CustomShareMessage live = new CustomMessageBean.CustomShareMessage();
        live.setTitle("眩晕的床旁鉴别");
        live.setMessage("嘉宾: 无");
        live.setTime("会议时间: 06-20 19:00");
        live.setIsLive("1");
        live.setMeetingOrLiveID("live-room-3");
        live.setShareCode("S3");
        live.setSharerId("user-2");
        CustomMessageBean.CustomShareMessage meeting = new CustomMessageBean.CustomShareMessage();
        meeting.setTitle("急性心梗救治学术研讨会");
        meeting.setMessage("嘉宾: 无");
        meeting.setTime("会议时间: 06-21 14:00");
        meeting.setIsLive("0");
        meeting.setMeetingOrLiveID("meet-201");
        meeting.setShareCode("M1");
        meeting.setSharerId("user-2");
        // straight through the IM, as the IM service hands over what the server's send/custom/message sends
        EasemobSDK.getInstance().sendCustom("user-1", EMMessage.ChatType.Chat, "share_url", params(live), false);
        EasemobSDK.getInstance().sendCustom("user-1", EMMessage.ChatType.Chat, "share_url", params(meeting), false);
        // Lets the IM deliver both custom messages before the UI flow continues.
        app.idle();
        // 李华's own card, from his page's share card to 张明 (they follow each other), through the server
        app.click(app.tab(main, com.talnoLin.DFDoctor.R.id.my).getView().findViewById(com.talnoLin.my.R.id.user_head_img));
        PersonalPageActivity mine = app.follow(PersonalPageActivity.class);
        app.waitUntil(() -> "李华".equals(AppTestSupport.textOf(mine.findViewById(com.talnoLin.my.R.id.doctor_name))));
        app.click(mine.findViewById(com.talnoLin.my.R.id.share));
        // Choosing the private-chat share in the profile's share dialog opens a picker of followed
        // users. 张明 is ticked there and the card is sent.
        app.click(LiveScreens.dialog(app, "扫码查看TA的主页").findViewById(com.talnoLin.my.R.id.btn_private_chat));
        View users = LiveScreens.dialog(app, "我关注的");
        LiveScreens.tickUser(app, users, "张明");
        app.click(users.findViewById(com.talnoLin.live.R.id.tv_share));
        app.waitUntil(() -> "分享成功".equals(app.toast()));
        // Signing out lets 张明 sign in next and see what 李华 sent.
        screens.signOut();

        screens.start(ChatScreens.ZHANG);
        // Opens the chat with user-2 (李华) directly, with no conversation list involved.
        ActivityJumpHelper.getInstance().jumpChatActivity("user-2");
        ChatInterfaceActivity chat = app.follow(ChatInterfaceActivity.class);
        View shared = message(chat, R.id.title, "眩晕的床旁鉴别");
        assertEquals(List.of("眩晕的床旁鉴别", "嘉宾: 无", "会议时间: 06-20 19:00"), AppTestSupport.texts(shared.findViewById(R.id.bubble)));
        View user = message(chat, R.id.name, "李华");
        // The user card shows 李华's name, hospital and department, with the label "个人名片".
        assertEquals(List.of("李华", "上海交通大学医学院附属瑞金医院", "神经内科", "个人名片"), AppTestSupport.texts(user.findViewById(R.id.bubble)));

        app.click(user.findViewById(R.id.bubble));
        OthersPageDoctorActivity page = app.follow(OthersPageDoctorActivity.class);
        app.waitUntil(() -> "李华".equals(((TextView) page.findViewById(com.talnoLin.my.R.id.doctor_name)).getText().toString()));

        app.click(shared.findViewById(R.id.bubble));
        Intent room = app.started();
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("live-room-3", ((LiveInfo) room.getSerializableExtra("key_live_info")).getId());
        // Opening a shared live records a share visit for the viewer, user-1. It carries the
        // card's content id, sharer and share code.
        JSONObject visit = BackendServer.store().first("shareVisit", v -> "user-1".equals(v.getString("userId")));
        assertEquals("live-room-3 user-2 S3", visit.getString("contentId") + " " + visit.getString("sharerId") + " " + visit.getString("shareCode"));

        app.click(message(chat, R.id.title, "急性心梗救治学术研讨会").findViewById(R.id.bubble));
        Intent meet = app.started();
        assertEquals(MeetActivity.class.getName(), meet.getComponent().getClassName());
        // A meeting's intent uses a different extra key from a live's, and carries a MeetInfo.
        assertEquals("meet-201", ((MeetInfo) meet.getSerializableExtra("key_live_info_proxy")).getId());
    }

    @Test
    public void theCameraOpensOnceThePermissionAskedForIsGranted() {
        // External storage is marked as mounted before the chat opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new ChatScreens(app).start(ChatScreens.ZHANG);
        ActivityJumpHelper.getInstance().jumpChatActivity("user-2");
        ChatInterfaceActivity chat = app.follow(ChatInterfaceActivity.class);
        app.click(chat.findViewById(R.id.btn_more));
        app.click(chat.findViewById(R.id.extend_item_take_picture));
        // Tapping take-picture only asks for the camera permission at first; no capture intent is
        // sent yet.
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(asked.requestedPermissions));
        // the person allows it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not deliver the permission result by itself, so it is passed to the
        // activity by hand with the permission granted.
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        app.idle();
        // Once the permission is granted, the activity starts the system image-capture intent.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, app.started().getAction());
    }

    /** A card's fields as the custom message's params. */
    private static Map<String, String> params(Object card) {
        // Serializes the bean to JSON and parses it back as a string map. Each bean property
        // becomes a key whose value is a string.
        return JSON.parseObject(JSON.toJSONString(card), new TypeReference<Map<String, String>>() {
        });
    }
}
