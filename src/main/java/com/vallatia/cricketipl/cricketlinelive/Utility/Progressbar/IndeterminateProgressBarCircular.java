/*
 * Draws a circular spinner that animates by calling invalidate() at the end of every onDraw,
 * advancing state fields once per frame. First a translucent disc grows from the centre one pixel
 * per frame, then a transparent hole widens inside it until a 4dp ring is left. Each frame the
 * hole sits at that ring, cycleCount rises, and the rotating arc is drawn from the first such
 * frame. After 50 counted frames the hole grows to the full radius, finished is set, and only the
 * arc remains, drawn in defaultColor with its centre cut out to leave a ring ringWidth dp thick.
 */
package com.vallatia.cricketipl.cricketlinelive.Utility.Progressbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

public class IndeterminateProgressBarCircular extends BaseProgressView {


    private boolean finished = false;
    private float circleRadius = 0;
    private float clearRadius = 0;
    /**
     * Kept in dp and converted to pixels at each draw.
     */
    private float ringWidth = 4; //Dp
    private float rotation = 0;
    private int sweepAngle = 1;
    private int startAngle = 0;
    private int cycleCount = 0;
    private int prevStartAngle = 0;
    /**
     * Used only by makePressColor for the opening disc; the arc uses defaultColor.
     */
    int backgroundColor = Color.parseColor("#1E88E5");

    public IndeterminateProgressBarCircular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
    }

    private void drawOpeningCircle(Canvas canvas) {
        if (circleRadius < (getWidth() / 2)) {
            Paint canvasPaint = new Paint();
            canvasPaint.setAntiAlias(true);
            canvasPaint.setColor(makePressColor());
            // The enclosing check already guarantees circleRadius is below half the width, so this
            // always adds one; an 84 px wide view takes 42 frames to fill.
            circleRadius = circleRadius >= getWidth() / 2 ? getWidth() / 2.0f : circleRadius + 1;
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, canvasPaint);
        } else {
            // The disc and hole are drawn into a fresh offscreen bitmap so the CLEAR mode erases
            // only that disc, not what is already on the view's canvas.
            Bitmap finalBmp = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas finalCanvas = new Canvas(finalBmp);
            Paint canvasPaint = new Paint();
            canvasPaint.setAntiAlias(true);
            canvasPaint.setColor(makePressColor());
            finalCanvas.drawCircle(getWidth() / 2, getHeight() / 2, getHeight() / 2, canvasPaint);
            Paint clearRadiusColor = new Paint();
            clearRadiusColor.setAntiAlias(true);
            clearRadiusColor.setColor(getResources().getColor(android.R.color.transparent));
            clearRadiusColor.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (cycleCount >= 50) {
                clearRadius = clearRadius >= getWidth() / 2 ? getWidth() / 2.0f : clearRadius + 1;
            } else {
                // Until 50 frames are counted the hole stops 4dp short of the edge; for a 96 px
                // view at density 2 the cap is 48 - 8 = 40 px.
                clearRadius = clearRadius >= (getWidth() / 2) - DimensionUtils.dpToPixels(4, getResources()) ? (getWidth() / 2.0f) - DimensionUtils.dpToPixels(4, getResources()) : clearRadius + 1;
            }
            finalCanvas.drawCircle(getWidth() / 2, getHeight() / 2, clearRadius, clearRadiusColor);
            canvas.drawBitmap(finalBmp, 0, 0, new Paint());

            // Counts every frame spent at or beyond the cap, which is what starts the arc and
            // later lifts the cap.
            if (clearRadius >= (getWidth() / 2) - DimensionUtils.dpToPixels(4, getResources())) {
                cycleCount = cycleCount + 1;
            }
            // finished is set only once the hole covers the full radius, which first requires
            // cycleCount to reach 50.
            if (clearRadius < getWidth() / 2) {
                return;
            }
            finished = true;
        }
    }


    // Background color at half opacity
    public int makePressColor() {
        // For the default 0x1E88E5 this yields argb(128, 30, 136, 229).
        int r = (backgroundColor >> 16) & 0xFF;
        int g = (backgroundColor >> 8) & 0xFF;
        int b = (backgroundColor >> 0) & 0xFF;
        return Color.argb(128, r, g, b);
    }

    // Grows and shrinks the rotating arc
    private void drawRotatingArc(Canvas canvas) {
        // Traced from sweep 1: it grows 6 per frame to 295, then the start advances 6 per frame
        // while the sweep shrinks 6, so the far end stays at prevStartAngle + 295 while the start
        // catches up; after 49 steps the start is 294 ahead with sweep 1 and the cycle resets.
        if (startAngle == prevStartAngle) {
            sweepAngle = sweepAngle + 6;
        }
        if (sweepAngle >= 290 || startAngle > prevStartAngle) {
            startAngle = startAngle + 6;
            sweepAngle = sweepAngle - 6;
        }
        if (startAngle > prevStartAngle + 290) {
            prevStartAngle = startAngle;
            startAngle = prevStartAngle;
            sweepAngle = 1;
        }
        // This extra spin of 4 degrees per frame is added on top of the arc's own movement.
        rotation = rotation + 4.0f;
        canvas.rotate(rotation, getWidth() / 2, getHeight() / 2);
        Bitmap finalBmp = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas finalCanvas = new Canvas(finalBmp);
        Paint canvasPaint = new Paint();
        canvasPaint.setAntiAlias(true);
        canvasPaint.setColor(defaultColor);
        // useCenter true draws a pie wedge; clearing the centre circle below leaves only a ring
        // segment.
        finalCanvas.drawArc(new RectF(0, 0, getWidth(), getHeight()), startAngle, sweepAngle, true, canvasPaint);
        Paint clearRadiusColor = new Paint();
        clearRadiusColor.setAntiAlias(true);
        clearRadiusColor.setColor(getResources().getColor(android.R.color.transparent));
        clearRadiusColor.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        finalCanvas.drawCircle(getWidth() / 2, getHeight() / 2, (getWidth() / 2) - DimensionUtils.dpToPixels(ringWidth, getResources()), clearRadiusColor);
        //draw the final bitmap after calculations
        canvas.drawBitmap(finalBmp, 0, 0, new Paint());
    }

    /**
     * Sets only inherited fields, since this runs from the base constructor before this class's
     * field initializers.
     */
    @Override
    public void init() {
        minWidthDp = 32;
        minHeightDp = 32;
        defaultColor = Color.parseColor("#1E88E5");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // While cycleCount is positive and finished is still false, both the opening disc and the
        // arc are drawn in the same frame.
        if (!finished) {
            drawOpeningCircle(canvas);
        }
        if (cycleCount > 0) {
            drawRotatingArc(canvas);
        }
        invalidate();
    }

    /**
     * Reads app:ringWidth, so "6dp" gives 6 and a missing value gives 4; a value in another unit
     * such as "6px" makes parseFloat throw.
     */
    @Override
    public void setAttributes(AttributeSet attrs) {
        super.setAttributes(attrs);
        String widthAttr = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "ringWidth");
        ringWidth = widthAttr != null ? DimensionUtils.parseDp(widthAttr) : 4;
    }

    @Override
    public void setBackgroundColor(int color) {
        // The view's own background is kept transparent; the requested color becomes the arc color
        // instead.
        super.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        isEnabled();
        defaultColor = color;
    }

    /**
     * Given in dp and used from the next draw; it does not change the 4dp ring of the opening
     * animation.
     */
    public void setRingWidth(float ringWidth) {
        this.ringWidth = ringWidth;
    }
}
