/*
 * Gives typed access to three TextViews, investMy, timeMy and type, under the LinearLayout root of
 * the item_chanllenge layout. Either inflate overload builds the layout and passes its root to
 * bind. bind searches for the three IDs in that order and returns a binding only if all exist;
 * otherwise it throws a NullPointerException carrying the resource name of the first one missing.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;

public final class ItemChanllengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView investMy;

  @NonNull
  public final TextView timeMy;

  @NonNull
  public final TextView type;

  private ItemChanllengeBinding(@NonNull LinearLayout rootView, @NonNull TextView investMy,
      @NonNull TextView timeMy, @NonNull TextView type) {
    this.rootView = rootView;
    this.investMy = investMy;
    this.timeMy = timeMy;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChanllengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChanllengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned; a given parent still
    // provides layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_chanllenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChanllengeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Example: if only type is absent, the first two lookups succeed and the break leaves id at
    // R.id.type.
    missingId: {
      id = R.id.invest_my;
      TextView investMy = rootView.findViewById(id);
      if (investMy == null) {
        break missingId;
      }

      id = R.id.time_my;
      TextView timeMy = rootView.findViewById(id);
      if (timeMy == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ItemChanllengeBinding((LinearLayout) rootView, investMy, timeMy, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
