package com.talnoLin.lib_corn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.proxy.intfc.IApplicationProxy;
import com.talnoLin.lib_corn.libs.safe.SafeHelper;
import com.talnoLin.lib_corn.libs.safe.SharePreferencesHelper;
import com.talnoLin.lib_corn.tools.ContextUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * For lib_corn's tests (run with {@code @Config(application = android.app.Application.class)}):
 * sets up what the app's start sets up for the core (wiring.md: stores, safety, context, logger,
 * server address) and runs the backend stand-in at the api_url setting's port, reset per test.
 */
public class CoreTestSupport extends ExternalResource {
    @Override
    protected void before() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        // the helper keeps the Application for the core; the app's proxies are not started here
        List<IApplicationProxy> proxies = ApplicationProxyHelper.getInstance().getApplicationProxys();
        int started = proxies.size();
        ApplicationProxyHelper.getInstance().init(app);
        proxies.subList(started, proxies.size()).clear();
        SharePreferencesHelper.getInstance().init(app);
        SafeHelper.getInstance().init();
        ContextUtils.init(app);
        Logger.getInstance().init(app);
        String url = app.getString(com.talnoLin.DFDoctor.R.string.api_url);
        ConfigHelper.getInstance().setURL(url);
        // started for each test and stopped after it, as the app's job tests do, so that a
        // Robolectric sandbox of its own (another graphics mode) can take the port next
        BackendServer.start(Uri.parse(url).getPort());
        UserInfoHelper.getInstance().setLogin(false);
    }

    @Override
    protected void after() {
        BackendServer.stop();
        com.talnoLin.DFDoctor.AppTestSupport.freshProcess();
    }

    /** Runs the main looper until the condition holds; requests run on background threads meanwhile. */
    public void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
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
}
