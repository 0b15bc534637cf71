/*
 * Lists CloudRecord recordings with duration, title, a public switch and a time range, and reports
 * switch changes to an optional OnSwitchCallBack. Binding reads each record from getData() by
 * position, while the switch listener is attached once per holder in ConentHolder and looks the
 * record up again when toggled. A toggle writes isPublic back into the shared list entry before
 * calling back, so later rebinds show the new state.
 */
package com.talnoLin.live.details.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.CloudRecord;
import com.talnoLin.lib_corn.libs.view.listener.OnViewChangedListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.databinding.LrItemAnchorPlaybackBinding;

import java.util.List;

public class PlaybackAdapter extends BaseAdapter<List<CloudRecord>> {

    /**
     * Receives the record whose isPublic was just changed by the row switch.
     */
    public interface OnSwitchCallBack {
        void callBack(CloudRecord cloudRecord);
    }

    /**
     * Null until setOnSwitchCallBack is called; while null, a toggle does not update the record.
     */
    private OnSwitchCallBack onSwitchCallBack;


    public PlaybackAdapter(List<CloudRecord> data) {
        super(data);
    }

    public void setOnSwitchCallBack(OnSwitchCallBack onSwitchCallBack) {
        this.onSwitchCallBack = onSwitchCallBack;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ConentHolder(LrItemAnchorPlaybackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {

        ConentHolder conentHolder = (ConentHolder) holder;

        // The times value is multiplied by 1000L, so the product is computed in long and cannot
        // overflow int; the switch shows checked only when isPublic equals 1.
        CloudRecord cloudRecord = getData().get(position);

        ((LrItemAnchorPlaybackBinding) conentHolder.viewBinding).tvDuration
                .setText(DateUtils.lengthToEnglish2(cloudRecord.getRecordTimes() * 1000L));

        ((LrItemAnchorPlaybackBinding) conentHolder.viewBinding).tvTitle.setText(StringUtils.formatNull(cloudRecord.getRecordName()));

        ((LrItemAnchorPlaybackBinding) conentHolder.viewBinding).imgSelect.setChecked(cloudRecord.getIsPublic() == 1);

        // No start time hides the time view, and a start without an end is shown as is. With both,
        // each is reformatted from yyyy.MM.dd HH:mm to yyyy.MM.dd to compare days: on the same day
        // only the end's HH:mm follows the dash, otherwise both full strings are joined.
        if (EmptyUtils.isEmpty(cloudRecord.getRecordStartTime())) {
            ((LrItemAnchorPlaybackBinding) conentHolder.viewBinding).tvTime.setVisibility(View.GONE);
        } else {
            ((LrItemAnchorPlaybackBinding) conentHolder.viewBinding).tvTime.setVisibility(View.VISIBLE);
            if (EmptyUtils.isEmpty(cloudRecord.getRecordEndTime())) {
                ((LrItemAnchorPlaybackBinding) conentHolder.viewBinding).tvTime.setText(cloudRecord.getRecordStartTime());
            } else {
                String startDay = DateUtils.dateFormat(cloudRecord.getRecordStartTime(), "yyyy.MM.dd HH:mm", "yyyy.MM.dd");
                String endDay = DateUtils.dateFormat(cloudRecord.getRecordEndTime(), "yyyy.MM.dd HH:mm", "yyyy.MM.dd");
                if (StringUtils.equals(startDay, endDay)) {
                    ((LrItemAnchorPlaybackBinding) conentHolder.viewBinding).tvTime.setText(cloudRecord.getRecordStartTime() + "-" + DateUtils.dateFormat(cloudRecord.getRecordEndTime(), "yyyy.MM.dd HH:mm", "HH:mm"));
                } else
                    ((LrItemAnchorPlaybackBinding) conentHolder.viewBinding).tvTime.setText(cloudRecord.getRecordStartTime() + "-" + cloudRecord.getRecordEndTime());
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ConentHolder extends ViewHolder<LrItemAnchorPlaybackBinding> {
        public ConentHolder(LrItemAnchorPlaybackBinding viewBinding) {
            super(viewBinding);

            viewBinding.imgSelect.setOnViewChangedListener(new OnViewChangedListener() {
                @Override
                public void onChanged(View v, boolean status) {

                    // The position is read at toggle time, not at creation, because the holder is
                    // reused for other positions; a null result from ListUtils.get skips the
                    // update.
                    CloudRecord cloudRecord = ListUtils.get(getData(), getBindingAdapterPosition());

                    if (cloudRecord != null && onSwitchCallBack != null) {
                        cloudRecord.setIsPublic(status ? 1 : 0);
                        onSwitchCallBack.callBack(cloudRecord);
                    }

                }
            });
        }
    }
}
