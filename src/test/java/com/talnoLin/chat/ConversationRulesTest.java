package com.talnoLin.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.chat.R;
import com.talnoLin.DFDoctor.AppTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The filter of the conversations: an employee's keeps the target customers; a filter that keeps
 * no one shows the empty view until "全部" gives the list back.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationRulesTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    private final ChatScreens screens = new ChatScreens(app);

    @Test
    public void anEmployeesFilterKeepsTheTargetCustomers() {
        // 李华 is a target customer of 王强, 王芳 only a potential one
        screens.sendAs(ChatScreens.LI, "user-9", "王经理好");
        screens.sendAs(ChatScreens.WANG_FANG, "user-9", "资料收到");
        Fragment list = ChatScreens.page(screens.messageTab(screens.start(ChatScreens.WANG_QIANG)), 0);
        screens.waitForNames(list, "王芳", "李华");
        TextView filter = list.getView().findViewById(R.id.screen_btn);
        assertEquals("目标客户", filter.getText().toString());
        app.click(filter);
        screens.waitForNames(list, "李华");
    }

    @Test
    public void aFilterThatKeepsNoOneShowsTheEmptyView() {
        screens.sendAs(ChatScreens.LI, "user-1", "张主任您好");
        Fragment list = ChatScreens.page(screens.messageTab(screens.start(ChatScreens.ZHANG)), 0);
        screens.waitForNames(list, "李华");
        // a doctor's filter keeps the representatives: 李华 is a doctor
        app.click(list.getView().findViewById(R.id.screen_btn));
        app.waitUntil(() -> list.getView().findViewById(R.id.data_null).isShown());
        assertTrue(ChatScreens.names(list).isEmpty());
        app.click(list.getView().findViewById(R.id.all_btn));
        screens.waitForNames(list, "李华");
    }
}
