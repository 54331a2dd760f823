/*
 * Draws expanding, fading circular ripples around a centred core circle. alphas and radii are
 * parallel lists with one entry per ring. Each onDraw paints every ring, grows it by one pixel,
 * lowers its alpha linearly toward zero as it nears maxRadius, and drops rings that fade out or
 * reach that radius. A new ring starts when the list is empty or the newest ring has grown to
 * waveWidth, and redrawing repeats only while animating is true.
 */
package com.huawei.mw.plugin.settings.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;
import java.util.List;

public class WaveView extends View {
    private Paint paint;

    private int waveColor = getResources().getColor(R.color.router_online_course_waver_bg);

    private int waveWidth = 50; // The width(the interval) of wave, need less than maxRadius

    private int coreRadius = 70; // The radius of the head image.

    /**
     * Overwritten with half the shorter side whenever window focus changes.
     */
    private int maxRadius = 1000; // The max radius of the wave.

    public boolean animating = false; // While it's true, the wave will appear step by step.

    public List<Integer> alphas = new ArrayList<Integer>(10); // Alpha when ripple start

    public List<Integer> radii = new ArrayList<Integer>(10); // Radius when ripple start

    private boolean filled = true; // True if the wave is filled, otherwise, is a strip.

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        paint.setAntiAlias(true);

        // Seeds one ring at full alpha 45 and radius 0 so the first frame has a ring to draw.
        alphas.add(45);
        radii.add(0);

        // XML attributes override the defaults for color, ring spacing and core radius; the
        // TypedArray is recycled after reading.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.WaveView, defStyle, 0);
        waveColor = t.getColor(R.styleable.WaveView_wave_color, waveColor);
        waveWidth = t.getInt(R.styleable.WaveView_wave_width, waveWidth);
        coreRadius = t.getInt(R.styleable.WaveView_wave_coreImageRadius, coreRadius);
        t.recycle();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        maxRadius = ((getWidth() > getHeight()) ? getHeight() : getWidth()) / 2;

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(waveColor);
        for (int index = 0; index < alphas.size(); index++) {
            int alpha = alphas.get(index);

            paint.setAlpha(alpha);
            int radius = radii.get(index);
            if (filled) {
                paint.setStyle(Paint.Style.FILL);

                // The fill is drawn under the stroke at the same radius.
                canvas.drawCircle(getWidth() * 1.0f / 2, getHeight() * 1.0f / 2,
                        (coreRadius + radius) * 1.0f, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5);
            canvas.drawCircle(getWidth() * 1.0f / 2, getHeight() * 1.0f / 2,
                    (coreRadius + radius) * 1.0f, paint);

            if (alpha > 0 && coreRadius + radius < maxRadius) {
                // alpha 45--0
                alpha = (int)((1.0f - (coreRadius + radius) * 1.0f / maxRadius) * 45);
                alphas.set(index, alpha);
                radii.set(index, radius + 1);
            }

            // Removing by index shifts later rings down, so index steps back to avoid skipping the
            // next one.
            if (alpha <= 0 || coreRadius + radius >= maxRadius) {
                radii.remove(index);
                alphas.remove(index);
                index--;
            }
        }

        // Radii grow by exactly one per draw, so the newest ring reaches waveWidth once per
        // spacing and rings start waveWidth draws apart.
        if (radii.isEmpty() || radii.get(radii.size() - 1) == waveWidth) {
            alphas.add(45);
            radii.add(0);
        }

        if (animating) {
            // Each draw schedules the next one, so the animation continues until animating is set
            // false.
            invalidate();
        }
    }

    public void setColor(int color) {
        this.waveColor = color;
    }

    public void setWidth(int width) {
        this.waveWidth = width;
    }

    public void setMaxRadius(int radius) {
        this.maxRadius = radius;
    }

    public void setImageRadius(int radius) {
        this.coreRadius = radius;
    }

    public void setFill(boolean filled) {
        this.filled = filled;
    }
}
