/*
 * Lets the user pick a topic from a list or type a custom one, and reports the result through
 * CallBack. The dialog and TopicAdapter share the topics list. setTopicsList and setTopic store
 * data that onStart applies: onStart highlights the preset id and, if that id is not in the list,
 * prefills the custom field with the preset name. The dialog switches between list mode and
 * custom-input mode, tracked by isCustom. In custom mode, the right button submits the typed name
 * and the close button returns to the list.
 */
package com.talnoLin.live.create.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.Topic;
import com.talnoLin.lib_corn.libs.SoftKeyBoardHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnTextWatcher;
import com.talnoLin.lib_corn.libs.view.listener.OnViewItemClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.SoftKeyboardUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.create.adapter.TopicAdapter;
import com.talnoLin.live.databinding.LcDialogSelectTopicBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择话题窗口
 */
public class SelectTopicDialog extends BaseDialog<LcDialogSelectTopicBinding> {

    private List<Topic> topics = new ArrayList<>();
    /**
     * The adapter is created on the same list object, so setTopicsList changes show up at the next
     * notifyData without rebinding.
     */
    private TopicAdapter adapter = new TopicAdapter(topics);
    private CallBack callBack;
    /**
     * Tracks the last topic tapped in the list, so a second tap on the same topic can clear the
     * choice.
     */
    private Topic oldTopic;
    private boolean isCustom;
    private String topicId;
    private String topicName;

    public SelectTopicDialog() {
        this.setAnimation(R.style.anim_down_to_up);
        adapter.setHasStableIds(true);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public LcDialogSelectTopicBinding getViewBinding(LayoutInflater layoutInflater) {
        return LcDialogSelectTopicBinding.inflate(layoutInflater);
    }

    public void setTopicsList(List<Topic> list) {
        // A null list is ignored, and the current topics are kept.
        if (list == null) return;
        topics.clear();
        topics.addAll(list);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerview.setAdapter(adapter);

        adapter.setOnViewItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View v, Object holder, int position) {
                Topic select = topics.get(position);
                // Topics are compared by reference. Tapping the current topic again reports null,
                // and the dialog stays open in both cases.
                if (oldTopic != null && select == oldTopic) {//点击已选择的，清除
                    oldTopic = null;
                    callBack.onSelect(null);
                } else {//选择其他
                    oldTopic = select;
                    callBack.onSelect(select);
                }
            }
        });

        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // In custom mode, the close button acts as a back button. It hides the keyboard
                // and restores the list-mode views and labels instead of dismissing.
                if (!isCustom) dismiss();
                else {
                    SoftKeyboardUtils.hide(getContext(), viewBinding.editCustom);
                    viewBinding.recyclerview.setVisibility(View.VISIBLE);
                    viewBinding.editCustom.setVisibility(View.GONE);
                    viewBinding.tvProgress.setVisibility(View.GONE);
                    viewBinding.btnRight.setText("自定义话题");
                    viewBinding.tvTitle.setText("选择话题");
                    viewBinding.close.setImageResource(R.mipmap.base_dialog_title_close);
                    isCustom = false;
                }
            }
        });

        viewBinding.editCustom.addTextChangedListener(new OnTextWatcher() {
            private String tempStr;

            @Override
            public void afterTextChanged(Editable s) {
                String str = StringUtils.formatNull(s.toString());
                // Calling setText below fires this watcher again. Once the text equals the last
                // normalized string, the method returns here, which stops the recursion.
                if (StringUtils.equals(tempStr, str)) return;

                // Removes full-width and ASCII hashes and spaces, then adds exactly one leading
                // '#'. For example, typing "# a#b" becomes "#ab".
                str = str.replace("＃", "");
                str = str.replace("#", "");
                str = str.replace(" ", "");
                str =  "#" + str;

                tempStr = str;
                // The counter leaves out the leading '#', so "#ab" shows 2/10.
                viewBinding.tvProgress.setText((tempStr.length() - 1) + "/10");
                viewBinding.editCustom.setText(str);
                // Moves the cursor to the end, because replacing the text would otherwise reset
                // its position.
                viewBinding.editCustom.setSelection(str.length());
            }
        });

        viewBinding.btnRight.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (!isCustom) {
                    viewBinding.recyclerview.setVisibility(View.GONE);
                    viewBinding.editCustom.setVisibility(View.VISIBLE);
                    viewBinding.tvProgress.setVisibility(View.VISIBLE);
                    viewBinding.btnRight.setText("确定");
                    viewBinding.tvTitle.setText("自定义话题");
                    viewBinding.close.setImageResource(R.mipmap.base_dialog_title_back);
                    isCustom = true;
                } else {
                    // Submitting a custom topic clears any list selection, so the list and the
                    // custom name are never reported together.
                    adapter.setSelect(null);
                    oldTopic = null;
                    topicName = viewBinding.editCustom.getText().toString();

                    // A length of 1 means the field holds only the added "#", so null is reported
                    // instead of an empty topic.
                    if (topicName.length() != 1) {
                        topicName = topicName.replace("#", "");
                        topicName = topicName.trim();
                        callBack.onSelect(new Topic().setTopicName(topicName));
                    }
                    else callBack.onSelect(null);
                    dismiss();
                }
            }
        });

        // Moves the dialog root so that it stays above the soft keyboard while the custom field is
        // being edited.
        SoftKeyBoardHelper softKeyBoardHelper = new SoftKeyBoardHelper(getActivity());
        softKeyBoardHelper.setTranslationView(viewBinding.getRoot());
        softKeyBoardHelper.init();
    }

    /**
     * Only stores the values. They take effect at the next onStart.
     */
    public void setTopic(String select, String selectName) {
        topicId = select;
        topicName = selectName;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every show opens in list mode, whichever mode the dialog was closed in.
        isCustom = false;
        adapter.setSelect(topicId);

        // Checks whether the preset id belongs to the current list. If it does not, the preset is
        // treated as a custom topic, and its name goes into the edit field, where the watcher adds
        // the '#'.
        boolean isHas = false;
        if(!ListUtils.isEmpty(topics)) {
            for (Topic topic : topics) {
                if(StringUtils.equals(topicId, topic.getId())){
                    isHas = true;
                    break;
                }
            }
        }

        if(!isHas) viewBinding.editCustom.setText(StringUtils.formatNull(topicName));

        adapter.notifyData();
    }

    public interface CallBack {
        void onSelect(Topic select);
    }
}
