/*
 * Shows a sheet of live-stream settings as a four-column grid of icon buttons and hands the tapped
 * item to a callback. Protected init methods each build one item and append it to the shared data
 * list, so grid order is the order they are called. Each item's text, icon, selected and enabled
 * state are read from the LiveBody on every call, not cached. The grid is rebound on start and on
 * notifyData, so labels follow the current stream state. A tap either forwards an enabled item to
 * the CallBack or toasts that item's disabled hint.
 */
package com.talnoLin.live.view.dialog;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talnoLin.lib_corn.libs.view.listener.OnViewItemClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.ItemDecoration;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrDialogSetBinding;
import com.talnoLin.live.databinding.LrItemSetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The init methods are protected and none is called here, so a subclass or caller picks which
 * items appear and in what order before the dialog is shown.
 */
public class BaseSetDialog extends BaseDialog<LrDialogSetBinding> {

    /**
     * Each item is tagged with one of these codes through setType, so a CallBack can tell which
     * button was tapped by switching on getType.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;
    public static final int TYPE_12 = 12;
    public static final int TYPE_13 = 13;
    public static final int TYPE_14 = 14;
    public static final int TYPE_15 = 15;
    public static final int TYPE_16 = 16;
    public static final int TYPE_17 = 17;
    public static final int TYPE_18 = 18;
    public static final int TYPE_19 = 19;
    public static final int TYPE_20 = 20;
    public static final int TYPE_21 = 21;
    /**
     * Filled by the init methods and handed to the adapter by reference, so adding items here is
     * all it takes for them to show up.
     */
    protected List<ItemBean> data = new ArrayList<>();
    private ItemBean videoItem;
    private ItemBean cameraTurnItem;
    private ItemBean beautyItem;
    private ItemBean definitionItem;
    private ItemBean shareItem;
    private ItemBean noticeItem;
    private ItemBean onlineSwitchItem;
    private ItemBean audioItem;
    private ItemBean showChatItem;
    private ItemBean likeViewItem;
    private ItemBean shareScreenItem;
    private ItemBean collectItem;
    private ItemBean cleanViewItem;
    private ItemBean mirrorItem;
    private ItemBean stopLiveItem;
    private ItemBean allAudioMutedItem;
    private ItemBean linkSetItem;
    private ItemBean visibleRangeItem;
    /**
     * Field initializers run in textual order, so data is already a list when this runs; moving
     * this above data would pass null to the adapter.
     */
    private SetAdapter adapter = new SetAdapter(data);
    private String titleName;
    protected LiveBody liveBody;
    /**
     * Leaves liveBody null. Most item getters dereference liveBody, so an item that reads stream
     * state needs one of the other constructors.
     */
    public BaseSetDialog() {
    }

    public BaseSetDialog(LiveBody liveBody) {
        this.liveBody = liveBody;

    }

    public BaseSetDialog(LiveBody liveBody, String titleName) {
        this.liveBody = liveBody;
        this.titleName = titleName;
    }

