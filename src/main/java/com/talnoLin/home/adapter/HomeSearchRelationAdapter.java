/*
 * Lists full-text suggestions for the current search and colors every literal occurrence of the
 * search term inside each keyword. setSearchTerm stores the term and rebinds every row, so
 * highlighting follows the latest term without the data being replaced. The activity supplies the
 * resources that hold the highlight color.
 */
package com.talnoLin.home.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.ItemHomeSearchRelationBinding;
import com.talnoLin.lib_corn.entity.home.FullTextBean;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeSearchRelationAdapter extends BaseAdapter<List<FullTextBean>> {
    private  Activity activity;
    /**
     * A null or empty term means keywords are shown without highlighting.
     */
    private String searchTerm;
    public HomeSearchRelationAdapter(List<FullTextBean> data, Activity activity) {
        super(data);
        this.activity=activity;
    }


    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolder(ItemHomeSearchRelationBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
         ContentViewHolder cHolder= (ContentViewHolder)holder;
         // The base color is reset on every bind, so a recycled row starts from the default color
         // before any spans are added.
         cHolder.viewBinding.tvContent.setTextColor(Color.parseColor("#4E4B65"));
         String name=getData().get(position).getKeywords();
         // When the keyword is null, nothing is set on the text view, and it keeps the text it
         // last showed.
         if(name!=null){
             if(searchTerm!=null&&searchTerm.length()>0) {
                 SpannableString s = new SpannableString(name);
                 // 按字面匹配搜索词，高亮显示
                 Pattern p = Pattern.compile(Pattern.quote(searchTerm));
                 // Pattern.quote makes characters such as "." or "+" match themselves, and
                 // matching is case-sensitive. Each find gives the next match without overlap: for
                 // the keyword "tea and tea" and the term "tea", the spans cover 0–3 and 8–11.
                 Matcher m = p.matcher(s);
                 while (m.find()) {
                     int start = m.start();
                     int end = m.end();
                     // Exclusive on both ends, so text inserted at either edge of a match is not
                     // colored.
                     s.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.subjest_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                 }
                 cHolder.viewBinding.tvContent.setText(s);
             }else{
                 // With no term, the plain keyword is shown in the default color.
                 cHolder.viewBinding.tvContent.setText(getData().get(position).getKeywords());
                 cHolder.viewBinding.tvContent.setTextColor(Color.parseColor("#4E4B65"));
             }
         }
    }

    @Override
    public int getContenItemCount() {
        // The count follows the list size, so an empty list shows no rows.
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * notifyDataSetChanged rebinds all rows, so visible rows pick up the new highlighting at once.
     */
    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
        notifyDataSetChanged();
    }

    public  class ContentViewHolder extends ViewHolder<ItemHomeSearchRelationBinding>{

        public ContentViewHolder(ItemHomeSearchRelationBinding viewBind) {
            super(viewBind);
        }
    }
}
