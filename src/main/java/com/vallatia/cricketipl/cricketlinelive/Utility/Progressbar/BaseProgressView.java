/*
 * Abstract base for progress widgets: the constructor calls the subclass's init() so it can fill
 * the size and color fields, and setAttributes then applies them as pixel minimum sizes, an
 * optional background drawable and a color read from android:background. Because init() runs
 * inside the super constructor, it runs before the subclass's own field initializers, and
 * subclasses call setAttributes themselves after super returns.
 */
package com.vallatia.cricketipl.cricketlinelive.Utility.Progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Base view for the progress widgets.
 */
public abstract class BaseProgressView extends RelativeLayout {

    public int minWidthDp;
    public int minHeightDp;
    public int backgroundResId = -1;
    public int defaultColor;

    public abstract void init();

    public BaseProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setAttributes(AttributeSet attrs) {
        setMinimumHeight(DimensionUtils.dpToPixels(minHeightDp, getResources()));
        setMinimumWidth(DimensionUtils.dpToPixels(minWidthDp, getResources()));
        // A value of -1 means no drawable, and the drawable is skipped in edit mode (layout
        // preview).
        if (backgroundResId != -1 && !isInEditMode()) setBackgroundResource(backgroundResId);
        setBackgroundAttributes(attrs);
    }

    public void setBackgroundAttributes(AttributeSet attrs) {
        // A resource reference is tried first, then a literal color; with neither, or in edit
        // mode, defaultColor is used.
        int backgroundColorId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "background", -1);
        if (backgroundColorId != -1)
            setBackgroundColor(getResources().getColor(backgroundColorId));
        else {
            int background = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "background", -1);
            setBackgroundColor(background == -1 || isInEditMode() ? defaultColor : background);
        }
    }
}
