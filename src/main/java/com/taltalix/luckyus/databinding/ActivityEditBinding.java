/*
 * Holds typed references to the fourteen child views of the edit layout, which sit under a
 * FrameLayout root, so callers reach them as fields instead of repeated lookups. inflate creates
 * the layout detached, optionally adds it to a parent and delegates to bind. bind resolves each id
 * in a fixed order and either builds the binding or throws, naming the first id it cannot find.
 * The private constructor only stores references bind has already checked, so every public field
 * is non-null once an instance exists.
 */
package com.taltalix.luckyus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalix.luckyus.R;
import com.taltalix.luckyus.view.CircleImageView;

/**
 * A view binding for {@link Activity} instances.
 */
public final class ActivityEditBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind obtains it by casting the view it is given, so the layout's
     * outermost element must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as CircleImageView, so the view with this id must be that class or a subclass.
     * Otherwise the lookup fails with ClassCastException, not with the missing-view error.
     */
    @NonNull
    public final CircleImageView editIvPhoto;

    @NonNull
    public final EditText editName;

    @NonNull
    public final ImageView ivBack;

    /**
     * rbFemale, rbMale and rgSex are looked up separately by id. The binding itself does not check
     * that the two buttons belong to that group.
     */
    @NonNull
    public final RadioButton rbFemale;

    @NonNull
    public final RadioButton rbMale;

    @NonNull
    public final RadioGroup rgSex;

    /**
     * Declared as a plain View, so any widget type under this id satisfies the lookup.
     */
    @NonNull
    public final View statusView;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final TextView tvCheckName;

    /**
     * Declared as Button despite its tv prefix, so the view under this id must be a Button or a
     * subclass of it.
     */
    @NonNull
    public final Button tvCommit;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNicknameIllegal;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores the fourteen references in order. It is reached solely through bind, after every
     * lookup has succeeded.
     */
    private ActivityEditBinding(
            @NonNull FrameLayout rootView,
            @NonNull CircleImageView editIvPhoto,
            @NonNull EditText editName,
            @NonNull ImageView ivBack,
            @NonNull RadioButton rbFemale,
            @NonNull RadioButton rbMale,
            @NonNull RadioGroup rgSex,
            @NonNull View statusView,
            @NonNull RelativeLayout top,
            @NonNull TextView tvCheckName,
            @NonNull Button tvCommit,
            @NonNull TextView tvDate,
            @NonNull TextView tvNicknameIllegal,
            @NonNull TextView tvNum,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.editIvPhoto = editIvPhoto;
        this.editName = editName;
        this.ivBack = ivBack;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rgSex = rgSex;
        this.statusView = statusView;
        this.top = top;
        this.tvCheckName = tvCheckName;
        this.tvCommit = tvCommit;
        this.tvDate = tvDate;
        this.tvNicknameIllegal = tvNicknameIllegal;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller decides later where the root goes,
        // for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is inflated detached so the method can return the inflated root rather than
        // the parent. The parent still supplies layout parameters when it is given.
        View root = inflater.inflate(R.layout.activity_edit_, parent, false);

        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }

        return ActivityEditBinding.bind(root);
    }

    @NonNull
    public static ActivityEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order the fields are declared. The first one that returns null breaks
        // out with id still set to that view, and the remaining views are never searched.
        missingId:
        {
            id = com.luckyus.luckyus.R.id.edit_iv_photo;

            // findViewById searches the whole subtree under rootView, so a child nested at any
            // depth is found, not only direct children.
            final CircleImageView editIvPhoto = rootView.findViewById(id);
            if (editIvPhoto == null) {
                break missingId;
            }

            id = com.luckyus.luckyus.R.id.edit_name;

            final EditText editName = rootView.findViewById(id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.iv_back;

            final ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.luckyus.luckyus.R.id.rb_female;

            final RadioButton rbFemale = rootView.findViewById(id);
            if (rbFemale == null) {
                break missingId;
            }

            id = com.luckyus.luckyus.R.id.rb_male;

            final RadioButton rbMale = rootView.findViewById(id);
            if (rbMale == null) {
                break missingId;
            }

            id = com.luckyus.luckyus.R.id.rg_sex;

            final RadioGroup rgSex = rootView.findViewById(id);
            if (rgSex == null) {
                break missingId;
            }

            id = R.id.status_view;

            final View statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.top;

            final RelativeLayout top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }

            id = com.luckyus.luckyus.R.id.tv_checkName;

            final TextView tvCheckName = rootView.findViewById(id);
            if (tvCheckName == null) {
                break missingId;
            }

            id = com.luckyus.luckyus.R.id.tv_commit;

            // The assignment's target type decides the cast, so a view of the wrong class throws
            // ClassCastException at this line.
            final Button tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            id = com.luckyus.luckyus.R.id.tv_date;

            final TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_nickname_illegal;

            final TextView tvNicknameIllegal = rootView.findViewById(id);
            if (tvNicknameIllegal == null) {
                break missingId;
            }

            id = com.luckyus.luckyus.R.id.tv_num;

            final TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;

            final TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. The root cast is the last check
            // before the instance is built.
            return new ActivityEditBinding((FrameLayout) rootView, editIvPhoto, editName, ivBack,
                    rbFemale, rbMale, rgSex, statusView, top, tvCheckName, tvCommit, tvDate,
                    tvNicknameIllegal, tvNum, tvTitle);
        }

        // The thrown message carries the resource entry name of the first absent view, which
        // identifies the id that must be present in the layout.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
