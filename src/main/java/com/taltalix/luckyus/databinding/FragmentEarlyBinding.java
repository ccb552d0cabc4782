/*
 * Binds the fragment_early layout to eighteen typed views under a LinearLayout root. These are
 * three numbered groups, each a RoundImageView with three TextViews, plus a separate
 * CircleImageView with four TextViews and a RecyclerView. Both inflate overloads build the tree
 * and pass it to bind, which resolves every id in a fixed sequence and stops at the first one
 * absent by throwing NullPointerException with that id's resource name. The private constructor
 * only stores what bind found, so every public field is non-null once a binding exists and getRoot
 * returns the root that was searched.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;
import com.taltalix.luckyus.view.CircleImageView;
import com.taltalix.luckyus.view.RoundImageView;

public final class FragmentEarlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three numbered groups map by suffix: avater_1, invest_1, name_1 and time1 fill the first,
   * and likewise for 2 and 3.
   */
  @NonNull
  public final RoundImageView avater1;

  @NonNull
  public final RoundImageView avater2;

  @NonNull
  public final RoundImageView avater3;

  /**
   * A CircleImageView, unlike the three numbered avatars, so the view with its id must be of that
   * class in the layout.
   */
  @NonNull
  public final CircleImageView avaterMyEarly;

  @NonNull
  public final TextView invest1;

  @NonNull
  public final TextView invest2;

  @NonNull
  public final TextView invest3;

  @NonNull
  public final TextView investMyEarly;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView nicknameEarly;

  @NonNull
  public final TextView rankingEarly;

  @NonNull
  public final RecyclerView rvEarly;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView timeEarly;

  /**
   * Does no checking of its own; every argument has already been found by bind, which is its only
   * caller.
   */
  private FragmentEarlyBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView avater1,
      @NonNull RoundImageView avater2, @NonNull RoundImageView avater3,
      @NonNull CircleImageView avaterMyEarly, @NonNull TextView invest1, @NonNull TextView invest2,
      @NonNull TextView invest3, @NonNull TextView investMyEarly, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull TextView nicknameEarly,
      @NonNull TextView rankingEarly, @NonNull RecyclerView rvEarly, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull TextView time3, @NonNull TextView timeEarly) {
    this.rootView = rootView;
    this.avater1 = avater1;
    this.avater2 = avater2;
    this.avater3 = avater3;
    this.avaterMyEarly = avaterMyEarly;
    this.invest1 = invest1;
    this.invest2 = invest2;
    this.invest3 = invest3;
    this.investMyEarly = investMyEarly;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.nicknameEarly = nicknameEarly;
    this.rankingEarly = rankingEarly;
    this.rvEarly = rvEarly;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.timeEarly = timeEarly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by addView below, so parent
    // must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_early, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avater_1;
      RoundImageView avater1 = rootView.findViewById(id);
      if (avater1 == null) {
        break missingId;
      }

      id = R.id.avater_2;
      RoundImageView avater2 = rootView.findViewById(id);
      if (avater2 == null) {
        break missingId;
      }

      id = R.id.avater_3;
      RoundImageView avater3 = rootView.findViewById(id);
      if (avater3 == null) {
        break missingId;
      }

      id = R.id.avater_myEarly;
      // The result is cast to the local's type, so a view of another class with this id throws
      // ClassCastException instead of being reported missing.
      CircleImageView avaterMyEarly = rootView.findViewById(id);
      if (avaterMyEarly == null) {
        break missingId;
      }

      id = R.id.invest_1;
      TextView invest1 = rootView.findViewById(id);
      if (invest1 == null) {
        break missingId;
      }

      id = R.id.invest_2;
      TextView invest2 = rootView.findViewById(id);
      if (invest2 == null) {
        break missingId;
      }

      id = R.id.invest_3;
      TextView invest3 = rootView.findViewById(id);
      if (invest3 == null) {
        break missingId;
      }

      id = R.id.invest_my_early;
      TextView investMyEarly = rootView.findViewById(id);
      if (investMyEarly == null) {
        break missingId;
      }

      id = R.id.name_1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name_3;
      TextView name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.nickname_early;
      TextView nicknameEarly = rootView.findViewById(id);
      if (nicknameEarly == null) {
        break missingId;
      }

      id = R.id.ranking_early;
      TextView rankingEarly = rootView.findViewById(id);
      if (rankingEarly == null) {
        break missingId;
      }

      id = R.id.rv_early;
      // Only the RecyclerView is looked up; no adapter or layout manager is set here.
      RecyclerView rvEarly = rootView.findViewById(id);
      if (rvEarly == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      // This field reads id time_2, while time1 and time3 read ids without an underscore, so
      // renaming any of them in the layout must be matched here.
      id = R.id.time_2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time_early;
      TextView timeEarly = rootView.findViewById(id);
      if (timeEarly == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentEarlyBinding((LinearLayout) rootView, avater1, avater2, avater3,
          avaterMyEarly, invest1, invest2, invest3, investMyEarly, name1, name2, name3,
          nicknameEarly, rankingEarly, rvEarly, time1, time2, time3, timeEarly);
    }
    // With the seventeen earlier lookups successful and time_early absent, id is the time_early
    // id, and the message ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
