/*
 * Runs a full doctor registration from a guest's My tab. A new number signs in by code, chooses
 * the doctor role and fills the form through the hospital and department search pickers. It then
 * passes the finish page, works through both steps of the novice guide and returns to the main
 * screen. The Contacts provider here answers every address-book query, and EmployeeTest reuses it.
 * The final checks read the user and follow records the backend store holds.
 */
package com.talnoLin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.DFDoctor.MainActivity;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.login.view.FillInformationActivity;
import com.talnoLin.login.view.NoviceGuideActivity;
import com.talnoLin.login.view.SelectDepartmentActivity;
import com.talnoLin.login.view.SelectHospitalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * A new phone registers as a doctor from the My tab's sign-in: role, form with hospital and
 * department pickers, the automatic sign-in, the novice guide (areas, then contacts to follow) and
 * the main screen showing the new user.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterDoctorTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    /**
     * The phone's address book: the numbers of two registered doctors (李华 written with +86 and
     * dashes, 张明 with spaces) and one stranger.
     */
    public static class Contacts extends ContentProvider {
        /**
         * Returns true, so the provider is usable once registered.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            // Row order: the +86 number with dashes, the number with spaces, then the stranger.
            cursor.addRow(new Object[]{"+86 138-0000-0002"});
            cursor.addRow(new Object[]{"138 0000 0001"});
            cursor.addRow(new Object[]{"13912345678"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // This and the remaining methods do nothing, since the provider is only read.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Shorthand to read a form field as a TextView.
     */
    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void aNewPhoneRegistersAsADoctorAndReachesTheMainScreen() {
        Application application = RuntimeEnvironment.getApplication();
        // The permission and the provider must both be in place before the guide's contacts step
        // runs.
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);

        // a guest starts the app and taps 登录/注册 on the My tab
        Activity main = app.launch();
        // The login button lives in the My tab's fragment, so it is found inside that fragment's
        // view, using each module's own R class.
        app.click(app.tab(main, com.talnoLin.DFDoctor.R.id.my).getView().findViewById(com.talnoLin.my.R.id.tologin));
        // The tab starts the login screen, and the test opens the intent it started.
        Activity login = app.open(app.started());
        // A number with no account: the right code signs it up and leads on to choosing a role.
        app.submitCode(login, app.askCode(login, "13811112222"));
        Activity role = app.follow(SelectRoleActivity.class);
        app.click(role.findViewById(R.id.doctor));
        Activity form = app.follow(FillInformationActivity.class);

        // required fields first
        app.click(form.findViewById(R.id.submit));
        // Submitting an empty form stops at the first required field, the real name.
        assertEquals("请输入您的真实姓名", app.toast());
        ((EditText) form.findViewById(R.id.real_name)).setText("陈晨");

        app.click(form.findViewById(R.id.affiliated_hospital));
        Activity hospitals = app.follow(SelectHospitalActivity.class);
        ((EditText) hospitals.findViewById(R.id.search_et)).setText("协和");
        ViewGroup hospitalList = hospitals.findViewById(R.id.lv);
        // The search text leaves one row, which is then tapped.
        app.waitUntil(() -> hospitalList.getChildCount() == 1);
        app.click(hospitalList.getChildAt(0));
        // Picking a row closes the picker and writes the hospital name back to the form.
        assertTrue(hospitals.isFinishing());
        assertEquals("北京协和医院", text(form, R.id.affiliated_hospital).getText().toString());

        app.click(form.findViewById(R.id.department));
        Activity departments = app.follow(SelectDepartmentActivity.class);
        ((EditText) departments.findViewById(R.id.search_et)).setText("心内");
        ViewGroup departmentList = departments.findViewById(R.id.lv);
        app.waitUntil(() -> departmentList.getChildCount() == 1);
        app.click(departmentList.getChildAt(0));
        // The department search works the same way and leaves 心内科.
        assertEquals("心内科", text(form, R.id.department).getText().toString());

        app.click(form.findViewById(R.id.submit));
        Activity finished = app.follow(FinishRegisterActivity.class);
        app.click(finished.findViewById(R.id.to_main));
        Activity guide = app.follow(NoviceGuideActivity.class);
        // Finishing the form signed the new user in without a second code.
        assertTrue(UserInfoHelper.getInstance().isLogin());

        // step 1: areas of interest (the user's own department is not offered)
        ViewGroup areas = guide.findViewById(R.id.recommend_areas_lv);
        // Waits until more than two areas are listed.
        app.waitUntil(() -> areas.getChildCount() > 2);
        String area = ((TextView) areas.getChildAt(0).findViewById(R.id.area_name)).getText().toString();
        assertEquals("神经内科领域", area);
        // The area label carries a 领域 suffix, while the stored interest checked below is 神经内科
        // without it.
        app.click(areas.getChildAt(0).findViewById(R.id.area_name));
        app.click(guide.findViewById(R.id.next_step));

        // step 2: contacts who have an account, all chosen
        ViewGroup friends = guide.findViewById(R.id.address_book_friend_list);
        // Both registered numbers are listed here, the +86 one included, while the stranger is
        // not; all of them come pre-chosen.
        app.waitUntil(() -> friends.getChildCount() == 2);
        app.click(guide.findViewById(R.id.finish));
        // The main screen that was already running comes back, not a new instance.
        assertSame(main, app.follow(MainActivity.class));
        View card = app.tab(main, com.talnoLin.DFDoctor.R.id.my).getView();
        // The My tab's card changes to the new name asynchronously.
        app.waitUntil(() -> "陈晨".equals(((TextView) card.findViewById(com.talnoLin.my.R.id.user_name)).getText().toString()));

        JSONObject user = BackendServer.store().first("user", u -> "13811112222".equals(u.getString("mobile")));
        assertNotNull(user);
        assertEquals("陈晨", user.getString("name"));
        // hospital-1 is the id the store holds for 北京协和医院, picked above.
        assertEquals("hospital-1", user.getString("hospitalId"));
        assertEquals("心内科", user.getString("department"));
        assertEquals("神经内科", user.getString("areasOfInterest"));
        // There are two follows, one for each contact listed in the guide.
        assertEquals(2, BackendServer.store().count("follow", f -> user.getString("id").equals(f.getString("userId"))));
    }
}
