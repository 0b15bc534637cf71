/*
 * Turns the activity_intro layout into a typed holder of its views. Either inflate overload loads
 * the layout and passes it to bind, which looks up 21 required child views by id in a fixed order
 * and hands them, with the root, to the private constructor. The first id that cannot be found
 * makes bind throw instead of returning a partly filled object. The root must be a LinearLayout
 * and each found view must match its field's type, or a ClassCastException is raised.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.my.R;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView good;

  @NonNull
  public final TextView goodTx;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final RecyclerView learmLv;

  @NonNull
  public final ImageView learn;

  @NonNull
  public final ImageView office;

  @NonNull
  public final RecyclerView officeLv;

  @NonNull
  public final ImageView resume;

  @NonNull
  public final TextView resumeTx;

  @NonNull
  public final TextView sole;

  @NonNull
  public final ImageView study;

  @NonNull
  public final TextView studyTx;

  @NonNull
  public final ImageView teach;

  @NonNull
  public final RecyclerView teachLv;

  /**
   * Typed as the lib_corn GlideImageView, so the user_head view in the layout must be that class
   * or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final GlideImageView userHead;

  @NonNull
  public final ImageView work;

  @NonNull
  public final TextView workTx;

  /**
   * Private, so instances come only from bind, called directly or through inflate; each field is
   * set once here.
   */
  private ActivityIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView department, @NonNull TextView description, @NonNull TextView doctorName,
      @NonNull ImageView good, @NonNull TextView goodTx, @NonNull TextView hospitalName,
      @NonNull RecyclerView learmLv, @NonNull ImageView learn, @NonNull ImageView office,
      @NonNull RecyclerView officeLv, @NonNull ImageView resume, @NonNull TextView resumeTx,
      @NonNull TextView sole, @NonNull ImageView study, @NonNull TextView studyTx,
      @NonNull ImageView teach, @NonNull RecyclerView teachLv, @NonNull GlideImageView userHead,
      @NonNull ImageView work, @NonNull TextView workTx) {
    this.rootView = rootView;
    this.back = back;
    this.department = department;
    this.description = description;
    this.doctorName = doctorName;
    this.good = good;
    this.goodTx = goodTx;
    this.hospitalName = hospitalName;
    this.learmLv = learmLv;
    this.learn = learn;
    this.office = office;
    this.officeLv = officeLv;
    this.resume = resume;
    this.resumeTx = resumeTx;
    this.sole = sole;
    this.study = study;
    this.studyTx = studyTx;
    this.teach = teach;
    this.teachLv = teachLv;
    this.userHead = userHead;
    this.work = work;
    this.workTx = workTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params here.
    // Attaching, if requested, is done just below by addView, so attachToParent true with a null
    // parent fails on that call.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws when the root may already sit inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the lookup that failed
    // and the code after this block can name it. The block ends in a return, so control only falls
    // out of it through such a break.
    missingId: {
      id = R.id.back;
      // Searches beneath rootView for the id; the typed assignment throws ClassCastException if
      // the view found is not an ImageView.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.good;
      ImageView good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.good_tx;
      TextView goodTx = ViewBindings.findChildViewById(rootView, id);
      if (goodTx == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.learm_lv;
      RecyclerView learmLv = ViewBindings.findChildViewById(rootView, id);
      if (learmLv == null) {
        break missingId;
      }

      id = R.id.learn;
      ImageView learn = ViewBindings.findChildViewById(rootView, id);
      if (learn == null) {
        break missingId;
      }

      id = R.id.office;
      ImageView office = ViewBindings.findChildViewById(rootView, id);
      if (office == null) {
        break missingId;
      }

      id = R.id.office_lv;
      RecyclerView officeLv = ViewBindings.findChildViewById(rootView, id);
      if (officeLv == null) {
        break missingId;
      }

      id = R.id.resume;
      ImageView resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.resume_tx;
      TextView resumeTx = ViewBindings.findChildViewById(rootView, id);
      if (resumeTx == null) {
        break missingId;
      }

      id = R.id.sole;
      TextView sole = ViewBindings.findChildViewById(rootView, id);
      if (sole == null) {
        break missingId;
      }

      id = R.id.study;
      ImageView study = ViewBindings.findChildViewById(rootView, id);
      if (study == null) {
        break missingId;
      }

      id = R.id.study_tx;
      TextView studyTx = ViewBindings.findChildViewById(rootView, id);
      if (studyTx == null) {
        break missingId;
      }

      id = R.id.teach;
      ImageView teach = ViewBindings.findChildViewById(rootView, id);
      if (teach == null) {
        break missingId;
      }

      id = R.id.teach_lv;
      RecyclerView teachLv = ViewBindings.findChildViewById(rootView, id);
      if (teachLv == null) {
        break missingId;
      }

      id = R.id.user_head;
      GlideImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.work;
      ImageView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      id = R.id.work_tx;
      TextView workTx = ViewBindings.findChildViewById(rootView, id);
      if (workTx == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new ActivityIntroBinding((LinearLayout) rootView, back, department, description,
          doctorName, good, goodTx, hospitalName, learmLv, learn, office, officeLv, resume,
          resumeTx, sole, study, studyTx, teach, teachLv, userHead, work, workTx);
    }
    // Example: if good is the first id absent, back through doctor_name were found, id holds
    // R.id.good, and the message gets the full resource name ending in id/good.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so it reaches callers of bind or inflate unless
    // they catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