    /**
     * Must be called before an enabled item can be tapped, because the click handler calls
     * onSelect without a null check.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;

    @Override
    public LrDialogSetBinding getViewBinding(LayoutInflater layoutInflater) {
        return LrDialogSetBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(LayoutInflater layoutInflater, Bundle bundle) {
        // The title comes only from the two-argument constructor; the other constructors leave
        // titleName null.
        viewBinding.tvTitle.setText(titleName);

        viewBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Items are not hidden when disabled. They stay tappable so the user can be told why the
        // action is unavailable.
        adapter.setOnViewItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int position) {
                // Negative positions are ignored rather than indexed into data.
                if (position >= 0) {
                    ItemBean itemBean = data.get(position);
                    // isEnable is re-evaluated at tap time, so an item disabled after the last
                    // bind is still blocked.
                    if (itemBean.isEnable()) {
                        callBack.onSelect(data.get(position));
                    } else {
                        // An empty hint gives no toast. The definition and interact items return
                        // an empty hint and show their own toasts inside getUnEnableClickHint
                        // instead.
                        if (!itemBean.isEnable() && EmptyUtils.isNotEmpty(itemBean.getUnEnableClickHint())) {
                            ToastUtils.showToast(itemBean.getUnEnableClickHint());
                        }
                    }

                }
            }
        });
        // Four columns, so items wrap into rows of four in the order they were added.
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        // Spacing of 16dp, converted to pixels for this screen density, drawn in white between
        // grid cells.
        viewBinding.recyclerview.addItemDecoration(new ItemDecoration(getContext(), 0, DensityUtils.dip2px(getActivity(), 16), Color.parseColor("#FFFFFF")));

        viewBinding.recyclerview.setAdapter(adapter);
    }

    /**
     * Selected while video is on. The label and icon then offer to turn the camera off, and they
     * flip when it is off.
     */
    protected void initVideoItem() {
        (videoItem = new ItemBean() {
            @Override
            public boolean isSelect() {
                return liveBody.isLiveVideoEnable();
            }

            @Override
            public String getText() {

                return isSelect() ? "关闭摄像头" : "开启摄像头";
            }

            @Override
            public int getIcon() {
                return isSelect() ? R.mipmap.lr_icon_live_set_17 : R.mipmap.lr_icon_live_set_18;
            }

            @Override
            public boolean isEnable() {
                // The camera toggle is blocked only while the stream is suspended. Unlike the
                // other camera items, it stays usable when video itself is off.
                return !liveBody.getLiveInfoProxy().isSuspend();
            }

            @Override
            public String getUnEnableClickHint() {
                return isEnable() ? "" : "暂停期间不可使用";
            }
        }).setType(TYPE_16);
        // isSelect is overridden above to read liveBody, so the value shown comes from the stream
        // state, not from this stored flag.
        videoItem.setSelect(true);
        data.add(videoItem);
    }

    /**
     * Needs both video on and no suspension to be enabled.
     */
    protected void initCameraTurnItem() {
        (cameraTurnItem = new ItemBean() {
            @Override
            public boolean isEnable() {
                return liveBody.isLiveVideoEnable() && !liveBody.getLiveInfoProxy().isSuspend();
            }

            @Override
            public String getText() {
                return "翻转";
            }

            @Override
            public int getIcon() {
                return R.mipmap.lr_icon_live_set_1;
            }

            @Override
            public String getUnEnableClickHint() {
                // The suspension message takes priority. The camera-off message is shown only when
                // the stream is running but video is off.
                return liveBody.getLiveInfoProxy().isSuspend() ? "暂停期间不可使用" : "摄像头关闭，不可使用";
            }
        }).setType(TYPE_1);
        cameraTurnItem.setSelect(false);
        data.add(cameraTurnItem);
    }

    /**
     * Selected state follows liveBody.isLivePicture. Enablement and the disabled hint use the same
     * video-and-suspension rule as the flip item.
     */
    protected void initMirrorItem() {
        (mirrorItem = new ItemBean() {
            @Override
            public boolean isSelect() {
                return liveBody.isLivePicture();
            }

            @Override
            public boolean isEnable() {
                return liveBody.isLiveVideoEnable() && !liveBody.getLiveInfoProxy().isSuspend();
            }

            @Override
            public String getText() {
                return isSelect() ? "镜像" : "镜像";
            }

            @Override
            public int getIcon() {
                return R.mipmap.lc_icon_live_set_12;
            }

            @Override
            public String getUnEnableClickHint() {
                return liveBody.getLiveInfoProxy().isSuspend() ? "暂停期间不可使用" : "摄像头关闭，不可使用";
            }
        }).setType(TYPE_12);
        data.add(mirrorItem);
    }

    /**
     * Selected while beauty is active. Icon and label switch between the active and the turn-on
     * forms.
     */
    protected void initBeautyItem() {
        (beautyItem = new ItemBean() {
            @Override
            public boolean isSelect() {
                return liveBody.isLiveBeauty();
            }

            @Override
            public boolean isEnable() {
                return liveBody.isLiveVideoEnable() && !liveBody.getLiveInfoProxy().isSuspend();
            }

            @Override
            public int getIcon() {
                return isSelect() ? R.mipmap.lr_icon_live_set_2 : R.mipmap.lr_icon_live_set_15;
            }

            @Override
            public String getText() {
                return isSelect() ? "美颜" : "开启美颜";
            }

            @Override
            public String getUnEnableClickHint() {
                return liveBody.getLiveInfoProxy().isSuspend() ? "暂停期间不可使用" : "摄像头关闭，不可使用";
            }
        }).setType(TYPE_2);

        data.add(beautyItem);
    }

