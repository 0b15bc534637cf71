/*
 * Drives the shared screen of a live room: it inflates the room layout, joins the live session
 * through the presenter, and keeps the chat list, danmaku overlay, host card, online count, page
 * dots and linked video grid in step with callbacks from the live body. initView runs a fixed
 * sequence: build dialogs and indicators, find the shared buttons, load data or redraw restored
 * state, then attach listeners. Each step relies on objects the earlier one built. The presenter's
 * live body holds the state shared by several handlers: the clear-screen and show-chat flags, link
 * count, cached columns and screen-share state. Subclasses supply the settings dialog, the close
 * and invite actions, extra handling of settings items, and the bottom bar through addBottomView.
 */
package com.talnoLin.live.room;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.LiveItemInfo;
import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.libs.GlideEngine;
import com.talnoLin.lib_corn.libs.SoftKeyBoardHelper;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.PublicSelectStyleDialog;
import com.talnoLin.lib_corn.libs.view.easybarrage.Barrage;
import com.talnoLin.lib_corn.libs.view.listener.OnTextWatcher;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.BridgeCallBackImpl;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.FileUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.SoftKeyboardUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LrActivityLiveBinding;
import com.talnoLin.live.logic.listener.VideoGridListener;
import com.talnoLin.live.room.adapter.MessageAdapter;
import com.talnoLin.live.room.column.SpecialColumnDialog;
import com.talnoLin.live.room.dialog.ShareDialog;
import com.talnoLin.live.view.dialog.BaseSetDialog;
import com.talnoLin.live.view.dialog.DialogUtils;
import com.talnoLin.live.view.dialog.OnlineUserDialog;
import com.talnoLin.live.view.dialog.OnlineUserInfoDialog;
import com.talnoLin.live.view.dialog.ReportColseCountDownDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the grid callbacks of VideoGridListener, the fragment is registered in initView as the
 * live body's channel and chat-room listener, which is where the link, network, message and Cmd
 * callbacks below come from.
 */
public abstract class BaseLiveFragment extends BaseLiveSubPageFragment implements VideoGridListener {
    protected LrActivityLiveBinding viewBinding;
    /**
     * Only addBottomView assigns this, so the keyboard, send and clear-screen handlers that toggle
     * its visibility need a subclass to have called addBottomView first.
     */
    private View bottomView;
    private TextView btnSendText;
    private ImageView btnSendImage;
    private View btnClose, btnInviteCall, btnMore;
    private TextView btnOnlinUser;
    private MessageAdapter adapter;
    private OnlineUserDialog onlineUserDialog;
    protected BaseSetDialog setDialog;
    private PublicSelectStyleDialog definition;
    private ShareDialog shareDialog;
    private OnlineUserInfoDialog userInfoDialog;
    private PublicHintDialog netPoorCloseCamera;
    /**
     * Three page dots filled in childInitView; onPageSizeChanged and onPageSelect loop over
     * exactly these three, so a grid with more pages still shows at most three dots.
     */
    private View[] indicator = new View[3];
    private ReportColseCountDownDialog reportColseCountDownDialog;
    /**
     * Last page index reported by the grid; onLinkViewChange shows the page hint only while it is
     * 0, and onPageSizeChanged resets it to 0 when no pages remain.
     */
    private int pageSelect = 0;
    private SpecialColumnDialog specialColumnDialog;
    /**
     * Room info proxy taken from the live body in initView; host id, name, role and follow state
     * are read from it, and the like count is bumped on it directly.
     */
    protected LiveInfo liveInfo;

