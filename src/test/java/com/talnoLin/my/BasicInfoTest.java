/*
 * Robolectric tests, with native graphics, of editing one doctor's basic information. Each test
 * signs in and goes from the my tab's avatar through the personal page to the basic information
 * screen. From there it edits fields through the screens that screen starts. After each edit the
 * test reads the user record from BackendServer.store() to check what was saved, then waits for
 * the information screen to show the new value.
 */
package com.talnoLin.my;

import static com.talnoLin.DFDoctor.AppTestSupport.clickText;
import static com.talnoLin.DFDoctor.AppTestSupport.textOf;
import static com.talnoLin.my.MyScreens.myTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.DFDoctor.Gallery;
import com.talnoLin.my.view.MyHomeFragment;
import com.talnoLin.my.view.basic_info.BasicInformationActivity;
import com.talnoLin.my.view.basic_info.EmailEditActivity;
import com.talnoLin.my.view.basic_info.SelectAreaActivity;
import com.talnoLin.my.view.basic_info.SignatureActivity;
import com.talnoLin.my.view.personal_page.PersonalPageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * Basic information, edited from my page: the avatar from the gallery, the hospital and the
 * department from the sign-in module's pickers, the signature, the email and the areas of interest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class BasicInfoTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    /** 李华 (no yellow V, so the hospital and department can change) opens basic information. */
    private BasicInformationActivity openBasicInformation() {
        app.signIn("13800000002");
        MyHomeFragment tab = myTab(app, app.launch());
        app.click(tab.getView().findViewById(R.id.user_head_img));
        PersonalPageActivity page = app.follow(PersonalPageActivity.class);
        app.click(page.findViewById(R.id.edit));
        BasicInformationActivity info = app.follow(BasicInformationActivity.class);
        // Waiting for the name text keeps any field from being tapped before the screen has loaded
        // the user.
        app.waitUntil(() -> "李华".equals(textOf(info.findViewById(R.id.name_text))));
        return info;
    }

    private static JSONObject user() {
        // user-2 is the record of the phone openBasicInformation signs in with.
        return BackendServer.store().get("user", "user-2");
    }

    private void pickPhoto(Activity info) throws Exception {
        // The gallery is given a green image before the album option is chosen, so the pick
        // returns it.
        Gallery.holding(Color.GREEN);

        app.click(info.findViewById(R.id.head));
        app.click(AppTestSupport.popup().findViewById(R.id.tv_album));
        // Index 0 picks the first gallery item.
        SettingScreens.pickFromGallery(app, info, 0);
    }

    @Test
    public void aDoctorChangesAvatarHospitalDepartmentSignatureAndEmail() throws Exception {
        BasicInformationActivity info = openBasicInformation();
        assertEquals("上海交通大学医学院附属瑞金医院", textOf(info.findViewById(R.id.hospital_name)));

        pickPhoto(info);
        app.waitUntil(() -> "上传成功".equals(app.toast()));
        String avatar = user().getString("headPortrait");
        // The saved avatar is a URL served by the local backend, checked by its prefix.
        assertTrue(avatar.startsWith("http://127.0.0.1:"));
        // the square cut of the photo is what was uploaded
        assertTrue(BackendServer.store().get("file", avatar.substring(avatar.lastIndexOf('/') + 1)).getString("name").startsWith("crop_"));

        // The hospital picker belongs to the login module, hence its R class.
        app.click(info.findViewById(R.id.hospital));
        Activity hospitals = app.follow(com.talnoLin.login.view.SelectHospitalActivity.class);
        clickText(app, hospitals.findViewById(com.talnoLin.login.R.id.lv), "北京天坛医院");
        app.waitUntil(() -> "北京天坛医院".equals(user().getString("hospital")));
        // Choosing a hospital saves both its name and its id.
        assertEquals("hospital-4", user().getString("hospitalId"));
        assertEquals("北京天坛医院", textOf(info.findViewById(R.id.hospital_name)));

        app.click(info.findViewById(R.id.department));
        Activity departments = app.follow(com.talnoLin.login.view.SelectDepartmentActivity.class);
        clickText(app, departments.findViewById(com.talnoLin.login.R.id.lv), "血液科");
        app.waitUntil(() -> "血液科".equals(user().getString("department")));
        // Changing the department leaves the hospital just chosen in place.
        assertEquals("北京天坛医院", user().getString("hospital"));

        app.click(info.findViewById(R.id.signature));
        SignatureActivity signature = app.follow(SignatureActivity.class);
        ((EditText) signature.findViewById(R.id.signature)).setText("擅长脑血管病");
        app.click(signature.findViewById(R.id.confirm));
        // The record is read only after the signature editor finishes, then the information screen
        // is awaited for the new text.
        app.waitUntil(signature::isFinishing);
        assertEquals("擅长脑血管病", user().getString("personalSignature"));
        app.waitUntil(() -> "擅长脑血管病".equals(textOf(info.findViewById(R.id.signature_text))));

        app.click(info.findViewById(R.id.email));
        EmailEditActivity email = app.follow(EmailEditActivity.class);
        ((EditText) email.findViewById(R.id.email)).setText("lihua@example.com");
        app.click(email.findViewById(R.id.confirm));
        app.waitUntil(email::isFinishing);
        assertEquals("lihua@example.com", user().getString("email"));
        app.waitUntil(() -> "lihua@example.com".equals(textOf(info.findViewById(R.id.email))));
    }

    @Test
    public void aMalformedEmailIsRefused() {
        BasicInformationActivity info = openBasicInformation();
        app.click(info.findViewById(R.id.email));
        EmailEditActivity email = app.follow(EmailEditActivity.class);

        ((EditText) email.findViewById(R.id.email)).setText("lihua.example.com");
        // A malformed address is refused with a toast.
        app.click(email.findViewById(R.id.confirm));

        assertEquals("邮箱格式错误", app.toast());
        assertFalse(email.isFinishing());
        // The editor stays open and the stored email is still empty.
        assertEquals("", user().getString("email"));
    }

    @Test
    public void atMostFiveAreasOfInterestAreChosen() {
        BasicInformationActivity info = openBasicInformation();
        app.click(info.findViewById(R.id.area));
        SelectAreaActivity areas = app.follow(SelectAreaActivity.class);
        View list = areas.findViewById(R.id.recommend_areas_lv);
        // the own department is the default area and is not offered
        assertEquals("神经内科领域", textOf(areas.findViewById(R.id.your_default_domain)));
        // Five areas reach the limit, and the default area is not among them.
        for (String area : new String[]{"心内科", "呼吸内科", "消化内科", "内分泌科", "肾内科"}) {
            clickText(app, list, area + "领域");
        }
        // A sixth area is refused with a toast.
        clickText(app, list, "血液科领域");
        assertEquals("最多选择5个感兴趣的领域", app.toast());

        app.click(areas.findViewById(R.id.finish));
        app.waitUntil(areas::isFinishing);
        // The areas are saved as department names without the 领域 suffix, joined by commas in tap
        // order.
        assertEquals("心内科,呼吸内科,消化内科,内分泌科,肾内科", user().getString("areasOfInterest"));
        // The information screen's area text starts with the first area chosen.
        app.waitUntil(() -> textOf(info.findViewById(R.id.area_name)).startsWith("心内科领域"));
    }
}
