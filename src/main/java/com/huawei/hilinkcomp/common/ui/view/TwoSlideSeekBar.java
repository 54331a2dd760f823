/*
 * Draws a horizontal track with two draggable thumbs that select a sub-range of the integer scale
 * smallValue..bigValue, with optional tick marks, tick labels and value text. The constructor
 * reads XML attributes, then init() scales the thumb images and reserves top and bottom padding
 * for text and the rule. onMeasure lays the track out between lineStart and lineEnd and turns the
 * stored values into thumb x positions. Touch handlers move the pixel positions, and updateRange
 * converts them back into values and reports them through OnRangeListener. With isImageAlone only
 * the upper thumb is drawn and dragged, and its value is shown in a bubble.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.base.R;

import java.util.Locale;

/**
 * 范围选择的空间
 *
 */
public class TwoSlideSeekBar extends View {
    /**
     * Tolerance used by isEqualFloat, so a touch landing exactly on a drag or tap bound counts as
     * inside it.
     */
    private static final float FLOAT_SMALL_VALUE = 0.000001f;
    private static final float DEFAULT_POINT_FIVE = 0.5f;
    private static final int TOP_OFFSET = 25;
    private static final int DEFAULT_TEXT_SIZE = 16;

    private static final String TAG = "TwoSlideSeekBar";

    private static final int DEFAULT_EQUAL = 10;
    private static final int DEFAULT_BIG_VALUE = 100;

    private static final int RIGHT_OFFSET = 10;
    private static final int LEFT_OFFSET = 10;

    private static final int WIDTH_OFFSET = 1;
    private static final int HEIGHT_OFFSET = 12;
    private static final int SHARP_OFFSET = 2;
    /**
     * Format applied to both displayed values, with the unit string appended; a value of 49.6 is
     * drawn rounded as 50 followed by the unit.
     */
    private static final String DEFAULT_ONE_POINT = "%.0f";
    private static final int FILLET_VALUE = 6;
    private static final int BACK_POINT_OFFSET = 30;
    private static final int ABSCISSA_POINT_OFFSET = 5;
    private static final int DEFAULT_LINE_HEIGHT = 10;
    private static final int POINT_OFFSET = 24;
    private static final int MERGE_HEIGHT = 16;
    private static final int DEFAULT_LINE_LENGTH = 400;
    private static final int DEFAULT_DOUBLE = 2;
    private static final int DEFAULT_HEIGHT = 20;

    private int textColor;
    private int textSize, ruleTextSize = DEFAULT_TEXT_SIZE, ruleLineHeight = DEFAULT_HEIGHT;
    private boolean isHasText;

    private int inColor = Color.BLUE;
    private int outColor = Color.BLUE;
    private int lineWidth;
    private boolean isHasRule;
    private boolean isHasRuleDec;
    private boolean isImageAlone;

    private Bitmap bitmapLow;
    private Bitmap bitmapBig;
    private Paint bitmapPaint;
    private int bitmapHeight;
    private int imageHeight;
    private int imageWidth;
    private int bitmapWidth;

    private Paint textPaint;
    private Paint backgroundPaint;
    private Path path;
    private Paint timePaint;
    private int bigValue = DEFAULT_BIG_VALUE;
    private int lineLength = DEFAULT_LINE_LENGTH;
    private int ruleColor = Color.BLUE, ruleTextColor = Color.BLUE;
    private int paddingLeft, paddingRight, paddingTop, paddingBottom;
    /**
     * Pixel x of the track's two ends, where the thumb centres sit at their extremes; both are
     * overwritten in getMyMeasureWidth.
     */
    private int lineStart, lineEnd = DEFAULT_LINE_LENGTH;
    private int smallValue;
    private String unit = " ";
    private int equal = DEFAULT_EQUAL;
    private int scaling = 1;
    private String ruleUnit = " " ;
    /**
     * Thumb centre x positions in pixels; getByRange and getRange convert between these and
     * smallRange and bigRange, which hold the same positions as scale values.
     */
    private int slideLowX;
    private int slideBigX;
    /**
     * Vertical centre of the track, set only in onDraw; dealDownEvent hit-tests against the value
     * from the last draw.
     */
    private int lineY;
    private int textHeight;
    private float smallRange;
    private float bigRange;
    /**
     * Drag state set by dealDownEvent and cleared on ACTION_UP or ACTION_CANCEL; dealMoveEvent
     * checks the lower flag first.
     */
    private boolean isLowerMoving;
    private boolean isUpperMoving;
    private OnRangeListener onRangeListener;
    private Paint paintRule;
    private Paint linePaint;
    /**
     * Whole pixels per scale unit, used as the minimum gap kept between the two thumbs while
     * dragging.
     */
    private int baseLine = 1;

