/*
 * Binds the views of the activity_transfer_ layout to typed fields, including a
 * NewAutoPollRecyclerView. inflate builds the tree unattached, adds it to a parent if asked, and
 * hands the root to bind. bind resolves eight child views by id in a fixed order and either
 * returns a binding holding all of them or throws, naming the first id it could not find.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;
import com.taltalix.luckyus.view.NewAutoPollRecyclerView;

/**
 * Every field is set once by the private constructor, and bind is its only caller, so no field is
 * ever null.
 */
public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backTransfer;

  @NonNull
  public final TextView coin;

  @NonNull
  public final NewAutoPollRecyclerView mRvView;

  @NonNull
  public final LinearLayout mazon;

  @NonNull
  public final LinearLayout mobile;

  @NonNull
  public final LinearLayout paytm;

  @NonNull
  public final TextView record;

  @NonNull
  public final View statusView;

  private ActivityTransferBinding(@NonNull LinearLayout rootView, @NonNull ImageView backTransfer,
      @NonNull TextView coin, @NonNull NewAutoPollRecyclerView mRvView, @NonNull LinearLayout mazon,
      @NonNull LinearLayout mobile, @NonNull LinearLayout paytm, @NonNull TextView record,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.backTransfer = backTransfer;
    this.coin = coin;
    this.mRvView = mRvView;
    this.mazon = mazon;
    this.mobile = mobile;
    this.paytm = paytm;
    this.record = record;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the layout root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_transfer_, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // If both coin and record are missing, coin is looked up first, so the exception names coin.
    missingId: {
      id = R.id.back_transfer;
      ImageView backTransfer = rootView.findViewById(id);
      if (backTransfer == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.mRv_View;
      // The findViewById result is cast to NewAutoPollRecyclerView on assignment, so a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      NewAutoPollRecyclerView mRvView = rootView.findViewById(id);
      if (mRvView == null) {
        break missingId;
      }

      id = R.id.mazon;
      LinearLayout mazon = rootView.findViewById(id);
      if (mazon == null) {
        break missingId;
      }

      id = R.id.mobile;
      LinearLayout mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.paytm;
      LinearLayout paytm = rootView.findViewById(id);
      if (paytm == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityTransferBinding((LinearLayout) rootView, backTransfer, coin, mRvView,
          mazon, mobile, paytm, record, statusView);
    }
    // id still holds the value of the lookup that failed, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
