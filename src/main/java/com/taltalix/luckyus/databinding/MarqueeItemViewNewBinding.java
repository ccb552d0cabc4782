/*
 * Inflates marquee_item_view_new and binds a LinearLayout root, a RoundImageView and three
 * TextViews. bind looks up the same four IDs as the binding for marquee_item_view, so this layout
 * must define iv_avatar, time, tv_context and tv_view with matching view types, or binding fails.
 * Both inflate overloads route through bind, which alone calls the private constructor.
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

public final class MarqueeItemViewNewBinding implements ViewBinding {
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

  private MarqueeItemViewNewBinding(@NonNull LinearLayout rootView,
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
  public static MarqueeItemViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeItemViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false lets a non-null parent set layout params without adding the view;
    // the explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.marquee_item_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeItemViewNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.time;
      // findViewById is generic, so a view with this ID that is not a TextView throws
      // ClassCastException on assignment instead of being reported as missing.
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

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new MarqueeItemViewNewBinding((LinearLayout) rootView, ivAvatar, time, tvContext,
          tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
