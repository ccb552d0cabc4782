/*
 * Inflates share_dialog and binds its LinearLayout root with six views: four LinearLayouts and two
 * TextViews. inflate hands the tree to bind, which resolves fb_messenger, iv_comment,
 * tv_copy_link, tv_fb, tv_more_share and tv_what_app through com.luckyus.luckyus.R in that order.
 * The binding is built only when all six are present, so callers can use every field without null
 * checks.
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

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fbMessenger;

  @NonNull
  public final LinearLayout ivComment;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final LinearLayout tvFb;

  @NonNull
  public final TextView tvMoreShare;

  @NonNull
  public final LinearLayout tvWhatApp;

  private ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fbMessenger,
      @NonNull LinearLayout ivComment, @NonNull TextView tvCopyLink, @NonNull LinearLayout tvFb,
      @NonNull TextView tvMoreShare, @NonNull LinearLayout tvWhatApp) {
    this.rootView = rootView;
    this.fbMessenger = fbMessenger;
    this.ivComment = ivComment;
    this.tvCopyLink = tvCopyLink;
    this.tvFb = tvFb;
    this.tvMoreShare = tvMoreShare;
    this.tvWhatApp = tvWhatApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; the view joins it below only when
    // attachToParent is true, which then requires that parent.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it names the failed view. With the first
      // three found and tv_fb absent, the message names tv_fb and the last two are never looked
      // up.
      id = com.luckyus.luckyus.R.id.fb_messenger;
      LinearLayout fbMessenger = rootView.findViewById(id);
      if (fbMessenger == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.iv_comment;
      LinearLayout ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.tv_copy_link;
      TextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.tv_fb;
      LinearLayout tvFb = rootView.findViewById(id);
      if (tvFb == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.tv_more_share;
      TextView tvMoreShare = rootView.findViewById(id);
      if (tvMoreShare == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.tv_what_app;
      LinearLayout tvWhatApp = rootView.findViewById(id);
      if (tvWhatApp == null) {
        break missingId;
      }

      // Argument order must follow the constructor; four parameters share the LinearLayout type,
      // so a swap compiles yet binds fields to the wrong views.
      return new ShareDialogBinding((LinearLayout) rootView, fbMessenger, ivComment, tvCopyLink,
          tvFb, tvMoreShare, tvWhatApp);
    }
    // getResourceName resolves the ID through rootView's Resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
