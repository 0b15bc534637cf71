/*
 * Lists topics, each with a join button, and lets at most one topic be joined at a time; that
 * topic is identified by its id in selectId. Each holder installs its button listener once, when
 * it is created, and looks up the topic at click time. The listener toggles selectId, notifies
 * mOnItemClickListener with the clicked position, and refreshes the list. Binding then labels the
 * button as joined only for the topic whose id matches selectId.
 */
package com.talnoLin.live.create.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnoLin.lib_corn.entity.Topic;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.databinding.LcItemTopicBinding;

import java.util.List;

public class TopicAdapter extends BaseAdapter<List<Topic>> {

    /**
     * null means no topic is joined, and comparisons go through StringUtils.equals.
     */
    private String selectId;

    public TopicAdapter(List<Topic> data) {
        super(data);
    }

    public class ContentViewHolder extends ViewHolder<LcItemTopicBinding> {
        public ContentViewHolder(@NonNull LcItemTopicBinding viewBinding) {
            super(viewBinding);

            viewBinding.btnAdd.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // The position is read when the click happens rather than when the holder is
                    // created, so it follows the row the holder currently shows.
                    Topic topic = getData().get(getBindingAdapterPosition());
                    // Any exception from the toggle, the callback or the refresh is printed and
                    // swallowed, so selectId may already have changed when the callback fails.
                    try {
                        // toggle participation in the clicked topic
                        if (StringUtils.equals(selectId,topic.getId())){
                            selectId = null;
                        }else{
                            selectId = topic.getId();
                        }
                        mOnItemClickListener.onItemClick(null,null,getBindingAdapterPosition());
                        notifyData();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Only the id is stored, so the labels change after the next bind.
     */
    public void setSelect(String id){
        selectId = id;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolder(LcItemTopicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public ViewHolder setOnClickListener(ViewHolder viewHolder) {
        return viewHolder;
    }

    @Override
    public void onBindContenViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast is unconditional, so every holder reaching this method must be a
        // ContentViewHolder.
        ContentViewHolder cHolder = (ContentViewHolder) holder;
        Topic topic = getData().get(position);
        cHolder.viewBinding.tvName.setText("#" + StringUtils.formatNull(topic.getTopicName()));
        // Example: if selectId is "a", the topic with id "a" shows the joined label and every
        // other topic shows the join label.
        if (StringUtils.equals(topic.getId(),selectId)){
            cHolder.viewBinding.btnAdd.setText("已参与");
        }else{
            cHolder.viewBinding.btnAdd.setText("参与");
        }

    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so they change when topics are inserted or removed.
        return position;
    }

}
