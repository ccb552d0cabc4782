/*
 * Binds the dialog_getcoin layout, whose root is a FrameLayout, to a single MyText child. inflate
 * builds the tree unattached, adds it to a parent if asked, and calls bind, which returns a
 * binding or throws when add_coin is absent.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;
import com.taltalix.luckyus.view.MyText;

public final class DialogGetcoinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyText addCoin;

  private DialogGetcoinBinding(@NonNull FrameLayout rootView, @NonNull MyText addCoin) {
    this.rootView = rootView;
    this.addCoin = addCoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetcoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetcoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the FrameLayout root itself is returned; a true attachToParent then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_getcoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetcoinBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.add_coin;
      // The result is cast to MyText on assignment; a view of another class with this id throws
      // ClassCastException.
      MyText addCoin = rootView.findViewById(id);
      if (addCoin == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is cast to FrameLayout, matching getRoot's return
      // type.
      return new DialogGetcoinBinding((FrameLayout) rootView, addCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
