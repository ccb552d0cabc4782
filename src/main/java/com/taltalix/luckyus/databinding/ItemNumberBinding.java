/*
 * Gives typed access to a single TextView, tvCoun, under the LinearLayout root of the item_number
 * layout; bind finds it by ID and throws a NullPointerException with its resource name if it is
 * absent.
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

public final class ItemNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoun;

  private ItemNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoun) {
    this.rootView = rootView;
    this.tvCoun = tvCoun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; the parent only provides layout params,
    // and addView handles attaching.
    View root = inflater.inflate(R.layout.item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // With one lookup the labeled block has a single exit, so a break always means tv_coun was not
    // found.
    missingId: {
      id = R.id.tv_coun;
      TextView tvCoun = rootView.findViewById(id);
      if (tvCoun == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemNumberBinding((LinearLayout) rootView, tvCoun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
