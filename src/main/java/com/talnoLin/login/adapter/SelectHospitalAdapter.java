/*
 * Applies the same search highlighting to hospital records, built on BaseLoadAdapter through its
 * content-specific create, bind and count overrides. Rows use a generated view binding instead of
 * findViewById. Highlighting depends on searchText and on how many records getData() holds: with
 * several records each literal match is coloured, with one record the whole name is coloured, and
 * with no search text names stay plain. Taps are forwarded as the content position, which indexes
 * getData() directly.
 */
package com.talnoLin.login.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.login.R;
import com.talnoLin.login.databinding.HospitalItemBinding;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectHospitalAdapter extends BaseLoadAdapter<List<Hospital.RecordsDTO>> {
    private Activity activity;

    /**
     * Only stores the text; visible rows change once they are rebound.
     */
    public void setString(String searchText) {
        this.searchText = searchText;
    }




    public SelectHospitalAdapter(List<Hospital.RecordsDTO> data, Activity activity) {
        super(data);
        this.activity = activity;
    }

    private String searchText;

    @Override
    public long getItemId(int overallPosition) {
        // The id is the overall position itself, so ids follow the position rather than the
        // record.
        return overallPosition;
    }

    @NonNull
    @Override
    public ViewHolder onContenCreateViewHolder(@NonNull ViewGroup parent, int viewType, int contentViewType
    ) {
        // Inflates with the parent's context; the stored activity is used only to look up colour
        // resources.
        return new MyView(HospitalItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onContenCreateViewHolder only ever creates MyView.
        MyView cholder = (MyView) holder;
        cholder.viewBind.departmentName.setTextColor(Color.parseColor("#4E4B65"));
        if (searchText != null && searchText.length() > 0) {
            // Compares the count of all loaded records; with exactly one record, the else branch
            // colours the whole name instead of the matched part.
            if (getData().size()>1){
                String name = getData().get(position).getName();
                SpannableString s = new SpannableString(name);
                // highlight every literal occurrence of the search text
                Pattern p = Pattern.compile(Pattern.quote(searchText));
                // For search "ab" and name "abcab", quoting makes the match literal and the loop
                // colours [0,2) and [3,5).
                Matcher m = p.matcher(s);
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    s.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.subjest_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                cholder.viewBind.departmentName.setText(s);
            }else {
                cholder.viewBind.departmentName.setText(getData().get(position).getName());
                cholder.viewBind.departmentName.setTextColor( activity.getResources().getColor(R.color.subjest_color));
            }
        } else {
            cholder.viewBind.departmentName.setText(getData().get(position).getName());
            cholder.viewBind.departmentName.setTextColor( Color.parseColor("#4E4B65"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    public class MyView  extends ViewHolder<HospitalItemBinding>{
        /**
         * The same object as the binding passed to super, kept in a typed field for the bind
         * method.
         */
        HospitalItemBinding viewBind;

        public MyView(@NonNull HospitalItemBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }

    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
