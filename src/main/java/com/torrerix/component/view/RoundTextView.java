/*
 * Gives the text a rounded background from one GradientDrawable whose 12 dp corners can be read
 * and changed. Both setRadius and setBackgroundColor install that shape as the background.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView with rounded corners; setBackgroundColor fills the rounded shape. */
public class RoundTextView extends TextView {
    private final GradientDrawable shape = new GradientDrawable();

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
    }

    public float getRadius() {
        // Returns pixels, for example 36 for the default 12 dp at density 3.
        return shape.getCornerRadius();
    }

    /** Corner radius in px. */
    public void setRadius(float radius) {
        // Unlike RoundImageView, the value is used as pixels with no density scaling.
        shape.setCornerRadius(radius);
        // This installs the shape even before any colour is set, replacing any earlier background.
        setBackground(shape);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
        setBackground(shape);
    }
}
