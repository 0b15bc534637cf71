/*
 * Shows privacy setting options as a list of tappable texts, colouring each one by its bean's
 * boolean flag: the theme highlight colour when true and black when false. Tapping a text passes
 * its position to the listener from setOnClickListener. To move the highlight, the flags in the
 * shared list must change and the rows must be rebound.
 */
package com.talnoLin.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.my.PrivacySettingBean;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.my.R;

import java.util.List;

public class TextAdpter extends RecyclerView.Adapter<TextAdpter.MyView> {

    private Context context;
    private List<PrivacySettingBean> beans;

    public TextAdpter(Context context, List<PrivacySettingBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @NonNull
    @Override
    public TextAdpter.MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.privacy_setting_item, parent, false);
        return new TextAdpter.MyView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TextAdpter.MyView holder, final int position) {
        holder.text.setText(beans.get(position).getText());

        // Both colours are set explicitly so that a recycled row never keeps the previous item's
        // colour.
        if (beans.get(position).getaBoolean()) {
            holder.text.setTextColor(context.getResources().getColor(R.color.subjest_color));
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.black));
        }

        // The listener is set on the TextView rather than itemView, so only taps on the text
        // itself are reported.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(position);
            }
        });

    }

    @Override
    public long getItemId(int position) {
        // Returning the position as the id only has an effect if stable ids are turned on with
        // setHasStableIds.
        return position;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }


    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Being static, the holder keeps no reference to the adapter; it only holds the view found by
     * R.id.text.
     */
    static class MyView extends RecyclerView.ViewHolder {

        private TextView text;

        public MyView(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }

}
