/*
 * Gives typed access to the item_avater layout: a RelativeLayout root and a RoundImageView found
 * inside it. bind checks that single view directly, without the labeled block used for multi-view
 * layouts, and throws a NullPointerException naming iv_home_avater when it is absent.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;
import com.taltalix.luckyus.view.RoundImageView;

public final class ItemAvaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivHomeAvater;

  /**
   * The root itself, exposed under a public name; it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout relayout;

  private ItemAvaterBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivHomeAvater,
      @NonNull RelativeLayout relayout) {
    this.rootView = rootView;
    this.ivHomeAvater = ivHomeAvater;
    this.relayout = relayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvaterBinding bind(@NonNull View rootView) {
    // Only this view is required; the root needs no lookup because bind receives it.
    RoundImageView ivHomeAvater = rootView.findViewById(R.id.iv_home_avater);
    if (ivHomeAvater == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_home_avater);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RelativeLayout relayout = (RelativeLayout) rootView;

    // The rootView and relayout arguments are the same cast root, so getRoot() == relayout.
    return new ItemAvaterBinding((RelativeLayout) rootView, ivHomeAvater, relayout);
  }
}