    /**
     * Labelled by the current definition: exactly "D_720P" gives the high-definition label, and
     * any other value gives the standard one.
     */
    protected void initDefinitionItem() {
        (definitionItem = new ItemBean() {
            @Override
            public String getText() {
                return StringUtils.equals(liveBody.getDefinition(), "D_720P") ? "高清" : "标清";
            }

            @Override
            public int getIcon() {
                return R.mipmap.lc_icon_live_set_3;
            }

            @Override
            public boolean isEnable() {
                return liveBody.isLiveVideoEnable() && !liveBody.getLiveInfoProxy().isSuspend();
            }


            // Shows the relevant toast directly and returns an empty string, so the click handler
            // does not toast a second time. If video is off and the stream is suspended, both
            // toasts are shown.
            @Override
            public String getUnEnableClickHint() {
                if (!liveBody.isLiveVideoEnable()) {
                    ToastUtils.showToast("摄像头关闭，暂不可用");
                }
                if (liveBody.getLiveInfoProxy().isSuspend()) {
                    ToastUtils.showToast("暂停期间不可使用");
                }
                return "";
            }
        }).setType(TYPE_4);
        data.add(definitionItem);
    }

    /**
     * A plain action item: fixed text and icon, and always enabled through the base ItemBean.
     */
    protected void initNoticeItem() {
        (noticeItem = new ItemBean() {

            @Override
            public String getText() {
                return "公告";
            }

            @Override
            public int getIcon() {
                return R.mipmap.lc_icon_live_set_1;
            }
        }).setType(TYPE_3);

        data.add(noticeItem);
    }

    protected void initOnlineSwitchItem() {
        (onlineSwitchItem = new ItemBean() {
            @Override
            public String getText() {
                return "隐藏观众";
            }

            @Override
            public int getIcon() {
                return R.mipmap.lc_icon_live_set_6;
            }
        }).setType(TYPE_8);
        data.add(onlineSwitchItem);
    }

    protected void initVisibleRangeItem() {
        (visibleRangeItem = new ItemBean() {
            @Override
            public String getText() {
                return "谁可以看";
            }

            @Override
            public int getIcon() {
                return R.mipmap.lc_icon_live_set_2;
            }
        }).setType(TYPE_5);
        data.add(visibleRangeItem);
    }

    protected void initLinkSetItem() {
        (linkSetItem = new ItemBean() {
            @Override
            public String getText() {
                return "连麦设置";
            }

            @Override
            public int getIcon() {
                return R.mipmap.lr_icon_live_set_16;
            }
        }).setType(TYPE_15);
        data.add(linkSetItem);
    }

    /**
     * Selected while audio is enabled. The label then offers to mute, and flips to the
     * enable-microphone label when audio is off.
     */
    protected void initAudioItem() {
        (audioItem = new ItemBean() {
            @Override
            public boolean isSelect() {
                return liveBody.isLiveAudioEnable();
            }

            @Override
            public String getText() {
                return isSelect() ? "静音" : "开启麦克风";
            }

            @Override
            public int getIcon() {
                return isSelect() ? R.mipmap.lc_icon_live_set_7 : R.mipmap.lc_icon_live_set_8;
            }

            @Override
            public boolean isEnable() {
                return !liveBody.getLiveInfoProxy().isSuspend();
            }

            @Override
            public String getUnEnableClickHint() {
                return isEnable() ? "" : "暂停期间不可使用";
            }
        }).setType(TYPE_9);
        data.add(audioItem);
    }

    /**
     * Selected while chat is shown. The label offers the opposite action, hiding or showing chat.
     */
    protected void initShowChatItem() {
        (showChatItem = new ItemBean() {
            @Override
            public boolean isSelect() {
                return liveBody.isLiveShowChat();
            }

            @Override
            public String getText() {
                return isSelect() ? "隐藏聊天" : "显示聊天";
            }

            @Override
            public int getIcon() {
                return isSelect() ? R.mipmap.lc_icon_live_set_9 : R.mipmap.lc_icon_live_set_10;
            }

        }).setType(TYPE_10);
        data.add(showChatItem);
    }

