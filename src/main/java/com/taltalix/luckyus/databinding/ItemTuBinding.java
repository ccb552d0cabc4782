/*
 * Inflates item_tu and keeps typed references to its LinearLayout root and the ImageView with ID
 * R.id.tu_tu. Both inflate overloads end in bind, the only caller of the private constructor, so
 * every instance holds views that were actually found.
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

public final class ItemTuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tuTu;

  private ItemTuBinding(@NonNull LinearLayout rootView, @NonNull ImageView tuTu) {
    this.rootView = rootView;
    this.tuTu = tuTu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so that a given parent only supplies layout params; attaching is done
    // below, and requesting it with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_tu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tu_tu;
      ImageView tuTu = rootView.findViewById(id);
      if (tuTu == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemTuBinding((LinearLayout) rootView, tuTu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
