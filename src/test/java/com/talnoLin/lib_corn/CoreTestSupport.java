package com.talnoLin.lib_corn;

import android.app.Application;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.proxy.intfc.IApplicationProxy;
import com.talnoLin.lib_corn.libs.safe.SafeHelper;
import com.talnoLin.lib_corn.libs.safe.SharePreferencesHelper;
import com.talnoLin.lib_corn.tools.ContextUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * For lib_corn's tests (run with {@code @Config(application = android.app.Application.class)}):
 * sets up what the app's start sets up for the core (wiring.md: stores, safety, context, logger,
 * server address), then runs the backend stand-in and cleans up as {@link AppTestSupport} does.
 */
public class CoreTestSupport extends AppTestSupport {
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
        ConfigHelper.getInstance().setURL(app.getString(com.talnoLin.DFDoctor.R.string.api_url));
        super.before();
    }
}
