/*
 * Draws a circular progress indicator in one of three shapes chosen by style: a filled sector (1),
 * a stroked arc (2), or a ring of radial ticks (any other value). It also has a spinning tick mode
 * while indeterminate. onSizeChanged computes the centre, radius and progressRect, and
 * updateShader builds the progress paint's gradient from that geometry; setters that change
 * colours or the shader kind call updateShader, and every setter invalidates to redraw. The
 * indeterminate animation is a self-reposting Runnable on the handler, started by setIndeterminate
 * and onAttachedToWindow and cleared on detach. Besides the superclass state, only progress
 * survives instance-state restore.
 */
package com.huawei.perrier.ota.ui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.perrier.R;

public class CircleProgressView extends View {

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; this paint draws the track behind or beside the progress.
     */
    private final Paint backgroundPaint = new Paint(1);

    private int backgroundColor;

    /**
     * When true, the track is drawn only where progress is not, instead of a full track under the
     * progress.
     */
    private boolean drawBackgroundOutsideProgress;

    private Handler handler = new Handler();

    private boolean indeterminate = false;

    /**
     * Index of the first tick drawn in indeterminate mode; it is advanced by the animation
     * runnable in setIndeterminate.
     */
    private int indeterminateOffset = 0;

    /**
     * Progress covers progress/max of a full turn; max must be non-zero because the arc and tick
     * modes both divide by it.
     */
    private int max = 100;

    private float centerX;

    private float centerY;

    private float radius;

    private Paint.Cap cap;
    /**
     * Number of ticks around the circle; each tick is 2π/lineCount radians apart, 8° for the
     * default of 45.
     */
    private int lineCount;

    /**
     * Radial length of each tick in pixels: a tick runs from radius - lineWidth out to radius.
     */
    private float lineWidth;

    private ProgressFormatter formatter = new DefaultProgressFormatter();
    private int progress;
    /**
     * A square of side 2·radius centred in the view, inset by half the stroke width so strokes
     * stay inside the bounds.
     */
    private final RectF progressRect = new RectF();
    private final Paint progressPaint = new Paint(1);
    private int style;

    private float strokeWidth;

    private float textSize;

    private int startDegree;

    private int startColor;
    private int endColor;
    /**
     * Gradient kind for the progress paint: 0 linear, 1 radial, 2 sweep; any other value leaves
     * the paint with no shader.
     */
    private int shader;

    private final Rect textBounds = new Rect();

    private final Paint textPaint = new TextPaint(1);