    /**
     * The label stays fixed. Only the icon shows whether mute-all is currently on.
     */
    protected void initAllAudioMutedItem() {
        (allAudioMutedItem = new ItemBean() {
            @Override
            public boolean isSelect() {
                return liveBody.getLiveInfoProxy().isMuteAllChat();
            }

            @Override
            public String getText() {
                return "一键禁言";
            }

            @Override
            public int getIcon() {
                return isSelect() ? R.mipmap.lc_icon_live_set_16 : R.mipmap.lc_icon_live_set_15;
            }

        }).setType(TYPE_19);
        data.add(allAudioMutedItem);
    }

    /**
     * Selected means the stream is running, not suspended. The label then offers to pause, and
     * after suspension it offers to resume.
     */
    protected void initStopLiveItem() {
        (stopLiveItem = new ItemBean() {
            @Override
            public boolean isSelect() {
                return !liveBody.getLiveInfoProxy().isSuspend();
            }

            @Override
            public String getText() {
                return isSelect() ? "暂停直播" : "恢复直播";
            }

            @Override
            public int getIcon() {
                return isSelect() ? R.mipmap.lr_icon_live_set_19 : R.mipmap.lr_icon_live_set_23;
            }

        }).setType(TYPE_17);
        data.add(stopLiveItem);
    }


    /**
     * Label and icon follow the collect flag, offering to uncollect when already collected.
     */
    protected void initCollectItem() {
        (collectItem = new ItemBean() {
            @Override
            public boolean isSelect() {
                return liveBody.getLiveInfoProxy().isCollect();
            }

            @Override
            public String getText() {
                return isSelect() ? "取消收藏" : "收藏";
            }

            @Override
            public int getIcon() {
                return isSelect() ? R.mipmap.lr_icon_live_set_21 : R.mipmap.lr_icon_live_set_20;
            }
        }).setType(TYPE_18);
        data.add(collectItem);
    }

    protected void initShareItem() {
        (shareItem = new ItemBean() {
            @Override
            public String getText() {
                return "分享";
            }

            @Override
            public int getIcon() {
                return R.mipmap.lc_icon_live_set_13;
            }
        }).setType(TYPE_13);
        data.add(shareItem);
    }

    protected void initCleanViewItem() {
        (cleanViewItem = new ItemBean() {
            @Override
            public String getText() {
                return "清屏";
            }

            @Override
            public int getIcon() {
                return R.mipmap.lr_icon_live_set_22;
            }
        }).setType(TYPE_20);
        data.add(cleanViewItem);
    }

    /**
     * Adds a separate item with its own type code and report label. It reuses the cleanViewItem
     * field to hold it.
     */
    protected void initReportItem() {
        (cleanViewItem = new ItemBean() {
            @Override
            public String getText() {
                return "举报";
            }

            @Override
            public int getIcon() {
                return R.mipmap.lc_icon_live_set_11;
            }
        }).setType(TYPE_11);

        data.add(cleanViewItem);
    }

    /**
     * The count is read on every bind, so calling notifyData after the like number changes
     * refreshes the label.
     */
    protected void initLikeViewItem() {
        (likeViewItem = new ItemBean() {
            @Override
            public String getText() {
                // Only positive counts go through UnitUtils formatting. Zero or a negative count
                // shows a literal 0, for example "点赞(0)".
                if (liveBody.getLiveInfoProxy().getLikeNumbers() > 0) {
                    return "点赞(" + UnitUtils.getFormatCount(liveBody.getLiveInfoProxy().getLikeNumbers()) + ")";
                }
                return "点赞(" + 0 + ")";
            }

            @Override
            public int getIcon() {
                return R.mipmap.lc_icon_live_set_14;
            }
        }).setType(TYPE_14);
        data.add(likeViewItem);
    }


