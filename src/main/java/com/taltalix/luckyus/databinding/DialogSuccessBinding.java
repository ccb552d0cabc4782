/*
 * Binds the dialog_success layout to a close ImageView and a Button beneath a LinearLayout root.
 * inflate creates the tree and passes it to bind, which looks up both ids in order and throws
 * NullPointerException naming the first one absent, so a returned binding always holds both views.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSucc;

  @NonNull
  public final Button sureSucc;

  private DialogSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeSucc,
      @NonNull Button sureSucc) {
    this.rootView = rootView;
    this.closeSucc = closeSucc;
    this.sureSucc = sureSucc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater, so a true flag with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.luckyus.luckyus.R.id.close_succ;
      ImageView closeSucc = rootView.findViewById(id);
      if (closeSucc == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.sure_succ;
      Button sureSucc = rootView.findViewById(id);
      if (sureSucc == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must also be a LinearLayout or this cast fails.
      return new DialogSuccessBinding((LinearLayout) rootView, closeSucc, sureSucc);
    }
    // When close_succ is present but sure_succ is not, id is the sure_succ id and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
