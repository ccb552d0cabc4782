/*
 * Holds typed references to the views of the country layout: a LinearLayout root, an image view, a
 * RecyclerView and a LetterSlideBar. inflate builds the layout without attaching it and hands the
 * root to bind. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The constructor is private, so
 * instances come only from these static factories, and their fields are non-null.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;
import com.taltalix.luckyus.view.LetterSlideBar;

/**
 * A view binding for {@link Activity} instances.
 */
public final class ActivityCountryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCom;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final LetterSlideBar slideBar;

    private ActivityCountryBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivCom,
            @NonNull RecyclerView rv,
            @NonNull LetterSlideBar slideBar
    ) {
        this.rootView = rootView;
        this.ivCom = ivCom;
        this.rv = rv;
        this.slideBar = slideBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is inflated with attach set to false so that the value returned is the
        // inflated root, not the parent. Any attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_country, parent, false);

        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }

        return ActivityCountryBinding.bind(root);
    }

    @NonNull
    public static ActivityCountryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of the labeled block while id still holds the failing id,
        // so the exception below names that exact view.
        missingId:
        {
            id = com.luckyus.luckyus.R.id.iv_com;

            final ImageView ivCom = rootView.findViewById(id);
            if (ivCom == null) {
                break missingId;
            }

            id = R.id.rv;

            final RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.slideBar;

            final LetterSlideBar slideBar = rootView.findViewById(id);
            if (slideBar == null) {
                break missingId;
            }

            // The cast requires the view passed in to be a LinearLayout. Any other root type
            // throws ClassCastException here.
            return new ActivityCountryBinding((LinearLayout) rootView, ivCom, rv,
                    slideBar);
        }

        // getResourceName turns the numeric id into its readable entry name for the exception
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
