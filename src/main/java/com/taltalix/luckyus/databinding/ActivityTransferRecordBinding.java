/*
 * Binds the activity_transfer_record_ layout, which needs only two child views besides its
 * LinearLayout root. inflate creates the tree unattached, optionally adds it to a parent, and
 * calls bind. bind finds both views by id and returns a binding, or throws naming the missing id.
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

public final class ActivityTransferRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backRecord;

  @NonNull
  public final View statusView;

  private ActivityTransferRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backRecord, @NonNull View statusView) {
    this.rootView = rootView;
    this.backRecord = backRecord;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root; the parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.activity_transfer_record_, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferRecordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // backRecord is checked before statusView, so if both are absent the error names back_record.
    missingId: {
      id = R.id.back_record;
      ImageView backRecord = rootView.findViewById(id);
      if (backRecord == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // Succeeds only when the root view is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityTransferRecordBinding((LinearLayout) rootView, backRecord, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
