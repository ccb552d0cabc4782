/*
 * Inflates pup_number and binds its LinearLayout root with eight views: an EditText, two
 * LinearLayouts, an ImageView and four TextViews. inflate passes the tree to bind, which resolves
 * each ID through com.luckyus.luckyus.R in field order and calls the private constructor only once
 * all eight are found. The first absent ID stops the lookups and is named in a
 * NullPointerException.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;

public final class PupNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final ImageView ivCom;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrivacyNumber;

  @NonNull
  public final TextView tvServiceNumber;

  @NonNull
  public final TextView tvSorry;

  @NonNull
  public final LinearLayout tvSure;

  private PupNumberBinding(@NonNull LinearLayout rootView, @NonNull EditText edNumber,
      @NonNull LinearLayout facebook, @NonNull ImageView ivCom, @NonNull TextView tvNumber,
      @NonNull TextView tvPrivacyNumber, @NonNull TextView tvServiceNumber,
      @NonNull TextView tvSorry, @NonNull LinearLayout tvSure) {
    this.rootView = rootView;
    this.edNumber = edNumber;
    this.facebook = facebook;
    this.ivCom = ivCom;
    this.tvNumber = tvNumber;
    this.tvPrivacyNumber = tvPrivacyNumber;
    this.tvServiceNumber = tvServiceNumber;
    this.tvSorry = tvSorry;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent, so the parent only supplies layout params; the addView
    // below is what attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pup_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = com.luckyus.luckyus.R.id.ed_number;
      EditText edNumber = rootView.findViewById(id);
      if (edNumber == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.facebook;
      LinearLayout facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.iv_com;
      ImageView ivCom = rootView.findViewById(id);
      if (ivCom == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The R field matches the resource name exactly, capitals included, and the view must carry
      // that same ID to be found.
      id = com.luckyus.luckyus.R.id.tv_Privacy_number;
      TextView tvPrivacyNumber = rootView.findViewById(id);
      if (tvPrivacyNumber == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.tv_Service_number;
      TextView tvServiceNumber = rootView.findViewById(id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.tv_sorry;
      TextView tvSorry = rootView.findViewById(id);
      if (tvSorry == null) {
        break missingId;
      }

      // Typed as LinearLayout, so the tv_sure view must be a LinearLayout or a subclass; a
      // different type throws ClassCastException here.
      id = com.luckyus.luckyus.R.id.tv_sure;
      LinearLayout tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several are TextViews, so swapping two
      // would still compile but bind each field to the wrong view.
      return new PupNumberBinding((LinearLayout) rootView, edNumber, facebook, ivCom, tvNumber,
          tvPrivacyNumber, tvServiceNumber, tvSorry, tvSure);
    }
    // The name comes from rootView's Resources; an ID unknown there throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
