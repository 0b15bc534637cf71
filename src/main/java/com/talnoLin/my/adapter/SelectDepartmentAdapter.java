/*
 * Shows a list of departments in a RecyclerView, one name per row, and colours the current search
 * text inside those names. The search text is shared state set through setString, which only
 * stores it, so rows change on their next bind. When the text is non-empty and two or more
 * departments are listed, each match is coloured with a span. With a single department the whole
 * name is coloured, and otherwise the name keeps the default colour. Row taps pass the bound
 * position to the listener from setOnClickListener.
 */
package com.talnoLin.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.my.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectDepartmentAdapter extends RecyclerView.Adapter<SelectDepartmentAdapter.MyView> {
    private List<DepartmentBean> list;
    private Context context;
    /**
     * Search text used for highlighting; null or empty turns highlighting off for every row.
     */
    private String string;

    public SelectDepartmentAdapter(List<DepartmentBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setString(String string) {
        this.string = string;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.department_item, parent, false);
        return new MyView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, final int position) {
        // Resets to the default colour first because a recycled row may still carry the highlight
        // colour from an earlier bind.
        holder.departmentName.setTextColor(Color.parseColor("#4E4B65"));
        if (string != null && string.length() > 0) {
            if (list.size() > 1) {
                // Highlight every occurrence of the search text in the department name
                String s = list.get(position).getDepartmentName();
                SpannableString spannableString = new SpannableString(s);
                // Pattern.quote makes the search text match literally, so "a.b" matches only that
                // text and not "axb". Matching is case-sensitive and runs left to right without
                // overlap, so searching "aa" in "aaa" colours only the first two characters.
                Pattern p = Pattern.compile(Pattern.quote(string));
                Matcher m = p.matcher(spannableString);
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at
                    // either edge of the match.
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.subjest_color))
                            , start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.departmentName.setText(spannableString);
            } else {
                holder.departmentName.setText(list.get(position).getDepartmentName());
                holder.departmentName.setTextColor(context.getResources().getColor(R.color.subjest_color));
            }
        } else {
            holder.departmentName.setText(list.get(position).getDepartmentName());
            holder.departmentName.setTextColor(Color.parseColor("#4E4B65"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time; setOnClickListener must be called
                // before any tap, since the listener is used without a null check.
                onClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        private TextView departmentName;

        public MyView(@NonNull View itemView) {
            super(itemView);
            departmentName = itemView.findViewById(R.id.department_name);
        }
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
