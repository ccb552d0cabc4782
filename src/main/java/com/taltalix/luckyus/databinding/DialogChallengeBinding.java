/*
 * Binds the dialog_challenge layout to its LinearLayout root and two child views. inflate creates
 * the tree unattached and optionally adds it to a parent before calling bind. bind looks up both
 * ids and returns a binding, or throws with the resource name of the missing id.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;

public final class DialogChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout rulesDialog;

  /**
   * Private; bind is the only caller and passes non-null views from the same tree.
   */
  private DialogChallengeBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout rulesDialog) {
    this.rootView = rootView;
    this.close = close;
    this.rulesDialog = rulesDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not the parent, because attach is false.
    View root = inflater.inflate(R.layout.dialog_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // close is checked first, so if both views are missing, only close is named.
    missingId: {
      id = com.luckyus.luckyus.R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.rules_dialog;
      LinearLayout rulesDialog = rootView.findViewById(id);
      if (rulesDialog == null) {
        break missingId;
      }

      // Requires a LinearLayout root; other root types throw ClassCastException here.
      return new DialogChallengeBinding((LinearLayout) rootView, close, rulesDialog);
    }
    // id holds the lookup that failed when control reaches this point through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
