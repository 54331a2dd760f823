package com.huawei.app.devicecontrol.view.color;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.ObjectConverter;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 颜色点选器
 *
 */
public class ColorPickerViewPlus extends View {
    private static final String TAG = ColorPickerViewPlus.class.getSimpleName();

    private Paint selectorPaint;
    private Paint huePaint;
    private Paint bitmapPaint;

    // store the currently selected color - this is what we always return
    private int selectedColor = -1;
    private PointF centerPoint;
    // cached bitmap of the color wheel
    private Bitmap gradientBitmap;
    // location of the little selector
    private PointF selectorPoint;
    // some sizing for the layout of the color picker
    private float mRadius;
    private float selectorRadius;

    private ColorChangedListener colorChangedListener;

    /**
     * Time of the last ACTION_UP, which starts the 500 ms ignore window in onTouchEvent.
     */
    private long lastTouchTime;

    private int[] gradientColors;

    /**
     * Constructor
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyleAttr defStyleAttr
     */
    public ColorPickerViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        centerPoint = new PointF();
        gradientColors = new int[]{ContextCompat.getColor(getContext(), R.color.gradient_color_high),
            ContextCompat.getColor(getContext(), R.color.gradient_color_low)};

        selectorPaint = new Paint();
        selectorPaint.setColor(-1);
        selectorPaint.setAntiAlias(true);
        selectorPaint.setStrokeWidth(2);
        selectorPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        huePaint = new Paint();
        huePaint.setAntiAlias(true);
        huePaint.setStrokeWidth(2);
        huePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        bitmapPaint = new Paint();
    }

    /**
     * Constructor
     *
     * @param context Context
     */
    public ColorPickerViewPlus(Context context) {
        this(context, null);
    }

    /**
     * Constructor
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public ColorPickerViewPlus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // release the bitmap on detach as it is no longer needed
        if (gradientBitmap != null) {
            gradientBitmap.recycle();
            gradientBitmap = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // re-calculate the center and radius on layout changes (e.g orientation shift)
        float min = Math.min(getWidth(), getHeight());
        // The wheel takes 80% of the smaller side and the selector a twelfth of it: for a 300 px
        // side, radius 120 px and selector radius 25 px.
        mRadius = 0.4f * min;
        // as a fraction of the view size
        selectorRadius = min / 12f;
        // Recomputed from the stored colour because the position depends on mRadius and view size.
        // The default -1 is opaque white, saturation 0, so the selector starts at the centre.
        selectorPoint = pointForColor(selectedColor);
        centerPoint.x = getWidth() / 2.0f;
        centerPoint.y = getHeight() / 2.0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }

        // On the first time we're drawn, layout and cache the gradient bitmap.
        if (gradientBitmap == null || gradientBitmap.getWidth() != getWidth()
            || gradientBitmap.getHeight() != getHeight()) {
            // Built at the view's size and reused on later draws; it is rebuilt when the view size
            // changes or after onDetachedFromWindow clears it.
            gradientBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas gradientCanvas = new Canvas(gradientBitmap);
            RadialGradient radialGradient =
                new RadialGradient(centerPoint.x, centerPoint.y, mRadius, gradientColors, null, Shader.TileMode.CLAMP);
            // set up the hue sweep gradient
            SweepGradient sweepGradient =
                new SweepGradient(centerPoint.x, centerPoint.y, new int[]{Color.HSVToColor(new float[]{0, 1f, 1f}),
                    Color.HSVToColor(new float[]{300, 1f, 1f}), Color.HSVToColor(new float[]{240, 1f, 1f}),
                    Color.HSVToColor(new float[]{180, 1f, 1f}), Color.HSVToColor(new float[]{120, 1f, 1f}),
                    Color.HSVToColor(new float[]{60, 1f, 1f}), Color.HSVToColor(new float[]{0, 1f, 1f})}, null);
            // Hues are listed in descending order because the sweep turns clockwise on screen from
            // 3 o'clock, so hue grows counter-clockwise, as colorAtPoint and pointForColor expect.
            // Red at both ends closes the seam. The radial layer lies over the sweep, so the alpha
            // of gradientColors decides how much hue shows at each radius.
            ComposeShader composeShader = new ComposeShader(sweepGradient, radialGradient, PorterDuff.Mode.SRC_OVER);
            huePaint.setShader(composeShader);
            // 画色环
            gradientCanvas.drawCircle(centerPoint.x, centerPoint.y, mRadius, huePaint);
        }

        canvas.drawBitmap(gradientBitmap, 0.0f, 0.0f, bitmapPaint);

        // draw the selectorPaint colour
        // white ring, then the selected color
        selectorPaint.setColor(0xFFFFFFFF);
        // The white disc with the 90% coloured disc on top leaves a white ring around the selected
        // colour.
        canvas.drawCircle(selectorPoint.x, selectorPoint.y, selectorRadius, selectorPaint);
        selectorPaint.setColor(selectedColor);
        canvas.drawCircle(selectorPoint.x, selectorPoint.y, selectorRadius * 0.9f, selectorPaint);
    }

    /**
     * Maps a point to a fully bright colour. Saturation is distance over mRadius, capped at 1, and
     * stays 0 when mRadius is 0.
     */
    private int colorAtPoint(PointF point) {
        float[] hsv = new float[3];
        float dist = ObjectConverter.doubleToFloat(Math.sqrt(Math.pow(point.x - centerPoint.x, 2)
                + Math.pow(point.y - centerPoint.y, 2)));

        // clamp the saturation to 1 outside the wheel
        if (dist > mRadius) {
            hsv[1] = 1.0F;
        } else {
            if (mRadius != 0) {
                hsv[1] = dist / mRadius;
            }
        }

        // atan2 takes (dx, dy) here, giving the angle from the downward axis. Subtracting 90 and
        // wrapping gives the hue counter-clockwise from 3 o'clock in [0, 360). Example: a point
        // straight right of centre gives 0 (red), straight above gives 90.
        float angle = ObjectConverter.doubleToFloat(ObjectConverter.doubleToFloat(Math.atan2(
            point.x - centerPoint.x, point.y - centerPoint.y)) * (180 / Math.PI) - 90);
        hsv[0] = angle < 0 ? angle + 360 : angle;
        hsv[2] = 1.0f;
        return Color.HSVToColor(hsv);
    }

    /**
     * Inverse of colorAtPoint for hue and saturation. Brightness is ignored, so colours differing
     * only in value land on the same spot.
     */
    private PointF pointForColor(int colour) {
        float[] hsv = new float[3];
        Color.colorToHSV(colour, hsv);
        float hue = ObjectConverter.doubleToFloat((360 - hsv[0]) / 360 * 2 * Math.PI);
        double maxHSV = mRadius * hsv[1];
        return new PointF(ObjectConverter.doubleToFloat(Math.cos(hue) * maxHSV) + getWidth() / 2.0f,
            ObjectConverter.doubleToFloat(Math.sin(hue) * maxHSV) + getHeight() / 2.0f);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        long touchTime = System.currentTimeMillis();
        // Every event within 500 ms after the last release is consumed and ignored, including a
        // new press.
        if (touchTime - lastTouchTime < 500) {
            return true;
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            // calculate distance from the touch point to the center of the wheel
            float dx = x - centerPoint.x;
            float dy = y - centerPoint.y;
            float pointerRadius = ObjectConverter.doubleToFloat(Math.sqrt(dx * dx + dy * dy));
            // if point is outside the range of our colour wheel, constrain to
            // the edge of the wheel
            if (pointerRadius > mRadius && pointerRadius != 0) {
                x = centerPoint.x + (x - centerPoint.x) * mRadius / pointerRadius;
                y = centerPoint.y + (y - centerPoint.y) * mRadius / pointerRadius;
            }
            selectorPoint.x = x;
            selectorPoint.y = y;

            // set the colour of the offset selectorPaint
            selectedColor = colorAtPoint(selectorPoint);
            selectorPaint.setColor(selectedColor);
            invalidate();
            break;
            // The listener fires only on release, with the colour under the selector rather than
            // the raw touch point.
            case MotionEvent.ACTION_UP:
            lastTouchTime = touchTime;
            int color = colorAtPoint(selectorPoint);

            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (colorChangedListener != null) {
                colorChangedListener.onColorChanged(red, green, blue);
            }
            break;
            default:
            break;
        }

        return true;
    }

    /**
     * Listener that is called on color changes
     *
     */
    public interface ColorChangedListener {
        /**
         * Called when the selected color changes
         *
         * @param red RED
         * @param green GREEN
         * @param blue BLUE
         */
        void onColorChanged(int red, int green, int blue);
    }

    public void setOnColorChangedListener(ColorChangedListener listener) {
        this.colorChangedListener = listener;
    }

    /**
     * If you wish to update or change the currently selected color
     *
     * @param colour newly selected colour
     */
    public void setSuckColor(int colour) {
        // Does not notify the listener. getSuckColor returns the colour as given, while its
        // position reflects only hue and saturation.
        selectedColor = colour;
        selectorPoint = pointForColor(colour);
        // and redraw
        invalidate();
    }

    public int getSuckColor() {
        return selectedColor;
    }
}
