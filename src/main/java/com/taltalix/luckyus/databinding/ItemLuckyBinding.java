/*
 * Gives typed access to the item_lucky layout: a CircleImageView and the TextViews
 * itemInvestLucky, luckyNum, nameLucky and rewardLucky under a LinearLayout root. Both inflate
 * overloads build the layout and pass its root to bind, which searches for the five IDs in a fixed
 * order and constructs the binding only if every one is found. Otherwise the first missing ID is
 * turned into its resource name and thrown in a NullPointerException. All fields are final and
 * assigned once.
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

public final class ItemLuckyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avaterLucky;

  @NonNull
  public final TextView itemInvestLucky;

  @NonNull
  public final TextView luckyNum;

  @NonNull
  public final TextView nameLucky;

  @NonNull
  public final TextView rewardLucky;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private ItemLuckyBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avaterLucky,
      @NonNull TextView itemInvestLucky, @NonNull TextView luckyNum, @NonNull TextView nameLucky,
      @NonNull TextView rewardLucky) {
    this.rootView = rootView;
    this.avaterLucky = avaterLucky;
    this.itemInvestLucky = itemInvestLucky;
    this.luckyNum = luckyNum;
    this.nameLucky = nameLucky;
    this.rewardLucky = rewardLucky;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; a given parent only
    // supplies layout params, and addView below attaches when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Example: if avater_lucky is missing, the block exits on the first step with id equal to
    // R.id.avater_lucky, and the message names avater_lucky.
    missingId: {
      id = R.id.avater_lucky;
      CircleImageView avaterLucky = rootView.findViewById(id);
      if (avaterLucky == null) {
        break missingId;
      }

      id = R.id.item_invest_lucky;
      TextView itemInvestLucky = rootView.findViewById(id);
      if (itemInvestLucky == null) {
        break missingId;
      }

      id = R.id.lucky_num;
      TextView luckyNum = rootView.findViewById(id);
      if (luckyNum == null) {
        break missingId;
      }

      id = R.id.name_lucky;
      TextView nameLucky = rootView.findViewById(id);
      if (nameLucky == null) {
        break missingId;
      }

      id = R.id.reward_lucky;
      TextView rewardLucky = rootView.findViewById(id);
      if (rewardLucky == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemLuckyBinding((LinearLayout) rootView, avaterLucky, itemInvestLucky, luckyNum,
          nameLucky, rewardLucky);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
