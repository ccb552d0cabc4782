/*
 * Binds the dialog_today layout to an ImageView, a RoundImageView and a Button under a
 * LinearLayout root. inflate builds the tree, using the parent only for layout parameters, and
 * forwards it to bind, which checks the three ids in order and builds the binding only once all
 * are found.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;
import com.taltalix.luckyus.view.RoundImageView;

public final class DialogTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backSucc;

  @NonNull
  public final RoundImageView editIvPhoto;

  @NonNull
  public final Button sure1;

  private DialogTodayBinding(@NonNull LinearLayout rootView, @NonNull ImageView backSucc,
      @NonNull RoundImageView editIvPhoto, @NonNull Button sure1) {
    this.rootView = rootView;
    this.backSucc = backSucc;
    this.editIvPhoto = editIvPhoto;
    this.sure1 = sure1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_today, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTodayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.luckyus.luckyus.R.id.back_succ;
      ImageView backSucc = rootView.findViewById(id);
      if (backSucc == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.edit_iv_photo;
      // Assigned into a RoundImageView, so a view of another class carrying this id throws
      // ClassCastException rather than taking the missing-view path.
      RoundImageView editIvPhoto = rootView.findViewById(id);
      if (editIvPhoto == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.sure_1;
      Button sure1 = rootView.findViewById(id);
      if (sure1 == null) {
        break missingId;
      }

      return new DialogTodayBinding((LinearLayout) rootView, backSucc, editIvPhoto, sure1);
    }
    // If back_succ and edit_iv_photo are found but sure_1 is not, id is the sure_1 id here and
    // getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
