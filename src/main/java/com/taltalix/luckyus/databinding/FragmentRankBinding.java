/*
 * Gives typed access to a TabLayout and a ViewPager under the LinearLayout root of the
 * fragment_rank layout. The inflate overloads create the layout and pass its root to bind, which
 * finds tab_rank and then viewpager_rank and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltalix.luckyus.R;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabRank;

  @NonNull
  public final ViewPager viewpagerRank;

  private FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabRank,
      @NonNull ViewPager viewpagerRank) {
    this.rootView = rootView;
    this.tabRank = tabRank;
    this.viewpagerRank = viewpagerRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; the optional parent only
    // supplies its layout params before addView attaches it.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // If tab_rank is absent, the block exits with id still R.id.tab_rank, so viewpager_rank is
    // never searched.
    missingId: {
      id = R.id.tab_rank;
      TabLayout tabRank = rootView.findViewById(id);
      if (tabRank == null) {
        break missingId;
      }

      id = R.id.viewpager_rank;
      ViewPager viewpagerRank = rootView.findViewById(id);
      if (viewpagerRank == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new FragmentRankBinding((LinearLayout) rootView, tabRank, viewpagerRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