    public TwoSlideSeekBar(Context context) {
        this(context, null);
    }

    public TwoSlideSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoSlideSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index, and each index is offered to both initStyle and initRules;
        // whichever of the two does not recognise it logs an INFO line.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
            R.styleable.TwoSlideSeekBar, defStyleAttr, 0);
        int byteCount = typedArray.getIndexCount();
        for (int i = 0; i < byteCount; i++) {
            int eachAttr = typedArray.getIndex(i);
            // style配置
            initStyle(eachAttr, typedArray);
            // rules规则
            initRules(eachAttr, typedArray);
        }
        typedArray.recycle();
        // init must run after the attribute loop, because the thumb size and paddings it computes
        // depend on the attributes just read.
        init();
    }

    private void initRules(int eachAttr, TypedArray typedArray) {
        if (eachAttr == R.styleable.TwoSlideSeekBar_imageLow) {
            bitmapLow = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(eachAttr, 0));
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_imageBig) {
            bitmapBig = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(eachAttr, 0));
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_imageheight) {
            imageHeight = (int) typedArray.getDimension(eachAttr, dip2px(getContext(), DEFAULT_HEIGHT));
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_imagewidth) {
            imageWidth = (int) typedArray.getDimension(eachAttr, dip2px(getContext(), DEFAULT_HEIGHT));
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_hasRule) {
            isHasRule = typedArray.getBoolean(eachAttr, true);
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_hasRuleDec) {
            isHasRuleDec = typedArray.getBoolean(eachAttr, true);
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_isImageAlone) {
            isImageAlone = typedArray.getBoolean(eachAttr, false);
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_ruleColor) {
            ruleColor = typedArray.getColor(eachAttr, Color.BLUE);
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_ruleTextColor) {
            ruleTextColor = typedArray.getColor(eachAttr, Color.BLUE);
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_unit) {
            unit = typedArray.getString(eachAttr);
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_equal) {
            equal = typedArray.getInt(eachAttr, DEFAULT_EQUAL);
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_scaling) {
            scaling = typedArray.getInt(eachAttr, 1);
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_ruleUnit) {
            ruleUnit = typedArray.getString(eachAttr);
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("TwoSlideSeekBar default typedArray"));
        }
    }

    private void initStyle(int eachAttr, TypedArray typedArray) {
        if (eachAttr == R.styleable.TwoSlideSeekBar_inColor) {
            inColor = typedArray.getColor(eachAttr, Color.BLACK);
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_lineSlideHeight) {
            lineWidth = (int) typedArray.getDimension(eachAttr, dip2px(getContext(), DEFAULT_LINE_HEIGHT));
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_outColor) {
            outColor = typedArray.getColor(eachAttr, Color.YELLOW);
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_hasText) {
            isHasText = typedArray.getBoolean(eachAttr, true);
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_slideTextColor) {
            textColor = typedArray.getColor(eachAttr, Color.BLUE);
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_slideTextSize) {
            textSize = typedArray.getDimensionPixelSize(eachAttr, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE, getResources().getDisplayMetrics()));
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_ruleTextSize) {
            ruleTextSize = typedArray.getDimensionPixelSize(eachAttr, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE, getResources().getDisplayMetrics()));
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_ruleLineHeight) {
            ruleLineHeight = (int) typedArray.getDimension(eachAttr, dip2px(getContext(), DEFAULT_LINE_HEIGHT));
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_bigValue) {
            bigValue = typedArray.getInteger(eachAttr, DEFAULT_BIG_VALUE);
        } else if (eachAttr == R.styleable.TwoSlideSeekBar_smallValue) {
            smallValue = typedArray.getInteger(eachAttr, DEFAULT_BIG_VALUE);
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("TwoSlideSeekBar default typedArray"));
        }
    }

    private void init() {
        if (bitmapLow == null) {
            bitmapLow = BitmapFactory.decodeResource(getResources(), R.drawable.ic_two_seekbar_yuan);
        }
        if (bitmapBig == null) {
            bitmapBig = BitmapFactory.decodeResource(getResources(), R.drawable.ic_two_seekbar_yuan);
        }

        bitmapHeight = bitmapLow.getHeight();
        bitmapWidth = bitmapLow.getWidth();

        int realWidth = imageWidth > 0 ? imageWidth : bitmapWidth;
        // Without imagewidth or imageheight the thumb keeps its own size on that axis.
        float scaleWidth = realWidth / (float) bitmapWidth;
        float scaleHeight = (imageHeight > 0 ? imageHeight : bitmapHeight) / (float) bitmapHeight;
        // Both bitmaps are cut and scaled using bitmapLow's size, then the size fields are read
        // again so that later layout uses the scaled thumb.
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        bitmapLow = Bitmap.createBitmap(bitmapLow, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        bitmapBig = Bitmap.createBitmap(bitmapBig, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        bitmapHeight = bitmapLow.getHeight();
        bitmapWidth = bitmapLow.getWidth();

        slideLowX = lineStart;
        slideBigX = lineEnd;
        // One thumb pins the lower value to smallValue, and fixed dp paddings leave room for
        // the value bubble. Otherwise these paddings start at 0, and the view's own padding is not
        // used.
        if (isImageAlone) {
            smallRange = smallValue;
            paddingLeft = changeDevicePixels(LEFT_OFFSET);
            paddingRight = changeDevicePixels(RIGHT_OFFSET);
            paddingTop = changeDevicePixels(TOP_OFFSET);
        } else {
            smallRange =  smallValue;
        }
        bigRange =  bigValue;
        // Top padding grows by the value text size, and bottom padding by the tick length and
        // label height, matching the space dealTextDraw and drawRule draw into.
        if (isHasText) {
            paddingTop = paddingTop + textSize;
        }
        if (isHasRule) {
            paddingBottom = paddingBottom + ruleLineHeight;
        }
        if (isHasRuleDec) {
            paddingBottom = paddingBottom + ruleTextSize + dip2px(getContext(), MERGE_HEIGHT);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is measured first because it sets lineStart, lineEnd and lineLength, which
        // getByRange then uses to move the thumbs back to the stored values.
        int measureWidth = getMyMeasureWidth(widthMeasureSpec);
        int measureHeight = getMyMeasureHeight(heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
        slideLowX = getByRange(smallRange);
        slideBigX = getByRange(bigRange);
        postInvalidate();
    }

    private int getMyMeasureHeight(int heightSpec) {
        int result;
        int anchorSpecMode = MeasureSpec.getMode(heightSpec);
        int anchorSpecSize = MeasureSpec.getSize(heightSpec);
        // Natural height is both paddings plus one thumb; EXACTLY never goes below it and AT_MOST
        // never above the given limit.
        if (anchorSpecMode == MeasureSpec.EXACTLY) {
            result = Math.max(anchorSpecSize, paddingTop + paddingBottom + bitmapHeight);
        } else if (anchorSpecMode == MeasureSpec.AT_MOST) {
            result = Math.min(anchorSpecSize, paddingTop + paddingBottom + bitmapHeight);
        } else {
            result = paddingTop + paddingBottom + bitmapHeight;
        }

        return result;
    }

    private int getMyMeasureWidth(int widthSpec) {
        int result;
        int specMode = MeasureSpec.getMode(widthSpec);
        int specSize = MeasureSpec.getSize(widthSpec);
        int width;

        if (specMode == MeasureSpec.EXACTLY) { // 如果是明确的大小，则期望整个控件大于等于此控件大小
            result = Math.max(specSize, paddingLeft + paddingRight + bitmapWidth * DEFAULT_DOUBLE);
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(specSize, paddingLeft + paddingRight + bitmapWidth * DEFAULT_DOUBLE);
        } else {
            result = paddingLeft + paddingRight + bitmapWidth * DEFAULT_DOUBLE;
        }
        // The track spans the width minus padding and one thumb, so half a thumb fits past each
        // end: EXACTLY 500 with no padding and a 40 px thumb gives lineLength 460, lineStart 20
        // and lineEnd 480.
        width = (result - paddingLeft - paddingRight - bitmapWidth);  // 控制游标点的起始
        lineLength = width;
        lineEnd = width + paddingLeft + bitmapWidth / 2;
        lineStart = paddingLeft + bitmapWidth / 2;
        // Thumbs are reset to the track ends here, and onMeasure then moves them back to the
        // stored values.
        slideBigX = lineEnd;
        slideLowX = lineStart;
        // Integer division, so 460 px over the range 0..100 gives 4 px per unit.
        baseLine = (lineLength / (bigValue - smallValue));
        return result;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);

        // The track sits half a thumb above the bottom padding, so the bottom of each thumb meets
        // the padding.
        lineY = getHeight() - paddingBottom - bitmapHeight / 2;
        textHeight = lineY - bitmapHeight / 2 - 10;// 距离滑块正上方10个像素
        // The rule is drawn first so that the track and thumbs paint over the ticks where they
        // overlap.
        if (isHasRule || isHasRuleDec) {
            drawRule(canvas);
        }
        if (linePaint == null) {
            linePaint = new Paint();
        }
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(inColor);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // inColor fills the selected part between the thumbs and outColor the two parts outside
        // it; round caps extend each segment half a stroke past its ends.
        canvas.drawLine(slideLowX, lineY, slideBigX, lineY, linePaint);

        linePaint.setColor(outColor);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(lineStart, lineY, slideLowX, lineY, linePaint);
        canvas.drawLine(slideBigX, lineY, lineEnd, lineY, linePaint);

        if (bitmapPaint == null) {
            bitmapPaint = new Paint();
        }
        // The lower thumb is hidden in single-thumb mode, and the upper thumb is drawn after it,
        // so it covers the lower one when they overlap.
        if (!isImageAlone) {
            canvas.drawBitmap(bitmapLow, slideLowX - bitmapWidth / 2, lineY - bitmapHeight / 2, bitmapPaint);
        }
        canvas.drawBitmap(bitmapBig, slideBigX - bitmapWidth / 2, lineY - bitmapHeight / 2, bitmapPaint);
        dealTextDraw(canvas);
    }

    private void dealTextDraw(Canvas canvas) {
        // Paints are built only once, so textColor, textSize and inColor are taken as they stand
        // at the first draw.
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            textPaint.setAntiAlias(true);
        }
        if (backgroundPaint == null) {
            backgroundPaint = new Paint();
            backgroundPaint.setColor(inColor);
            backgroundPaint.setAntiAlias(true);
        }
        if (path == null) {
            path = new Path();
        }
        if (timePaint == null) {
            timePaint = new Paint();
            timePaint.setColor(inColor);
            timePaint.setAntiAlias(true);
        }
        String formatRpa = DEFAULT_ONE_POINT + unit;
        if (!isImageAlone) {
            // Two-thumb mode shows only the lower value, left-aligned at the lower thumb's left
            // edge.
            canvas.drawText(String.format(Locale.ROOT, formatRpa, smallRange), slideLowX - bitmapWidth / 2, textHeight, textPaint);
        } else {
            // The bubble is 48 dp wide and centred on the upper thumb, spanning from 30 dp to 5 dp
            // above textHeight, with 6 dp corners.
            canvas.drawRoundRect(new RectF(slideBigX - changeDevicePixels(POINT_OFFSET), textHeight - changeDevicePixels(BACK_POINT_OFFSET), slideBigX + changeDevicePixels(POINT_OFFSET),
                    textHeight - changeDevicePixels(ABSCISSA_POINT_OFFSET)), changeDevicePixels(FILLET_VALUE), changeDevicePixels(FILLET_VALUE), backgroundPaint);
            path.reset();
            // A triangle 10 dp wide sits on the bubble's bottom edge and points down to 2 dp below
            // textHeight, toward the thumb.
            path.moveTo(slideBigX - changeDevicePixels(ABSCISSA_POINT_OFFSET), textHeight - changeDevicePixels(ABSCISSA_POINT_OFFSET));
            path.lineTo(slideBigX + changeDevicePixels(ABSCISSA_POINT_OFFSET), textHeight - changeDevicePixels(ABSCISSA_POINT_OFFSET));
            path.lineTo(slideBigX, textHeight + changeDevicePixels(SHARP_OFFSET));
            path.close();
            canvas.drawPath(path, backgroundPaint);

            Paint paint = textPaint;
            // The text is measured so it can be centred on slideBigX, with its baseline 12 dp
            // above textHeight inside the bubble.
            float width = paint.measureText(String.format(Locale.ROOT, formatRpa, bigRange));
            float widthPixels = width;
            canvas.drawText(String.format(Locale.ROOT, formatRpa, bigRange), slideBigX - widthPixels / 2f,
                textHeight - changeDevicePixels(HEIGHT_OFFSET), textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        super.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                dealDownEvent(x, y);
                break;

            case MotionEvent.ACTION_MOVE:
                dealMoveEvent(x);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends any drag; the listener hears false whether or not a drag was active.
                isUpperMoving = false;
                isLowerMoving = false;
                if (onRangeListener != null) { // 范围选择监听事件
                    onRangeListener.onActionEvent(false);
                }
                break;

            default:
                break;
        }
        // Returns true for every event, including null, so the view keeps receiving MOVE and UP
        // events after a DOWN.
        return true;
    }

    /**
     * 处理touch事件
     *
     * @param x 坐标
     */
    private void dealMoveEvent(float x) {
        if (isLowerMoving) {
            // The lower thumb accepts x from half a thumb left of lineStart up to one baseLine
            // left of the upper thumb, then clamps to lineStart; with slideBigX 300 and baseLine 4
            // it stops at 296. Moves outside this range are ignored, so the thumb stays at its
            // last accepted position.
            int lowMin = lineStart - bitmapWidth / 2;
            int lowMax = slideBigX - baseLine;
            if ((x > lowMin || isEqualFloat(x, lowMin)) && ((lowMax > x) || isEqualFloat(x, lowMax))) {
                slideLowX = (int)x;
                if (slideLowX < lineStart) {
                    slideLowX = lineStart;
                }
                // updateRange follows the pixel change so the values and the listener stay in step
                // before the redraw.
                updateRange();
                postInvalidate();
            }
        } else if (isUpperMoving) {
            int upMax = lineEnd+ bitmapWidth / 2;
            // In single-thumb mode the lower thumb is hidden, so no gap is kept; the upper thumb
            // may overshoot lineEnd by half a thumb and is then clamped to lineEnd.
            int upMin = isImageAlone ? slideLowX : slideLowX + baseLine;
            if ((x > upMin || isEqualFloat(x, upMin)) && (x < upMax || isEqualFloat(x, upMax))) {
                slideBigX = (int)x;
                if (slideBigX > lineEnd) {
                    slideBigX = lineEnd;
                }
                updateRange();
                postInvalidate();
            }
        }
    }

    /**
     * 处理touch事件
     *
     * @param x 坐标
     * @param y 坐标
     */
    private void dealDownEvent(float x, float y) {
        boolean hitYLocation = false;
        // The vertical hit band reaches two thumb heights above and below lineY, wider than the
        // thumb itself.
        if (Math.abs(y - lineY) < bitmapHeight * 2) { // 判断滑块高度的自定义性
            hitYLocation = true;
        }
        boolean hitLow = false;
        // A thumb is hit within half its width of its centre; if both thumbs are hit, the lower
        // one wins because it is tested first below.
        if (Math.abs(x - slideLowX) < (float)bitmapWidth / DEFAULT_DOUBLE) {
            hitLow = true;
        }
        boolean hitBig = false;
        if (Math.abs(x - slideBigX) < bitmapWidth / DEFAULT_DOUBLE) {
            hitBig = true;
        }
        // Single-thumb mode treats any touch in the vertical band as grabbing the upper thumb,
        // whatever x is.
        if (isImageAlone) {
            hitLow = false;
            hitBig = true;
        }
        if (hitYLocation && hitLow) { // 控制滑块只能点击才有效
            isLowerMoving = true;
        } else if (hitYLocation && hitBig) {
            isUpperMoving = true;
        } else if (isClickLow(x, hitYLocation)) { // 直接点击直线,chick到两个bitmap之间的距离
            // A tap on the track left of the lower thumb jumps the thumb there without starting a
            // drag, so onActionEvent is not called.
            slideLowX = (int)x;
            updateRange(); // 更新最大值和最小值
            postInvalidate();
        } else if (isClickBig(x, hitYLocation)) { // 点击到第2个bitmap之间的距离
            slideBigX = (int)x;
            updateRange(); // 更新最大值和最小值
            postInvalidate();
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onTouchEvent ACTION_DOWN default"));
        }
        if ((isLowerMoving || isUpperMoving) && onRangeListener != null) {
            onRangeListener.onActionEvent(true);
        }
    }

    private boolean isClickBig(float x, boolean hitYLocation) {
        // True for x from the upper thumb's right edge through lineEnd, inside the vertical band.
        int lMax = slideBigX + bitmapWidth / 2;
        int lMin = lineEnd;
        return (x < lMin || isEqualFloat(x, lMin))
                && (x > lMax || isEqualFloat(x, lMax))
                && hitYLocation;
    }

    private boolean isClickLow(float x, boolean hitYLocation) {
        // True for x from lineStart through the lower thumb's left edge, inside the vertical band.
        int lMax = slideLowX - bitmapWidth / 2;
        int lMin = lineStart;
        return (x > lMin || isEqualFloat(x, lMin))
                && (x < lMax || isEqualFloat(x, lMax))
                && hitYLocation;
    }

    /**
     * 更新选择的范围
     */
    private void updateRange() {
        // Converts both thumb positions back to values and reports them together, even when only
        // one thumb moved.
        smallRange = getRange(slideLowX);
        bigRange = getRange(slideBigX);
        if (onRangeListener != null) {
            onRangeListener.onRange(smallRange, bigRange);
        }

    }

    /**
     * 通过位置获取值
     *
     * @param location x坐标的位置
     * @return value
     */
    private float getRange(float location) {
        // Inverse of getByValue without rounding: with lineStart 20 and lineLength 460 over
        // 0..100, x 250 gives 230 × 100 / 460 = 50, and x 251 gives about 50.2.
        float ratio = location - lineStart;
        return ratio * (bigValue - smallValue) / lineLength + smallValue;

    }

    /**
     * 通过value获取具体的坐标的位置
     *
     * @param value 刻度的坐标值
     * @return 整型单位位置
     */
    private int getByValue(int value) {
        int location =  0;
        if (bigValue != smallValue) {
            // Maps smallValue..bigValue onto the line from lineStart and rounds up to a whole
            // pixel: 50 of 0..100 on a 440 px line starting at 30 gives 250. Returns 0 when the
            // range is empty.
            float ratio = (float)(value - smallValue) / (float)(bigValue - smallValue);
            location = (int)Math.ceil(ratio * lineLength + lineStart);
        }
        return location;
    }

    private int getByRange(float value) {
        // Same mapping as getByValue but for a fractional value; onMeasure uses it to place the
        // thumbs from the stored smallRange and bigRange.
        int location = 0;
        if (bigValue != smallValue) {
            float ratio = (value - smallValue) / (float)(bigValue - smallValue);
            location = (int)Math.ceil(ratio * lineLength + lineStart);
        }
        return location;
    }

    private int dip2px(Context context, float dpValue) {
        // Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 2.75 gives 28
        // px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + DEFAULT_POINT_FIVE);
    }

    /**
     * 绘制标尺
     * @param canvas 画布
     */
    protected void drawRule(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        if (paintRule == null) {
            paintRule = new Paint();
        }
        paintRule.setStrokeWidth(1);
        paintRule.setTextSize(ruleTextSize);
        paintRule.setTextAlign(Paint.Align.CENTER);
        paintRule.setAntiAlias(true);
        // The step splits the range into equal parts and is at least 1. For 0..100 with equal 10,
        // ticks fall every 10, giving 11 ticks. For 0..25 with equal 10, the step is 2 and the
        // last tick is 24, so bigValue gets no tick when the step does not divide the range.
        for (int i = smallValue; i <= bigValue; i = i + Math.max(1, (bigValue - smallValue) / equal)) {
            // The arithmetic is done in integers before the float conversion, so each tick x is
            // truncated to a whole pixel.
            float x = (lineStart + lineLength * (i - smallValue) / (bigValue - smallValue));
            int newStopY = lineY;
            if (isHasRule) {
                // Each tick runs down from the track centre by ruleLineHeight. Its label baseline
                // sits a further 16 dp plus ruleTextSize below, the same space init added to
                // paddingBottom.
                newStopY += ruleLineHeight;
                paintRule.setColor(ruleColor);
                canvas.drawLine(x, lineY, x, newStopY, paintRule);
            }
            if (isHasRuleDec) {
                newStopY += (dip2px(getContext(), MERGE_HEIGHT) + ruleTextSize);
                paintRule.setColor(ruleTextColor);
                // The label uses integer division by scaling, so tick 50 with scaling 10 reads 5.
                canvas.drawText((i / scaling) + ruleUnit, x, newStopY, paintRule);
            }
        }
    }

    /**
     * 设置小值和大值
     *
     * @param oneSeekBarValues value
     * @param twoSeekBarValues value
     */
    public void setTwoSeekBarValues(int oneSeekBarValues, int twoSeekBarValues) {
        // Sets the values and positions without calling the listener. Positions use the current
        // track geometry, and onMeasure recomputes them from these values, so calling this before
        // layout still places the thumbs correctly.
        smallRange = oneSeekBarValues;
        bigRange = twoSeekBarValues;
        slideLowX = getByValue(oneSeekBarValues);
        slideBigX = getByValue(twoSeekBarValues);
        postInvalidate();
    }

    public void setOnRangeListener(OnRangeListener onRangeListener) {
        this.onRangeListener = onRangeListener;
    }

    /**
     * 提供外部使用回调接口
     *
     */
    public interface OnRangeListener {
        /**
         * 获取数据
         *
         * @param start 开始
         * @param stop  结束
         */
        void onRange(float start, float stop);

        /**
         * 点击事件
         *
         * @param isDown 是否点击到了滑块
         */
        void onActionEvent(boolean isDown);
    }

    /**
     * 改变像素
     *
     * @param number 转换的数字
     * @return 转换后的像素
     */
    private int changeDevicePixels(int number) {
        // Truncates rather than rounds, so 10 dp at density 2.75 gives 27 px here but 28 px from
        // dip2px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, number, getResources().getDisplayMetrics());
    }

    private boolean isEqualFloat(float first, float second) {
        return Math.abs(first - second) < FLOAT_SMALL_VALUE ? true : false;
    }
}
