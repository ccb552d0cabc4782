/*
 * Inflates pop_nocoin and binds its LinearLayout root with three children: the LinearLayout
 * closeNocoin, the FrameLayout inTu and the TextView yourCoin. inflate hands the tree to bind,
 * which looks the three up through com.luckyus.luckyus.R in field order and builds the binding
 * only when all are present.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;

public final class PopNocoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeNocoin;

  @NonNull
  public final FrameLayout inTu;

  @NonNull
  public final TextView yourCoin;

  private PopNocoinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeNocoin,
      @NonNull FrameLayout inTu, @NonNull TextView yourCoin) {
    this.rootView = rootView;
    this.closeNocoin = closeNocoin;
    this.inTu = inTu;
    this.yourCoin = yourCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNocoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNocoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params; it gets the view below just when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_nocoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNocoinBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // After a break, id holds the failed ID: with close_nocoin and in_tu found but your_coin
      // absent, the message names your_coin.
      id = com.luckyus.luckyus.R.id.close_nocoin;
      LinearLayout closeNocoin = rootView.findViewById(id);
      if (closeNocoin == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.in_tu;
      // Typed as FrameLayout; a view of another type under in_tu throws ClassCastException here.
      FrameLayout inTu = rootView.findViewById(id);
      if (inTu == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.your_coin;
      TextView yourCoin = rootView.findViewById(id);
      if (yourCoin == null) {
        break missingId;
      }

      // Root must be a LinearLayout for this cast.
      return new PopNocoinBinding((LinearLayout) rootView, closeNocoin, inTu, yourCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
