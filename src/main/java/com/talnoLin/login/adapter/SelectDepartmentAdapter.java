/*
 * Lists departments, highlights the current search text inside each name and reports taps by
 * position. setString only stores the text, so rows already on screen keep their old styling until
 * the caller rebinds them. With search text and several rows, each literal match gets the accent
 * colour and the rest keeps the default. With search text and a single row, the whole name takes
 * the accent colour. With no search text, every name is plain.
 */
package com.talnoLin.login.adapter;

import android.annotation.SuppressLint;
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
import com.talnoLin.login.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectDepartmentAdapter extends RecyclerView.Adapter<SelectDepartmentAdapter.MyView> {
    private Context context;

    public void setString(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Null or empty means no highlighting.
     */
    private String searchText;
    private List<DepartmentBean> list;

    public SelectDepartmentAdapter(List<DepartmentBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.hospital_item, parent, false);
        return new MyView(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, @SuppressLint("RecyclerView") int position) {
        // The default colour is reset first because rows are recycled; in the highlight branch the
        // unmatched characters rely on it.
        holder.departmentName.setTextColor(Color.parseColor("#4E4B65"));
        if (searchText != null && searchText.length() > 0) {
            if (list.size()>1){
                String name = list.get(position).getDepartmentName();
                SpannableString s = new SpannableString(name);
                // highlight every literal occurrence of the search text
                Pattern p = Pattern.compile(Pattern.quote(searchText));
                // Pattern.quote makes characters such as dot or brackets match themselves. For
                // search "ab" and name "abcab", the loop finds [0,2) and [3,5) and colours each
                // range.
                Matcher m = p.matcher(s);
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from extending to text inserted at
                    // either end of a match.
                    s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.subjest_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.departmentName.setText(s);
            }else {
                // Reached only when the list holds exactly one item, because a row is bound only
                // when the list is non-empty; here the whole name is coloured instead of just the
                // matching part.
                holder.departmentName.setText(list.get(position).getDepartmentName());
                holder.departmentName.setTextColor( context.getResources().getColor(R.color.subjest_color));
            }
        } else {
            holder.departmentName.setText(list.get(position).getDepartmentName());
            holder.departmentName.setTextColor( Color.parseColor("#4E4B65"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
