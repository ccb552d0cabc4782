/*
 * Inflates pop_getcoin_1 and binds its LinearLayout root, the TextView coins and the ImageView
 * getCoin. bind resolves the two IDs in field order and calls the private constructor only when
 * both are found; otherwise it throws naming the first absent ID.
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

public final class PopGetcoin1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final ImageView getCoin;

  private PopGetcoin1Binding(@NonNull LinearLayout rootView, @NonNull TextView coins,
      @NonNull ImageView getCoin) {
    this.rootView = rootView;
    this.coins = coins;
    this.getCoin = getCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGetcoin1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetcoin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.taltalix.luckyus.R, but the view IDs below are read from
    // com.luckyus.luckyus.R. Both must describe the same views, or bind throws.
    View root = inflater.inflate(R.layout.pop_getcoin_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetcoin1Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // findViewById also matches rootView itself before searching its descendants, so the ID may
      // sit on any view in the inflated tree.
      id = com.luckyus.luckyus.R.id.coins;
      TextView coins = rootView.findViewById(id);
      if (coins == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.getCoin;
      ImageView getCoin = rootView.findViewById(id);
      if (getCoin == null) {
        break missingId;
      }

      // Requires a LinearLayout root.
      return new PopGetcoin1Binding((LinearLayout) rootView, coins, getCoin);
    }
    // The name is resolved through rootView's Resources, so the failing ID must exist there; an
    // unknown ID throws Resources.NotFoundException instead of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
