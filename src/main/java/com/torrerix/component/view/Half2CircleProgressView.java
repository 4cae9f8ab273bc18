package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;

/** A progress arc over the upper half circle, filled from the left. */
public class Half2CircleProgressView extends CircleProgressView {

    public Half2CircleProgressView(Context context) {
        this(context, null);
    }

    public Half2CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStartAngle(270f);
        setSweepAngle(180f);
    }
}
