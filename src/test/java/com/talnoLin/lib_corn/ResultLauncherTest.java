/*
 * Checks that a core activity can open another screen for a result through
 * startActivityResultLauncher and that the launcher's callback receives what comes back.
 * Robolectric only records the intent that starts the second screen, so the test delivers an OK
 * result with one extra by hand. The asking activity's callback adds each result to its list, and
 * the asserts read that list.
 */
package com.talnoLin.lib_corn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.talnoLin.lib_corn.view.BaseAppCompatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A core activity opens a screen for its result through startActivityResultLauncher (as the create
 * and search screens do) and its launcher's callback gets what that screen returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResultLauncherTest {
    @Rule
    public CoreTestSupport core = new CoreTestSupport();

    public static class AskingActivity extends BaseAppCompatActivity {
        final List<ActivityResult> results = new ArrayList<>();
        /**
         * Registered as a field initializer, so the launcher exists before the activity starts, as
         * registerForActivityResult requires.
         */
        final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), results::add);

        @Override
        protected boolean isMustLogin() {
            return false;
        }

        @Override
        public android.view.View bindLayoutView() {
            // An empty layout is enough, since only the launcher is tested.
            return new android.widget.FrameLayout(this);
        }

        @Override
        public void initData() {
        }
    }

    /** The screen asked for; open without a login. */
    public static class PickActivity extends BaseAppCompatActivity {
        @Override
        protected boolean isMustLogin() {
            return false;
        }

        @Override
        public void initData() {
        }
    }

    @Test
    public void theLauncherGetsThePickedResult() {
        AskingActivity activity = Robolectric.buildActivity(AskingActivity.class).setup().get();

        activity.startActivityResultLauncher(new Intent(activity, PickActivity.class), activity.launcher);

        // The started intent is only recorded, so its target class is checked before a result is
        // delivered.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PickActivity.class.getName(), started.getComponent().getClassName());
        // Delivers the result as if the picked screen had finished with OK and one extra.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("hospital", "协和医院"));

        // Exactly one result arrived, so the callback ran once for this launch.
        assertEquals(1, activity.results.size());
        assertEquals(Activity.RESULT_OK, activity.results.get(0).getResultCode());
        assertEquals("协和医院", activity.results.get(0).getData().getStringExtra("hospital"));
    }
}
