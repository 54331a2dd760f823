/*
 * Draws a round color wheel from a scaled bitmap resource, a filled inner disk in the picked
 * color, and a draggable thumb. init reads the radius attribute, scales the bitmap to a square of
 * side 2*radius, builds a 36-entry hue table for a sweep shader, and takes the starting color at
 * the center. onTouchEvent passes the raw touch point to ColorUtils.pointToColor and a
 * center-origin, Y-up copy to moveThumb. moveThumb keeps the thumb either inside the inner disk
 * (gray) or in the ring between the inner and outer radii (white). radius is the shared unit: the
 * wheel center is (radius, radius) in view coordinates for drawing, measuring and touch math.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import cafebabe.ColorUtils;

import com.huawei.smarthome.homecommon.R;

/**
 * Color View
 *
 */
public class CircleColorPickerView extends View
{
    /**
     * 35% of the screen width in pixels, e.g. 1080 px gives 378. It is used only when the
     * circleRadius attribute is absent, and it is 0 when resources are null.
     */
    private final int defaultRadius = getContext().getResources() != null
        ? (int) ((float) getContext().getResources().getDisplayMetrics().widthPixels * 0.35f) : 0;

    /**
     * 画笔
     */
    private Paint wheelPaint;
    private Paint thumbPaint;
    private Paint colorPaint;

    private int radius;
    private int innerRadius;
    private int outerRadius;
    private Bitmap colorWheel;
    private Shader mShader;

    private int[] sweepColors = new int[36];
    private int[] hueColors = new int[36];

    /**
     * 14dp in pixels, e.g. 42 at density 3.0. moveThumb also uses it as the margin that keeps the
     * whole thumb on one side of a ring boundary.
     */
    private int thumbRadius = (int) TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
    private int thumbX;
    private int thumbY;

    /**
     * The color under the thumb as returned by pointToColor; onDraw fills the inner disk with it.
     */
    private int mCurrentColor;

    public CircleColorPickerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public CircleColorPickerView(@NonNull Context context)
    {
        this(context, null);
    }

    public CircleColorPickerView(@NonNull Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * The paints are created before the early returns, so they exist even when attribute reading
     * stops.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr)
    {
        wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        if (context == null)
        {
            return;
        }

        Resources.Theme theme = context.getTheme();
        int[] styleable = R.styleable.CircleColorPickerView;
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0);
        if (typedArray == null)
        {
            return;
        }
        try
        {
            radius = (int) typedArray.getDimension(R.styleable.CircleColorPickerView_circleRadius, defaultRadius);
            Bitmap colorWheelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_lights_color);

