/*
 * The first test drives the target list's filter twice through CustomerScreens, checking the
 * dialog's labels and then the narrowed names and chips after each confirm. The second test does
 * not tap the more button. It builds its own TargetScreenDialog wired to the fragment's presenter
 * and keeps the departments its callback reports. It hands them back through setSelectedData and
 * shows the same dialog again.
 */
package com.talnoLin.customer;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.myapplication.R;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter of a customer list: departments chosen in DepartmentSelectDialog and a hospital found
 * through HospitalSearchActivity narrow the list, and the chips count within them.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerFilterTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    private final CustomerScreens screens = new CustomerScreens(app);

    @Test
    public void departmentsAndAHospitalNarrowTheListAndItsCounts() {
        Fragment target = screens.openTargetList();
        Dialog filter = screens.openFilter(target);
        screens.chooseDepartments(filter, "心内科");
        // The label shows the picked department before the filter is confirmed.
        assertEquals("心内科", ((TextView) filter.findViewById(R.id.tv_selected_dep)).getText().toString());
        app.click(filter.findViewById(R.id.tv_ok));
        screens.waitForNames(target, "张明", "陈刚", "黄蕾");
        // The counts are taken within the narrowed list: of its three customers, two met recently
        // and one is registered.
        screens.waitForChips(target, "全部", "最近参会(2)", "已注册(1)");

        filter = screens.openFilter(target);
        // Reopening keeps the department, so the hospital chosen next narrows on top of it, from
        // three customers to two.
        assertEquals("心内科", ((TextView) filter.findViewById(R.id.tv_selected_dep)).getText().toString());
        screens.chooseHospital(filter, "协和", "北京协和医院");
        assertEquals("北京协和医院", ((TextView) filter.findViewById(R.id.tv_select_hospital)).getText().toString());
        app.click(filter.findViewById(R.id.tv_ok));
        screens.waitForNames(target, "张明", "陈刚");
        // The chip narrows further within both filters: of the two, only one is registered.
        screens.choose(target, "已注册");
        screens.waitForNames(target, "张明");
    }

    @Test
    public void departmentsHandedBackToTheFilterStayChosen() {
        Fragment target = screens.openTargetList();
        TargetScreenDialog dialog = new TargetScreenDialog();
        dialog.setPresenter(((TargetCustomerFragment) target).getPresenter());
        List<List<DepartmentBean>> chosen = new ArrayList<>();
        // The callback gets six values and keeps only the departments. They go in a list so the
        // lambda can store them.
        dialog.setCallBack((departments, hospital, teach, meeting, talker, registered) -> chosen.add(departments));
        dialog.show(target.getActivity());
        app.settle();
        Dialog filter = ShadowDialog.getLatestDialog();
        screens.chooseDepartments(filter, "心内科");
        app.click(filter.findViewById(R.id.tv_ok));
        app.settle();

        // The departments come back with no hospital and all four flags false; showing the dialog
        // again must still label the department.
        dialog.setSelectedData(chosen.get(0), null, false, false, false, false);
        dialog.show(target.getActivity());
        app.settle();
        filter = ShadowDialog.getLatestDialog();
        assertEquals("心内科", ((TextView) filter.findViewById(R.id.tv_selected_dep)).getText().toString());
    }
}
