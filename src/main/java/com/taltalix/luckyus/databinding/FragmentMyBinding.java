/*
 * Gives typed access to the thirteen views of the fragment_my layout under a LinearLayout root,
 * among them a RecyclerView, a Button, a LinearLayout looked up by ID as btnEdit, and ImageView
 * and TextView fields such as ivNodata and nodata. The inflate overloads create the layout and
 * pass its root to bind. bind finds each view by ID in a fixed order and constructs the binding
 * only if none is missing; otherwise it throws a NullPointerException naming the first absent ID.
 * Fields are final and assigned once.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;
import com.taltalix.luckyus.view.CircleImageView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; btnEdit, by contrast, is a LinearLayout located
   * by ID within this root's tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avaterMy;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final Button editMy;

  @NonNull
  public final ImageView giftMy;

  @NonNull
  public final TextView investDay;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView language;

  @NonNull
  public final TextView nameMy;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final TextView partDay;

  @NonNull
  public final RecyclerView rvMy;

  @NonNull
  public final TextView succDay;

  /**
   * Private so that only bind, after all thirteen lookups succeed, can create an instance.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avaterMy,
      @NonNull TextView balance, @NonNull LinearLayout btnEdit, @NonNull Button editMy,
      @NonNull ImageView giftMy, @NonNull TextView investDay, @NonNull ImageView ivNodata,
      @NonNull ImageView language, @NonNull TextView nameMy, @NonNull TextView nodata,
      @NonNull TextView partDay, @NonNull RecyclerView rvMy, @NonNull TextView succDay) {
    this.rootView = rootView;
    this.avaterMy = avaterMy;
    this.balance = balance;
    this.btnEdit = btnEdit;
    this.editMy = editMy;
    this.giftMy = giftMy;
    this.investDay = investDay;
    this.ivNodata = ivNodata;
    this.language = language;
    this.nameMy = nameMy;
    this.nodata = nodata;
    this.partDay = partDay;
    this.rvMy = rvMy;
    this.succDay = succDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching is done by addView
    // below so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Lookups run in the listed order and id is updated before each, so on a break it holds the
    // failing ID. Example: with avater_my and balance present but btn_edit absent, id is
    // R.id.btn_edit and the ten later lookups never run.
    missingId: {
      id = R.id.avater_my;
      CircleImageView avaterMy = rootView.findViewById(id);
      if (avaterMy == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      LinearLayout btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.edit_my;
      Button editMy = rootView.findViewById(id);
      if (editMy == null) {
        break missingId;
      }

      id = R.id.gift_my;
      ImageView giftMy = rootView.findViewById(id);
      if (giftMy == null) {
        break missingId;
      }

      id = R.id.invest_day;
      TextView investDay = rootView.findViewById(id);
      if (investDay == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = rootView.findViewById(id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.language;
      ImageView language = rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.name_my;
      TextView nameMy = rootView.findViewById(id);
      if (nameMy == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.part_day;
      TextView partDay = rootView.findViewById(id);
      if (partDay == null) {
        break missingId;
      }

      id = R.id.rv_my;
      RecyclerView rvMy = rootView.findViewById(id);
      if (rvMy == null) {
        break missingId;
      }

      id = R.id.succ_day;
      TextView succDay = rootView.findViewById(id);
      if (succDay == null) {
        break missingId;
      }

      // Only reached when every lookup found a view; the cast requires the root to be a
      // LinearLayout.
      return new FragmentMyBinding((LinearLayout) rootView, avaterMy, balance, btnEdit, editMy,
          giftMy, investDay, ivNodata, language, nameMy, nodata, partDay, rvMy, succDay);
    }
    // Turns the numeric ID into its package:type/entry name, so the message for the example ends
    // in id/btn_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
