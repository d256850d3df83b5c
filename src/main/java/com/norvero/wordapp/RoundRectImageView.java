/*
 * Clips every draw of an image view to a rounded rectangle covering the whole view, then lets the
 * normal image drawing run inside that clip.
 */
package com.norvero.wordapp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its image clipped to a rectangle with rounded corners.
 */
public class RoundRectImageView extends AppCompatImageView {
    /**
     * Both objects are reused and reset on each draw, so onDraw allocates nothing.
     */
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundRectImageView(Context context) {
        super(context);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is 8 dp in pixels, for example 16 px at density 2.0.
        float radius = 8 * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw keeps the whole image inside the rounded shape, leaving the
        // corners outside it undrawn.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
