/*
 * Row of page-indicator dots in which one dot is drawn in a selected style and the rest in a
 * normal style. The constructor reads sizes, margin, colors, stroke width and the normal style
 * from attributes and prepares two IndicatorDot templates. Each template paints a circle into a
 * bitmap and produces fresh child views that show it. Callers set the dot count first, which only
 * toggles visibility, and then call setSelectedIndex, which rebuilds all children from the
 * templates; no dots appear until setSelectedIndex has been called.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.R;

import java.lang.ref.WeakReference;

public class IndicatorLayout extends LinearLayout {
    private static final String TAG = IndicatorLayout.class.getSimpleName();

    /**
     * Indicator color
     * R.color.emui_white
     */
    private static final int defaultSelectedColorRes = R.color.emui_white;

    /**
     * Indicator color
     * R.color.emui_control_normal
     */
    private static final int defaultNormalColorRes = R.color.emui_control_normal;

    private static final int STYLE_FILL = 0;
    private static final int STYLE_STROKE = 1;
    private static final int STYLE_FILL_AND_STROKE = 2;
    /**
     * Number of dots built by setSelectedIndex; changing it alone does not rebuild the children.
     */
    private int indicatorDotNumber = 0;
    private int selectedSize;
    private int normalSize;
    private int normalStrokeWidth;
    private int margin;

    @ColorInt
    private int selectedColor;

    @ColorInt
    private int normalColor;

    private Style normalStyle;
    private IndicatorDot normalDot;
    private IndicatorDot selectedDot;

    private int mSelectedIndex = 0;

    public IndicatorLayout(Context context) {
        this(context, null);
    }

    public IndicatorLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.IndicatorLayout, defStyleAttr, 0);
        // Defaults are 4dp for normal dots, 4dp margin, 6dp for the selected dot and a stroke
        // width of 0, all converted to pixels.
        int normalDefSize = ScreenLayoutUtils.dipToPx(context, 4.0f);
        this.normalSize = typedArray
            .getDimensionPixelSize(R.styleable.IndicatorLayout_doc_normalSize, normalDefSize);
        int marginDefSize = ScreenLayoutUtils.dipToPx(context, 4.0f);
        this.margin = typedArray
            .getDimensionPixelSize(R.styleable.IndicatorLayout_doc_margin, marginDefSize);
        int sizeDefValue = ScreenLayoutUtils.dipToPx(context, 6.0f);
        this.selectedSize = typedArray
            .getDimensionPixelSize(R.styleable.IndicatorLayout_doc_selectedSize, sizeDefValue);
        this.normalStrokeWidth = typedArray
            .getDimensionPixelSize(R.styleable.IndicatorLayout_doc_normalStrokeWidth, 0);
        int color = ContextCompat.getColor(context, defaultNormalColorRes);
        this.normalColor = typedArray
            .getColor(R.styleable.IndicatorLayout_doc_normalColor, color);
        int colorvalue = ContextCompat.getColor(context, defaultSelectedColorRes);
        this.selectedColor = typedArray
            .getColor(R.styleable.IndicatorLayout_doc_selectedColor, colorvalue);


        // Attribute values 0, 1 and 2 map to FILL, STROKE and FILL_AND_STROKE, with 0 as the
        // default; the array can be recycled first because every needed value has already been
        // read.
        int indexStyle = typedArray.getInt(R.styleable.IndicatorLayout_doc_normalStyle, 0);
        typedArray.recycle();

        switch (indexStyle) {
            case STYLE_FILL:
                this.normalStyle = Style.FILL;
                break;
            case STYLE_STROKE:
                this.normalStyle = Style.STROKE;
                break;
            case STYLE_FILL_AND_STROKE:
                this.normalStyle = Style.FILL_AND_STROKE;
                break;
            default:
                break;
        }
        IndicatorDot selectedDot = new IndicatorDot(context);

        selectedDot.setColor(this.selectedColor);

        selectedDot.setLayoutParams(this.margin, this.margin, this.margin, this.margin);

        // The selected dot is always filled, so only the normal dot uses the configured style and
        // stroke width.
        selectedDot.setStyle(Style.FILL);

        selectedDot.setDotSize(this.selectedSize);

        this.selectedDot = selectedDot;
        IndicatorDot normalDot = new IndicatorDot(context);

        normalDot.setColor(this.normalColor);

        normalDot.setLayoutParams(this.margin, this.margin, this.margin, this.margin);

        normalDot.setStyle(this.normalStyle);

        normalDot.setDotSize(this.normalSize);

        normalDot.setStrokeWidth(this.normalStrokeWidth);

        this.normalDot = normalDot;
    }

    public void setIndicatorDotNumber(int indicatorDotNumber) {
        // One dot or none hides the whole row, and the visibility checks skip redundant
        // setVisibility calls.
        if (indicatorDotNumber <= 1) {
            if (getVisibility() != View.GONE) {
                setVisibility(View.GONE);
            }
        } else {
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
        }
        this.indicatorDotNumber = indicatorDotNumber;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Out-of-range indices wrap: with 3 dots, index 4 becomes 1. A zero count skips the modulo
        // to avoid division by zero, and a negative index is kept as is, so no dot is drawn as
        // selected.
        if ((selectedIndex >= indicatorDotNumber) && (indicatorDotNumber != 0)) {
            this.mSelectedIndex = selectedIndex % indicatorDotNumber;
        } else {
            this.mSelectedIndex = selectedIndex;
        }
        // Children are rebuilt on every call, so each dot view is new and takes its background
        // from its template's bitmap.
        removeAllViews();
        for (int index = 0; index < indicatorDotNumber; index++) {
            if (mSelectedIndex == index) {
                addView(selectedDot.createDotView());
            } else {
                addView(normalDot.createDotView());
            }
        }
    }

    /**
     * Template for one dot appearance that holds the paint, diameter, margins and a weakly cached
     * circle bitmap. It stamps out views that share that bitmap and a single LayoutParams
     * instance.
     */
    static final class IndicatorDot {
        Paint mPaint;
        LayoutParams mLayoutParams;
        @NonNull
        private Context mContext;

        @ColorInt
        int mColor;

        int dotSize;
        int margin;
        /**
         * Weak, so the bitmap can be collected once no dot view uses it; createDotView redraws it
         * when the reference is empty.
         */
        private WeakReference<Bitmap> cachedBitmap;

        private IndicatorDot(@NonNull Context context) {
            mContext = context;
            this.mColor = ContextCompat.getColor(mContext, defaultNormalColorRes);
            this.margin = ScreenLayoutUtils.dipToPx(context, 4.0f);
            this.mLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            this.mLayoutParams.setMargins(margin, margin, margin, margin);
            this.dotSize = ScreenLayoutUtils.dipToPx(context, 4.0f);

        }

        void setLayoutParams(int left, int top, int right, int bottom) {
            mLayoutParams.setMargins(left, top, right, bottom);
            // Only the left value is kept in margin; the other sides live only in mLayoutParams.
            margin = left;
        }

        void setStrokeWidth(int strokeWidth) {
            // Each setter creates the paint lazily with the current color, so the setters can be
            // called in any order.
            if (mPaint == null) {
                int dotColor = mColor;
                mPaint = new Paint();
                mPaint.setColor(dotColor);
            }
            mPaint.setStrokeWidth(strokeWidth);
        }

        void setStyle(Style style) {
            if (mPaint == null) {
                int colorValue = mColor;
                mPaint = new Paint();
                mPaint.setColor(colorValue);
            }
            mPaint.setStyle(style);
        }

        void setColor(int color) {
            mColor = color;
            if (mPaint == null) {
                mPaint = new Paint();
                mPaint.setColor(color);
            } else {
                mPaint.setColor(color);
            }
        }

        /**
         * set the size of dot （diameter px）
         *
         * @param size px
         */
        void setDotSize(int size) {
            this.dotSize = size;
        }

        private Bitmap createCircleBitmap() {
            // paint should not be null
            if (mPaint == null) {
                Logger.printError(true, TAG, "createCircleBitmap paint is null");
                return null;
            }
            mPaint.setAntiAlias(true);
            // createBitmap rejects a zero or negative dotSize with IllegalArgumentException, so
            // the size must be at least 1 pixel.
            Bitmap bitmapValue = Bitmap.createBitmap(dotSize, dotSize, Bitmap.Config.ARGB_8888);
            Canvas circlecavas = new Canvas(bitmapValue);
            float strokeWidth = mPaint.getStrokeWidth();

            float circleradius = (dotSize / 2f); // center point to the circle margin
            float offset = 0f;
            // For stroke styles the radius shrinks by the stroke width and the center moves by it.
            // dotSize 12 with stroke 2 gives radius 4 centered at (6,6), while a filled dot of
            // size 12 gets radius 6 centered at (6,6).
            if (!Style.FILL.equals(mPaint.getStyle())) {
                offset = mPaint.getStrokeWidth();
                circleradius -= offset;
            }
            circlecavas.drawCircle(offset + circleradius, offset + circleradius, circleradius,
                mPaint);
            cachedBitmap = new WeakReference<>(bitmapValue);
            return bitmapValue;
        }

        final View createDotView() {
            View view = new View(mContext);
            // The same LayoutParams object goes to every view from this template, so width and
            // height are set to dotSize each time before use.
            mLayoutParams.width = dotSize;
            mLayoutParams.height = dotSize;
            view.setLayoutParams(mLayoutParams);
            Bitmap bitmap;
            if (cachedBitmap != null && cachedBitmap.get() != null) {
                bitmap = cachedBitmap.get();
            } else {
                bitmap = createCircleBitmap();
            }
            // A null bitmap, which occurs when no paint was created, leaves the view sized but
            // without a background.
            if (bitmap != null) {
                view.setBackground(new BitmapDrawable(mContext.getResources(), bitmap));
            }
            return view;
        }
    }
}
