/*
 * Rounds the layout's background only once setBackgroundColor is called: that call fills one
 * GradientDrawable with 12 dp corners and makes it the background, and until then any other
 * background stays.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout with rounded corners; setBackgroundColor fills the rounded shape. */
public class RoundConstraintLayout extends ConstraintLayout {
    private final GradientDrawable shape = new GradientDrawable();

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is fixed here in pixels, so 12 dp becomes 36 px at density 3.
        shape.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
        // The same shape is recoloured and set again on each call, so repeated calls never pile up
        // drawables.
        setBackground(shape);
    }
}
