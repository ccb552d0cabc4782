/*
 * Holds typed references to the FrameLayout root of the main layout, its RadioGroup, three
 * RadioButtons and a NoScrollableViewPager. inflate builds the layout detached, attaches it when
 * asked and passes the root to bind. bind resolves the five children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The only way to obtain an instance is
 * through these factories, so all fields are non-null.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;
import com.taltalix.luckyus.view.NoScrollableViewPager;

/**
 * A view binding for {@link Activity} instances.
 */
public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbHome;

    @NonNull
    public final RadioButton rbMy;

    @NonNull
    public final RadioButton rbRank;

    /**
     * The lookup casts to NoScrollableViewPager, so the view under view_pager must be that class
     * or a subclass; a plain ViewPager would fail with ClassCastException.
     */
    @NonNull
    public final NoScrollableViewPager viewPager;

    private ActivityMainBinding(
            @NonNull FrameLayout rootView,
            @NonNull RadioGroup radioGroup,
            @NonNull RadioButton rbHome,
            @NonNull RadioButton rbMy,
            @NonNull RadioButton rbRank,
            @NonNull NoScrollableViewPager viewPager
    ) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.rbHome = rbHome;
        this.rbMy = rbMy;
        this.rbRank = rbRank;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same FrameLayout instance each time; it is the view to hand to setContentView or
     * add to a container.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no XML layout parameters and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is inflated detached so that the root, not the parent, is returned and passed
        // to bind.
        View root = inflater.inflate(R.layout.activity_main, parent, false);

        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }

        return ActivityMainBinding.bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every failed lookup jumps past the return with id holding the id that failed, which the
        // code after the block uses for the message.
        missingId:
        {
            // The group is looked up by its own id, like the buttons. The binding does not check
            // that the three buttons are inside this group.
            id = R.id.radio_group;

            final RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rb_home;

            final RadioButton rbHome = rootView.findViewById(id);
            if (rbHome == null) {
                break missingId;
            }

            id = R.id.rb_my;

            final RadioButton rbMy = rootView.findViewById(id);
            if (rbMy == null) {
                break missingId;
            }

            id = R.id.rb_rank;

            final RadioButton rbRank = rootView.findViewById(id);
            if (rbRank == null) {
                break missingId;
            }

            id = R.id.view_pager;

            final NoScrollableViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast requires the root view to be a
            // FrameLayout.
            return new ActivityMainBinding((FrameLayout) rootView, radioGroup, rbHome, rbMy, rbRank,
                    viewPager);
        }

        // getResourceName converts the failing numeric id into its entry name for the exception
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
