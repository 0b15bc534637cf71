/*
 * Checks paging in the core list: the test adds ten hospitals to the backend, loads page one by
 * hand with a page size of 30, scrolls to the end and expects the load-more listener to fetch page
 * two with the remaining records. The adapter and the request callback share the names list, and
 * each success appends a page and calls notifyData, so the rows follow the list. pagesAsked counts
 * every call of load, from the test and from the listener alike. With a page size of 30 and
 * exactly two requests, the store must end up holding between 31 and 60 hospitals.
 */
package com.talnoLin.lib_corn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.example.lib_corn.databinding.ItemPublicSelectStyleBinding;
import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiSelectDepartmentModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * A BaseLoadAdapter list in the core's RecyclerView asks for the next page when scrolled near
 * its end (as the hospital picker does) and appends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoadMoreListTest {
    @Rule
    public CoreTestSupport core = new CoreTestSupport();

    /**
     * A minimal adapter that shows each name in the shared list as one row.
     */
    private static class NameAdapter extends BaseLoadAdapter<List<String>> {
        NameAdapter(List<String> data) {
            super(data);
        }

        @Override
        public int getContenItemCount() {
            return getData().size();
        }

        @Override
        public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
            return new ViewHolder<>(ItemPublicSelectStyleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindContenViewHolder(ViewHolder holder, int position) {
            ((ItemPublicSelectStyleBinding) holder.viewBinding).getRoot().setText(getData().get(position));
        }
    }

    /**
     * The same list object is handed to the adapter, so names appended in requestSuccess become
     * rows after notifyData.
     */
    private final List<String> names = new ArrayList<>();
    private NameAdapter adapter;
    private int pagesAsked;

    private void load(int page) {
        pagesAsked++;
        // Empty filters ask for all hospitals, paged by the given page number.
        ApiModleHelper.getInstance().getModle(this, ApiSelectDepartmentModel.class).hospital("", "", "", page, new HttpRequestListener() {
            @Override
            public void requestSuccess(ResponsePacket packet) {
                for (Hospital.RecordsDTO record : ((Hospital) packet.getData()).getRecords()) {
                    names.add(record.getName());
                }
                // A successful page is shown by telling the adapter its data grew.
                adapter.notifyData();
            }

            @Override
            public void requestFailed(ResponsePacket packet) {
                // A failed request marks the load as failed on the adapter.
                adapter.loadFail();
            }
        });
    }

    @Test
    public void scrollingToTheEndLoadsTheSecondPage() {
        // The ten names are added on top of the hospitals the store already holds, and total
        // counts them all.
        for (int i = 1; i <= 10; i++) {
            JSONObject hospital = new JSONObject();
            hospital.put("name", "测试医院" + i);
            BackendServer.store().put("hospital", hospital);
        }
        int total = BackendServer.store().all("hospital").size();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // A fixed height of 800 gives the list a bounded size, so it lays out only part of the
        // rows and can scroll.
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
        list.setLoadType(LoadType.PRELOAD);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NameAdapter(names);
        // 30 is the page size; the first wait and the second request both depend on it.
        adapter.setLimit(30);
        adapter.setOnViewLoadMoreListener(requestWhenFail -> {
            // The page number is advanced before it is read, so the listener's first call asks for
            // page 2.
            adapter.updateLoadParamet();
            load(adapter.getPageNumber());
        });
        list.setAdapter(adapter);

        // The first page is requested by hand; only later pages come from the listener.
        load(1);
        core.waitUntil(() -> names.size() == 30);
        // Lets the first layout finish, so a page asked for by that layout alone would be counted
        // before the check.
        core.idle();
        // One request so far: showing the first 30 rows did not make the list load more.
        assertEquals(1, pagesAsked);

        // Scrolling far past the end brings the last rows into view, which makes the preload
        // listener fire.
        list.scrollBy(0, 100000);
        core.waitUntil(() -> names.size() == total);

        assertEquals(2, pagesAsked);
        // The last name added ends the list, so page two follows page one in the store's order.
        assertEquals("测试医院10", names.get(total - 1));
        // The adapter has to report that loading is finished, so no third page is asked for.
        assertTrue(adapter.isLoadEnd());
    }
}
