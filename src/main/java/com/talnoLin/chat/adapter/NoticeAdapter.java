/*
 * Shows four fixed notice categories. Each row's name, icon and category key are chosen by its
 * position, and the presenter is asked for that category's unread state and latest time. A row's
 * unread dot and its read-message action in the swipe menu appear only when the presenter reports
 * unread items. Taps on the row, and on the read and delete actions, pass the position to three
 * listeners set through setters. markread asks the presenter to mark a category read and calls
 * notifyData on success, so the rows bind again and request fresh overviews. The constructor's
 * list goes to the base class, but the row count stays fixed at four.
 */
package com.talnoLin.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.chat.R;
import com.example.chat.databinding.ItemNoticeBinding;
import com.talnoLin.chat.persenter.NoticePersenter;
import com.talnoLin.lib_corn.entity.chat.NoticeAllBean;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.ToastUtils;

import java.util.List;

public class NoticeAdapter extends BaseLoadAdapter<List> {

    private OnClickListener onClickListener;
    private OnClickListener readMsgClickListener;
    private OnClickListener delClickListener;

    /**
     * The presenter serves both the per-row overview requests and the mark-read requests.
     */
    private NoticePersenter persenter;

    public NoticeAdapter(List data, NoticePersenter persenter) {
        super(data);
        this.persenter = persenter;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolder(ItemNoticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder cHolder = ((ContentViewHolder) holder);
            // onClickListener must be set before a row is tapped, and it receives the row's
            // position.
            cHolder.viewBind.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClick(position);
                }
            });


            // Positions 0 to 3 map to the category keys "drfkAssistant", "liveAssistant",
            // "followAssistant" and "interactionAssistant", each with its own name and icon. The
            // fixed count of four means no other position is bound.
            switch (position) {
                case 0:
                    overview(cHolder, "drfkAssistant");
                    cHolder.viewBind.name.setText("示例助手");
                    cHolder.viewBind.type.setImageResource(R.mipmap.helper_blue_icon);
                    break;
                case 1:
                    overview(cHolder, "liveAssistant");
                    cHolder.viewBind.name.setText("直播消息");
                    cHolder.viewBind.type.setImageResource(R.mipmap.live_info_blue_icon);
                    break;
                case 2:

                    overview(cHolder, "followAssistant");
                    cHolder.viewBind.name.setText("新增关注");
                    cHolder.viewBind.type.setImageResource(R.mipmap.new_fans_blue_icon);
                    break;
                case 3:
                    overview(cHolder, "interactionAssistant");
                    cHolder.viewBind.name.setText("互动消息");
                    cHolder.viewBind.type.setImageResource(R.mipmap.interact_info_blue_icon);
                    break;
            }

            // The swipe menu is closed before the read listener is called, so the row does not
            // stay slid open after the action.
            cHolder.viewBind.readMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cHolder.viewBind.swipeMenu.smoothClose();
                    readMsgClickListener.onClick(position);
                }
            });
            // The delete action also closes the menu first, and then passes the position to
            // delClickListener, which must already be set.
            cHolder.viewBind.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cHolder.viewBind.swipeMenu.smoothClose();
                    delClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getContenItemCount() {
        // This fixed count must match the cases in the position switch of onBindContenViewHolder.
        return 4;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Runs only for a logged-in user; otherwise no request is made and the row's dot, read action
     * and time stay as they were. The callback writes into the holder that was captured when the
     * request started.
     */
    public void overview(ContentViewHolder cHolder, String type) {
        if (UserInfoHelper.getInstance().isLogin()) {
            persenter.overview(type, new BridgeCallBack<NoticeAllBean>() {
                @Override
                public void success(NoticeAllBean data) {
                    // An existUnRead of 0 hides both the dot and the read action; a value such as
                    // 3 shows both. The time text is set to recentTime in either case.
                    if (data.getExistUnRead() > 0) {
                        cHolder.viewBind.vtips.setVisibility(View.VISIBLE);
                        cHolder.viewBind.readMessage.setVisibility(View.VISIBLE);
                    } else {
                        cHolder.viewBind.vtips.setVisibility(View.GONE);
                        cHolder.viewBind.readMessage.setVisibility(View.GONE);
                    }
                    cHolder.viewBind.time.setText(data.getRecentTime());

                }

                // Failures are ignored, so the row keeps its previous unread state and time.
                @Override
                public void failed(String errCode, String errDes) {

                }
            });
        }
    }

    /**
     * The type is expected to be one of the four category keys. On success the rows are refreshed;
     * on failure errDes is shown as a toast and logged.
     */
    public void markread(String type) {
        persenter.markreadByType(type, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errDes);
            }
        });


    }


    public void setDelClickListener(OnClickListener delClickListener) {
        this.delClickListener = delClickListener;
    }

    public void setReadMsgClickListener(OnClickListener readMsgClickListener) {
        this.readMsgClickListener = readMsgClickListener;
    }


    public class ContentViewHolder extends ViewHolder<ItemNoticeBinding> {
        ItemNoticeBinding viewBind;

        public ContentViewHolder(ItemNoticeBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }
}
