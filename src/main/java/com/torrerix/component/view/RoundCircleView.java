/*
 * Draws a single ring centred in the view and sized to its shorter side. The colour comes from
 * setStrokeColor, which redraws at once, and the stroke width is fixed at 2 dp when the view is
 * built.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A ring in the stroke colour. */
public class RoundCircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int strokeColor = Color.GRAY;

    public RoundCircleView(Context context) {
        this(context, null);
    }

    public RoundCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Density turns dp into pixels, so on a 3x screen the stroke is 6 px.
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The colour is applied at draw time because the setter only stores it and invalidates.
        paint.setColor(strokeColor);
        // The radius is inset by a whole stroke width. For a 100x80 px view with a 6 px stroke, r
        // = 40 - 6 = 34.
        float r = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
