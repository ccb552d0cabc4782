/*
 * Inflates marquee_item_view and binds a LinearLayout root with a RoundImageView and three
 * TextViews. inflate creates the tree and hands it to bind, which resolves R.id.iv_avatar, time,
 * tv_context and tv_view in that order and calls the private constructor only when all four exist.
 * The public fields are final, so a binding always refers to the views of the one tree it was
 * built from.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;
import com.taltalix.luckyus.view.RoundImageView;

public final class MarqueeItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvView;

  private MarqueeItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull TextView time, @NonNull TextView tvContext,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.time = time;
    this.tvContext = tvContext;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; it receives the view below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.marquee_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id is exactly the failed ID. For
    // example, if iv_avatar and time resolve but tv_context does not, the exception names
    // tv_context and tv_view is never looked up.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      return new MarqueeItemViewBinding((LinearLayout) rootView, ivAvatar, time, tvContext, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
