/*
 * Binds the dialog_login layout to typed references for its six required views under a
 * LinearLayout root. The inflate overloads build the view tree and hand it to bind. bind looks up
 * each id in a fixed order and throws on the first one absent. So a returned binding has every
 * public field non-null, and getRoot gives back the root that was searched.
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

import com.facebook.login.widget.LoginButton;
import com.taltalix.luckyus.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final LinearLayout google;

  @NonNull
  public final ImageView ivCom;

  @NonNull
  public final LoginButton login;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout facebook,
      @NonNull LinearLayout google, @NonNull ImageView ivCom, @NonNull LoginButton login,
      @NonNull TextView tvPrivacy, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.google = google;
    this.ivCom = ivCom;
    this.login = login;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is done by
    // addView below, so a true attachToParent with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.luckyus.luckyus.R.id.facebook;
      // The lookup result is cast to the local's type, so a view with this id but of another class
      // throws ClassCastException instead of being reported missing.
      LinearLayout facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.google;
      LinearLayout google = rootView.findViewById(id);
      if (google == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.iv_com;
      ImageView ivCom = rootView.findViewById(id);
      if (ivCom == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.login;
      LoginButton login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.tv_Privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.tv_Service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogLoginBinding((LinearLayout) rootView, facebook, google, ivCom, login,
          tvPrivacy, tvService);
    }
    // id still holds the last id tried: with facebook found and google absent, the message names
    // the google id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
