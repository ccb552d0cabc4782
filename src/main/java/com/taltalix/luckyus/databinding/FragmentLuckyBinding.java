/*
 * Gives typed access to the views of the fragment_lucky layout: a LinearLayout root holding three
 * numbered groups of avater, invest and name views, reward1 to reward3, views named with MyLucky,
 * Lucky or My suffixes, and a RecyclerView. Both inflate overloads create the layout and hand its
 * root to bind. bind looks up each view by ID in a fixed order and builds the binding only when
 * all eighteen are present. The first absent view ends the search and is reported by resource name
 * in a NullPointerException. Every field is final and set once by the private constructor.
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

public final class FragmentLuckyBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avater11;

  @NonNull
  public final RoundImageView avater22;

  @NonNull
  public final RoundImageView avater33;

  @NonNull
  public final CircleImageView avaterMyLucky;

  @NonNull
  public final TextView invest11;

  @NonNull
  public final TextView invest22;

  @NonNull
  public final TextView invest33;

  @NonNull
  public final TextView investMyLucky;

  @NonNull
  public final TextView name11;

  @NonNull
  public final TextView name22;

  @NonNull
  public final TextView name33;

  @NonNull
  public final TextView nicknameLucky;

  @NonNull
  public final TextView rankingLucky;

  @NonNull
  public final TextView reward1;

  @NonNull
  public final TextView reward2;

  @NonNull
  public final TextView reward3;

  @NonNull
  public final TextView rewardMy;

  @NonNull
  public final RecyclerView rvLucky;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null.
   */
  private FragmentLuckyBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView avater11,
      @NonNull RoundImageView avater22, @NonNull RoundImageView avater33,
      @NonNull CircleImageView avaterMyLucky, @NonNull TextView invest11, @NonNull TextView invest22,
      @NonNull TextView invest33, @NonNull TextView investMyLucky, @NonNull TextView name11,
      @NonNull TextView name22, @NonNull TextView name33, @NonNull TextView nicknameLucky,
      @NonNull TextView rankingLucky, @NonNull TextView reward1, @NonNull TextView reward2,
      @NonNull TextView reward3, @NonNull TextView rewardMy, @NonNull RecyclerView rvLucky) {
    this.rootView = rootView;
    this.avater11 = avater11;
    this.avater22 = avater22;
    this.avater33 = avater33;
    this.avaterMyLucky = avaterMyLucky;
    this.invest11 = invest11;
    this.invest22 = invest22;
    this.invest33 = invest33;
    this.investMyLucky = investMyLucky;
    this.name11 = name11;
    this.name22 = name22;
    this.name33 = name33;
    this.nicknameLucky = nicknameLucky;
    this.rankingLucky = rankingLucky;
    this.reward1 = reward1;
    this.reward2 = reward2;
    this.reward3 = reward3;
    this.rewardMy = rewardMy;
    this.rvLucky = rvLucky;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no layout params from a container, and the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the call returns the
    // layout's own root rather than the parent; the parent still supplies layout params for that
    // root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_lucky, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the view that
    // failed. Example: if avater_11 and avater_22 are found but avater_33 is not, the block exits
    // with id equal to R.id.avater_33 and the remaining fifteen lookups are skipped.
    missingId: {
      id = R.id.avater_11;
      RoundImageView avater11 = rootView.findViewById(id);
      if (avater11 == null) {
        break missingId;
      }

      id = R.id.avater_22;
      RoundImageView avater22 = rootView.findViewById(id);
      if (avater22 == null) {
        break missingId;
      }

      id = R.id.avater_33;
      RoundImageView avater33 = rootView.findViewById(id);
      if (avater33 == null) {
        break missingId;
      }

      id = R.id.avater_myLucky;
      CircleImageView avaterMyLucky = rootView.findViewById(id);
      if (avaterMyLucky == null) {
        break missingId;
      }

      id = R.id.invest_11;
      TextView invest11 = rootView.findViewById(id);
      if (invest11 == null) {
        break missingId;
      }

      id = R.id.invest_22;
      TextView invest22 = rootView.findViewById(id);
      if (invest22 == null) {
        break missingId;
      }

      id = R.id.invest_33;
      TextView invest33 = rootView.findViewById(id);
      if (invest33 == null) {
        break missingId;
      }

      id = R.id.invest_my_lucky;
      TextView investMyLucky = rootView.findViewById(id);
      if (investMyLucky == null) {
        break missingId;
      }

      id = R.id.name_11;
      TextView name11 = rootView.findViewById(id);
      if (name11 == null) {
        break missingId;
      }

      id = R.id.name_22;
      TextView name22 = rootView.findViewById(id);
      if (name22 == null) {
        break missingId;
      }

      id = R.id.name_33;
      TextView name33 = rootView.findViewById(id);
      if (name33 == null) {
        break missingId;
      }

      id = R.id.nickname_lucky;
      TextView nicknameLucky = rootView.findViewById(id);
      if (nicknameLucky == null) {
        break missingId;
      }

      id = R.id.ranking_lucky;
      TextView rankingLucky = rootView.findViewById(id);
      if (rankingLucky == null) {
        break missingId;
      }

      id = R.id.reward_1;
      TextView reward1 = rootView.findViewById(id);
      if (reward1 == null) {
        break missingId;
      }

      id = R.id.reward_2;
      TextView reward2 = rootView.findViewById(id);
      if (reward2 == null) {
        break missingId;
      }

      id = R.id.reward_3;
      TextView reward3 = rootView.findViewById(id);
      if (reward3 == null) {
        break missingId;
      }

      id = R.id.reward_my;
      TextView rewardMy = rootView.findViewById(id);
      if (rewardMy == null) {
        break missingId;
      }

      id = R.id.rv_lucky;
      RecyclerView rvLucky = rootView.findViewById(id);
      if (rvLucky == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new FragmentLuckyBinding((LinearLayout) rootView, avater11, avater22, avater33,
          avaterMyLucky, invest11, invest22, invest33, investMyLucky, name11, name22, name33,
          nicknameLucky, rankingLucky, reward1, reward2, reward3, rewardMy, rvLucky);
    }
    // getResourceName returns the package:type/entry form, so for the example above the message
    // ends with id/avater_33.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
