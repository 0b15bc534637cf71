/*
 * Sets up the shared libraries and the app-wide configuration when the Application is created,
 * then registers the exit handler and fills the static screen tables that the jump helpers read.
 * Only onCreate has a body; every other start, memory, crash and activity hook is left empty. The
 * steps run in the order written, on each start of the process.
 */
package com.talnoLin.DFDoctor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import com.talnoLin.chat.sdk.easemob.EasemobSDK;
import com.talnoLin.chat.view.ChatInterfaceActivity;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.proxy.intfc.IApplicationProxy;
import com.talnoLin.lib_corn.libs.safe.SafeHelper;
import com.talnoLin.lib_corn.libs.safe.SharePreferencesHelper;
import com.talnoLin.lib_corn.libs.threadpool.ThreadPool;
import com.talnoLin.lib_corn.model.sql.InitSqlite;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.meet.MeetActivity;
import com.talnoLin.live.room.LiveActivity;
import com.talnoLin.live.room.LiveEndActivity;
import com.talnoLin.live.room.LivePlayBackActivity;
import com.talnoLin.live.room.LivePlayBackHintActivity;
import com.talnoLin.my.view.yellow_v.RealNameActivity;
import com.talnoLin.my.view.yellow_v.RealNameInfoActivity;
import com.talnoLin.my.view.yellow_v.YellowResultActivity;
import com.talnoLin.my.view.yellow_v.YellowVActivity;
import com.talnoLin.my.view.yellow_v.YellowVInfoActivity;
import com.talnoLin.my.view.yellow_v.YellowVLeadActivity;
import com.talnoLin.my.view.my_tool.InvitationCodeActivity;

/**
 * The app's start, named in assets/applicationProxys.json. onCreate sets up lib_corn's helpers
 * before any screen reads them; the ConfigHelper values and the jump targets live in memory only,
 * so they are set on every start. A part that needs its own start-up adds it here.
 */
public class AppProxy implements IApplicationProxy {

    /**
     * Empty: nothing here has to happen before onCreate's set-up.
     */
    @Override
    public void onCreateStart(Application application) {
    }