    /**
     * Hands every result from an activity started through this launcher to the live container,
     * along with the host activity. Registering in a field initialiser keeps the registration
     * before the fragment is created, as the Activity Result API requires.
     */
    protected ActivityResultLauncher screenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            presenter.getLiveBody().getLiveContainer().onActivityResult(getActivity(), result);
        }
    });

    /**
     * Created enabled. initView adds it with the view lifecycle owner, so back presses reach
     * onClickClose only while the view exists.
     */
    private final OnBackPressedCallback backPressed = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            onClickClose();
        }
    };

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater rather than the parameters, without attaching
        // to a parent; the binding root becomes the fragment view.
        viewBinding = LrActivityLiveBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }


    @Override
    public void initView() {
        super.initView();
        // Without launch parameters nothing below runs, so adapter, dialogs and liveInfo stay
        // null.
        if (!isInitParameter) {
            return;
        }

        // In landscape the system bars are hidden. Otherwise the status bar is made immersive with
        // light navigation bar icons, passing llBar to the helper.
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            StatusBarUtils.hideFlags(getActivity());
        } else {
            StatusBarUtils.setImmerseFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, viewBinding.llBar, 0);
        }
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressed);
        // Must be read before childInitData, because sysColumn, initAnchorInfo and addDanmaku all
        // dereference liveInfo.
        liveInfo = presenter.getLiveBody().getProxyObject(LiveInfo.class);
        viewBinding.llytLive.setListener(this);
        presenter.getLiveBody().addLiveChannelListener(this);
        presenter.getLiveBody().addChatRoomListener(this);
        // The order matters. childInitView builds the dialogs and indicators, initPublicView finds
        // the shared buttons, and childInitData creates the adapter and joins or restores. Only
        // then does childInitListener wire listeners to all of them; calling it earlier would hit
        // a null adapter, setDialog or button.
        childInitView();
        initPublicView();
        childInitData();
        childInitListener();


    }

    /**
     * Looks the shared buttons up by resource id instead of through viewBinding, and casts two of
     * them, so those ids must belong to views of the cast types.
     */
    private void initPublicView() {
        btnSendText = (TextView) findViewById(R.id.btn_send_message);
        btnSendImage = (ImageView) findViewById(R.id.btn_send_image);
        btnClose = findViewById(R.id.btn_close);
        btnInviteCall = findViewById(R.id.btn_inviteCall);
        btnMore = findViewById(R.id.btn_more);
        btnOnlinUser = (TextView) findViewById(R.id.btn_onlin_user);
    }


    /**
     * Overrides must call super, since the indicators, online user dialog, hint dialogs, setDialog
     * and definition picker built here are dereferenced later without null checks.
     */
    protected void childInitView() {
        indicator[0] = viewBinding.indicator1;
        indicator[1] = viewBinding.indicator2;
        indicator[2] = viewBinding.indicator3;
        onlineUserDialog = new OnlineUserDialog(presenter);
        // Poor-network prompt; its agree callback, set in childInitListener, turns video off.
        netPoorCloseCamera = DialogUtils.netPoorCloseCamera();
        reportColseCountDownDialog = new ReportColseCountDownDialog(presenter);
        viewBinding.llytLive.setLiveBody(presenter.getLiveBody());

        // createSetDialog is abstract, so the subclass's settings dialog exists before
        // childInitData and childInitListener use it.
        setDialog = createSetDialog();
        definition = DialogUtils.definition();
    }

    /**
     * Left empty; the data work happens in childInitData, which initView calls.
     */
    @Override
    @Deprecated
    public void initData() {

    }

    /**
     * sysColumn and onShareScreen run first so the column button and portrait switch reflect the
     * live body's state; the definition picker is then preselected with the live body's current
     * definition.
     */
    protected void childInitData() {
        sysColumn();
        onShareScreen();
        definition.selectTag(presenter.getLiveBody().getDefinition());
        // The adapter is given the chat container's message list; onAtListBottom and
        // onMessageListChange refresh it through notifyData.
        adapter = new MessageAdapter(presenter.getLiveBody().getChatRoomContainer().getEMMessages());
        adapter.setHasStableIds(true);
        adapter.setLiveBody(presenter.getLiveBody());
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerview.setAdapter(adapter);

        // On a restored instance the join is not repeated; only the online count and host card are
        // redrawn from the live body. A fresh start joins the room instead.
        if (isSaveInstanceState) {
            onMemberChange(presenter.getLiveBody().getChatRoomContainer().getOnlineNumber());
            initAnchorInfo();
        } else {
            joinLive();
        }


    }

    /**
     * On success the live body is marked played, the host card is drawn, and the pause state is
     * applied through onCmdPauseLive, which lays out the grid again; failures go to the
     * overridable joinLiveFailed.
     */
    private void joinLive() {
        presenter.joinLive(new BridgeCallBackImpl() {
            @Override
            public void success(Object data) {
                super.success(data);
                presenter.getLiveBody().setPlayed(true);
                initAnchorInfo();
                onCmdPauseLive(presenter.getLiveBody().getLiveInfoProxy().isSuspend());
            }

            @Override
            public void failed(String errCode, String errDes) {
                joinLiveFailed(errCode, errDes);

            }
        });
    }

    /**
     * Shows the server message, or a fixed default toast when it is empty, then finishes the
     * activity 500 ms later. The null check covers the fragment having been detached in the
     * meantime. The no-argument Handler binds to the calling thread's looper, so this must run on
     * a thread that has one.
     */
    protected void joinLiveFailed(String errCode, String errDes) {
        if (EmptyUtils.isEmpty(errDes)) {
            ToastUtils.showToast("加入直播间失败，请退出重试");
        } else {
            ToastUtils.showToast(errDes);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }, 500);
    }

    protected void childInitListener() {
        // A back key-down on the root triggers onClickClose and is consumed; other keys and
        // key-ups return false. The root only receives keys while it has focus, so the
        // OnBackPressedCallback handles the remaining cases.
        viewBinding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        onClickClose();
                        return true;
                    }
                }
                return false;
            }
        });
        netPoorCloseCamera.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                super.onAgree();
                // Accepting the poor-network prompt turns video off through the container, passing
                // false for both flags.
                presenter.getLiveBody().getLiveContainer().enableVideoSwitch(false, false);
            }
        });
        viewBinding.btnSpecialColumn.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // A fresh SpecialColumnDialog is built on each click, and the field keeps only the
                // latest one.
                specialColumnDialog = new SpecialColumnDialog(presenter);
                specialColumnDialog.show(BaseLiveFragment.this.getActivity());
            }
        });

        definition.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect select) {
                // The chosen option's tag is passed as a string to the container, then the
                // settings dialog is refreshed so it shows the new definition.
                presenter.getLiveBody().getLiveContainer().definition(select.getTag().toString());
                setDialog.notifyData();
                return true;
            }
        });
        viewBinding.btnIntroduce.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                clickIntroduce();
            }
        });
        adapter.setOnClickMessage(new MessageAdapter.OnClickMessage() {
            @Override
            public void clickName(EMMessage liveMessage) {
                // Tapping a sender name opens the user card for that message's sender id.
                showUserInfo(liveMessage.getFrom(), liveMessage);
            }
        });

        // The type checks are separate ifs, so an item runs its matching branch and then
        // onClickSetItem, which lets subclasses handle the same or other types. Type 16 during a
        // suspended live shows a toast and returns early, so onClickSetItem is skipped for that
        // item.
        setDialog.setCallBack(new BaseSetDialog.CallBack() {
            @Override
            public void onSelect(BaseSetDialog.ItemBean itemBean) {
                if (itemBean.getType() == 1) {
                    presenter.getLiveBody().getLiveContainer().switchCamera();
                }
                if (itemBean.getType() == 2) {
                    presenter.getLiveBody().getLiveContainer().beauty();
                    setDialog.notifyData();
                }
                if (itemBean.getType() == 4) {
                    definition.show(BaseLiveFragment.this.getActivity());
                }
                if (itemBean.getType() == 12) {
                    presenter.getLiveBody().getLiveContainer().picture();
                    setDialog.notifyData();
                }
                if (itemBean.getType() == 13) {
                    onShowShare();
                }
                // Sends a like command to the chat room, bumps the local like count on liveInfo at
                // once, and refreshes the dialog through onCmdLikeNumberChange.
                if (itemBean.getType() == 14) {
                    ToastUtils.showToast("点赞+1");
                    presenter.getLiveBody().getChatRoomContainer().sendCmdLike();
                    liveInfo.addLikeNumber();
                    onCmdLikeNumberChange();
                }
                // Flips the live body's show-chat flag and matches the chat list's visibility to
                // it; screenCleanView reads the same flag when restoring.
                if (itemBean.getType() == 10) {
                    presenter.getLiveBody().setLiveShowChat(!presenter.getLiveBody().isLiveShowChat());
                    viewBinding.recyclerview.setVisibility(presenter.getLiveBody().isLiveShowChat() ? View.VISIBLE : View.GONE);
                    setDialog.dismiss();
                }
                if (itemBean.getType() == 16) {
                    if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
                        ToastUtils.showToast("暂停期间不可使用");
                        return;
                    }
                    presenter.getLiveBody().getLiveContainer().enableVideoSwitch();
                    setDialog.notifyData();

                }
                if (itemBean.getType() == 18) {
                    // The dialog is refreshed only in the success callback; any other outcome
                    // leaves it as it was.
                    presenter.collect(new BridgeCallBackImpl() {
                        @Override
                        public void success(Object data) {
                            super.success(data);
                            setDialog.notifyData();
                        }
                    });
                }
                // The clear-screen flag is set before screenCleanView, which chooses its branch
                // from that flag; btnRestoreScreenClear clears it again.
                if (itemBean.getType() == 20) {
                    presenter.getLiveBody().setLiveScreenClear(true);
                    screenCleanView();
                    setDialog.dismiss();
                }
                onClickSetItem(itemBean);
            }
        });
        viewBinding.btnRestoreScreenClear.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                presenter.getLiveBody().setLiveScreenClear(false);
                screenCleanView();
            }
        });
        btnOnlinUser.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                onlineUserDialog.show(BaseLiveFragment.this.getActivity());
            }
        });
        btnMore.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                setDialog.show(BaseLiveFragment.this.getActivity());
            }
        });
        btnInviteCall.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                onClickInviteCall();
            }
        });
        btnClose.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                onClickClose();
            }
        });
        btnSendText.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // In portrait the bottom bar gives way to the input row immediately. The keyboard
                // helper below also swaps them when the keyboard animates.
                if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    bottomView.setVisibility(View.GONE);
                    viewBinding.llytInput.setVisibility(View.VISIBLE);
                }
                SoftKeyboardUtils.show(viewBinding.editSendTx);
            }
        });
        btnSendImage.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Forwards to the image-picker click handler set on editSendImage further down.
                viewBinding.editSendImage.performClick();
            }
        });

        viewBinding.editSendTx.addTextChangedListener(new OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (EmptyUtils.isNotEmpty(s.toString())) {
                    // The toast fires only when the text is exactly 50 characters long; at 49
                    // characters or with an empty field nothing is shown.
                    if (s.length() == 50) {
                        ToastUtils.showToast("最多输入50字");
                    }
                }
            }
        });

        viewBinding.editSendTx.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the send action is handled, and empty text toasts and stops. Every path
                // returns false, leaving the event to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (EmptyUtils.isEmpty(viewBinding.editSendTx.getText().toString())) {
                        ToastUtils.showToast("请输入消息内容");
                        return false;
                    }
                    SoftKeyboardUtils.hide(getActivity(), viewBinding.editSendTx);
                    // In landscape the bottom bar and input row are switched back once the
                    // keyboard is hidden.
                    if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        bottomView.setVisibility(View.VISIBLE);
                        viewBinding.llytInput.setVisibility(View.GONE);
                    }
                    // sendText returns the sent message, which is offered to the danmaku overlay
                    // before the field is cleared and the list scrolled to the end. addDanmaku
                    // displays it only when the sender is the host.
                    EMMessage message = presenter.getLiveBody().getChatRoomContainer().sendText(viewBinding.editSendTx.getText().toString());
                    addDanmaku(message);
                    viewBinding.editSendTx.setText("");
                    onAtListBottom();
                }
                return false;
            }
        });


        viewBinding.editSendImage.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Opens a single-image gallery with preview and sends the first result by its real
                // path; an empty result or a cancel sends nothing.
                PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isPreviewImage(true)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if (!result.isEmpty()) {
                                    LocalMedia localMedia = result.get(0);
                                    presenter.getLiveBody().getChatRoomContainer().sendImage(localMedia.getRealPath());
                                    onAtListBottom();
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        // This second watcher copies the typed text onto the send button, so the button shows the
        // draft; both watchers run on every change.
        viewBinding.editSendTx.addTextChangedListener(new OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                btnSendText.setText(s);

            }
        });
        viewBinding.btnChangePortrait.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Removes the parent fragment while allowing state loss, destroys the live body
                // with true, then flips the requested orientation between portrait and landscape.
                getActivity().getSupportFragmentManager().beginTransaction().remove(getParentFragment()).commitAllowingStateLoss();
                presenter.getLiveBody().destroy(true);
                if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ((Activity) v.getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    ((Activity) v.getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        });

        // Moves llytBottom with the keyboard. When the show animation starts, the bottom bar gives
        // way to the input row, and the hide animation reverses that. init runs after the listener
        // is set.
        SoftKeyBoardHelper softKeyBoardHelper = new SoftKeyBoardHelper(getActivity());
        softKeyBoardHelper.setTranslationView(viewBinding.llytBottom);
        softKeyBoardHelper.setOnSoftKeyBoardChangeListener(new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyBoardStartAnimation(View translationView, boolean isShowAnim, float changeY) {
                if (isShowAnim) {
                    bottomView.setVisibility(View.GONE);
                    viewBinding.llytInput.setVisibility(View.VISIBLE);
                } else {
                    bottomView.setVisibility(View.VISIBLE);
                    viewBinding.llytInput.setVisibility(View.GONE);
                }

            }

            @Override
            public void onKeyBoardEndAnimation() {


            }

            @Override
            public void onKeyBoardHeightChange(float offsetY) {

            }
        });
        softKeyBoardHelper.init();
        // In portrait only, the page hint hides on the first touch-down; returning false lets the
        // touch continue to the views beneath.
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            viewBinding.llytLivePageHint.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        viewBinding.llytLivePageHint.setVisibility(View.GONE);
                    }
                    return false;
                }
            });
        }

        // Long-pressing close copies the log through FileUtils; returning true consumes the long
        // press, so the click listener does not also fire.
        btnClose.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                FileUtils.copyLogger((AppCompatActivity) getActivity());
                return true;
            }
        });
    }

    /**
     * Empty hook for the introduce button, for subclasses to override.
     */
    public void clickIntroduce() {

    }

    /**
     * Shows or hides the room chrome according to the live body's clear-screen flag. Restoring
     * reapplies the show-chat flag, the portrait switch's share state, the host card and the
     * online count, since clearing hid them. When clearing, the top hint and host card use
     * INVISIBLE, which keeps their space, while the bottom bar, chat list and portrait switch use
     * GONE.
     */
    protected void screenCleanView() {
        if (!presenter.getLiveBody().isLiveScreenClear()) {
            viewBinding.btnRestoreScreenClear.setVisibility(View.GONE);
            bottomView.setVisibility(View.VISIBLE);
            viewBinding.llytTopHint.setVisibility(View.VISIBLE);
            viewBinding.btnIntroduce.setVisibility(View.VISIBLE);
            if (presenter.getLiveBody().isLiveShowChat()) {
                viewBinding.recyclerview.setVisibility(View.VISIBLE);
            } else {
                viewBinding.recyclerview.setVisibility(View.GONE);
            }

            // Same rule as onShareScreen: the portrait switch shows only during a screen share
            // whose active flag is false.
            if (presenter.getLiveBody().isLiveShareScreen()) {
                if (presenter.getLiveBody().isLiveShareActive()) {
                    viewBinding.btnChangePortrait.setVisibility(View.GONE);
                } else {
                    viewBinding.btnChangePortrait.setVisibility(View.VISIBLE);
                }
            }
            initAnchorInfo();
            onMemberChange(presenter.getLiveBody().getChatRoomContainer().getOnlineNumber());
        } else {
            viewBinding.btnRestoreScreenClear.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.GONE);
            viewBinding.recyclerview.setVisibility(View.GONE);
            viewBinding.llytTopHint.setVisibility(View.INVISIBLE);
            viewBinding.btnChangePortrait.setVisibility(View.GONE);
            viewBinding.tvName.setVisibility(View.INVISIBLE);
            viewBinding.imgHead.setVisibility(View.INVISIBLE);
            viewBinding.tvTitle.setVisibility(View.INVISIBLE);
            viewBinding.tvDepartment.setVisibility(View.INVISIBLE);
            viewBinding.tvHospital.setVisibility(View.INVISIBLE);
            viewBinding.btnFollow.setVisibility(View.INVISIBLE);
            viewBinding.btnOnlinUser.setVisibility(View.INVISIBLE);
            viewBinding.btnIntroduce.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Each call builds a new user card that replaces the field, passing the tapped message along
     * with the user id.
     */
    protected void showUserInfo(String userId, EMMessage message) {
        userInfoDialog = new OnlineUserInfoDialog(presenter);
        userInfoDialog.setUserId(userId);
        userInfoDialog.setMessage(message);

        userInfoDialog.show(getActivity());
    }

    protected abstract void onClickSetItem(BaseSetDialog.ItemBean itemBean);

    protected abstract BaseSetDialog createSetDialog();

    protected abstract void onClickInviteCall();

    protected abstract void onClickClose();

    /**
     * Appends a full-width view of the given pixel height to the centre column; views appear in
     * call order.
     */
    protected void addCentreView(View topView, int height) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        viewBinding.llytCentre.addView(topView, lp);
    }

    /**
     * Adds the subclass bottom bar with a 5 dp bottom margin and records it as bottomView. A
     * second call appends another view, and the field keeps only the last one.
     */
    protected void addBottomView(View bottomView, int height) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        lp.bottomMargin = DensityUtils.dip2px(getActivity(), 5.0F);
        viewBinding.llytBottomChild.addView(bottomView, lp);
        this.bottomView = bottomView;
    }

    /**
     * Only text messages whose sender equals the host id become white danmaku. For example, an
     * image from the host or text from a viewer is ignored. Both received and locally sent
     * messages pass through here.
     */
    private void addDanmaku(EMMessage message) {
        if (message.getType() != EMMessage.Type.TXT) {
            return;
        }
        if (!StringUtils.equals(message.getFrom(), liveInfo.getHostId())) {
            return;
        }
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        viewBinding.danmakuView.addBarrage(new Barrage(body.getMessage(), Color.WHITE, 0));
    }

    /**
     * The share dialog is created once, on first use, and reused afterwards.
     */
    protected void onShowShare() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(presenter);
        }
        shareDialog.show(getActivity());
    }

    /**
     * Refreshes the adapter and jumps to position count minus one; with 12 messages it scrolls to
     * index 11.
     */
    protected void onAtListBottom() {
        adapter.notifyData();
        viewBinding.recyclerview.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the danmaku view together with the fragment view.
        viewBinding.danmakuView.destroy();
    }

    /**
     * Fills the host card from liveInfo, passing each text through formatNull. For role DOCTOR the
     * title, department and hospital rows show their own fields. For any other role, title and
     * department are gone and the hospital row shows the host position instead. The follow button
     * is hidden for the anchor and otherwise styled and labelled by isFollow.
     */
    protected void initAnchorInfo() {
        viewBinding.tvName.setVisibility(View.VISIBLE);
        viewBinding.imgHead.setVisibility(View.VISIBLE);
        ImageLoadHelper.loadAvatarWithCircle(viewBinding.imgHead, liveInfo.getHostHeadPortrait());
        viewBinding.tvName.setText(StringUtils.formatNull(liveInfo.getHostName()));
        if (StringUtils.equals("DOCTOR", liveInfo.getRoleType())) {
            viewBinding.tvTitle.setVisibility(View.VISIBLE);
            viewBinding.tvDepartment.setVisibility(View.VISIBLE);
            viewBinding.tvHospital.setVisibility(View.VISIBLE);

            viewBinding.tvTitle.setText(StringUtils.formatNull(liveInfo.getHostPosition()));
            viewBinding.tvHospital.setText(StringUtils.formatNull(liveInfo.getHostCompanyName()));
            viewBinding.tvDepartment.setText(StringUtils.formatNull(liveInfo.getHostDeptName()));
        } else {
            viewBinding.tvTitle.setVisibility(View.GONE);
            viewBinding.tvDepartment.setVisibility(View.GONE);
            viewBinding.tvHospital.setVisibility(View.VISIBLE);
            viewBinding.tvHospital.setText(StringUtils.formatNull(liveInfo.getHostPosition()));
        }
        if (presenter.getLiveBody().isAnchor()) {
            viewBinding.btnFollow.setVisibility(View.GONE);
        } else {
            viewBinding.btnFollow.setVisibility(View.VISIBLE);
            if (liveInfo.isFollow()) {
                viewBinding.btnFollow.setBackgroundResource(R.drawable.public_d89fa6b0_round_90dp_bg);
                viewBinding.btnFollow.setText("已关注");
            } else {
                viewBinding.btnFollow.setBackgroundResource(R.drawable.public_d8ee0836_to_d8ff4d94_gradient_round_90_bg);
                viewBinding.btnFollow.setText("关注");
            }
        }
    }

    @Override
    public void onMemberChange(int userNumber) {
        btnOnlinUser.setVisibility(View.VISIBLE);
        if (presenter.getLiveBody().isAnchor() || presenter.getLiveBody().isGuest()) {
            btnOnlinUser.setText(UnitUtils.getFormatCount(userNumber) + "人在线");
        } else {

            btnOnlinUser.setText(UnitUtils.getFormatCount(userNumber) + "人次观看");
        }
    }

    @Override
    public void onMessageReceived(EMMessage messages) {
        addDanmaku(messages);
        onAtListBottom();
    }

    @Override
    public void onMessageListChange(boolean isAtBottom) {
        if (setDialog != null) {
            setDialog.notifyData();
        }
        if (isAtBottom) {
            onAtListBottom();
        } else {
            adapter.notifyData();
        }
    }

    @Override
    public void onCmdLikeNumberChange() {
        setDialog.notifyData();
    }

    @Override
    public void onCmdPauseLive(boolean suspend) {
        onLinkViewChange();
    }

    @Override
    public void onCmdAllMuteMemberChat(boolean muteMemberChat) {
        // When all member chat is muted the keyboard closes; unmuting leaves it unchanged.
        if (muteMemberChat) {
            SoftKeyboardUtils.hide(getActivity(), viewBinding.editSendTx);
        }
    }

    @Override
    public void onCmdMuteMemberChat(boolean muteChat) {
        if (muteChat) {
            SoftKeyboardUtils.hide(getActivity(), viewBinding.editSendTx);
        }

    }

    @Override
    public void onCmdCollectionChange() {
        if (setDialog.isShowing()) {
            setDialog.notifyData();
        }
    }

    @Override
    public void onShareScreen() {
        if (presenter.getLiveBody().isLiveShareScreen()) {
            if (presenter.getLiveBody().isLiveShareActive()) {
                viewBinding.btnChangePortrait.setVisibility(View.GONE);
            } else {
                viewBinding.btnChangePortrait.setVisibility(View.VISIBLE);
            }
            if (presenter.getLiveBody().getLiveShareUserInfo() != null) {
                viewBinding.tvScreenShareHint.setText(presenter.getLiveBody().getLiveShareUserInfo().getName() + "共享屏幕中");
                viewBinding.tvScreenShareHint.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvScreenShareHint.setVisibility(View.GONE);
            }

        } else {
            viewBinding.tvScreenShareHint.setVisibility(View.GONE);
            viewBinding.btnChangePortrait.setVisibility(View.GONE);
            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                viewBinding.btnChangePortrait.performClick();
            }
        }

    }

    @Override
    public void onLinkUserInfoChange() {
        viewBinding.llytLive.updateInfo();
    }

    @Override
    public void onLinkViewChange() {
        // Orientation is read from the application's current configuration, not from the requested
        // orientation used elsewhere in this fragment.
        Configuration mConfiguration = ApplicationProxyHelper.getInstance().getApplication().getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewBinding.llytLive.getLayoutParams();
        // The grid fills the parent when there is exactly one link, the device is in landscape,
        // the live is suspended, or a screen share runs. Otherwise it gets zero height, is
        // constrained between llyt_top and llyt_bottom, and has a 30 dp top margin. With 7 links,
        // first page selected and portrait requested, the page hint also appears.
        if (presenter.getLiveBody().getLinkCount() == 1 || ori == Configuration.ORIENTATION_LANDSCAPE || presenter.getLiveBody().getLiveInfoProxy().isSuspend() || presenter.getLiveBody().isLiveShareScreen()) {
            params.reset();
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            params.topMargin = 0;
        } else {

            params.topMargin = DensityUtils.dip2px(30.0F);
            params.height = 0;
            params.bottomToTop = R.id.llyt_bottom;
            params.topToBottom = R.id.llyt_top;
            if (pageSelect == 0 && presenter.getLiveBody().getLinkCount() == 7) {
                if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    viewBinding.llytLivePageHint.setVisibility(View.VISIBLE);
                }
            }
        }
        // The params are written back and the grid is asked to lay itself out again.
        viewBinding.llytLive.setLayoutParams(params);
        viewBinding.llytLive.executeLayout();


    }


    @Override
    public void onResume() {
        super.onResume();
        // Without parameters initView set up nothing, so there is no presenter or adapter.
        if (adapter == null) {
            return;
        }
        // Each resume reapplies the grid layout, which picks up an orientation change, and scrolls
        // the chat to the newest message.
        onLinkViewChange();
        onAtListBottom();
    }


    @Override
    public void onLinkMaxActiveSpeaker(int speakerUid) {
        // Speaker and remote audio or video state events are handed straight to the grid view.
        viewBinding.llytLive.onMaxActiveSpeaker(speakerUid);
    }

    @Override
    public void onLinkActiveSpeaker(List<Integer> speakerUids) {
        viewBinding.llytLive.onActiveSpeaker(speakerUids);
    }

    @Override
    public void onLinkRemoteVideoStateChanged(int uid) {
        viewBinding.llytLive.setRemoteVideoStateChanged(uid);
    }

    @Override
    public void onLinkRemoteAudioStateChanged(int uid) {
        viewBinding.llytLive.setRemoteAudioStateChanged(uid);
    }

    @Override
    public void onCmdRepetitionJoinLive() {
        // This command finishes the hosting activity.
        getActivity().finish();
    }

    @Override
    public void onPageSizeChanged(int pageSize) {
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (pageSize > 0) {
                viewBinding.llytIndicator.setVisibility(View.VISIBLE);
                for (int i = 0; i < 3; i++) {
                    if (i < pageSize) {
                        indicator[i].setVisibility(View.VISIBLE);
                    } else {
                        indicator[i].setVisibility(View.GONE);
                    }
                }
            } else {
                pageSelect = 0;
                viewBinding.llytIndicator.setVisibility(View.GONE);

            }
        }
        Logger.d(this, "onPageSizeChanged", pageSize);
    }

    @Override
    public void onPageSelect(int pageSelect) {
        this.pageSelect = pageSelect;
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            Logger.d(this, "onPageSelect", pageSelect);
            for (int i = 0; i < 3; i++) {
                if (i == pageSelect) {
                    indicator[i].setBackgroundResource(R.drawable.public_ffffff_round_90dp_bg);
                } else {
                    indicator[i].setBackgroundResource(R.drawable.public_33ffffff_round_90dp_bg);
                }
            }
        }
    }

    @Override
    public void onNetworkTxQuality(int quality) {
        if (presenter.getLiveBody().isLiveLinkIng()) {
            if (presenter.getLiveBody().isLiveVideoEnable()) {
                if (netPoorCloseCamera != null && !netPoorCloseCamera.isShowing()) {
                    if (presenter.getLiveBody().isCanShowSwitchAudio()) {
                        presenter.getLiveBody().resetShowSwitchAudioLastTime();
                        netPoorCloseCamera.show(getActivity());
                    }
                }
            } else {
                ToastUtils.showToast("当前网络不佳，请稍后");
            }
        }

    }

    @Override
    public void onNetworkRxQuality(int quality) {
        // Every receive-quality callback shows the same toast, whatever the quality value.
        ToastUtils.showToast("当前网络不佳，请稍后");
    }

    /**
     * Columns are cached on the live body. When the cache is empty they are fetched by live id and
     * appended, and the button shows only if the list ends non-empty; a failed fetch hides it. A
     * non-empty cache shows the button immediately without fetching.
     */
    private void sysColumn() {
        if (ListUtils.isEmpty(presenter.getLiveBody().getLiveColumns())) {
            presenter.getSpecialColumn(liveInfo.getId(), new BridgeCallBack<List<LiveItemInfo>>() {
                @Override
                public void success(List<LiveItemInfo> data) {
                    presenter.getLiveBody().getLiveColumns().addAll(data);

                    if (ListUtils.isEmpty(presenter.getLiveBody().getLiveColumns())) {
                        viewBinding.btnSpecialColumn.setVisibility(View.GONE);
                    } else {
                        viewBinding.btnSpecialColumn.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failed(String errCode, String errDes) {
                    viewBinding.btnSpecialColumn.setVisibility(View.GONE);

                }
            });
        } else {
            viewBinding.btnSpecialColumn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCmdSoldOutLive() {
        // Shows the countdown dialog built in childInitView.
        reportColseCountDownDialog.show(getActivity());
    }


}
