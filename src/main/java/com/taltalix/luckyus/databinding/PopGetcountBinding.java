/*
 * Inflates pop_getcount and binds its LinearLayout root with the ImageView addCount and the
 * LinearLayout closeCount. Callers get both views from one binding built by bind, which is reached
 * from either inflate overload and throws NullPointerException when a required view is absent.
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

public final class PopGetcountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCount;

  @NonNull
  public final LinearLayout closeCount;

  private PopGetcountBinding(@NonNull LinearLayout rootView, @NonNull ImageView addCount,
      @NonNull LinearLayout closeCount) {
    this.rootView = rootView;
    this.addCount = addCount;
    this.closeCount = closeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGetcountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_getcount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetcountBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // These IDs come from com.luckyus.luckyus.R while the layout comes from
      // com.taltalix.luckyus.R. Lookups are in field order, and the first absent ID is reported.
      id = com.luckyus.luckyus.R.id.addCount;
      ImageView addCount = rootView.findViewById(id);
      if (addCount == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.close_count;
      // Typed as LinearLayout, so the close_count view must be a LinearLayout or a subclass;
      // another view type throws ClassCastException on assignment rather than taking the
      // missing-view path.
      LinearLayout closeCount = rootView.findViewById(id);
      if (closeCount == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, matching the getRoot return type.
      return new PopGetcountBinding((LinearLayout) rootView, addCount, closeCount);
    }
    // An ID unknown to rootView's Resources makes getResourceName throw
    // Resources.NotFoundException before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
