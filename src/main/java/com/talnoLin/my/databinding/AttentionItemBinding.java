/*
 * Inflates or wraps the attention_item layout and exposes nine of its views as public final
 * fields, under a LinearLayout root. inflate builds the view tree and hands it to bind. bind looks
 * up every required view by id, fails on the first one it cannot find, and only then calls the
 * private constructor, so a binding never holds a null field.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.my.R;

public final class AttentionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attention;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView eachAttention;

  @NonNull
  public final GlideImageView handPortrait;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView sole;

  /**
   * Only bind calls this, after each view has been found, so every field is set once and is never
   * null.
   */
  private AttentionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView attention,
      @NonNull TextView department, @NonNull TextView description, @NonNull TextView doctorName,
      @NonNull TextView eachAttention, @NonNull GlideImageView handPortrait,
      @NonNull TextView hint, @NonNull TextView hospitalName, @NonNull TextView sole) {
    this.rootView = rootView;
    this.attention = attention;
    this.department = department;
    this.description = description;
    this.doctorName = doctorName;
    this.eachAttention = eachAttention;
    this.handPortrait = handPortrait;
    this.hint = hint;
    this.hospitalName = hospitalName;
    this.sole = sole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is left unattached and no parent layout params are supplied; the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; addView below does the attaching, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.attention_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id naming the view that failed;
      // for example, if department is absent, id holds R.id.department and the lookups from
      // description onward are skipped.
      id = R.id.attention;
      TextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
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

      id = R.id.each_attention;
      TextView eachAttention = ViewBindings.findChildViewById(rootView, id);
      if (eachAttention == null) {
        break missingId;
      }

      id = R.id.hand_portrait;
      // The result is cast to the variable's type, so a view with this id of another class throws
      // ClassCastException instead of breaking out.
      GlideImageView handPortrait = ViewBindings.findChildViewById(rootView, id);
      if (handPortrait == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.sole;
      TextView sole = ViewBindings.findChildViewById(rootView, id);
      if (sole == null) {
        break missingId;
      }

      // The root is cast only after all nine views are found, so a missing child is reported
      // before a wrong root type would be.
      return new AttentionItemBinding((LinearLayout) rootView, attention, department, description,
          doctorName, eachAttention, handPortrait, hint, hospitalName, sole);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
