/*
 * Binds the views of the activity_pay layout to typed fields. inflate builds the tree from that
 * layout without attaching it, adds it to a parent if asked, then passes the root to bind. bind
 * looks up seventeen child views by id and stores them, with the root, in a new instance whose
 * fields never change. bind can also be called on a tree inflated elsewhere, provided its root is
 * a LinearLayout and every required id is present; otherwise it throws rather than returning a
 * partial binding.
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

/**
 * Instances are created only by bind, so every public field is non-null and points at a view found
 * under the root returned by getRoot.
 */
public final class ActivityPayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackPay;

  @NonNull
  public final LinearLayout ll10;

  @NonNull
  public final LinearLayout ll100;

  @NonNull
  public final LinearLayout ll20;

  @NonNull
  public final LinearLayout ll50;

  @NonNull
  public final TextView num10;

  @NonNull
  public final TextView num100;

  @NonNull
  public final TextView num20;

  @NonNull
  public final TextView num50;

  @NonNull
  public final TextView only;

  @NonNull
  public final LinearLayout sharFriend;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv50;

  @NonNull
  public final LinearLayout watchAD;

  /**
   * Private so that the only caller is bind, which passes views it has already checked for null.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackPay,
      @NonNull LinearLayout ll10, @NonNull LinearLayout ll100, @NonNull LinearLayout ll20,
      @NonNull LinearLayout ll50, @NonNull TextView num10, @NonNull TextView num100,
      @NonNull TextView num20, @NonNull TextView num50, @NonNull TextView only,
      @NonNull LinearLayout sharFriend, @NonNull View statusView, @NonNull TextView tv10,
      @NonNull TextView tv100, @NonNull TextView tv20, @NonNull TextView tv50,
      @NonNull LinearLayout watchAD) {
    this.rootView = rootView;
    this.ivBackPay = ivBackPay;
    this.ll10 = ll10;
    this.ll100 = ll100;
    this.ll20 = ll20;
    this.ll50 = ll50;
    this.num10 = num10;
    this.num100 = num100;
    this.num20 = num20;
    this.num50 = num50;
    this.only = only;
    this.sharFriend = sharFriend;
    this.statusView = statusView;
    this.tv10 = tv10;
    this.tv100 = tv100;
    this.tv20 = tv20;
    this.tv50 = tv50;
    this.watchAD = watchAD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself rather than the parent; a given
    // parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly; a null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in field order and stop at the first miss, so only the first missing id is
    // reported; if both only and watchAD were absent, the message would name only.
    missingId: {
      id = R.id.iv_back_pay;
      ImageView ivBackPay = rootView.findViewById(id);
      if (ivBackPay == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.ll_10;
      LinearLayout ll10 = rootView.findViewById(id);
      if (ll10 == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.ll_100;
      LinearLayout ll100 = rootView.findViewById(id);
      if (ll100 == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.ll_20;
      LinearLayout ll20 = rootView.findViewById(id);
      if (ll20 == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.ll_50;
      LinearLayout ll50 = rootView.findViewById(id);
      if (ll50 == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.num_10;
      TextView num10 = rootView.findViewById(id);
      if (num10 == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.num_100;
      TextView num100 = rootView.findViewById(id);
      if (num100 == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.num_20;
      TextView num20 = rootView.findViewById(id);
      if (num20 == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.num_50;
      TextView num50 = rootView.findViewById(id);
      if (num50 == null) {
        break missingId;
      }

      id = R.id.only;
      TextView only = rootView.findViewById(id);
      if (only == null) {
        break missingId;
      }

      id = R.id.shar_friend;
      LinearLayout sharFriend = rootView.findViewById(id);
      if (sharFriend == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.tv_10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.tv_100;
      TextView tv100 = rootView.findViewById(id);
      if (tv100 == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.tv_20;
      TextView tv20 = rootView.findViewById(id);
      if (tv20 == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.tv_50;
      TextView tv50 = rootView.findViewById(id);
      if (tv50 == null) {
        break missingId;
      }

      id = R.id.watchAD;
      LinearLayout watchAD = rootView.findViewById(id);
      if (watchAD == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ActivityPayBinding((LinearLayout) rootView, ivBackPay, ll10, ll100, ll20, ll50,
          num10, num100, num20, num50, only, sharFriend, statusView, tv10, tv100, tv20, tv50,
          watchAD);
    }
    // Reached only through a break, when id holds the failed lookup; getResourceName turns it into
    // the package:type/entry form, or throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
