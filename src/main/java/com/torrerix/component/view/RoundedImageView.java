package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;

/** The rounded image view under the name the challenge item's binding uses. */
public class RoundedImageView extends RoundImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
