/*
 * Gives typed access to the item_early layout: a CircleImageView and four TextViews, earlyNum,
 * itemInvestEarly, nameEarly and signTime, under a LinearLayout root. The inflate overloads create
 * the layout and hand the root to bind, which locates the five views by ID in a fixed order. A
 * binding is built only when all five are found; the first missing one is reported by resource
 * name in a NullPointerException. Fields are final and set once by the private constructor.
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
import com.taltalix.luckyus.view.CircleImageView;

public final class ItemEarlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avaterEarly;

  @NonNull
  public final TextView earlyNum;

  @NonNull
  public final TextView itemInvestEarly;

  @NonNull
  public final TextView nameEarly;

  @NonNull
  public final TextView signTime;

  /**
   * Private, so every instance comes from bind with all five views already confirmed non-null.
   */
  private ItemEarlyBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avaterEarly,
      @NonNull TextView earlyNum, @NonNull TextView itemInvestEarly, @NonNull TextView nameEarly,
      @NonNull TextView signTime) {
    this.rootView = rootView;
    this.avaterEarly = avaterEarly;
    this.earlyNum = earlyNum;
    this.itemInvestEarly = itemInvestEarly;
    this.nameEarly = nameEarly;
    this.signTime = signTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root; the parent only lends layout
    // params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.item_early, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarlyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Example: with avater_early and early_num found but item_invest_early missing, id stays
    // R.id.item_invest_early and the last two lookups are skipped.
    missingId: {
      id = R.id.avater_early;
      CircleImageView avaterEarly = rootView.findViewById(id);
      if (avaterEarly == null) {
        break missingId;
      }

      id = R.id.early_num;
      TextView earlyNum = rootView.findViewById(id);
      if (earlyNum == null) {
        break missingId;
      }

      id = R.id.item_invest_early;
      TextView itemInvestEarly = rootView.findViewById(id);
      if (itemInvestEarly == null) {
        break missingId;
      }

      id = R.id.name_early;
      TextView nameEarly = rootView.findViewById(id);
      if (nameEarly == null) {
        break missingId;
      }

      id = R.id.sign_time;
      TextView signTime = rootView.findViewById(id);
      if (signTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemEarlyBinding((LinearLayout) rootView, avaterEarly, earlyNum, itemInvestEarly,
          nameEarly, signTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
