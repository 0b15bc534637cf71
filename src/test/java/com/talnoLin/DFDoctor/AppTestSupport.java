package com.talnoLin.DFDoctor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talnoLin.lib_corn.libs.info.UserInfoHelper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * For job tests, as a rule: {@code @Rule public AppTestSupport app = new AppTestSupport();}.
 * During each test the backend stand-in runs at the api_url setting's port, freshly seeded, and
 * at its start no one is signed in; afterwards the screens it opened are destroyed. The app itself
 * was started by Robolectric (Application, its proxies) before the test.
 */
public class AppTestSupport extends ExternalResource {
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        // Started for each test (it seeds itself): each Robolectric sandbox loads its own copy.
        BackendServer.start(Uri.parse(app.getString(R.string.api_url)).getPort());
        // lib_corn's helpers are singletons that outlive one test's Application.
        UserInfoHelper.getInstance().setLogin(false);
    }

    @Override
    protected void after() {
        try {
            for (ActivityController<? extends Activity> controller : opened) {
                if (!controller.get().isDestroyed()) {
                    controller.pause().stop().destroy();
                }
            }
        } finally {
            BackendServer.stop();
        }
    }

    /** The manifest's launcher activity, as Android starts the app. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Builds and shows the activity an intent names, explicitly or by its action. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T open(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        String name;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            assertNotNull("no activity for " + intent, info);
            name = info.activityInfo.name;
        }
        try {
            Class<T> cls = (Class<T>) Class.forName(name);
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            opened.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the next screen the app started, which must be of this class. */
    public <T extends Activity> T follow(Class<T> expected) {
        Application app = RuntimeEnvironment.getApplication();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        T activity = open(shadowOf(app).getNextStartedActivity());
        assertTrue("expected " + expected.getSimpleName() + ", was " + activity.getClass().getSimpleName(),
                expected.isInstance(activity));
        return activity;
    }

    /** Runs the main looper until the condition holds; requests run on background threads meanwhile. */
    public void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Moves the clock on too, so that delayed UI work (refresh animations) runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void click(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        idle();
    }

    /** The text of the latest toast (ToastUtils shows it in its own view), or null. */
    public String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : String.join(" ", texts(toast.getView()));
    }

    /** The texts the shown TextViews under this view display, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view != null && view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /**
     * Signs in through the app's own login screen (the implicit action that every sign-in gate
     * sends) with the code the stand-in issued, and returns that screen: finished when the phone
     * had one registered account; otherwise it has started the next screen of the result.
     */
    public Activity signIn(String phone) {
        Activity login = open(new Intent("android.intent.action.LoginActivity").addCategory(Intent.CATEGORY_DEFAULT));
        submitCode(login, askCode(login, phone));
        return login;
    }

    /** On the login screen: types the phone, asks for a code and returns the one the stand-in sent. */
    public String askCode(Activity login, String phone) {
        ((EditText) login.findViewById(com.talnoLin.login.R.id.moblie)).setText(phone);
        click(login.findViewById(com.talnoLin.login.R.id.get_code));
        // the countdown replaces the button once the app has the server's answer
        View countdown = login.findViewById(com.talnoLin.login.R.id.time);
        waitUntil(countdown::isShown);
        return BackendServer.store().get("smsCode", phone).getString("code");
    }

    /** On the login screen: types the code, accepts the terms, signs in and waits for the answer. */
    public void submitCode(Activity login, String code) {
        Application app = RuntimeEnvironment.getApplication();
        View error = login.findViewById(com.talnoLin.login.R.id.code_error_hint);
        ((EditText) login.findViewById(com.talnoLin.login.R.id.input_code)).setText(code);
        ((CheckBox) login.findViewById(com.talnoLin.login.R.id.is_check)).setChecked(true);
        click(login.findViewById(com.talnoLin.login.R.id.login));
        waitUntil(() -> login.isFinishing() || error.isShown() || shadowOf(app).peekNextStartedActivity() != null);
    }
}
