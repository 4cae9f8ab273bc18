package com.torrerix.component.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.RatingBar;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/** A five-star rating bar that rates in half stars; the empty stars can be given their own image. */
public class HalfStarRatingBar extends RatingBar {

    public HalfStarRatingBar(Context context) {
        this(context, null);
    }

    public HalfStarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(0.5f);
    }

    /** The image of an empty star. */
    public void setGrayStarImg(@DrawableRes int resId) {
        Drawable stars = getProgressDrawable();
        Drawable gray = ContextCompat.getDrawable(getContext(), resId);
        if (stars instanceof LayerDrawable && gray != null) {
            ((LayerDrawable) stars).setDrawableByLayerId(android.R.id.background, gray);
            invalidate();
        }
    }
}
