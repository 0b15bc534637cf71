/*
 * Lists cloud recordings with a name, a duration and a recording time range, and reports taps on a
 * row through OnRvSelect. onBindContenViewHolder reads the CloudRecord at the position and formats
 * its fields. The click listener is set once per holder and looks the record up again at click
 * time, so it uses the current position rather than the one at bind time.
 */
package com.talnoLin.live.room.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.CloudRecord;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.databinding.LdItemRecordListBinding;

import java.util.List;

public class RecodListAdapter extends BaseAdapter<List<CloudRecord>> {
    public RecodListAdapter(List<CloudRecord> data) {
        super(data);
    }

    private OnRvSelect mOnRvSelect;

    public void setOnRvSelect(OnRvSelect onRvSelect) {
        mOnRvSelect = onRvSelect;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new RecordListViewHolder(LdItemRecordListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        RecordListViewHolder recordListViewHolder = (RecordListViewHolder) holder;
        CloudRecord cloudRecord = getData().get(position);
        recordListViewHolder.viewBinding.tvRecordName.setText(StringUtils.formatNull(cloudRecord.getRecordName()));
        // The recorded length is multiplied by 1000 before formatting, and the long literal makes
        // the product a long so it cannot overflow an int.
        recordListViewHolder.viewBinding.tvRecordDuration.setText(DateUtils.lengthToEnglish2(cloudRecord.getRecordTimes() * 1000L));
        // With no start time the interval view is made invisible, which keeps its space in the
        // layout. With a start time but no end time, the raw start string is shown.
        if (!EmptyUtils.isEmpty(cloudRecord.getRecordStartTime())) {
            recordListViewHolder.viewBinding.tvRecordTimeInterval.setVisibility(View.VISIBLE);
            if (EmptyUtils.isEmpty(cloudRecord.getRecordEndTime())) {
                recordListViewHolder.viewBinding.tvRecordTimeInterval.setText(cloudRecord.getRecordStartTime());
            } else {
                // Both times are parsed with the pattern yyyy.MM.dd HH:mm and cut down to their
                // day, so the two days can be compared.
                String startDay = DateUtils.dateFormat(cloudRecord.getRecordStartTime(), "yyyy.MM.dd HH:mm", "yyyy.MM.dd");
                String endDay = DateUtils.dateFormat(cloudRecord.getRecordEndTime(), "yyyy.MM.dd HH:mm", "yyyy.MM.dd");
                if (StringUtils.equals(startDay, endDay)) {
                    // On the same day the end drops its date, as in MM.dd 09:00-10:30. On
                    // different days both ends keep the MM.dd HH:mm form.
                    recordListViewHolder.viewBinding.tvRecordTimeInterval.setText(DateUtils.dateFormat(cloudRecord.getRecordStartTime(), "yyyy.MM.dd HH:mm", "MM.dd HH:mm") + "-" + DateUtils.dateFormat(cloudRecord.getRecordEndTime(), "yyyy.MM.dd HH:mm", "HH:mm"));
                } else {
                    recordListViewHolder.viewBinding.tvRecordTimeInterval.setText(DateUtils.dateFormat(cloudRecord.getRecordStartTime(), "yyyy.MM.dd HH:mm", "MM.dd HH:mm") + "-" + DateUtils.dateFormat(cloudRecord.getRecordEndTime(), "yyyy.MM.dd HH:mm", "MM.dd HH:mm"));
                }
            }
        } else {
            recordListViewHolder.viewBinding.tvRecordTimeInterval.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getContenItemCount() {
        // Null data counts as zero rows.
        return getData() == null ? 0 : getData().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class RecordListViewHolder extends ViewHolder<LdItemRecordListBinding> {
        public RecordListViewHolder(LdItemRecordListBinding viewBinding) {
            super(viewBinding);
            viewBinding.getRoot().setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // The position is read when the tap happens. The callback fires only when a
                    // record is found there and a listener is set.
                    CloudRecord cloudRecord = ListUtils.get(getData(), getBindingAdapterPosition());
                    if (cloudRecord != null && mOnRvSelect != null) {
                        mOnRvSelect.onSelect(cloudRecord, getBindingAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnRvSelect {
        void onSelect(CloudRecord cloudRecord, int index);
    }
}
