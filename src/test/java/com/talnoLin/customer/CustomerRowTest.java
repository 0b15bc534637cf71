/*
 * Each test opens the target list and acts on one customer's row, found by name. A registered
 * customer's row opens OthersPageDoctorActivity with their user id, and its chat icon opens
 * ChatInterfaceActivity titled with their name. An unregistered customer's row only raises a toast
 * and starts nothing. Its invitation control opens InvitationCodeActivity. app.follow picks up the
 * activity the tap started and checks its class.
 */
package com.talnoLin.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.myapplication.R;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.chat.view.ChatInterfaceActivity;
import com.talnoLin.my.view.my_tool.InvitationCodeActivity;
import com.talnoLin.my.view.personal_page.OthersPageDoctorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What a customer's row offers: a registered customer's page and a chat with them; an unregistered
 * one the invitation code, and only a toast when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerRowTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    private final CustomerScreens screens = new CustomerScreens(app);

    @Test
    public void aRegisteredCustomersRowOpensTheirPage() {
        Fragment target = screens.openTargetList();
        // The whole row is tapped, not one of its controls.
        app.click(CustomerScreens.row(target, "张明"));

        Activity page = app.follow(OthersPageDoctorActivity.class);
        // The page gets the customer's id under key_user_id, and the name appears once the page
        // has loaded.
        assertEquals("user-1", page.getIntent().getStringExtra("key_user_id"));
        app.waitUntil(() -> AppTestSupport.texts(page.getWindow().getDecorView()).contains("张明"));
    }

    @Test
    public void aRegisteredCustomersChatOpensWithThem() {
        Fragment target = screens.openTargetList();
        View row = CustomerScreens.row(target, "张明");
        // A registered row hides the invitation control.
        assertEquals(View.GONE, row.findViewById(R.id.tv_invitation).getVisibility());
        app.click(row.findViewById(R.id.iv_chat));

        Activity chat = app.follow(ChatInterfaceActivity.class);
        // The title id comes from the chat module's R class, not the app's.
        TextView title = chat.findViewById(com.example.chat.R.id.title);
        app.waitUntil(() -> "张明".equals(title.getText().toString()));
    }

    @Test
    public void anUnregisteredCustomerGetsAToastAndTheInvitationCode() {
        Fragment target = screens.openTargetList();
        View row = CustomerScreens.row(target, "陈刚");
        // An unregistered row hides the chat icon, the reverse of a registered one.
        assertEquals(View.GONE, row.findViewById(R.id.iv_chat).getVisibility());
        app.click(row);
        assertEquals("用户未注册", app.toast());
        // No started activity is queued, so the tap gave only the toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        app.click(row.findViewById(R.id.tv_invitation));
        Activity invitation = app.follow(InvitationCodeActivity.class);
        // the employee's own code
        assertTrue(AppTestSupport.texts(invitation.getWindow().getDecorView()).contains("王强"));
    }
}