    private int textColor;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Defaults when an attribute is absent: 45 lines, style 0, shader 0, a start at -90°
        // (twelve o'clock instead of three) and no background outside the progress.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.accessory_CircleProgressBar);
        this.lineCount = obtainStyledAttributes.getInt(R.styleable.accessory_CircleProgressBar_accessory_line_count, 45);
        this.style = obtainStyledAttributes.getInt(R.styleable.accessory_CircleProgressBar_accessory_style_circle, 0);
        this.shader = obtainStyledAttributes.getInt(R.styleable.accessory_CircleProgressBar_accessory_progress_shader, 0);
        // The cap attribute is an index into Paint.Cap.values(), so 0, 1 and 2 select BUTT, ROUND
        // and SQUARE.
        this.cap = obtainStyledAttributes.hasValue(R.styleable.accessory_CircleProgressBar_accessory_progress_stroke_cap) ? Paint.Cap.values()[obtainStyledAttributes.getInt(R.styleable.accessory_CircleProgressBar_accessory_progress_stroke_cap, 0)] : Paint.Cap.BUTT;
        // Dp defaults are scaled by density and rounded by truncating after adding 0.5; for
        // example, 4dp at density 2.625 gives 10.5 + 0.5 = 11 pixels.
        this.lineWidth=obtainStyledAttributes.getDimensionPixelSize(R.styleable.accessory_CircleProgressBar_accessory_line_width, (int) (((getContext().getResources().getDisplayMetrics().density * 4.0f) + 0.5f)));
        this.textSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.accessory_CircleProgressBar_accessory_progress_text_size, (int) (((getContext().getResources().getDisplayMetrics().density * 11.0f) + 0.5f)));
        this.strokeWidth=obtainStyledAttributes.getDimensionPixelSize(R.styleable.accessory_CircleProgressBar_accessory_progress_stroke_width, (int) (((getContext().getResources().getDisplayMetrics().density * 1.0f) + 0.5f)));
        this.startColor = obtainStyledAttributes.getColor(R.styleable.accessory_CircleProgressBar_accessory_progress_start_color, Color.parseColor("#fff2a670"));
        this.endColor =obtainStyledAttributes.getColor(R.styleable.accessory_CircleProgressBar_accessory_progress_end_color, Color.parseColor("#fff2a670"));
        this.textColor =obtainStyledAttributes.getColor(R.styleable.accessory_CircleProgressBar_accessory_progress_text_color, Color.parseColor("#fff2a670"));
        this.backgroundColor =obtainStyledAttributes.getColor(R.styleable.accessory_CircleProgressBar_accessory_progress_background_color, Color.parseColor("#ffe3e3e5"));
        this.startDegree = obtainStyledAttributes.getInt(R.styleable.accessory_CircleProgressBar_accessory_progress_start_degree, -90);
        this.drawBackgroundOutsideProgress = obtainStyledAttributes.getBoolean(R.styleable.accessory_CircleProgressBar_accessory_drawBackgroundOutsideProgress, false);
        obtainStyledAttributes.recycle();
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(this.textSize);
        this.progressPaint.setStyle(this.style == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(this.strokeWidth);
        this.progressPaint.setColor(this.startColor);
        this.progressPaint.setStrokeCap(cap);
        this.backgroundPaint.setStyle(this.style == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
        this.backgroundPaint.setStrokeWidth(this.strokeWidth);
        this.backgroundPaint.setColor(this.backgroundColor );
        this.backgroundPaint.setStrokeCap(cap);
    }

    /**
     * Equal start and end colours skip gradients and give a solid startColor. This method reads
     * centerX, centerY, radius and progressRect, so a call before the first onSizeChanged builds
     * the gradient on zero geometry; onSizeChanged calls it again once the size is known.
     */
    private void updateShader() {
        Shader shader = null;
        if (this.startColor == this.endColor) {
            this.progressPaint.setShader(null);
            this.progressPaint.setColor(this.startColor);
            return;
        }
        if (this.shader != 0) {
            if (this.shader != 1) {
                if (this.shader != 2) {
                    shader = null;
                } else {
                    // Angle (in radians) covered by half the stroke, so a round cap starts at the gradient origin
                    float degrees = (float) (strokeWidth / 3.141592653589793d * 2.0d / this.radius);

                    // Example: stroke width 6 and radius 100 give 6 / π · 2 / 100 ≈ 0.038 rad,
                    // about 2.2°.
                    float angle=degrees;
                    if (this.cap == Paint.Cap.BUTT && this.style == 2) {
                        angle = 0.0f;
                    }
                    // The angle is negated so the sweep turns back against the drawing direction,
                    // by -2.2° in the example. onDraw also rotates the canvas by startDegree, so
                    // the sweep's 0° origin follows the start of the arc.
                    float f = (float) -Math.toDegrees(angle);

                    shader = new SweepGradient(this.centerX, this.centerY, new int[]{this.startColor, this.endColor}, new float[]{0.0f, 1.0f});
                    Matrix matrix = new Matrix();
                    matrix.setRotate(f, this.centerX, this.centerY);
                    shader.setLocalMatrix(matrix);
                }
            } else {
                // Colours blend from the centre out to radius; CLAMP keeps endColor beyond that.
                shader = new RadialGradient(this.centerX, this.centerY, this.radius, this.startColor, this.endColor, Shader.TileMode.CLAMP);
            }
        } else {
            // The gradient runs vertically down the left edge of progressRect and is then turned
            // 90° about the centre, so the colours change horizontally across the circle.
            shader = new LinearGradient(this.progressRect.left, this.progressRect.top, this.progressRect.left, this.progressRect.bottom, this.startColor, this.endColor, Shader.TileMode.CLAMP);
            Matrix matrix2 = new Matrix();
            matrix2.setRotate(90.0f, this.centerX, this.centerY);
            shader.setLocalMatrix(matrix2);
        }
        this.progressPaint.setShader(shader);
    }

    public int getMax() {
        return this.max;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getStartDegree() {
        return this.startDegree;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every branch draws between this save and the restore, so the startDegree rotation does
        // not carry over to later drawing.
        canvas.save();
        if (this.indeterminate) {
            // The tick angle is -i·step and the sine term is subtracted from centerY, so each
            // increase of i moves one tick clockwise on screen.
            float f = (float) (6.283185307179586d / this.lineCount);
            float f2 = this.radius;
            float f3 = f2 - this.lineWidth;
            canvas.rotate(this.startDegree, this.centerX, this.centerY);
            for (int i = this.indeterminateOffset; i < this.indeterminateOffset + this.lineCount; i++) {
                float f4 = -i;
                // Only ticks 60 or more past the offset use the background paint; with lineCount
                // at or below 60, such as the default 45, every tick uses the progress paint.
                canvas.drawLine(this.centerX + (((float) Math.cos(f4 * f)) * f3), this.centerY - (((float) Math.sin(f4 * f)) * f3), this.centerX + (((float) Math.cos(f4 * f)) * f2), this.centerY - (((float) Math.sin(f4 * f)) * f2), i >= 60 + this.indeterminateOffset ? this.backgroundPaint : this.progressPaint);
            }
        } else {
            canvas.rotate(this.startDegree, this.centerX, this.centerY);
            // Style 1 draws a filled sector, style 2 a stroked arc, anything else radial tick lines
            if (this.style == 1) {
                float f5 = 360.0f;
                float f6 = 0.0f;
                if (this.drawBackgroundOutsideProgress) {
                    // Example: progress 25 of max 100 gives a 90° progress sweep, so the track
                    // starts at 90° and sweeps the remaining 270°.
                    f6 = ((float) this.progress) * 360.0f / this.max;
                    f5 = 360.0f - f6;
                }
                canvas.drawArc(this.progressRect, f6, f5, true, this.backgroundPaint);
                canvas.drawArc(this.progressRect, 0.0f, (((float) this.progress) * 360.0f) / this.max, true, this.progressPaint);
            } else if (this.style == 2) {
                float f7 = 360.0f;
                float f8 = 0.0f;
                if (this.drawBackgroundOutsideProgress) {
                    f8 = ((float) this.progress) * 360.0f / this.max;
                    f7 = 360.0f - f8;
                }
                canvas.drawArc(this.progressRect, f8, f7, false, this.backgroundPaint);
                canvas.drawArc(this.progressRect, 0.0f, (((float) this.progress) * 360.0f) / this.max, false, this.progressPaint);
            } else {
                float f9 = (float) (6.283185307179586d / this.lineCount);
                float f10 = this.radius;
                float f11 = f10 - this.lineWidth;
                // Number of lit ticks: progress 50 of 100 with 45 lines gives 22.5, truncated to
                // 22; progress above max lights every tick.
                int i2 = (int) ((((float) this.progress) / this.max) * this.lineCount);
                for (int i3 = 0; i3 < this.lineCount; i3++) {
                    float f12 = -i3;
                    float cos = this.centerX + (((float) Math.cos(f12 * f9)) * f11);
                    float sin = this.centerY - (((float) Math.sin(f12 * f9)) * f11);
                    float cos2 = this.centerX + (((float) Math.cos(f12 * f9)) * f10);
                    float sin2 = this.centerY - (((float) Math.sin(f12 * f9)) * f10);
                    // Without drawBackgroundOutsideProgress, each lit tick is drawn twice: track
                    // first, then progress on top.
                    if (!this.drawBackgroundOutsideProgress || i3 >= i2) {
                        canvas.drawLine(cos, sin, cos2, sin2, this.backgroundPaint);
                    }
                    if (i3 < i2) {
                        canvas.drawLine(cos, sin, cos2, sin2, this.progressPaint);
                    }
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // The cast relies on the state coming from onSaveInstanceState, which always returns a
        // Bundle holding these two keys.
        Bundle bundle = (Bundle) parcelable;
        Parcelable superState = bundle.getParcelable("super_data");
        setProgress(bundle.getInt("progress"));
        super.onRestoreInstanceState(superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super_data", super.onSaveInstanceState());
        bundle.putInt("progress", this.progress);
        return bundle;
    }

    @Override
    protected void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Centre coordinates are integer halves of the size; for example, a 201×120 view gives
        // centre (100, 60) and radius 60.
        this.centerX = i / 2;
        this.centerY = i2 / 2;
        this.radius = Math.min(this.centerX, this.centerY);
        this.progressRect.top = this.centerY - this.radius;
        this.progressRect.bottom = this.centerY + this.radius;
        this.progressRect.left = this.centerX - this.radius;
        this.progressRect.right = this.centerX + this.radius;
        // updateShader runs before the inset, so the gradients span the un-inset square while the
        // arcs use the inset one.
        updateShader();
        // Example: centre (100, 60), radius 60 and stroke 4 give a rect of 40..160 by 0..120,
        // inset to 42..158 by 2..118.
        this.progressRect.inset(this.strokeWidth / 2.0f, this.strokeWidth / 2.0f);
    }

    public void setCap(Paint.Cap cap) {
        this.cap = cap;
        this.progressPaint.setStrokeCap(cap);
        this.backgroundPaint.setStrokeCap(cap);
        invalidate();
    }

    public void setDrawBackgroundOutsideProgress(boolean z) {
        this.drawBackgroundOutsideProgress = z;
        invalidate();
    }

    public void setIndeterminate(boolean z) {
        this.indeterminate = z;
        Handler handler = this.handler;
        if (handler != null) {
            // Clearing every pending callback first keeps at most one animation runnable queued,
            // even when this is called repeatedly; passing false therefore stops the animation.
            handler.removeCallbacksAndMessages(null);
        }
        invalidate();
        if (this.indeterminate) {
            this.indeterminateOffset = 0;
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    // The offset moves two ticks per 10 ms frame and wraps to 0 once it passes
                    // 180.
                    CircleProgressView.this.indeterminateOffset = CircleProgressView.this.indeterminateOffset + 2;
                    if (CircleProgressView.this.indeterminateOffset > 180) {
                        CircleProgressView.this.indeterminateOffset = 0;
                    }
                    CircleProgressView.this.invalidate();
                    CircleProgressView.this.handler.postDelayed(this, 10L);
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.indeterminate) {
            // Restarts the animation that onDetachedFromWindow stopped, with the offset reset to
            // 0.
            setIndeterminate(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    public void setLineCount(int i) {
        this.lineCount = i;
        invalidate();
    }

    public void setLineWidth(float f) {
        this.lineWidth = f;
        invalidate();
    }

    public void setMax(int i) {
        this.max = i;
        invalidate();
    }

    public void setProgress(int i) {
        this.progress = i;
        invalidate();
    }

    public void setProgressBackgroundColor(int i) {
        this.backgroundColor = i;
        this.backgroundPaint.setColor(i);
        invalidate();
    }

    public void setProgressEndColor(int i) {
        this.endColor = i;
        updateShader();
        invalidate();
    }

    public void setProgressFormatter(ProgressFormatter progressFormatter) {
        this.formatter = progressFormatter;
        invalidate();
    }

    public void setProgressStartColor(int i) {
        this.startColor = i;
        updateShader();
        invalidate();
    }

    /**
     * The inset is applied to the current progressRect on top of any inset already there, until
     * the next onSizeChanged rebuilds it; the shader is not rebuilt.
     */
    public void setProgressStrokeWidth(float f) {
        this.strokeWidth = f;
        this.progressPaint.setStrokeWidth(f);
        this.backgroundPaint.setStrokeWidth(f);
        this.progressRect.inset(this.strokeWidth / 2.0f, this.strokeWidth / 2.0f);
        invalidate();
    }

    public void setProgressTextColor(int i) {
        this.textColor = i;
        invalidate();
    }

    public void setProgressTextSize(float f) {
        this.textSize = f;
        invalidate();
    }

    public void setShader(int i) {
        this.shader = i;
        updateShader();
        invalidate();
    }

    public void setStartDegree(int i) {
        this.startDegree = i;
        invalidate();
    }

    /**
     * Style 1 selects FILL and every other value selects STROKE; the sweep rotation that depends
     * on style 2 is only recomputed on the next updateShader call.
     */
    public void setStyle(int i) {
        this.style = i;
        this.progressPaint.setStyle(this.style == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
        this.backgroundPaint.setStyle(this.style == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
        invalidate();
    }

    public interface ProgressFormatter {
    }

    static final class DefaultProgressFormatter implements ProgressFormatter {
        private DefaultProgressFormatter() {
        }
    }

    static final class SavedState extends android.view.View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        int progress;

        private SavedState(Parcel in) {
            // Fields are read in the same order writeToParcel writes them: superclass state first,
            // then progress.
            super(in);
            this.progress = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.progress);
        }
    }

}