    /**
     * Enabled unless the stream is suspended. As with the definition item, the suspension toast is
     * raised inside getUnEnableClickHint, which then returns an empty string.
     */
    protected void initInteractItem() {
        (interactItem = new ItemBean() {
            @Override
            public boolean isEnable() {
                return !liveBody.getLiveInfoProxy().isSuspend();
            }

            @Override
            public String getText() {
                return "互动";
            }

            @Override
            public int getIcon() {
                return R.mipmap.lc_icon_live_set_17;
            }

            @Override
            public String getUnEnableClickHint() {
                if (liveBody.getLiveInfoProxy().isSuspend()) {
                    ToastUtils.showToast("暂停期间不可使用");
                }
                return "";
            }
        }).setType(TYPE_21);
        data.add(interactItem);
    }

    private ItemBean interactItem;

    /**
     * Rebinds each time the dialog starts, so state changed while it was hidden is reflected when
     * it reappears.
     */
    @Override
    public void onStart() {
        super.onStart();
        notifyData();
    }

    /**
     * A no-op while the dialog is not showing. Callers can invoke it after any LiveBody change
     * without first checking visibility.
     */
    public void notifyData() {
        if (isShowing()) {
            adapter.notifyData();
        }
    }

    @Override
    public void show(FragmentActivity activity) {
        // Landscape slides the sheet in from the right, and any other orientation slides it up
        // from the bottom. The animation is set before super.show so that it is applied to this
        // showing.
        final Configuration mConfiguration = activity.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            setAnimation(R.style.anim_right_to_left);
        } else {
            setAnimation(R.style.anim_down_to_up);

        }
        super.show(activity);
    }


    /**
     * Receives the tapped ItemBean only when its isEnable returned true at tap time.
     */
    public interface CallBack {
        void onSelect(ItemBean itemBean);
    }


    /**
     * A non-static inner class, so the anonymous subclasses in the init methods can read the
     * enclosing dialog's liveBody. Subclasses override the getters to compute values live; the
     * base versions return stored or default values.
     */
    public class ItemBean {
        private int type;
        private boolean select;
        /**
         * Defaults to true, and nothing here sets it. A disabled item must override isEnable.
         */
        private boolean enable = true;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getText() {
            return "";
        }

        /**
         * Every item shown needs an override returning a real drawable, because the adapter loads
         * this id with getDrawable and then uses the result.
         */
        public int getIcon() {

            return 0;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isEnable() {
            return enable;
        }

        /**
         * An empty return means no toast when a disabled item is tapped.
         */
        public String getUnEnableClickHint() {
            return "";
        }
    }

    /**
     * Binds the dialog's data list into a grid of compound-drawable buttons, one per ItemBean in
     * list order.
     */
    public class SetAdapter extends BaseAdapter<List<ItemBean>> {

        public SetAdapter(List<ItemBean> data) {
            super(data);
        }

        @Override
        public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int viewCType) {
            return new CViewHolder(LrItemSetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindContenViewHolder(ViewHolder holder, int pos) {
            ItemBean itemBean = getData().get(pos);
            CViewHolder cHolder = (CViewHolder) holder;

            // The icon is placed above the text as a top compound drawable.
            Drawable top = cHolder.viewBinding.getRoot().getContext().getDrawable(itemBean.getIcon());
            // setCompoundDrawables uses the drawable's own bounds, so they are set here to the
            // drawable's minimum size. Without this the bounds stay empty and the icon does not
            // appear.
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            cHolder.viewBinding.btnType.setCompoundDrawables(null, top, null, null);

            cHolder.viewBinding.btnType.setText(itemBean.getText());
            // Disabled items are drawn at half opacity but still receive clicks, so the click
            // listener can show their hint.
            if (itemBean.isEnable()) {
                cHolder.viewBinding.btnType.setAlpha(1);
            } else {
                cHolder.viewBinding.btnType.setAlpha((float) 0.5);
            }


        }

        @Override
        public int getContenItemCount() {
            // Counts whatever the init methods have added. With no init calls the grid is empty.
            return getData().size();
        }

        public class CViewHolder extends ViewHolder<LrItemSetBinding> {
            public CViewHolder(LrItemSetBinding binding) {
                super(binding);
            }
        }
    }
}
