/*
 * Gives the image a rounded background when setBackgroundColor is called, using one
 * GradientDrawable with 12 dp corners. setRadius changes that corner in dp on the same shape.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView with rounded corners; setBackgroundColor fills the rounded shape. */
public class RoundImageView extends ImageView {
    private final GradientDrawable shape = new GradientDrawable();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
    }

    /** Corner radius in dp. */
    public void setRadius(float radius) {
        // Takes dp and converts it, so radius 8 at density 2 gives 16 px. This does not install
        // the shape; it becomes the background only through setBackgroundColor.
        shape.setCornerRadius(radius * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
        setBackground(shape);
    }
}
