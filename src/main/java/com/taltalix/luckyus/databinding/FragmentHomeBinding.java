/*
 * Binds the fragment_home layout to nineteen typed views under a LinearLayout root. These are four
 * Buttons, two RoundImageViews, two ImageViews, nine TextViews, a NewAutoPollRecyclerView and a
 * plain RecyclerView. The inflate overloads create the tree and hand it to bind, which looks up
 * each id in alphabetical order and throws NullPointerException naming the first absent one. Only
 * when all nineteen are found is the private constructor called, so every public field is non-null
 * on any binding returned, and getRoot returns the root the lookups ran under.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;
import com.taltalix.luckyus.view.NewAutoPollRecyclerView;
import com.taltalix.luckyus.view.RoundImageView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button challenge;

  @NonNull
  public final Button checkdown;

  @NonNull
  public final Button checkintoday;

  @NonNull
  public final RoundImageView earlyAvatar;

  @NonNull
  public final TextView earlyName;

  @NonNull
  public final TextView failNum;

  @NonNull
  public final ImageView giftHome;

  @NonNull
  public final Button invite;

  @NonNull
  public final TextView join;

  @NonNull
  public final ImageView lark;

  @NonNull
  public final RoundImageView luckyAvatar;

  @NonNull
  public final TextView luckyName;

  @NonNull
  public final TextView luckyReward;

  /**
   * Typed as NewAutoPollRecyclerView, so the view with id mRv_View must be that class or a
   * subclass; a plain RecyclerView there fails the cast in bind.
   */
  @NonNull
  public final NewAutoPollRecyclerView mRvView;

  @NonNull
  public final TextView ruless;

  /**
   * A plain RecyclerView, unlike mRvView; bind sets neither an adapter nor a layout manager on
   * either.
   */
  @NonNull
  public final RecyclerView rvHomeAvater;

  @NonNull
  public final TextView succNum;

  @NonNull
  public final TextView timeHome;

  @NonNull
  public final TextView total;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button challenge,
      @NonNull Button checkdown, @NonNull Button checkintoday,
      @NonNull RoundImageView earlyAvatar, @NonNull TextView earlyName, @NonNull TextView failNum,
      @NonNull ImageView giftHome, @NonNull Button invite, @NonNull TextView join,
      @NonNull ImageView lark, @NonNull RoundImageView luckyAvatar, @NonNull TextView luckyName,
      @NonNull TextView luckyReward, @NonNull NewAutoPollRecyclerView mRvView,
      @NonNull TextView ruless, @NonNull RecyclerView rvHomeAvater, @NonNull TextView succNum,
      @NonNull TextView timeHome, @NonNull TextView total) {
    // Stores references only; bind, its sole caller, has already found each one.
    this.rootView = rootView;
    this.challenge = challenge;
    this.checkdown = checkdown;
    this.checkintoday = checkintoday;
    this.earlyAvatar = earlyAvatar;
    this.earlyName = earlyName;
    this.failNum = failNum;
    this.giftHome = giftHome;
    this.invite = invite;
    this.join = join;
    this.lark = lark;
    this.luckyAvatar = luckyAvatar;
    this.luckyName = luckyName;
    this.luckyReward = luckyReward;
    this.mRvView = mRvView;
    this.ruless = ruless;
    this.rvHomeAvater = rvHomeAvater;
    this.succNum = succNum;
    this.timeHome = timeHome;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached, and its own layout_ attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView below, so
    // a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked alphabetically, so the id reported missing is the alphabetically first
      // absent one, not necessarily the first in the layout.
      id = R.id.challenge;
      // The found view is cast to Button through the local's type, so a view of another class with
      // this id throws ClassCastException, not the missing-view error.
      Button challenge = rootView.findViewById(id);
      if (challenge == null) {
        break missingId;
      }

      id = R.id.checkdown;
      Button checkdown = rootView.findViewById(id);
      if (checkdown == null) {
        break missingId;
      }

      id = R.id.checkintoday;
      Button checkintoday = rootView.findViewById(id);
      if (checkintoday == null) {
        break missingId;
      }

      id = R.id.early_avatar;
      RoundImageView earlyAvatar = rootView.findViewById(id);
      if (earlyAvatar == null) {
        break missingId;
      }

      id = R.id.early_name;
      TextView earlyName = rootView.findViewById(id);
      if (earlyName == null) {
        break missingId;
      }

      id = R.id.fail_num;
      TextView failNum = rootView.findViewById(id);
      if (failNum == null) {
        break missingId;
      }

      id = R.id.gift_home;
      ImageView giftHome = rootView.findViewById(id);
      if (giftHome == null) {
        break missingId;
      }

      id = R.id.invite;
      Button invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.join;
      TextView join = rootView.findViewById(id);
      if (join == null) {
        break missingId;
      }

      id = R.id.lark;
      ImageView lark = rootView.findViewById(id);
      if (lark == null) {
        break missingId;
      }

      id = R.id.lucky_avatar;
      RoundImageView luckyAvatar = rootView.findViewById(id);
      if (luckyAvatar == null) {
        break missingId;
      }

      id = R.id.lucky_name;
      TextView luckyName = rootView.findViewById(id);
      if (luckyName == null) {
        break missingId;
      }

      id = R.id.lucky_reward;
      TextView luckyReward = rootView.findViewById(id);
      if (luckyReward == null) {
        break missingId;
      }

      // The id is referenced with its mixed case exactly as declared, as mRv_View.
      id = R.id.mRv_View;
      NewAutoPollRecyclerView mRvView = rootView.findViewById(id);
      if (mRvView == null) {
        break missingId;
      }

      id = R.id.ruless;
      TextView ruless = rootView.findViewById(id);
      if (ruless == null) {
        break missingId;
      }

      id = R.id.rv_home_avater;
      RecyclerView rvHomeAvater = rootView.findViewById(id);
      if (rvHomeAvater == null) {
        break missingId;
      }

      id = R.id.succ_num;
      TextView succNum = rootView.findViewById(id);
      if (succNum == null) {
        break missingId;
      }

      id = R.id.time_home;
      TextView timeHome = rootView.findViewById(id);
      if (timeHome == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new FragmentHomeBinding((LinearLayout) rootView, challenge, checkdown, checkintoday,
          earlyAvatar, earlyName, failNum, giftHome, invite, join, lark, luckyAvatar, luckyName,
          luckyReward, mRvView, ruless, rvHomeAvater, succNum, timeHome, total);
    }
    // id holds the last id tried: if challenge through time_home are found and total is absent,
    // the message names the total id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
