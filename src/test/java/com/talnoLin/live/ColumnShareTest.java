/*
 * Drives a signed-in user from a column's page through its share dialog. The user saves the poster
 * to the gallery, which is checked through the toast and through the saved file's pixels. The
 * dialog is then closed with its close button, and after that the poster is shared to a followed
 * user picked from a list, which is checked in the backend store's imMessage record. Finally the
 * test signs out, signs in as the receiving account, and waits until that chat's list shows the
 * picture message.
 */
package com.talnoLin.live;

import static com.talnoLin.DFDoctor.AppTestSupport.clickText;
import static com.talnoLin.DFDoctor.AppTestSupport.shown;
import static com.talnoLin.live.LiveScreens.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.DFDoctor.Gallery;
import com.talnoLin.chat.view.ChatInterfaceActivity;
import com.talnoLin.home.view.column.ColumnInfoActivity;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import backend.BackendServer;

/**
 * A column shared from its page (home's column page opens live's ColumnShareDialog): its poster
 * is saved to the gallery, and goes to a follow as a picture through the IM send and reaches them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColumnShareTest {
    /**
     * The rule supplies signIn, launch, follow, click, toast and waitUntil, which the whole flow
     * runs through.
     */
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Before
    public void allow() throws IOException {
        LiveScreens.allowCameraMicAndStorage();
        // Runs before each test so that the dialog's save can write a file for Gallery.newest to
        // read.
        Gallery.holding();
    }

    @Test
    public void aColumnPosterIsSentToAFollow() {
        app.signIn("13800000001");
        app.launch();
        ActivityJumpHelper.getInstance().jumpLiveColumnInfo("column-1");
        ColumnInfoActivity column = app.follow(ColumnInfoActivity.class);
        // shown waits until the column title appears, so the page's data has loaded before share
        // is clicked.
        shown(app, column.getWindow().getDecorView(), "心血管病例精讲");

        app.click(column.findViewById(com.talnoLin.home.R.id.share));
        View share = dialog(app, "心血管病例精讲");
        shown(app, share, "每周一期，心内科专家带来真实病例的诊疗思路。");
        // the poster holds the column, and the picture saved of it shows it
        shown(app, share.findViewById(R.id.llv_poster_bg), "心血管病例精讲");
        clickText(app, share, "保存图片");
        assertEquals("图片已保存", app.toast());
        // Uses drawn to reject a saved file that is blank or only one colour.
        assertTrue(drawn(BitmapFactory.decodeFile(Gallery.newest().getPath())));

        // Lets pending UI work finish before share is clicked again.
        LiveScreens.settle(app);
        app.click(column.findViewById(com.talnoLin.home.R.id.share));
        View closed = dialog(app, "心血管病例精讲");
        app.click(closed.findViewById(R.id.close));
        assertFalse(closed.isShown());
        LiveScreens.settle(app);
        app.click(column.findViewById(com.talnoLin.home.R.id.share));
        share = dialog(app, "心血管病例精讲");
        clickText(app, share, "私信好友");
        View users = dialog(app, "我关注的");
        LiveScreens.tickUser(app, users, "李华");
        app.click(users.findViewById(R.id.tv_share));

        app.waitUntil(() -> "分享成功".equals(app.toast()));
        // The predicate matches any record, so the test takes the first imMessage in the store.
        JSONObject message = BackendServer.store().first("imMessage", m -> true);
        assertEquals("user-1", message.getString("from"));
        assertEquals("user-2", message.getString("to"));
        assertEquals("img", message.getString("type"));
        // The fileUrl points into the file service path, which shows the poster was uploaded
        // before the message was sent.
        assertTrue(message.getString("fileUrl").contains("/pb/filems/files/"));

        // 李华 finds it as a picture in his chat with 张明 at his next sign-in
        ApplicationProxyHelper.getInstance().getExitProxy().logout();
        // Waits until the IM client has no current user, so the next sign-in starts a fresh IM
        // session.
        app.waitUntil(() -> EMClient.getInstance().getCurrentUser() == null);
        app.signIn("13800000002");
        app.launch();
        app.waitUntil(() -> EMClient.getInstance().getCurrentUser() != null);
        ActivityJumpHelper.getInstance().jumpChatActivity("user-1");
        ChatInterfaceActivity chat = app.follow(ChatInterfaceActivity.class);
        ViewGroup list = AppTestSupport.find(chat.findViewById(com.example.chat.R.id.container), RecyclerView.class);
        // Passes only when the chat list has exactly one row and that row contains an image view.
        app.waitUntil(() -> list.getChildCount() == 1 && list.findViewById(com.example.chat.R.id.image) != null);
    }

    /** Whether a fiftieth of the picture or more differs from its corner: it is not a blank page. */
    static boolean drawn(Bitmap picture) {
        // Pixel (0,0) serves as the background colour that the rest of the picture is measured
        // against.
        int corner = picture.getPixel(0, 0);
        int differ = 0;
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int p = picture.getPixel(x, y);
                // The distance is the sum of the absolute red, green and blue differences, with
                // alpha ignored; against a white corner, (230,230,230) gives 75 and counts, while
                // (240,240,240) gives 45 and does not.
                if (Math.abs(Color.red(p) - Color.red(corner)) + Math.abs(Color.green(p) - Color.green(corner))
                        + Math.abs(Color.blue(p) - Color.blue(corner)) > 60) {
                    differ++;
                }
            }
        }
        // Multiplying avoids integer division: for 40x40 = 1600 pixels, differ must be at least
        // 32.
        return differ * 50 >= picture.getWidth() * picture.getHeight();
    }
}
