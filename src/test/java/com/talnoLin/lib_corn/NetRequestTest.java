/*
 * Sends single requests through API models taken from ApiModleHelper for this test and checks how
 * their answers come back. An Answer records whichever of its two callbacks runs and whether that
 * happened on the main looper, and most tests wait on done before asserting. The cases are a list
 * parsed into beans, a stored token that authorizes the call, a refused token that reaches the
 * exit proxy while a request sent without a token does not, a server refusal passed on with its
 * code and text, and a request that fails at once with no network, before anything reaches the
 * backend.
 */
package com.talnoLin.lib_corn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.proxy.intfc.IExitProxy;
import com.talnoLin.lib_corn.model.ApiLoginModle;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.model.ApiSelectDepartmentModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.List;

import backend.Auth;
import backend.BackendServer;

/**
 * Requests through the API models (BaseApiModle + CustomSubscriber) to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetRequestTest {
    @Rule
    public CoreTestSupport core = new CoreTestSupport();

    /** Records the one answer a request gets and the thread it arrived on. */
    private static class Answer implements HttpRequestListener {
        /**
         * Only the callback that ran leaves its packet non-null, so the other field shows whether
         * the request succeeded or failed.
         */
        ResponsePacket success;
        ResponsePacket failure;
        boolean onMainThread;

        @Override
        public void requestSuccess(ResponsePacket packet) {
            success = packet;
            // Comparing the current looper with the main one shows the callback arrived on the UI
            // thread.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void requestFailed(ResponsePacket packet) {
            failure = packet;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        boolean done() {
            return success != null || failure != null;
        }
    }

    @Test
    public void listIsParsedIntoBeansOnTheMainThread() {
        Answer answer = new Answer();
        // An empty filter asks for every department.
        ApiModleHelper.getInstance().getModle(this, ApiSelectDepartmentModel.class).department("", answer);
        core.waitUntil(answer::done);

        assertNull(answer.failure);
        assertTrue(answer.onMainThread);
        List<?> departments = (List<?>) answer.success.getData();
        // The count equals every department in the store, so the whole list was parsed.
        assertEquals(BackendServer.store().all("department").size(), departments.size());
        // The elements cast to DepartmentBean, so the list holds typed beans, not raw JSON.
        DepartmentBean first = (DepartmentBean) departments.get(0);
        assertFalse(first.getDepartmentName().isEmpty());
    }

    @Test
    public void storedTokenSignsTheRequest() {
        // Issues a real token for the stored user with id user-1.
        String token = Auth.issue(BackendServer.store(), BackendServer.store().get("user", "user-1"));
        UserInfoHelper.getInstance().setToken(token);

        Answer answer = new Answer();
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getPersonInfo("", answer);
        core.waitUntil(answer::done);

        assertNull(answer.failure);
        // The name returned is that user's, so the request was made as the token's owner.
        assertEquals("张明", ((PersonInfo) answer.success.getData()).getName());
    }

    @Test
    public void rejectedTokenGoesToTheExitProxyAndShowsNoText() {
        boolean[] tokenErr = {false};
        // A dynamic proxy stands in for the exit handler; each call on it returns null, and the
        // flag is set only when the method is tokenErr.
        ApplicationProxyHelper.getInstance().setExitProxy((IExitProxy) Proxy.newProxyInstance(
                IExitProxy.class.getClassLoader(), new Class[]{IExitProxy.class}, (proxy, method, args) -> {
                    // |= keeps the flag true once set, even if other exit methods are called after
                    // it.
                    tokenErr[0] |= method.getName().equals("tokenErr");
                    return null;
                }));
        UserInfoHelper.getInstance().setToken("expired");

        Answer answer = new Answer();
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getPersonInfo("", answer);
        // The exit call and the answer can arrive separately, so the wait is for both.
        core.waitUntil(() -> answer.done() && tokenErr[0]);

        assertEquals("-1", answer.failure.getErrorCode());
        // The failure carries code -1 and no description, so there is no text to show to the user.
        assertNull(answer.failure.getDescribe());

        // a call that left without a token (a guest's) signs nobody out when it is refused
        tokenErr[0] = false;
        UserInfoHelper.getInstance().setToken("");
        Answer guest = new Answer();
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getPersonInfo("", guest);
        core.waitUntil(guest::done);
        // The guest's call fails with the same code, yet tokenErr stays false.
        assertEquals("-1", guest.failure.getErrorCode());
        assertFalse(tokenErr[0]);
    }

    @Test
    public void refusalReportsTheServersCodeAndText() {
        Answer answer = new Answer();
        // 123 is too short for a phone number, so the server refuses it.
        ApiModleHelper.getInstance().getModle(this, ApiLoginModle.class).getCodes("123", answer);
        core.waitUntil(answer::done);

        assertNull(answer.success);
        assertTrue(answer.onMainThread);
        // The server's own status and message come through in the failure packet unchanged.
        assertEquals("400", answer.failure.getErrorCode());
        assertEquals("请输入正确的手机号", answer.failure.getDescribe());
    }

    @Test
    public void noNetworkFailsWithoutSending() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means the device has no connection.
        shadowOf(cm).setActiveNetworkInfo(null);

        Answer answer = new Answer();
        ApiModleHelper.getInstance().getModle(this, ApiLoginModle.class).getCodes("13800000001", answer);

        // No wait is needed: the failure is delivered inside the getCodes call itself.
        assertEquals("-100", answer.failure.getErrorCode());
        // No code was stored for the number, so the request never reached the backend.
        assertNull(BackendServer.store().get("smsCode", "13800000001"));
    }
}
