package com.talnoLin.chat;

import static com.talnoLin.DFDoctor.AppTestSupport.find;
import static com.talnoLin.DFDoctor.AppTestSupport.row;
import static com.talnoLin.DFDoctor.AppTestSupport.rowTexts;
import static com.talnoLin.DFDoctor.AppTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.example.chat.R;
import com.hyphenate.chat.EMClient;
import com.talnoLin.DFDoctor.AddRadioButton;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.chat.view.ChatHomeFragment;
import com.talnoLin.chat.view.ChatInterfaceActivity;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/**
 * What the chat tests read and touch: the message tab with its two pages, the conversation rows,
 * the chat screen, and the other side of a chat. The IM stand-in has one user online per process,
 * so another user's message is sent by signing in as that user and writing it in the app's chat
 * screen; it reaches the recipient at the recipient's next sign-in.
 */
final class ChatScreens {
    /** 张明 user-1, doctor (北京协和医院, 心内科). */
    static final String ZHANG = "13800000001";
    /** 李华 user-2, doctor (神经内科, 副主任医师). */
    static final String LI = "13800000002";
    /** 王芳 user-3, doctor. */
    static final String WANG_FANG = "13800000003";
    /** 王强 user-9, employee (医学信息专员). */
    static final String WANG_QIANG = "13900000001";

    private final AppTestSupport app;

    ChatScreens(AppTestSupport app) {
        this.app = app;
    }

    /** Gives the user a one-colour avatar kept by the stand-in's file service. */
    static void avatarOf(String userId, int color) {
        BackendServer.store().get("user", userId).put("headPortrait", AppTestSupport.servedPicture(userId + ".png", color));
    }

    /** Signs in as this user and starts the app; the main screen once its IM sign-in answered. */
    Activity start(String phone) {
        app.signIn(phone);
        Activity main = app.launch();
        app.waitUntil(() -> EMClient.getInstance().getCurrentUser() != null);
        app.idle();
        return main;
    }

    /** Signs out as the settings screen does (through the exit proxy: the app and the IM). */
    void signOut() {
        ApplicationProxyHelper.getInstance().getExitProxy().logout();
        app.waitUntil(() -> EMClient.getInstance().getCurrentUser() == null);
        app.idle();
    }

    /** As this user: opens the chat with userId as a user's page does, sends these texts, signs out. */
    void sendAs(String phone, String userId, String... texts) {
        start(phone);
        ActivityJumpHelper.getInstance().jumpChatActivity(userId);
        ChatInterfaceActivity chat = app.follow(ChatInterfaceActivity.class);
        for (String text : texts) {
            send(chat, text);
        }
        signOut();
    }

    /** Types the text in the chat and sends it; waits until its row shows. */
    void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText(text);
        app.click(chat.findViewById(R.id.btn_send));
        app.waitUntil(() -> messages(chat).contains(text));
    }

    /** The message rows of a chat screen, oldest first. */
    static List<View> rows(Activity chat) {
        ViewGroup list = find(chat.findViewById(R.id.container), androidx.recyclerview.widget.RecyclerView.class);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The texts of the text messages of a chat screen, oldest first. */
    static List<String> messages(Activity chat) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(chat)) {
            TextView text = row.findViewById(R.id.tv_chatcontent);
            if (text != null && text.isShown()) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The row of a chat screen whose view with this id shows this text. */
    static View message(Activity chat, int id, String text) {
        return row(find(chat.findViewById(R.id.container), androidx.recyclerview.widget.RecyclerView.class), id, text);
    }

    /** Chooses the message tab of the main screen; its page once it shows. */
    ChatHomeFragment messageTab(Activity main) {
        return (ChatHomeFragment) app.tab(main, com.talnoLin.DFDoctor.R.id.message);
    }

    /** Chooses the notices page of the message tab; its list once the four assistants show. */
    View notices(ChatHomeFragment tab) {
        View title = text(tab.getView().findViewById(R.id.tablayout), "通知");
        // the tab around its title takes the click
        while (!title.hasOnClickListeners()) {
            title = (View) title.getParent();
        }
        app.click(title);
        assertEquals(1, ((ViewPager) tab.getView().findViewById(R.id.viewpager)).getCurrentItem());
        View list = page(tab, 1).getView().findViewById(R.id.recyclerview);
        app.waitUntil(() -> rowTexts(list, R.id.name).size() == 4);
        return list;
    }

    /** Which of the assistants show their unread dot, top down. */
    static List<Boolean> dots(View notices) {
        List<Boolean> dots = new ArrayList<>();
        ViewGroup rows = (ViewGroup) notices;
        for (int i = 0; i < rows.getChildCount(); i++) {
            dots.add(rows.getChildAt(i).findViewById(R.id.vtips).isShown());
        }
        return dots;
    }

    /** Pulls the list under this page down, as a refresh. */
    void pull(View page) {
        ((SwipeRefreshLayout) page.findViewById(R.id.swipe)).refresh();
        app.idle();
    }

    /**
     * Goes back from a screen: its back button, and Android destroys it; then lets the count
     * requests its leaving started come back (nothing on the screen tells when).
     */
    void back(Activity screen) {
        app.click(screen.findViewById(R.id.back));
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        app.settle();
    }

    /** The page of the message tab: 0 conversations, 1 notices. */
    static Fragment page(ChatHomeFragment tab, int position) {
        return AppTestSupport.page(tab.getView().findViewById(R.id.viewpager), position);
    }

    /** The names of the conversation rows, top down (none while the list is hidden). */
    static List<String> names(Fragment conversations) {
        return rowTexts(conversations.getView().findViewById(R.id.recyclerview), R.id.name);
    }

    void waitForNames(Fragment conversations, String... names) {
        List<String> expected = Arrays.asList(names);
        app.waitUntil(() -> names(conversations).equals(expected));
    }

    /** The count the main screen's message tab shows (0: none). */
    static int tabBadge(Activity main) {
        try {
            java.lang.reflect.Field badge = AddRadioButton.class.getDeclaredField("badge");
            badge.setAccessible(true);
            // in the bottom bar: a conversation row has a view of the same id
            View bar = main.findViewById(com.talnoLin.DFDoctor.R.id.radio);
            return badge.getInt(bar.findViewById(com.talnoLin.DFDoctor.R.id.message));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What a badge label shows ("" when hidden). */
    static String badge(TextView label) {
        return label.isShown() ? label.getText().toString() : "";
    }
}
