/*
 * Holds typed references to the two image views of the first-activity layout under a LinearLayout
 * root. inflate creates the layout detached, adds it to a parent when asked and passes the root to
 * bind. bind checks both ids in turn and either returns a binding or throws a NullPointerException
 * naming the first id it cannot find.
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

/**
 * A view binding for {@link Activity} instances.
 */
public final class ActivityFirstActicvityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAboutLogo;

    @NonNull
    public final ImageView imgLogo;

    private ActivityFirstActicvityBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgAboutLogo,
            @NonNull ImageView imgLogo
    ) {
        this.rootView = rootView;
        this.imgAboutLogo = imgAboutLogo;
        this.imgLogo = imgLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFirstActicvityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML layout parameters of the root are dropped and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFirstActicvityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.activity_first_acticvity, parent, false);

        // parent must be non-null here, because addView is called on it when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }

        return ActivityFirstActicvityBinding.bind(root);
    }

    @NonNull
    public static ActivityFirstActicvityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If either lookup fails, the block ends early with id naming the failed view, and the
        // code after it reports that id.
        missingId:
        {
            // img_about_logo is checked first, so if both views are absent, the error names this
            // id.
            id = R.id.img_about_logo;

            final ImageView imgAboutLogo = rootView.findViewById(id);
            if (imgAboutLogo == null) {
                break missingId;
            }

            id = R.id.img_logo;

            final ImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            // Built only after both lookups succeed. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ActivityFirstActicvityBinding((LinearLayout) rootView, imgAboutLogo, imgLogo);
        }

        // The numeric id is converted to its resource entry name so the exception names the view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