            int pickerCleanViewWidth = 2;
            Matrix matrix = new Matrix();
            float scale = 0.0f;
            if (colorWheelBitmap.getWidth() != 0)
            {
                // Makes the bitmap width equal to 2*radius, e.g. radius 378 and a 500 px image
                // gives scale 1.512. A zero-width image leaves the scale at 0.
                scale = ((float) radius * pickerCleanViewWidth) / colorWheelBitmap.getWidth();
            }
            matrix.postScale(scale, scale);
            colorWheel = Bitmap.createBitmap(colorWheelBitmap, 0, 0, colorWheelBitmap.getWidth(),
                colorWheelBitmap.getHeight(), matrix, true);
        }
        finally
        {
            // In finally, so the TypedArray is recycled even if decoding or scaling throws.
            typedArray.recycle();
        }

        // The thumb starts at the wheel center in view coordinates.
        thumbX = radius;
        thumbY = radius;

        thumbPaint.setColor(Color.GRAY);

        outerRadius = radius;

        double percent = 0.3;
        // The inner disk is 30% of the outer radius, truncated, e.g. 378 gives 113.
        innerRadius = (int) (outerRadius * percent);

        int writeSize = 35;
        double[] rgb = new double[3];
        double hue = 0;
        double saturation = 1;
        double brightness = 1;
        // Fills entries 0 to 34 with hues 0, 10, …, 340 at full saturation and brightness, leaving
        // entry 35 for the wrap-around color.
        for (int i = 0; i < writeSize; i++)
        {
            rgb[0] = hue;
            rgb[1] = saturation;
            rgb[2] = brightness;
            hueColors[i] = ColorUtils.hsvToRgb(rgb);
            hue += 10;
        }

        // 360度的最后一度与第一度与实际效果一致，为相邻颜色
        hueColors[writeSize] = hueColors[0];

        // 将颜色构造为全不透明
        int maxAlpha = 255;
        // Each entry is rebuilt from its red, green and blue parts with alpha 255, so the gradient
        // is opaque whatever alpha bits the conversion returned.
        for (int i = 0; i < sweepColors.length; ++i)
        {
            sweepColors[i] = Color.argb(maxAlpha, Color.red(hueColors[i]), Color.green(hueColors[i]),
                Color.blue(hueColors[i]));
        }

        // 360度彩光扫描
        mShader = new SweepGradient(radius, radius, sweepColors, null);

        // The thumb is at (radius, radius), so the starting color is the one pointToColor gives
        // for the center.
        mCurrentColor = ColorUtils.pointToColor(thumbX, thumbY, radius, outerRadius, innerRadius);
    }

    /**
     * EXACTLY keeps the offered size. AT_MOST caps it at the wheel diameter, e.g. radius 378 with
     * an offer of 600 gives min(600, 756) = 600. UNSPECIFIED uses the diameter, 756.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int radiusSize = 2;
        int width;
        int height;

        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        if (widthSpecMode != MeasureSpec.EXACTLY)
        {
            if (widthSpecMode == MeasureSpec.AT_MOST)
            {
                width = Math.min(width, radius * radiusSize);
            }
            else
            {
                width = radius * radiusSize;
            }
        }

        if (heightSpecMode != MeasureSpec.EXACTLY)
        {
            if (heightSpecMode == MeasureSpec.AT_MOST)
            {
                height = Math.min(height, radius * radiusSize);
            }
            else
            {
                height = radius * radiusSize;
            }
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (canvas == null)
        {
            return;
        }

        super.onDraw(canvas);

        wheelPaint.setShader(mShader);
        wheelPaint.setStyle(Paint.Style.FILL);
        // wheelPaint carries the alpha set through setAlpha, so it fades only the wheel bitmap and
        // not the disk or the thumb.
        canvas.drawBitmap(colorWheel, 0, 0, wheelPaint);

        colorPaint.setColor(mCurrentColor);
        colorPaint.setStyle(Paint.Style.FILL);
        // The inner disk is drawn over the wheel center in the current color.
        canvas.drawCircle(radius, radius, innerRadius, colorPaint);

        thumbPaint.setStyle(Paint.Style.FILL);
        int sizeWidth = 2;
        thumbPaint.setStrokeWidth(sizeWidth);
        canvas.drawCircle(thumbX, thumbY, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (event == null)
        {
            return true;
        }
        if (!isEnabled())
        {
            return true;
        }

        int xPos = (int) event.getX();
        int yPos = (int) event.getY();

        //圆心为原点X=x-radius,Y=radius-y
        int centerX = xPos - radius;
        // For example, a touch at (400, 300) with radius 378 becomes (22, 78): right of the center
        // and above it.
        int centerY = radius - yPos;

        // Recomputed on every action from the raw view coordinates, before the thumb is moved.
        mCurrentColor = ColorUtils.pointToColor(xPos, yPos, radius, outerRadius, innerRadius);

        switch (event.getAction())
        {
            // DOWN, MOVE and UP all reposition the thumb the same way; UP also checks the color
            // listener.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                moveThumb(centerX, centerY);
                break;
            case MotionEvent.ACTION_UP:
                moveThumb(centerX, centerY);
                if (colorChangedListener != null)
                {
                    int red = Color.red(mCurrentColor);
                    int green = Color.green(mCurrentColor);
                    int blue = Color.blue(mCurrentColor);
                }
                break;
            default:
                break;
        }
        // Returns true even for a null event or a disabled view, so this view consumes the whole
        // gesture.
        return true;
    }

    /**
     * Takes center-origin coordinates with Y pointing up and converts back to view coordinates as
     * x + radius and radius - y. A touch exactly on the center is ignored.
     */
    private void moveThumb(int xPos, int yPos)
    {
        if (xPos == 0 && yPos == 0)
        {
            return;
        }
        // Squared distances are computed in long so the products do not overflow int.
        long newPos = (long) xPos * xPos + (long) yPos * yPos;
        // isOut is true when the whole thumb fits inside the outer circle, i.e. the distance is
        // below outerRadius - thumbRadius. isInner and isOuter test the same fit against the inner
        // circle from each side.
        boolean isOut = newPos < ((long) (outerRadius - thumbRadius) * (outerRadius - thumbRadius));
        boolean isInner = newPos < ((long) (innerRadius - thumbRadius) * (innerRadius - thumbRadius));
        boolean isOuter = newPos > (((long) innerRadius + thumbRadius) * (innerRadius + thumbRadius));
        float pos = (float) xPos * xPos + (float) yPos * yPos;
        boolean isCenter = pos <= (innerRadius * innerRadius);

        double r = Math.sqrt(newPos);
        if (Math.abs(r - 0) < 1e-6)
        {
            return;
        }
        if (isOut)
        {
            if (isCenter)
            {
                // Inside the inner disk, the thumb follows the finger if it fits fully within the
                // disk. Otherwise it is pulled back along the same ray to distance innerRadius -
                // thumbRadius.
                if (isInner)
                {
                    thumbX = xPos + radius;
                    thumbY = radius - yPos;
                }
                else
                {
                    thumbX = (int) ((innerRadius - thumbRadius) * xPos / r) + radius;
                    thumbY = radius - (int) ((innerRadius - thumbRadius) * yPos / r);
                }
                thumbPaint.setColor(Color.GRAY);
            }
            else
            {
                // In the ring, the thumb follows the finger if it fully clears the inner disk.
                // Otherwise it is pushed out along the ray to distance innerRadius + thumbRadius.
                if (isOuter)
                {
                    thumbX = xPos + radius;
                    thumbY = radius - yPos;
                }
                else
                {
                    thumbX = (int) ((innerRadius + thumbRadius) * xPos / r) + radius;
                    thumbY = radius - (int) ((innerRadius + thumbRadius) * yPos / r);
                }
                thumbPaint.setColor(Color.WHITE);
            }

        }
        else
        {
            // Beyond the outer limit, the thumb is clamped along the ray. For example, outer 378,
            // thumb 42 and a touch at (500, 0) give r = 500, thumbX = 336 + 378 = 714 and thumbY =
            // 378.
            thumbX = (int) ((outerRadius - thumbRadius) * xPos / r) + radius;
            thumbY = radius - (int) ((outerRadius - thumbRadius) * yPos / r);
            thumbPaint.setColor(Color.WHITE);
        }
        // postInvalidate requests a redraw, and it can be called from any thread.
        postInvalidate();
    }

    private ColorChangedListener colorChangedListener;

    /**
     * 颜色改变时接口回调
     */
    public interface ColorChangedListener
    {
    }

    public void setColorChangedListener(ColorChangedListener listener)
    {
        colorChangedListener = listener;
    }

    /**
     * Only the wheel paint alpha changes, e.g. 0.5 gives 127. super is not called, so the View's
     * own alpha property is left unchanged.
     */
    @Override
    public void setAlpha(float alphaValue)
    {
        int maxAlpha = 255;
        wheelPaint.setAlpha((int) (alphaValue * maxAlpha));
        invalidate();
    }
}
