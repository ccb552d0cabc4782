/*
 * Binds the dialog_language layout to a LinearLayout root and seven child views: four
 * RadioButtons, their RadioGroup, an ImageView and a Button. inflate builds the tree unattached,
 * adds it to a parent on request, and passes the root to bind. bind resolves the ids in a fixed
 * order and returns a binding with every field set, or throws naming the first id that was
 * missing.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;

/**
 * Fields are final and set only by the private constructor, so each one always refers to the same
 * view for the life of the binding.
 */
public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLanguage;

  @NonNull
  public final RadioButton en;

  @NonNull
  public final RadioButton es;

  @NonNull
  public final RadioButton hi;

  @NonNull
  public final RadioButton pt;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final Button sureLanguage;

  /**
   * Reached only from bind, after all seven lookups have returned non-null views.
   */
  private DialogLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backLanguage, @NonNull RadioButton en, @NonNull RadioButton es,
      @NonNull RadioButton hi, @NonNull RadioButton pt, @NonNull RadioGroup rgSex,
      @NonNull Button sureLanguage) {
    this.rootView = rootView;
    this.backLanguage = backLanguage;
    this.en = en;
    this.es = es;
    this.hi = hi;
    this.pt = pt;
    this.rgSex = rgSex;
    this.sureLanguage = sureLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not the parent, is returned to bind.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // If both es and sure_language are missing, es is looked up first and is the only one
    // reported.
    missingId: {
      id = com.luckyus.luckyus.R.id.back_language;
      ImageView backLanguage = rootView.findViewById(id);
      if (backLanguage == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.en;
      RadioButton en = rootView.findViewById(id);
      if (en == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.es;
      RadioButton es = rootView.findViewById(id);
      if (es == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.hi;
      RadioButton hi = rootView.findViewById(id);
      if (hi == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.pt;
      RadioButton pt = rootView.findViewById(id);
      if (pt == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.rg_sex;
      // Assigned as a RadioGroup, so a view of another class under rg_sex throws
      // ClassCastException instead of failing the null check.
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = com.luckyus.luckyus.R.id.sure_language;
      Button sureLanguage = rootView.findViewById(id);
      if (sureLanguage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new DialogLanguageBinding((LinearLayout) rootView, backLanguage, en, es, hi, pt, rgSex,
          sureLanguage);
    }
    // getResourceName throws Resources.NotFoundException if the failed id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
