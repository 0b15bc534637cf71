/*
 * Builds a two-page tab screen on the core activity and fragment base classes under Robolectric
 * and checks where each page's view sits and how often each page loads. The activity's initView
 * creates the PageFragments, gives them to a TabFragmentPagerAdapter and links the TabLayout to
 * the pager. The test then clicks tabs in the tab strip and idles between steps, so that the pager
 * moves and the lazy loading has run before each check.
 */
package com.talnoLin.lib_corn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.libs.view.ViewPager;
import com.talnoLin.lib_corn.view.BaseAppCompatActivity;
import com.talnoLin.lib_corn.view.BaseFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab pages as the app's list screens build them: core fragments in a TabFragmentPagerAdapter,
 * tabs set up from the pager. A page loads its data only once it is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TabPagerTest {
    /**
     * Gives idle(), which the test calls after setup and after each click so that queued fragment
     * and layout work runs before anything is asserted.
     */
    @Rule
    public CoreTestSupport core = new CoreTestSupport();

    public static class PageFragment extends BaseFragment {
        /**
         * Set by the activity before the fragment is attached, because bindLayoutView reads it to
         * label the page's view.
         */
        String title;
        /**
         * Counts initData calls; the test expects 1 on the shown page and 0 on the neighbour that
         * is built but not shown, so this counter is what proves a page loads once and only when
         * chosen.
         */
        int loads;

        @Override
        public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
            // A bare TextView is the whole page, so the test can cast getView() back to TextView
            // and read its title.
            TextView text = new TextView(inflater.getContext());
            text.setText(title);
            return text;
        }

        @Override
        public void initView() {
        }

        @Override
        public void initData() {
            // The base class runs its own initData work first, and only then is the call counted.
            super.initData();
            loads++;
        }
    }

    public static class TabsActivity extends BaseAppCompatActivity {
        /**
         * Kept in tab order, so index 0 and index 1 match tab positions 0 and 1, and the test
         * reads the fragments back from here.
         */
        final List<Fragment> pages = new ArrayList<>();
        TabLayout tab;
        ViewPager viewpager;

        @Override
        protected boolean isMustLogin() {
            return false;
        }

        @Override
        public View bindLayoutView() {
            // asked twice by the core's onCreate: the same views both times
            if (viewpager == null) {
                tab = new TabLayout(this);
                viewpager = new ViewPager(this);
                // Gives the pager a unique id, because pager adapters that hold fragments add
                // their pages under the container's id.
                viewpager.setId(View.generateViewId());
            }
            // On the second call the views already hang in the root built by the first call;
            // adding them again would throw IllegalStateException because a child can have only
            // one parent, so that same root is returned.
            if (viewpager.getParent() != null) {
                return (View) viewpager.getParent();
            }
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the tabs take the full width at their
            // own height, and the pager below fills the rest.
            root.addView(tab, new LinearLayout.LayoutParams(-1, -2));
            root.addView(viewpager, new LinearLayout.LayoutParams(-1, -1));
            return root;
        }

        @Override
        public void initView() {
            String[] titles = {"现场直播", "学术会议"};
            for (String title : titles) {
                PageFragment page = new PageFragment();
                page.title = title;
                pages.add(page);
            }
            // The adapter must be set before setupWithViewPager, which builds its tabs from the
            // adapter the pager already holds.
            viewpager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), pages));
            tab.setupWithViewPager(viewpager);
            // The tabs built from the adapter are cleared so that the loop re-adds them with the
            // titles above.
            tab.removeAllTabs();
            for (int i = 0; i < titles.length; i++) {
                // Only i == 0 passes true, so tab 0 starts selected and tab 1 is added unselected.
                tab.addTab(tab.newTab().setText(titles[i]), i == 0);
            }
        }

        @Override
        public void initData() {
        }
    }

    @Test
    public void choosingATabShowsItsPageAndLoadsItOnce() {
        // setup() takes the activity through create, start, resume and visible, so bindLayoutView
        // and initView have already run.
        TabsActivity activity = Robolectric.buildActivity(TabsActivity.class).setup().get();
        core.idle();
        PageFragment live = (PageFragment) activity.pages.get(0);
        PageFragment meet = (PageFragment) activity.pages.get(1);

        assertSame(activity.viewpager, live.getView().getParent());
        // A left of 0 means the page sits at the pager's visible slot and not at an offset beside
        // it.
        assertEquals(0, live.getView().getLeft());
        assertEquals(1, live.loads);
        // the second page is made beside the first but loads nothing until it is chosen
        assertSame(activity.viewpager, meet.getView().getParent());
        assertEquals(0, meet.loads);

        // The TabLayout's first child is the strip of tab views, so child 1 is the second tab.
        ViewGroup strip = (ViewGroup) activity.tab.getChildAt(0);
        strip.getChildAt(1).performClick();
        core.idle();

        assertEquals(1, activity.viewpager.getCurrentItem());
        assertEquals(1, activity.tab.getSelectedTabPosition());
        assertEquals(0, meet.getView().getLeft());
        assertEquals("学术会议", ((TextView) meet.getView()).getText().toString());
        assertEquals(1, meet.loads);

        strip.getChildAt(0).performClick();
        core.idle();
        assertEquals(0, activity.viewpager.getCurrentItem());
        // Going back to the first page leaves its count at 1: choosing it again does not load it
        // again.
        assertEquals(1, live.loads);
    }
}
