/*
 * Shows a row of tag labels. Every label after position 0 carries a bracketed count; position 0
 * shows its name alone. One selected index decides which label gets the highlight colour, and
 * position 0 is highlighted while that index is negative. A click reports the position to the
 * Callback, then stores it as the selection and redraws every row.
 */
package com.talnoLin.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.R;
import com.talnoLin.customer.entity.TagBean;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.MyView> {
    private List<TagBean> data;
    private Context context;
    private Callback onClickListener;
    /**
     * -1 means nothing has been chosen. Any negative value makes onBindViewHolder highlight
     * position 0 instead.
     */
    private int selected =-1;

    public ClassifyAdapter(Context context){
        this.data =new ArrayList<>();
        this.context=context;
    }
    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.text_item, parent, false);
        return new MyView(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        // The first item is highlighted while nothing has been selected yet
        if (this.selected !=position){
             if (position==0&&this.selected<0)
                 holder.textView.setTextColor(Color.parseColor("#2F80ED"));
             else
                 holder.textView.setTextColor(Color.parseColor("#6E7191"));
        }else {
            holder.textView.setTextColor(Color.parseColor("#2F80ED"));
        }
         StringBuilder text=new StringBuilder();
         TagBean tagBean = data.get(position);
         text.append(tagBean.getName());
         // For example, tag "A" with count 3 at position 2 shows "A(3)". A count of zero or below
         // shows "(0)", and position 0 shows only "A".
         if (position>0) {
             if (tagBean.getCount() >0)
                text.append("(").append(tagBean.getCount()).append(")");
             else
                 text.append("(").append(0).append(")");
         }
         holder.textView.setText(text.toString());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        TextView textView;

        public MyView(@NonNull View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.text);
            itemView.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                     // The callback fires before selected is updated, so inside onClick the
                     // adapter still holds the previous selection.
                     if (onClickListener!=null){
                         onClickListener.onClick(getAbsoluteAdapterPosition());
                     }
                    selected=getAbsoluteAdapterPosition();
                    // A full refresh is used because two rows change colour: the one losing the
                    // highlight and the one gaining it.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setOnClickListener(Callback onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Keeps the caller's list reference and does not notify. The caller must refresh the adapter
     * afterwards.
     */
    public void setData(List<TagBean> data) {
        this.data = data;
    }

    /**
     * Only stores the index. Rows repaint when the adapter is next notified.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }

    public interface Callback{
        void onClick(int p);
    }
}
