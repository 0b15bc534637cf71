package com.talnoLin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.home.adapter.HomeBannerAdpter;
import com.talnoLin.home.view.WebViewActivity;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.CycleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import backend.BackendServer;

/**
 * The live-report feed on the home tab, as a guest and as a signed-in doctor: banner, channels,
 * hot strip (and a reload of it that fails), the live grid, reserving a live and the next page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class HomeFeedTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();
    private final HomeScreens screens = new HomeScreens(app);

    @Test
    public void aGuestBrowsesTheFeedAndIsAskedAboutPrivacyOnce() {
        // a first start (lib_corn keeps the answer in memory for the rest of the test run)
        UserInfoHelper.getInstance().setIsFirst(false);
        screens.openFeed(null);

        View privacy = AppTestSupport.popup();
        assertTrue(AppTestSupport.texts(privacy).contains("个人信息保护提示"));
        // its link opens the user agreement
        TextView links = privacy.findViewById(R.id.hint);
        ((Spanned) links.getText()).getSpans(0, links.getText().length(), ClickableSpan.class)[0].onClick(links);
        Activity agreement = app.follow(UserAgreementActivity.class);
        assertTrue(AppTestSupport.texts(agreement.getWindow().getDecorView()).contains("用户协议"));

        app.waitUntil(() -> screens.main.findViewById(R.id.banner_layout).isShown());
        CycleView banner = screens.main.findViewById(R.id.banner);
        assertEquals(3, ((HomeBannerAdpter) banner.getPagerAdapter()).getNumber());
        List<String> channels = AppTestSupport.texts(screens.main.findViewById(R.id.tab_lv));
        assertEquals("全部", channels.get(0));
        assertTrue(channels.contains("学术前沿"));
        ViewGroup hot = screens.main.findViewById(R.id.hot_lv);
        app.waitUntil(() -> hot.getChildCount() > 0);
        assertTrue(HomeScreens.titles(hot).contains("冠脉介入术后随访要点"));
        // two pages of eight: the first one falls short of the grid's end
        app.waitUntil(() -> HomeScreens.titles(screens.grid()).size() == 16);
        // a guest sees no reservation made and no staff panel
        assertFalse(AppTestSupport.texts(screens.grid()).contains("已预约"));
        assertFalse(screens.main.findViewById(R.id.task_all).isShown());
    }

    @Test
    public void aDoctorReservesALiveAndLoadsTheNextPages() {
        screens.openFeed(HomeScreens.DOCTOR);
        ViewGroup grid = screens.grid();
        // the first page (8) fills the grid short of its end, so the next one is loaded at once,
        // below it
        app.waitUntil(() -> HomeScreens.titles(grid).size() >= 16);
        List<String> shown = HomeScreens.titles(grid);
        assertEquals(16, shown.size());
        assertEquals("Living", HomeScreens.liveOf(shown.get(0)).getString("status")); // live ones first

        View coming = HomeScreens.rowWith(grid, "预约");
        String title = ((TextView) coming.findViewById(R.id.title)).getText().toString();
        app.click(coming.findViewById(R.id.isOrder));
        app.waitUntil(() -> AppTestSupport.texts(HomeScreens.row(grid, title)).contains("已预约"));
        JSONObject live = HomeScreens.liveOf(title);
        assertNotNull(BackendServer.store().first("reserve", r -> "user-1".equals(r.getString("userId"))
                && live.getString("id").equals(r.getString("contentId"))));

        // scrolled to the end, page by page, until every live a doctor sees is shown (no drafts,
        // nothing cancelled), each once
        int lives = BackendServer.store().count("live", l -> Arrays.asList("Living", "Publish", "Finish").contains(l.getString("status")));
        scrollUntil(grid, 24);
        assertEquals(shown, HomeScreens.titles(grid).subList(0, 16));
        scrollUntil(grid, lives);
        assertEquals(lives, new HashSet<>(HomeScreens.titles(grid)).size());
    }

    @Test
    public void aHotStripThatFailsToLoadAgainShowsNoOldCards() {
        screens.openFeed(HomeScreens.DOCTOR);
        ViewGroup hot = screens.main.findViewById(R.id.hot_lv);
        app.waitUntil(() -> hot.getChildCount() > 0);
        BackendServer.stop();

        app.click(AppTestSupport.text(screens.main.findViewById(R.id.tab_lv), "全部"));
        // the cards go with the list: none is left to tap
        app.waitUntil(() -> HomeScreens.titles(hot).isEmpty());
    }

    @Test
    public void aDoctorTapsTheGuideBannerAndReadsItsPage() {
        screens.openFeed(HomeScreens.DOCTOR);
        JSONObject guide = BackendServer.store().first("banner", b -> "H5".equals(b.getString("advertLinkType")));
        app.click(bannerPage(guide.getString("id")));

        WebViewActivity web = app.follow(WebViewActivity.class);
        WebView page = web.findViewById(R.id.web);
        assertEquals(guide.getString("advertLink"), shadowOf(page).getLastLoadedUrl());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    /**
     * The banner's page that shows this banner's picture: of the two the turning carousel keeps
     * (3 banners, 3 pages kept on each side), the one further ahead.
     */
    private View bannerPage(String bannerId) {
        ViewGroup pager = ((CycleView) screens.main.findViewById(R.id.banner)).getViewPager();
        View ahead = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            GlideImageView picture = page.findViewById(R.id.page_img);
            String url = picture.getLoader() == null ? null : picture.getLoader().getUrl();
            if (url != null && url.endsWith("/" + bannerId) && (ahead == null || page.getLeft() > ahead.getLeft())) {
                ahead = page;
            }
        }
        assertNotNull("no page of " + bannerId, ahead);
        return ahead;
    }

    /** Scrolls the grid to its end until it shows this many lives. */
    private void scrollUntil(ViewGroup grid, int lives) {
        app.waitUntil(() -> {
            grid.scrollBy(0, 100000);
            return HomeScreens.titles(grid).size() >= lives;
        });
    }
}
