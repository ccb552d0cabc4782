/*
 * Inflates pop_getcoin_2 and binds its LinearLayout root with the TextView close and the ImageView
 * open. The layout ID comes from com.taltalix.luckyus.R, while bind reads both view IDs from
 * com.luckyus.luckyus.R. The inflated tree must therefore carry those IDs for bind to succeed.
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

public final class PopGetcoin2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView open;

  private PopGetcoin2Binding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull ImageView open) {
    this.rootView = rootView;
    this.close = close;
    this.open = open;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGetcoin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetcoin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; addView below runs only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.pop_getcoin_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetcoin2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = com.luckyus.luckyus.R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // Reached only after close was found; if open is absent, the exception names open.
      id = com.luckyus.luckyus.R.id.open;
      ImageView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout.
      return new PopGetcoin2Binding((LinearLayout) rootView, close, open);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