    @Override
    public void onCreate(Application application) {
        // Each helper that takes a context is given the Application itself, whose lifetime is the
        // whole process.
        SharePreferencesHelper.getInstance().init(application);
        SafeHelper.getInstance().init();
        ContextUtils.init(application);
        // EventPool.init already logs, so the logger comes first.
        Logger.getInstance().init(application);
        // ThreadPool is started before EventPool and InitSqlite, which follow it.
        ThreadPool.getInstance().init();
        EventPool.getDefault().init(application);
        new InitSqlite().init(application);
        // The IM client (chat part); sign-in to it follows the app's sign-in (MainActivity).
        EasemobSDK.getInstance().init(application);

        // ApiConstant reads the URL once, when it is first loaded: set it before any request.
        ConfigHelper config = ConfigHelper.getInstance();
        config.setURL(application.getString(R.string.api_url));
        // config.init comes after setURL, so the URL is already set when it runs.
        config.init(application);
        // Reads this app's own version from the package manager; NameNotFoundException is only
        // logged, leaving the version code and name unset and letting start-up go on.
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            config.setVersionCode(info.versionCode);
            config.setVersionName(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The Agora app id comes from a string resource, like the API URL, so a resource set can
        // supply its own.
        config.setAgoraAppId(application.getString(R.string.agora_app_id));

        // From here on, sign-out, an expired token and the other app-wide exits go to
        // AppExitProxy, which finishes the open activities and opens the login or launcher screen.
        ApplicationProxyHelper.getInstance().setExitProxy(new AppExitProxy(application));

        // The screens that lib_corn's jump helpers open, for the parts in the build.
        ActivityJumpHelper.MAIN = MainActivity.class;
        // Fully qualified where simple names clash: the home and meet parts each have a
        // ColumnListActivity and a ColumnInfoActivity, kept apart as LIVE_COLUMN_* and COLUMN_*.
        ActivityJumpHelper.SEARCH_ALL = com.talnoLin.home.view.search.SearchActivity.class;
        ActivityJumpHelper.LIVE_COLUMN_LIST = com.talnoLin.home.view.column.ColumnListActivity.class;
        ActivityJumpHelper.LIVE_COLUMN_INFO = com.talnoLin.home.view.column.ColumnInfoActivity.class;
        ActivityJumpHelper.WEB_VIEW = com.talnoLin.home.view.WebViewActivity.class;
        ActivityJumpHelper.CHAT_SIGN = ChatInterfaceActivity.class;
        ActivityJumpHelper.COLUMN_LIST = com.talnoLin.meet.column.ColumnListActivity.class;
        ActivityJumpHelper.COLUMN_INFO = com.talnoLin.meet.column.ColumnInfoActivity.class;
        // The live part's screens go to JumpLiveHelper rather than ActivityJumpHelper: watching,
        // play-back, end, meeting, creation, details and subscription.
        JumpLiveHelper.LIVE_ACTIVITY = LiveActivity.class;
        JumpLiveHelper.LIVE_LIVEPLAYBACKHINTACTIVITY = LivePlayBackHintActivity.class;
        JumpLiveHelper.LIVE_LIVEENDACTIVITY = LiveEndActivity.class;
        JumpLiveHelper.PLAY_BACK_ACTIVITY = LivePlayBackActivity.class;
        JumpLiveHelper.MEET_ACTIVITY = MeetActivity.class;
        JumpLiveHelper.LIVE_SELECTLIVETYPEACTIVITY = com.talnoLin.live.create.SelectLiveTypeActivity.class;
        JumpLiveHelper.LIVE_CREATELIVEACTIVITY = com.talnoLin.live.create.CreateLiveActivity.class;
        JumpLiveHelper.MEET_CREATE_ACTIVITY = com.talnoLin.live.create.CreateMeetActivity.class;
        JumpLiveHelper.LIVE_LIVEDETAILSACTIVITY = com.talnoLin.live.details.LiveDetailsActivity.class;
        JumpLiveHelper.LIVE_STAFFORDERACTIVITY = com.talnoLin.live.room.SubscribeActivity.class;
        // Real-name screens and the YellowV screens of the my part, followed by its invitation
        // code, personal page and contact screens.
        ActivityJumpHelper.REAL_NAME = RealNameActivity.class;
        ActivityJumpHelper.REAL_NAME_INFO = RealNameInfoActivity.class;
        ActivityJumpHelper.YELLOW_V = YellowVActivity.class;
        ActivityJumpHelper.YELLOW_V_LEAD = YellowVLeadActivity.class;
        ActivityJumpHelper.YELLOW_V_INFO = YellowVInfoActivity.class;
        ActivityJumpHelper.YELLOW_V_RESULT = YellowResultActivity.class;
        ActivityJumpHelper.INVITATION_CODE = InvitationCodeActivity.class;
        ActivityJumpHelper.PERSONAL_PAGE = com.talnoLin.my.view.personal_page.PersonalPageActivity.class;
        ActivityJumpHelper.DOCTOR_PAGE = com.talnoLin.my.view.personal_page.OthersPageDoctorActivity.class;
        ActivityJumpHelper.STAFF_PAGE = com.talnoLin.my.view.personal_page.OthersPageStaffActivity.class;
        ActivityJumpHelper.CONTACT_STAFF = com.talnoLin.my.view.function.ContactStaffActivity.class;
    }

    /**
     * Empty; onCreate has already done all the set-up.
     */
    @Override
    public void onCreateEnd(Application application) {
    }

    /**
     * The memory, configuration, termination and base-context hooks do nothing, so the platform
     * defaults stand.
     */
    @Override
    public void onLowMemory() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onTerminate() {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void attachBaseContext(Context context) {
    }

    /**
     * Crash messages are not handled here.
     */
    @Override
    public void onCrashException(String exceptionMsg) {
    }

    @Override
    public boolean isLifecycleCreatedEnd() {
        // Nothing here needs the activity callbacks, so the proxy is dropped after onCreateEnd.
        return true;
    }

    /**
     * Empty like the rest of the activity callbacks; the open-activity list that exits use is kept
     * by AppExitProxy through addActivity and removeActivity.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
