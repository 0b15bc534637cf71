package com.talnoLin.DFDoctor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.net.retrofit.RetrofitHelper;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.safe.SharePreferencesHelper;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.live.room.RoomIm;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * For job tests, as a rule: {@code @Rule public AppTestSupport app = new AppTestSupport();}.
 * During each test the backend stand-in runs at the api_url setting's port, freshly seeded, and
 * at its start no one is signed in; afterwards the screens it opened are destroyed. The app itself
 * was started by Robolectric (Application, its proxies) before the test. Afterwards the app's
 * requests still under way are answered first, and the app's state that outlives an Application
 * in the test process is dropped, so that the next test starts as a fresh process would.
 */
public class AppTestSupport extends ExternalResource {
    /** How long a wait may take: the whole suite runs in one JVM, on CI's two cores too. */
    private static final long WAIT_MILLIS = 20000;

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
            // answers still on the way land in this test, not in the next one's backend and screens
            drain();
        } finally {
            BackendServer.stop();
            freshProcess();
        }
    }

    /** Lets the app's requests under way be answered and handled, for a while at most. */
    private static void drain() {
        long end = System.currentTimeMillis() + 5000;
        while (requestsUnderWay() || !shadowOf(Looper.getMainLooper()).isIdle()) {
            if (System.currentTimeMillis() > end) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Drops what a fresh process would not have. The app's singletons live as long as the test
     * process (its Robolectric sandbox), while each test has an Application of its own: the next
     * start builds them anew (the profile in memory, the stores of this test's Application, the
     * subscribers of destroyed screens, the proxies of this start, the HTTP clients with their
     * connections to this test's backend). The filter popups keep their choices in static fields,
     * the IM and RTC helpers their sign-in and handlers.
     */
    public static void freshProcess() {
        drop(UserInfoHelper.class, "mInstance");
        drop(ConfigHelper.class, "mInstance");
        drop(SharePreferencesHelper.class, "mInstance");
        drop(EventPool.class, "instance");
        drop(ApplicationProxyHelper.class, "instance");
        drop(ApiModleHelper.class, "instance");
        drop(RetrofitHelper.class, "instance");
        com.talnoLin.home.view.dialog.ScreenDialog.clear();
        com.talnoLin.meet.dialog.ScreenDialog.clear();
        RoomIm.freshStart();
    }

    private static void drop(Class<?> singleton, String field) {
        try {
            Field instance = singleton.getDeclaredField(field);
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Whether a request of the app is under way: each runs on a thread of its own (RxJava's
     * new-thread scheduler, CustomSubscriber), which ends once the answer is posted to the main
     * thread.
     */
    private static boolean requestsUnderWay() {
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null) {
            root = root.getParent();
        }
        Thread[] threads = new Thread[root.activeCount() + 32];
        int count = root.enumerate(threads, true);
        for (int i = 0; i < count; i++) {
            if (threads[i].getName().startsWith("RxNewThreadScheduler") && threads[i].isAlive()) {
                return true;
            }
        }
        return false;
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

    /** Waits until the app has started a screen; the intent of the next one (taken off the list). */
    public Intent started() {
        Application app = RuntimeEnvironment.getApplication();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Opens the next screen the app started, which must be of this class; a singleTask screen that
     * is open already gets the intent, as Android hands it on (onNewIntent).
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T follow(Class<T> expected) {
        Intent intent = started();
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        ActivityController<? extends Activity> shown = null;
        for (ActivityController<? extends Activity> controller : opened) {
            if (info != null && info.activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    && controller.get().getClass().getName().equals(info.activityInfo.name) && !controller.get().isDestroyed()) {
                shown = controller;
            }
        }
        T activity;
        if (shown != null) {
            activity = (T) shown.newIntent(intent).get();
            idle();
        } else {
            activity = open(intent);
        }
        assertTrue("expected " + expected.getSimpleName() + ", was " + activity.getClass().getSimpleName(),
                expected.isInstance(activity));
        return activity;
    }

    /** Runs the main looper until the condition holds; requests run on background threads meanwhile. */
    public void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (true) {
            // Moves the clock on too, so that delayed UI work (refresh animations) runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("timed out waiting" + pending());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * What a wait that ran out found still under way, for its failure: the requests' threads and
     * the main thread's next message.
     */
    private static String pending() {
        StringBuilder state = new StringBuilder();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey().getName().startsWith("RxNewThreadScheduler")) {
                state.append("\n request thread ").append(thread.getKey().getName()).append(' ').append(thread.getKey().getState());
                for (int i = 0; i < Math.min(12, thread.getValue().length); i++) {
                    state.append("\n   at ").append(thread.getValue()[i]);
                }
            }
        }
        try {
            Field head = MessageQueue.class.getDeclaredField("mMessages");
            head.setAccessible(true);
            state.append("\n main looper idle: ").append(shadowOf(Looper.getMainLooper()).isIdle())
                    .append(", next message: ").append(head.get(Looper.getMainLooper().getQueue()));
        } catch (ReflectiveOperationException e) {
            state.append("\n ").append(e);
        }
        return state.toString();
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the app has settled: the requests it has under way answered and the answers
     * handled on the main thread.
     */
    public void settle() {
        waitUntil(() -> !requestsUnderWay() && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * Taps the view as a person does: once what the screen was loading is in, and only where a
     * finger reaches it. It refuses a view that has no width or height, that shows nothing (no
     * text or hint, no image and no background, in it or in its children), or that lies outside
     * its window with nothing that scrolls it into view; a view below or above what a scrolling
     * container shows is scrolled to first, as a person swipes.
     */
    public void click(View view) {
        settle();
        assertTrue("not shown: " + view, view.isShown());
        assertTrue("no size on screen (" + view.getWidth() + "x" + view.getHeight() + "): " + view,
                view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue("shows nothing to tap: " + view, showsSomething(view));
        scrollIntoView(view);
        assertTrue("outside the window, and nothing scrolls it into view: " + view,
                view.getGlobalVisibleRect(new Rect()));
        view.performClick();
        idle();
    }

    /** Whether the view, or a shown child of it, draws text, a hint, an image or a background. */
    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view.getBackground() != null || view.getForeground() != null) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || (text.getHint() != null && text.getHint().length() > 0)) {
                return true;
            }
            for (Drawable drawable : text.getCompoundDrawables()) {
                if (drawable != null) {
                    return true;
                }
            }
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scrolls the view's scrolling ancestors, innermost first, until some of it shows in the
     * window: each by as much as brings the view within the part of it that shows. As a person
     * scrolls a list to a row and then swipes the row open, a pass that moved something is
     * followed by another.
     */
    private static void scrollIntoView(View view) {
        Rect seen = new Rect();
        boolean moved = true;
        for (int pass = 0; moved && pass < 4; pass++) {
            moved = false;
            for (ViewParent parent = view.getParent(); parent instanceof View && !view.getGlobalVisibleRect(seen);
                    parent = parent.getParent()) {
                View scroller = (View) parent;
                Rect shown = new Rect();
                if (!scroller.getGlobalVisibleRect(shown)) {
                    continue;
                }
                // both in the window's coordinates
                int[] at = new int[2];
                view.getLocationInWindow(at);
                int dy = at[1] < shown.top ? at[1] - shown.top
                        : at[1] + view.getHeight() > shown.bottom ? Math.min(at[1] - shown.top, at[1] + view.getHeight() - shown.bottom) : 0;
                int dx = at[0] < shown.left ? at[0] - shown.left
                        : at[0] + view.getWidth() > shown.right ? Math.min(at[0] - shown.left, at[0] + view.getWidth() - shown.right) : 0;
                if (dy != 0 && scroller.canScrollVertically(dy) || dx != 0 && scroller.canScrollHorizontally(dx)) {
                    scroller.scrollBy(scroller.canScrollHorizontally(dx) ? dx : 0, scroller.canScrollVertically(dy) ? dy : 0);
                    shadowOf(Looper.getMainLooper()).idle();
                    moved = true;
                }
            }
        }
    }

    /** The text of the latest toast (ToastUtils shows it in its own view), or null. */
    public String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : String.join(" ", texts(toast.getView()));
    }

    /** Puts a one-colour 40x40 PNG under this id in the stand-in's file service; the url it is served at. */
    public static String servedPicture(String id, int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        JSONObject file = new JSONObject();
        file.put("id", id);
        file.put("contentType", "image/png");
        file.put("bytes", png.toByteArray());
        BackendServer.store().put("file", file);
        return RuntimeEnvironment.getApplication().getString(R.string.api_url) + "/pb/filems/files/" + id;
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        return popup.getContentView();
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
     * The shown TextView under root whose text is exactly this and that a person can read: it has
     * a width and a height and lies inside its window, or is scrolled into it as a person swipes;
     * else null.
     */
    public static TextView text(View root, String text) {
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                && root.getWidth() > 0 && root.getHeight() > 0) {
            scrollIntoView(root);
            if (root.getGlobalVisibleRect(new Rect())) {
                return (TextView) root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until root shows this text and returns its view. */
    public static TextView shown(AppTestSupport app, View root, String text) {
        try {
            app.waitUntil(() -> text(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + text + "; the screen shows " + texts(root));
        }
        return text(root, text);
    }

    /** Clicks what shows this text (once it shows): see {@link #clickTarget}. */
    public static void clickText(AppTestSupport app, View root, String text) {
        app.click(clickTarget(shown(app, root, text)));
    }

    /**
     * What takes a tap on this view: the view itself when it reacts to clicks, else the nearest
     * ancestor that does, else the first clickable view of the list row it sits in.
     */
    public static View clickTarget(View view) {
        View target = view;
        while (target != null && !target.hasOnClickListeners()) {
            if (target.getParent() instanceof RecyclerView) {
                target = clickable(target);
                break;
            }
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        assertNotNull("nothing to click at " + texts(view), target);
        return target;
    }

    /** The first shown view under this one (itself included) that reacts to clicks, or null. */
    public static View clickable(View view) {
        if (view.hasOnClickListeners() && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown views with this id in the rows of a list, top down. */
    public static List<String> rowTexts(View list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View view = ((ViewGroup) list).getChildAt(i).findViewById(id);
            if (view instanceof TextView && view.isShown()) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The row of a list whose view with this id shows exactly this text. */
    public static View row(View list, int id, String text) {
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View view = ((ViewGroup) list).getChildAt(i).findViewById(id);
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return ((ViewGroup) list).getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + rowTexts(list, id));
    }

    /** The page at this position of a pager of fragments (either kind of fragment adapter). */
    public static Fragment page(View pager, int position) {
        PagerAdapter adapter = ((ViewPager) pager).getAdapter();
        return adapter instanceof FragmentStatePagerAdapter ? ((FragmentStatePagerAdapter) adapter).getItem(position)
                : ((FragmentPagerAdapter) adapter).getItem(position);
    }

    /** Chooses the main screen's tab with this id (in its bottom bar); its page once it shows. */
    public Fragment tab(Activity main, int id) {
        click(main.findViewById(R.id.radio).findViewById(id));
        Fragment[] page = new Fragment[1];
        waitUntil(() -> (page[0] = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp + ":" + id)) != null
                && page[0].getView() != null && page[0].getView().isShown());
        return page[0];
    }

    /** What this view, a TextView, shows. */
    public static String textOf(View view) {
        assertTrue("not a text: " + view, view instanceof TextView);
        return ((TextView) view).getText().toString();
    }

    /** What the TextView with this id under root shows. */
    public static String textOf(View root, int id) {
        return textOf(root.findViewById(id));
    }

    /** What the TextView with this id on the screen shows. */
    public static String textOf(Activity screen, int id) {
        return textOf(screen.findViewById(id));
    }

    /** The first view under root (root included) of this class, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Signs in through the app's own login screen (the implicit action that every sign-in gate
     * sends) with the code the stand-in issued, and returns that screen: finished when the phone
     * had one registered account; otherwise it has started the next screen of the result.
     */
    public Activity signIn(String phone) {
        Activity login = loginScreen();
        submitCode(login, askCode(login, phone));
        return login;
    }

    /** Opens the login screen as every sign-in gate does: by its implicit action. */
    public Activity loginScreen() {
        return open(new Intent("android.intent.action.LoginActivity").addCategory(Intent.CATEGORY_DEFAULT));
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
