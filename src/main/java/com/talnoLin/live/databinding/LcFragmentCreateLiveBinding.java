/*
 * Wraps the lc_fragment_create_live layout in one object that holds a typed reference to its root
 * LinearLayout and to 38 views found by id. Callers either call inflate, which builds the view
 * tree and passes its root to bind, or hand an already inflated root straight to bind. bind looks
 * up every id in a fixed order, stops at the first one it cannot find and throws, so any instance
 * it returns has every field set. All fields are final and nothing else is stored, so the
 * references stay fixed for the life of the binding.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.EditText;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;
import com.talnoLin.live.sdk.agora.view.CameraPreview;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class LcFragmentCreateLiveBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddGuest;

  @NonNull
  public final RelativeLayout btnAreasExpertise;

  @NonNull
  public final RelativeLayout btnChannelType;

  @NonNull
  public final TextView btnDraft;

  @NonNull
  public final TextView btnFilp;

  @NonNull
  public final RelativeLayout btnIntroduce;

  @NonNull
  public final TextView btnNotice;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnRl;

  @NonNull
  public final TextView btnSelectCover;

  @NonNull
  public final TextView btnSet;

  @NonNull
  public final RelativeLayout btnTopic;

  /**
   * Typed as the lib_corn EditText, as is tvCredit, while tvTitle uses the platform
   * android.widget.EditText, so the two kinds cannot be assigned to each other.
   */
  @NonNull
  public final EditText editCreditType;

  @NonNull
  public final ImageView imageIntroduceAngle;

  @NonNull
  public final ImageView imgAreasExpertiseRight;

  @NonNull
  public final GlideImageView imgCover;

  /**
   * This and the other line fields are typed only as plain View, so any view class placed under
   * these ids in the layout satisfies the lookup.
   */
  @NonNull
  public final View lineAreasExpertise;

  @NonNull
  public final View lineCredit;

  @NonNull
  public final View lineDate;

  @NonNull
  public final View lineTopic;

  /**
   * Also typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llBar;

  @NonNull
  public final LinearLayout llytBottom;

  @NonNull
  public final LinearLayout llytBottom2;

  @NonNull
  public final LinearLayout llytCredit;

  /**
   * The lookup result is cast to CameraPreview at the assignment in bind, so a different view type
   * under this id fails with a ClassCastException rather than a null.
   */
  @NonNull
  public final CameraPreview previewView;

  /**
   * The lib_corn RecyclerView type, not the androidx one; the guest list binding uses the same id
   * name with the same type.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout scrollViewLlyt;

  @NonNull
  public final ImageView titleTxBack;

  @NonNull
  public final TextView tvAreasExpertise;

  @NonNull
  public final TextView tvChannelType;

  @NonNull
  public final EditText tvCredit;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvGuestNumber;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvStartDate;

  /**
   * The platform EditText, unlike the two lib_corn EditText fields above.
   */
  @NonNull
  public final android.widget.EditText tvTitle;

  @NonNull
  public final TextView tvTitleProgress;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, so instances come only from bind, which passes each view only after it has been found
   * non-null; the argument order here must match the constructor call in bind one for one, since
   * several parameters share a type and a swap would still compile.
   */
  private LcFragmentCreateLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddGuest, @NonNull RelativeLayout btnAreasExpertise,
      @NonNull RelativeLayout btnChannelType, @NonNull TextView btnDraft, @NonNull TextView btnFilp,
      @NonNull RelativeLayout btnIntroduce, @NonNull TextView btnNotice,
      @NonNull TextView btnPublish, @NonNull TextView btnRl, @NonNull TextView btnSelectCover,
      @NonNull TextView btnSet, @NonNull RelativeLayout btnTopic, @NonNull EditText editCreditType,
      @NonNull ImageView imageIntroduceAngle, @NonNull ImageView imgAreasExpertiseRight,
      @NonNull GlideImageView imgCover, @NonNull View lineAreasExpertise, @NonNull View lineCredit,
      @NonNull View lineDate, @NonNull View lineTopic, @NonNull View llBar,
      @NonNull LinearLayout llytBottom, @NonNull LinearLayout llytBottom2,
      @NonNull LinearLayout llytCredit, @NonNull CameraPreview previewView,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout scrollViewLlyt,
      @NonNull ImageView titleTxBack, @NonNull TextView tvAreasExpertise,
      @NonNull TextView tvChannelType, @NonNull EditText tvCredit, @NonNull TextView tvEndDate,
      @NonNull TextView tvGuestNumber, @NonNull TextView tvIntroduce, @NonNull TextView tvStartDate,
      @NonNull android.widget.EditText tvTitle, @NonNull TextView tvTitleProgress,
      @NonNull TextView tvTopic) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.btnAddGuest = btnAddGuest;
    this.btnAreasExpertise = btnAreasExpertise;
    this.btnChannelType = btnChannelType;
    this.btnDraft = btnDraft;
    this.btnFilp = btnFilp;
    this.btnIntroduce = btnIntroduce;
    this.btnNotice = btnNotice;
    this.btnPublish = btnPublish;
    this.btnRl = btnRl;
    this.btnSelectCover = btnSelectCover;
    this.btnSet = btnSet;
    this.btnTopic = btnTopic;
    this.editCreditType = editCreditType;
    this.imageIntroduceAngle = imageIntroduceAngle;
    this.imgAreasExpertiseRight = imgAreasExpertiseRight;
    this.imgCover = imgCover;
    this.lineAreasExpertise = lineAreasExpertise;
    this.lineCredit = lineCredit;
    this.lineDate = lineDate;
    this.lineTopic = lineTopic;
    this.llBar = llBar;
    this.llytBottom = llytBottom;
    this.llytBottom2 = llytBottom2;
    this.llytCredit = llytCredit;
    this.previewView = previewView;
    this.recyclerview = recyclerview;
    this.scrollViewLlyt = scrollViewLlyt;
    this.titleTxBack = titleTxBack;
    this.tvAreasExpertise = tvAreasExpertise;
    this.tvChannelType = tvChannelType;
    this.tvCredit = tvCredit;
    this.tvEndDate = tvEndDate;
    this.tvGuestNumber = tvGuestNumber;
    this.tvIntroduce = tvIntroduce;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvTitleProgress = tvTitleProgress;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root typed as LinearLayout, a narrower return type than the View the
    // interface declares.
    return rootView;
  }

  @NonNull
  public static LcFragmentCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static LcFragmentCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params for the root; with
    // true the inflater would return parent instead of the inflated view, and bind needs the
    // inflated root.
    View root = inflater.inflate(R.layout.lc_fragment_create_live, parent, false);
    // Attaching is done here explicitly, before bind runs, so a layout missing a required id still
    // leaves the root added to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores a resource id in id, then searches under rootView for it; a null result
   * breaks out of the labeled block with id still holding that step's value. Example: if
   * btn_add_guest, btn_areas_expertise and btn_channel_type are found but btn_draft is not, the
   * fourth break leaves id equal to R.id.btn_draft and the message ends with id/btn_draft. Only
   * the first missing id is reported even if several are absent.
   */
  @NonNull
  public static LcFragmentCreateLiveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be named in
    // the error.
    int id;
    // Labels a plain block, not a loop; break missingId skips the remaining lookups and the return
    // and jumps straight to the error path.
    missingId: {
      // findChildViewById searches the descendants of rootView but not rootView itself, so an id
      // set on the root would not be found by these lookups.
      id = R.id.btn_add_guest;
      LinearLayout btnAddGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGuest == null) {
        break missingId;
      }

      id = R.id.btn_areas_expertise;
      RelativeLayout btnAreasExpertise = ViewBindings.findChildViewById(rootView, id);
      if (btnAreasExpertise == null) {
        break missingId;
      }

      id = R.id.btn_channel_type;
      RelativeLayout btnChannelType = ViewBindings.findChildViewById(rootView, id);
      if (btnChannelType == null) {
        break missingId;
      }

      id = R.id.btn_draft;
      TextView btnDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnDraft == null) {
        break missingId;
      }

      id = R.id.btn_filp;
      TextView btnFilp = ViewBindings.findChildViewById(rootView, id);
      if (btnFilp == null) {
        break missingId;
      }

      id = R.id.btn_introduce;
      RelativeLayout btnIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroduce == null) {
        break missingId;
      }

      id = R.id.btn_notice;
      TextView btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_rl;
      TextView btnRl = ViewBindings.findChildViewById(rootView, id);
      if (btnRl == null) {
        break missingId;
      }

      id = R.id.btn_select_cover;
      TextView btnSelectCover = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCover == null) {
        break missingId;
      }

      id = R.id.btn_set;
      TextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btn_topic;
      RelativeLayout btnTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnTopic == null) {
        break missingId;
      }

      id = R.id.edit_creditType;
      EditText editCreditType = ViewBindings.findChildViewById(rootView, id);
      if (editCreditType == null) {
        break missingId;
      }

      id = R.id.image_introduce_angle;
      ImageView imageIntroduceAngle = ViewBindings.findChildViewById(rootView, id);
      if (imageIntroduceAngle == null) {
        break missingId;
      }

      id = R.id.img_areas_expertise_right;
      ImageView imgAreasExpertiseRight = ViewBindings.findChildViewById(rootView, id);
      if (imgAreasExpertiseRight == null) {
        break missingId;
      }

      id = R.id.img_cover;
      GlideImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.line_areas_expertise;
      View lineAreasExpertise = ViewBindings.findChildViewById(rootView, id);
      if (lineAreasExpertise == null) {
        break missingId;
      }

      id = R.id.line_credit;
      View lineCredit = ViewBindings.findChildViewById(rootView, id);
      if (lineCredit == null) {
        break missingId;
      }

      id = R.id.line_date;
      View lineDate = ViewBindings.findChildViewById(rootView, id);
      if (lineDate == null) {
        break missingId;
      }

      id = R.id.line_topic;
      View lineTopic = ViewBindings.findChildViewById(rootView, id);
      if (lineTopic == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      View llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.llyt_bottom;
      LinearLayout llytBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.llyt_bottom2;
      LinearLayout llytBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom2 == null) {
        break missingId;
      }

      id = R.id.llyt_credit;
      LinearLayout llytCredit = ViewBindings.findChildViewById(rootView, id);
      if (llytCredit == null) {
        break missingId;
      }

      id = R.id.previewView;
      CameraPreview previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scrollView_llyt;
      LinearLayout scrollViewLlyt = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLlyt == null) {
        break missingId;
      }

      id = R.id.title_tx_back;
      ImageView titleTxBack = ViewBindings.findChildViewById(rootView, id);
      if (titleTxBack == null) {
        break missingId;
      }

      id = R.id.tv_areas_expertise;
      TextView tvAreasExpertise = ViewBindings.findChildViewById(rootView, id);
      if (tvAreasExpertise == null) {
        break missingId;
      }

      id = R.id.tv_channel_type;
      TextView tvChannelType = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelType == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      EditText tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_guest_number;
      TextView tvGuestNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestNumber == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.EditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_progress;
      TextView tvTitleProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProgress == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned non-null; the cast of rootView to LinearLayout
      // also happens only here, after every lookup.
      return new LcFragmentCreateLiveBinding((LinearLayout) rootView, btnAddGuest,
          btnAreasExpertise, btnChannelType, btnDraft, btnFilp, btnIntroduce, btnNotice, btnPublish,
          btnRl, btnSelectCover, btnSet, btnTopic, editCreditType, imageIntroduceAngle,
          imgAreasExpertiseRight, imgCover, lineAreasExpertise, lineCredit, lineDate, lineTopic,
          llBar, llytBottom, llytBottom2, llytCredit, previewView, recyclerview, scrollViewLlyt,
          titleTxBack, tvAreasExpertise, tvChannelType, tvCredit, tvEndDate, tvGuestNumber,
          tvIntroduce, tvStartDate, tvTitle, tvTitleProgress, tvTopic);
    }
    // getResourceName turns the numeric id into package:type/entry form, such as a name ending in
    // id/btn_draft, and throws Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout without a required id
    // fails at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
