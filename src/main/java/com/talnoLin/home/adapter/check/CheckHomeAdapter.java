/*
 * Lists audit submissions. Each row shows the record's name, title, department, hospital, submit
 * time and a round avatar, plus a badge coloured by review status. Tapping a row passes its
 * position to the listener given through setJumpClickListener, so that listener must be set before
 * any row is tapped. Rows are read from the list given to the constructor through getData(), and
 * the item count is that list's size.
 */
package com.talnoLin.home.adapter.check;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.ItemCheckHomeBinding;
import com.talnoLin.lib_corn.entity.home.AuditPageBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;

import java.util.List;

public class CheckHomeAdapter extends BaseLoadAdapter<List<AuditPageBean.RecordsDTO>> {
    private Activity activity;
    private OnClickListener onClickListener;
    /**
     * Receives the position of a tapped row.
     */
    private OnClickListener jumpClickListener;

    public CheckHomeAdapter(List<AuditPageBean.RecordsDTO> data, Activity activity) {
        super(data);
        this.activity = activity;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup viewGroup, int viewType, int position) {
        return new MyView(ItemCheckHomeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder viewHolder, int position) {
       if (viewHolder instanceof MyView){
           MyView cHolder = (MyView) viewHolder;
           // Only "commit", "pass" and "reject" change the badge, and "commit" and "reject" share
           // the orange style. Any other status clears the badge text and background.
           switch (getData().get(position).getStatus()){
               // A string switch matches the status exactly and case-sensitively. For example,
               // "Pass" falls to the default branch.
               case "commit":
                   cHolder.viewBind.hint.setText("未审核");
                   cHolder.viewBind.hint.setTextColor(Color.parseColor("#FF532E"));
                   cHolder.viewBind.hint.setBackgroundResource(R.drawable.orange_left_bottom_bg);
                   break;
               case "pass":
                   cHolder.viewBind.hint.setText("审核通过");
                   cHolder.viewBind.hint.setTextColor(Color.parseColor("#08C76B"));
                   cHolder.viewBind.hint.setBackgroundResource(R.drawable.green_left_bottom_bg);
                   break;
               case "reject":
                   cHolder.viewBind.hint.setText("审核驳回");
                   cHolder.viewBind.hint.setTextColor(Color.parseColor("#FF532E"));
                   cHolder.viewBind.hint.setBackgroundResource(R.drawable.orange_left_bottom_bg);
                   break;
               default:
                   cHolder.viewBind.hint.setText("");
                   // Resource id 0 removes the background, so a recycled row does not keep an
                   // earlier row's badge.
                   cHolder.viewBind.hint.setBackgroundResource(0);
                   break;
           }
           cHolder.viewBind.userName.setText(getData().get(position).getName());
           cHolder.viewBind.post.setText(getData().get(position).getTitle());
           cHolder.viewBind.department.setText(getData().get(position).getDepartment());
           cHolder.viewBind.hospital.setText(getData().get(position).getHospital());
           cHolder.viewBind.time.setText(getData().get(position).getCommitTime());
           // The avatar is loaded as a circle from the record's head portrait value.
           ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.img,getData().get(position).getHeadPortrait());
           // A new listener is set on every bind. It captures the bind-time position, so it
           // reports that position until the row is bound again.
           cHolder.viewBind.item.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   jumpClickListener.onClick(position);

               }
           });

       }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setJumpClickListener(OnClickListener jumpClickListener) {
        this.jumpClickListener = jumpClickListener;
    }

    public class MyView extends ViewHolder<ItemCheckHomeBinding> {
        /**
         * The same binding that is passed to the super constructor, kept under a second name that
         * the bind code uses.
         */
        ItemCheckHomeBinding viewBind;

        public MyView(ItemCheckHomeBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }


}
