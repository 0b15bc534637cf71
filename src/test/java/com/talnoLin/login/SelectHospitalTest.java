/*
 * Exercises the hospital picker opened by its action string. A seeded list pages in until all rows
 * show, and the province/city filter replaces it with the matching hospitals. Adding a missing
 * hospital with a website proof closes both the form and the picker. A province with no cities is
 * refused by the filter and by the add form alike. The helpers read row names and drive the place
 * picker, which must be the latest dialog shown when they run.
 */
package com.talnoLin.login;

import static com.talnoLin.DFDoctor.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.login.view.AddHospitalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The hospital picker (android.intent.action.SelectHospitalActivity, which the registration form
 * and other modules open): paging, the province/city filter, and adding a missing hospital.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectHospitalTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    private Activity picker() {
        // Opens the picker by its action, as other modules do, rather than by class.
        return app.open(new Intent("android.intent.action.SelectHospitalActivity").addCategory(Intent.CATEGORY_DEFAULT));
    }

    /**
     * Collects the name text of each row in the list, skipping children that hold no name view.
     */
    private static List<String> names(ViewGroup list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.department_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** Picks a province and a city on the shown picker and confirms. */
    private void pickPlace(int province, int city) {
        // Province first: choosing it refills the city wheel before a city position is picked.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.findViewById(R.id.options1)).performItemClick(null, province, province);
        ((ListView) picker.findViewById(R.id.options2)).performItemClick(null, city, city);
        app.click(picker.findViewById(R.id.confirm_btn));
    }

    /** Picks a province on the shown picker, whose city wheel is then empty, and confirms. */
    private void pickProvinceOnly(int province) {
        // Only the province wheel is touched, so nothing is picked on the empty city wheel.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.findViewById(R.id.options1)).performItemClick(null, province, province);
        app.click(picker.findViewById(R.id.confirm_btn));
    }

    @Test
    public void pagesThenFiltersByProvinceAndCity() {
        // Forty extra hospitals in one city, so the list spans more than two pages.
        for (int i = 1; i <= 40; i++) {
            JSONObject hospital = new JSONObject();
            hospital.put("name", "杭州第" + i + "医院");
            hospital.put("province", "浙江省");
            hospital.put("city", "杭州市");
            BackendServer.store().put("hospital", hospital);
        }
        Activity picker = picker();
        ViewGroup list = picker.findViewById(R.id.lv);
        // 30 a page; the list loads one page ahead
        app.waitUntil(() -> names(list).size() == 60);
        // Scrolling down loads the remaining pages.
        list.scrollBy(0, 2000);
        // The count includes the hospitals the store already held, not just the forty added.
        int all = BackendServer.store().all("hospital").size();
        app.waitUntil(() -> names(list).size() == all);

        app.click(picker.findViewById(R.id.enadling));
        // Province 2 and city 1 give 广东省-深圳市, shown with a dash here, while the add form joins the
        // names without one.
        pickPlace(2, 1);
        assertEquals("广东省-深圳市", ((TextView) picker.findViewById(R.id.enadling_tx)).getText().toString());
        SwipeRefreshLayout swipe = picker.findViewById(R.id.swipe);
        // The filtered list is read only once the refresh has ended.
        app.waitUntil(() -> !swipe.isRefresh());
        // Exactly these three remain, in this order, so the filter drops every Hangzhou entry.
        assertEquals(List.of("深圳市人民医院", "北京大学深圳医院", "香港大学深圳医院"), names(list));
    }

    @Test
    public void aMissingHospitalIsAddedWithItsWebsite() {
        Activity picker = picker();
        app.click(picker.findViewById(R.id.add_hospital));
        Activity add = app.follow(AddHospitalActivity.class);

        // An empty name is caught first.
        app.click(add.findViewById(R.id.finish));
        assertEquals("请输入医院名称", app.toast());

        ((EditText) add.findViewById(R.id.hospital_name)).setText("广州市第九人民医院");
        app.click(add.findViewById(R.id.province));
        // the provinces load first, then the picker opens
        app.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null);
        // City 0 under the same province gives 广州市.
        pickPlace(2, 0);
        assertEquals("广东省广州市", ((TextView) add.findViewById(R.id.province)).getText().toString());
        ((EditText) add.findViewById(R.id.city)).setText("天河区中山大道1号");

        app.click(add.findViewById(R.id.prove));
        View website = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "网址");
        // Climbs from the label to the row that sits directly in the RecyclerView, and then clicks
        // that whole row.
        while (!(website.getParent() instanceof RecyclerView)) {
            website = (View) website.getParent();
        }
        app.click(website);
        // The chosen proof type's label replaces the field's text, and the url field is filled
        // next.
        assertEquals("网址", ((TextView) add.findViewById(R.id.prove)).getText().toString());
        ((EditText) add.findViewById(R.id.url)).setText("https://www.gz9h.example.cn");
        app.click(add.findViewById(R.id.finish));

        app.waitUntil(add::isFinishing);
        assertEquals("添加成功", app.toast());
        // A successful add also closes the picker that opened the form.
        assertTrue(picker.isFinishing());
        JSONObject added = BackendServer.store().first("hospital", h -> "广州市第九人民医院".equals(h.getString("name")));
        assertNotNull(added);
        assertEquals("广州市", added.getString("city"));
        // WEBSITE follows the 网址 choice, and the url is stored as officialWebsite.
        assertEquals("WEBSITE", added.getString("annexProveType"));
        assertEquals("https://www.gz9h.example.cn", added.getString("officialWebsite"));
    }

    @Test
    public void aProvinceWithoutCitiesIsNotTakenByEitherPicker() {
        JSONObject noCities = new JSONObject();
        noCities.put("name", "台湾省");
        noCities.put("children", new JSONArray());
        // Adds a province with an empty children array to the address data that both pickers load.
        BackendServer.store().put("address", noCities);
        Activity picker = picker();
        // The filter button is tapped only once it shows.
        app.waitUntil(() -> picker.findViewById(R.id.enadling).isShown());
        app.click(picker.findViewById(R.id.enadling));
        // Position 6 is taken as the province without cities; confirming with an empty city wheel
        // leaves the picker open.
        pickProvinceOnly(6);
        assertFalse(picker.isFinishing());
        // The filter label keeps its prompt text.
        assertEquals("启用省市过滤？", ((TextView) picker.findViewById(R.id.enadling_tx)).getText().toString());

        app.click(picker.findViewById(R.id.add_hospital));
        Activity add = app.follow(AddHospitalActivity.class);
        app.click(add.findViewById(R.id.province));
        app.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null);
        pickProvinceOnly(6);
        assertFalse(add.isFinishing());
        // The add form's place field stays empty, and the form stays open.
        assertEquals("", ((TextView) add.findViewById(R.id.province)).getText().toString());
    }
}
