/*
 * Recycler adapter for notice records that shows a time and a content line per row. Two
 * review-result scenes get a clickable blue phrase. onBindContenViewHolder first resets each
 * recycled row to the record's plain content. It then switches on the record's scene: one case
 * inserts a span that opens live-stream creation, the other inserts a span that opens the
 * contact-staff screen. Any other scene, or an empty one, keeps the plain text. Item count and IDs
 * come straight from the backing list and the row position.
 */
package com.talnoLin.chat.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.example.chat.databinding.ItemHeplerBinding;
import com.talnoLin.lib_corn.entity.chat.NoticeMegBean;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;

import java.util.List;

public class HelperAdapter extends BaseLoadAdapter<List<NoticeMegBean.RecordsDTO>> {

    private OnClickListener onClickListener;
    private RequestOptions circleCrop = new RequestOptions();
    /**
     * Held for the pass-scene span, which casts it to the library AppCompatActivity, so the
     * constructor must receive an activity of that type.
     */
    private Activity activity;

    public HelperAdapter(List<NoticeMegBean.RecordsDTO> data, Activity activity) {
        super(data);
        this.activity = activity;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolder(ItemHeplerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder cHolder = (ContentViewHolder) holder;
            // Both extra views are hidden on every bind because holders are reused; otherwise a
            // row could keep visibility from an earlier record.
            cHolder.viewBind.type1.setVisibility(View.GONE);
            cHolder.viewBind.type2.setVisibility(View.GONE);
            cHolder.viewBind.time.setText(getData().get(position).getCreateDate());
            // Plain content is written first; the switch below replaces it with styled text for
            // the two known scenes only.
            cHolder.viewBind.type3.setText(getData().get(position).getContent());

            // A null or empty scene skips the switch, so the row shows just the content set above.
            if (EmptyUtils.isNotEmpty(getData().get(position).getScene())) {
                switch (getData().get(position).getScene()) {
                    case "yellow_v_audit_pass":
                        SpannableStringBuilder yellowVPass = new SpannableStringBuilder();
                        yellowVPass.append("恭喜你，黄V审批通过啦，快去开播吧");
                        // 自定义 ClickableSpan
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            // The click casts the held activity to AppCompatActivity; a different
                            // Activity type fails with ClassCastException at tap time, not at bind
                            // time.
                            @Override
                            public void onClick(View widget) {
                                //开播
                                JumpLiveHelper.getInstance().goLiveCreateActivity((AppCompatActivity) activity);
                            }
                        };

                        // Offsets are fixed character positions. In this 17-character text, 14 to
                        // 16 covers indexes 14 and 15, the two characters 开播 just before the final
                        // 吧. Changing the text means recomputing both offsets.
                        yellowVPass.setSpan(clickableSpan, 14, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        yellowVPass.setSpan(new ForegroundColorSpan(Color.parseColor("#2F80ED")), 14, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                        // Without LinkMovementMethod, the ClickableSpan is drawn but taps on it
                        // never reach onClick.
                        cHolder.viewBind.type3.setMovementMethod(LinkMovementMethod.getInstance());
                        cHolder.viewBind.type3.setText(yellowVPass);
                        break;
                    case "yellow_v_audit_reject":
                        SpannableStringBuilder yellowVReject = new SpannableStringBuilder();
                        yellowVReject.append("很抱歉通知您，黄V审批未通过，请联系医药代表查询详情");

                        // 自定义 ClickableSpan
                        ClickableSpan yellowVRejectClickableSpan = new ClickableSpan() {
                            // The jump call passes 1 to the helper; what the value selects is
                            // decided inside ActivityJumpHelper.
                            @Override
                            public void onClick(View widget) {
                                //联系转专员
                                ActivityJumpHelper.getInstance().jumpContactStaffActivity(1);
                            }
                        };
                        // In this 26-character text, offsets 16 to 22 cover indexes 16 through 21,
                        // the six characters 联系医药代表. The color span uses the same range, so both
                        // must move together.
                        yellowVReject.setSpan(yellowVRejectClickableSpan, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        yellowVReject.setSpan(new ForegroundColorSpan(Color.parseColor("#2F80ED")), 16, 22, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                        cHolder.viewBind.type3.setMovementMethod(LinkMovementMethod.getInstance());
                        cHolder.viewBind.type3.setText(yellowVReject);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public int getContenItemCount() {
        // The content count is exactly the list size; no header or footer rows are counted here.
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // IDs are the row positions, so an item's ID changes whenever rows are inserted or removed
        // before it.
        return position;
    }

    /**
     * Keeps a typed reference to the row binding so the bind code reaches views without casting.
     */
    public class ContentViewHolder extends ViewHolder<ItemHeplerBinding> {

        ItemHeplerBinding viewBind;

        public ContentViewHolder(ItemHeplerBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
