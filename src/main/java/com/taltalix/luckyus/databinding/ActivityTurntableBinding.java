/*
 * Binds the activity_turntable layout to nine typed child views plus its LinearLayout root.
 * inflate produces the tree without attaching, adds it to the given parent when attachToParent is
 * true, and passes the root to bind. bind resolves each id in turn and, on the first miss, stops
 * and throws with that id's resource name; otherwise it builds an instance whose fields stay fixed
 * for its lifetime.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;

/**
 * A binding holds direct references to views in one inflated tree; a new tree needs a new bind
 * call to get matching fields.
 */
public final class ActivityTurntableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView idLuckyTurntable;

  @NonNull
  public final ImageView idStartBtn;

  @NonNull
  public final TextView myCoin;

  @NonNull
  public final RecyclerView rvTu;

  @NonNull
  public final LinearLayout sharFriend;

  @NonNull
  public final LinearLayout turntableBack;

  @NonNull
  public final LinearLayout watchAD;

  /**
   * Called only from bind after all nine lookups have returned non-null views.
   */
  private ActivityTurntableBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull TextView count,
      @NonNull ImageView idLuckyTurntable, @NonNull ImageView idStartBtn, @NonNull TextView myCoin,
      @NonNull RecyclerView rvTu, @NonNull LinearLayout sharFriend,
      @NonNull LinearLayout turntableBack, @NonNull LinearLayout watchAD) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.count = count;
    this.idLuckyTurntable = idLuckyTurntable;
    this.idStartBtn = idStartBtn;
    this.myCoin = myCoin;
    this.rvTu = rvTu;
    this.sharFriend = sharFriend;
    this.turntableBack = turntableBack;
    this.watchAD = watchAD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root itself, which bind casts
    // and stores.
    View root = inflater.inflate(R.layout.activity_turntable, parent, false);
    // A true attachToParent requires a non-null parent; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurntableBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // Order matters for the error: if count and rv_tu are both missing, the search stops at count,
    // and only count is named.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.id_lucky_turntable;
      ImageView idLuckyTurntable = rootView.findViewById(id);
      if (idLuckyTurntable == null) {
        break missingId;
      }

      id = R.id.id_start_btn;
      ImageView idStartBtn = rootView.findViewById(id);
      if (idStartBtn == null) {
        break missingId;
      }

      id = R.id.my_coin;
      TextView myCoin = rootView.findViewById(id);
      if (myCoin == null) {
        break missingId;
      }

      id = R.id.rv_tu;
      // The generic lookup is cast to RecyclerView on assignment; a view of another type under
      // rv_tu throws ClassCastException instead of being reported as missing.
      RecyclerView rvTu = rootView.findViewById(id);
      if (rvTu == null) {
        break missingId;
      }

      id = R.id.shar_friend;
      LinearLayout sharFriend = rootView.findViewById(id);
      if (sharFriend == null) {
        break missingId;
      }

      id = R.id.turntable_back;
      LinearLayout turntableBack = rootView.findViewById(id);
      if (turntableBack == null) {
        break missingId;
      }

      id = R.id.watchAD;
      LinearLayout watchAD = rootView.findViewById(id);
      if (watchAD == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root class throws ClassCastException here.
      return new ActivityTurntableBinding((LinearLayout) rootView, adViewContainer, count,
          idLuckyTurntable, idStartBtn, myCoin, rvTu, sharFriend, turntableBack, watchAD);
    }
    // Only a break reaches this line, and id still holds the failed id, which getResourceName
    // turns into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
