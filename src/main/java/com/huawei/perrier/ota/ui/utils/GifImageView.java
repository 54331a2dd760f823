/*
 * Shows a GIF resource decoded with android.graphics.Movie, or acts as a plain image view when
 * decoding gives no movie. The constructor finds the src attribute, decodes that raw resource and
 * reads auto_play only if a movie was decoded. onDraw then loops the animation forever when
 * autoPlay is set, plays one full loop after a click, or otherwise holds the first frame.
 * drawFrame and onDraw share startTime to track the current position in the loop.
 */
package com.huawei.perrier.ota.ui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import androidx.appcompat.widget.AppCompatImageView;

import cafebabe.Logger5;

import com.huawei.perrier.R;

public class GifImageView extends AppCompatImageView implements View.OnClickListener {
    private boolean autoPlay;
    private Movie movie;
    private boolean playRequested;
    /**
     * Uptime in milliseconds when the current loop began; 0 means no loop is running.
     */
    private long startTime;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public GifImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so Movie frames are drawn on a software
        // canvas.
        setLayerType(1, null);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.AnimaImageView, i, 0);
        int i3 = 0;
        // This loop needs a non-null attributeSet, which the single-argument constructor never
        // reaches; if several attributes are named src, the last one wins.
        for (int i4 = 0; i4 < attributeSet.getAttributeCount(); i4++) {
            if ("src".equals(attributeSet.getAttributeName(i4))) {
                i3 = attributeSet.getAttributeResourceValue(i4, 0);
            }
        }
        if (i3 != 0) {
            try (InputStream inputStream = getResources().openRawResource(i3)) {
                this.movie = Movie.decodeStream(inputStream);
            } catch (IOException e) {
                Logger5.info("gifimage", "close gif stream failed");
            }
        }
        if (this.movie != null) {
            setLayerType(1, null);
            this.autoPlay = obtainStyledAttributes.getBoolean(R.styleable.AnimaImageView_auto_play, false);
        }
        obtainStyledAttributes.recycle();
    }

    /** Draws the current frame; returns true once a full loop of the animation has finished. */
    private boolean drawFrame(Canvas canvas) {
        long uptimeMillis = SystemClock.uptimeMillis();
        if (this.startTime == 0) {
            this.startTime = uptimeMillis;
        }

        int duration = this.movie.duration();
        if (duration == 0) {
            duration = 1000;
        }

        // Example: with duration 800 and 1000 ms since startTime, the frame time is 200; the
        // elapsed time is past the duration, so startTime resets and the call returns true.
        this.movie.setTime(((int) ((uptimeMillis - this.startTime) % ((long) duration))));

        this.movie.draw(canvas, 0.0f, 0.0f);
        if (uptimeMillis - this.startTime >= ((long) duration)) {
            this.startTime = 0;
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        this.playRequested = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.movie == null) {
            super.onDraw(canvas);
            return;
        }
        Logger5.info("gifimage", "auto play is " + this.autoPlay);
        if (this.autoPlay) {
            drawFrame(canvas);
            invalidate();
        } else if (this.playRequested) {
            // Invalidation continues until one loop completes, and the next onDraw then falls back
            // to the first frame.
            if (drawFrame(canvas)) {
                this.playRequested = false;
            }
            invalidate();
        } else {
            this.movie.setTime(0);
            this.movie.draw(canvas, 0.0f, 0.0f);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Movie movie2 = this.movie;
        if (movie2 != null) {
            // The measured size is the movie's own pixel size, whatever the parent's measure
            // specs.
            setMeasuredDimension(movie2.width(), this.movie.height());
        }
    }
}
