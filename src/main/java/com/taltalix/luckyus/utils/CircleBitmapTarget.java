/*
 * Glide target that shows a bitmap in an ImageView as a circle. Loaded bitmaps reach setResource
 * and drawables reach setDrawable; both hand bitmaps to bindCircleBitmapToImageView, which wraps
 * them in a circular RoundedBitmapDrawable built with the view's resources.
 */
package com.taltalix.luckyus.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.ImageViewTarget;

public class CircleBitmapTarget extends ImageViewTarget<Bitmap> {

    public CircleBitmapTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(@Nullable Bitmap resource) {
        bindCircleBitmapToImageView(resource);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        // Placeholder and error drawables come through here. Only bitmap-backed ones can be made
        // circular; others, such as vector or color drawables, are set unchanged.
        if (drawable instanceof BitmapDrawable) {
            bindCircleBitmapToImageView(((BitmapDrawable) drawable).getBitmap());
        } else {
            view.setImageDrawable(drawable);
        }

    }

    private void bindCircleBitmapToImageView(Bitmap resource) {
        RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(view.getContext().getResources(), resource);
        circle.setCircular(true);
        view.setImageDrawable(circle);
    }
}
