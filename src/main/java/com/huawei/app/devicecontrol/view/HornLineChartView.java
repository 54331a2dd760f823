/*
 * Draws a horizontally scrollable line chart from ordinateValues on top of the layout, selection
 * and scrolling state held by HornChartView. Each frame it draws a half-transparent gradient area
 * under a polyline, a colored dot for each value, the abscissa labels, and a bubble bitmap with
 * the value text above the selected index. Values not above minOrdinateValue are skipped, so the
 * line joins only the points that remain. Every x position adds scrollOffset, which computeLayout
 * first sets so the last showDataCount items are in view. When a drag reaches either end,
 * onTouchEvent feeds the drag distance into one of two EdgeGlowEffect instances and onDraw paints
 * it; release or cancel resets both, and onTapAt maps a tap to the nearest item.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.devicecontrol.R;

/**
 * LineChartView
 *
 */
public class HornLineChartView extends HornChartView {

    private static final String TAG = HornLineChartView.class.getSimpleName();

    /**
     * the EdgeEffect width in pixels (18dp)
     */
    private static final float EDGE_WIDTH = ScreenLayoutUtils.dipToPxAppContext(18);

    /**
     * line stroke color
     */
    private int mLineColor;

    /**
     * line stroke width
     */
    private float mLineStrokeWidth;

    /**
     * the gradient of background start color
     */
    private int mStartColor;

    /**
     * the gradient of background end color
     */
    private int mEndColor;

    /**
     * left EdgeGlowEffect
     */
    private EdgeGlowEffect mStartEdgeEffect;

    /**
     * right EdgeGlowEffect
     */
    private EdgeGlowEffect mEndEdgeEffect;
    /**
     * scroll beyond the scroll max distance
     */
    private boolean mScrollExceeded = false;

    /**
     * distance scrolled
     */
    private float scrollDistance;

    /**
     * constructor
     *
     * @param context context
     */
    public HornLineChartView(Context context) {
        this(context, null);
        // Only this constructor switches the view to a software layer; a view inflated from XML
        // goes through the two- or three-argument constructor and keeps its default layer type.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public HornLineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * constructor
     *
     * @param context  context
     * @param attrs    attrs
     * @param defStyle int
     */
    public HornLineChartView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The line is drawn 2dp wide in line_color, and the area below it uses a vertical gradient
        // between the two line_gradient colors; both effects are created once here and reused for
        // every drag.
        mLineColor = ContextCompat.getColor(context, R.color.line_color);
        mLineStrokeWidth = ScreenLayoutUtils.dipToPxAppContext(2);
        mStartColor = ContextCompat.getColor(context, R.color.line_gradient_start);
        mEndColor = ContextCompat.getColor(context, R.color.line_gradient_end);
        mStartEdgeEffect = new EdgeGlowEffect();
        mEndEdgeEffect = new EdgeGlowEffect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A scrollOffset of 0 or more means the chart is at its first item, and scrollOffset at or
        // below scrollMin means it is at its last, so the glow is only drawn at the two ends.
        if (scrollOffset >= 0 || scrollOffset <= scrollMin) {
            EdgeGlowEffect effect = getEdgeEffect();
            if (effect == null) {
                return;
            }
            // Rect, mode and effect are picked again every frame from the sign of getDistanceX, so
            // the glow follows whichever side the user is pulling toward.
            effect.configure(getRect(), getMode());
            effect.draw(canvas);
        }
    }

    /**
     * get the draw mode of EdgeGlowEffect
     *
     * @return EdgeGlowEffect draw mode
     */
    private int getMode() {
        // A positive drag distance gives mode 2, where the circle sits left of the bounds and
        // bulges in from the left edge; any other value gives mode 3, which enters from the right
        // edge.
        if (getDistanceX() > 0) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * get the draw position
     *
     * @return EdgeGlowEffect draw position
     */
    private Rect getRect() {
        // The glow strip is EDGE_WIDTH wide and reaches from the top of the view to the bottom of
        // the grid, against the plot's left edge for a positive distance and its right edge
        // otherwise.
        if (getDistanceX() > 0) {
            return new Rect((int) plotLeft, 0, (int) (plotLeft + EDGE_WIDTH), (int) (plotTop + gridHeight));
        } else {
            return new Rect((int) (plotLeft + plotWidth - EDGE_WIDTH), 0, (int) (plotLeft + plotWidth),
                (int) (plotTop + gridHeight));
        }
    }

    /**
     * when scrolled to the begin or end and the content keeps being pulled, draw the EdgeGlowEffect;
     * on release the effect is reset.
     *
     * @param event MotionEvent
     * @return boolean
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Inherited touch handling runs first, whatever happens below; every event is consumed,
        // since the method returns true on all paths.
        super.onTouchEvent(event);
        if (event == null) {
            return true;
        }

        int action = event.getAction();
        // Moves only matter at either end of the scroll range, while up and cancel are always let
        // through so the glow is cleared after any gesture.
        if (scrollOffset >= 0 || scrollOffset <= scrollMin || action == MotionEvent.ACTION_UP
            || action == MotionEvent.ACTION_CANCEL) {
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    // Each move adds its absolute distance to scrollDistance, and once the total
                    // passes EDGE_WIDTH further pulls are ignored until release; for example, at 3
                    // pixels per dp EDGE_WIDTH is 54px, so three moves of 20px reach 60 and stop
                    // the pulling.
                    if (!mScrollExceeded) {
                        EdgeGlowEffect effect = getEdgeEffect();
                        float distanceX = getDistanceX();
                        // The pull itself is also clamped inside the effect to the strip width, so
                        // the circle never reaches past the strip.
                        effect.pull(distanceX);
                        postInvalidateOnAnimation();
                        scrollDistance += Math.abs(distanceX);

                        if (scrollDistance > EDGE_WIDTH) {
                            mScrollExceeded = true;
                        }
                    }
                    break;
                // The reset runs on every release or cancel, wherever the chart is.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Both effects are reset because a single gesture may have pulled either side.
                    mStartEdgeEffect.reset();
                    mEndEdgeEffect.reset();
                    scrollDistance = 0;
                    mScrollExceeded = false;
                    postInvalidateOnAnimation();
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * get the draw EdgeGlowEffect, left EdgeGlowEffect or right EdgeGlowEffect
     *
     * @return EdgeGlowEffect
     */
    private EdgeGlowEffect getEdgeEffect() {
        if (getDistanceX() > 0) {
            return mStartEdgeEffect;
        } else {
            return mEndEdgeEffect;
        }
    }

    @Override
    protected final float getItemWidth() {
        // The plot width is split into showDataCount - 1 gaps so the first and last visible points
        // land on the plot edges; for example, plotWidth 600 with showDataCount 7 gives 100px per
        // item.
        return plotWidth / (showDataCount - 1);
    }

    @Override
    protected final void computeLayout() {
        // A negative scrollMin means the range was already set, so the user's scroll position is
        // not reset on later layouts; when every value fits, the range stays unset.
        if (scrollMin < 0) {
            return;
        }

        if (ordinateValues.size() <= showDataCount) {
            return;
        }

        // For example, 10 values, showDataCount 7 and itemWidth 100 give scrollMin -300;
        // scrollOffset starts there, so item 3 lands at startDx and items 3 to 9 are in view.
        scrollMin = -(ordinateValues.size() - showDataCount) * itemWidth;
        scrollOffset = scrollMin;
    }

    @Override
    protected final void drawData(Canvas canvas, float startDx) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(abscissaTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        if (abscissaList.isEmpty() || canvas == null) {
            return;
        }
        // The selected label takes highlightTextColor; the first label is left-aligned and the
        // last right-aligned, so their text starts or ends at the point's x instead of being
        // centered past the plot edge.
        int count = abscissaList.size();
        for (int index = 0; index < count; index++) {
            if (index == getSelectedIndex()) {
                mPaint.setColor(highlightTextColor);
            } else {
                mPaint.setColor(abscissaTextColor);
            }
            if (index == 0) {
                mPaint.setTextAlign(Paint.Align.LEFT);
            } else if (index == count - 1) {
                mPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                mPaint.setTextAlign(Paint.Align.CENTER);
            }
            float posx = (index * itemWidth) + startDx + scrollOffset;
            canvas.drawText(abscissaList.get(index), posx, chartBottom, mPaint);
        }
    }

    @Override
    protected final void drawDataPoints(Canvas canvas, float startDx) {
        if (ordinateValues.isEmpty() || canvas == null) {
            return;
        }
        int count = ordinateValues.size();

        // draw the line
        if (count > 1) {
            mPaint.setStrokeWidth(mLineStrokeWidth);
            mPaint.setColor(mLineColor);
            // path is the filled area and linePath the stroke; the area starts and ends on
            // baselineY, half a stroke inside startDx and plotRight, and passes through every
            // drawn point in between.
            Path path = new Path();
            Path linePath = new Path();
            path.moveTo(startDx + mLineStrokeWidth * 0.5f, baselineY);
            boolean lineStarted = false;
            for (int index = 0; index < count; index++) {
                if (ordinateValues.get(index).floatValue() > minOrdinateValue) {
                    float posx = (index * itemWidth) + startDx + scrollOffset;
                    // The value is scaled linearly into the grid height; for example, gridHeight
                    // 200, ordinateMin 0, ordinateMax 40 and a value of 30 give posy 150, so the
                    // point is drawn 150px above baselineY.
                    float posy = gridHeight / (ordinateMax - ordinateMin)
                        * (ordinateValues.get(index).floatValue() - ordinateMin);
                    // Low values are raised to half the stroke width, so the stroke around them
                    // stays fully above baselineY.
                    if (posy < mLineStrokeWidth * 0.5f) {
                        posy = mLineStrokeWidth * 0.5f;
                    }
                    path.lineTo(posx, baselineY - posy);

                    // The first drawn point opens the polyline with moveTo; later points extend
                    // it, and skipped values leave no gap marker, so their neighbours are joined
                    // directly.
                    if (!lineStarted) {
                        linePath.moveTo(posx, baselineY - posy);
                        lineStarted = true;
                    } else {
                        linePath.lineTo(posx, baselineY - posy);
                    }
                }
            }
            path.lineTo(plotRight - mLineStrokeWidth * 0.5f, baselineY);

            // The gradient runs vertically from plotTop down to baselineY, with CLAMP keeping the
            // end colors beyond those bounds.
            LinearGradient shader =
                new LinearGradient(startDx, plotTop, startDx, baselineY, new int[] {mStartColor, mEndColor}, null,
                    Shader.TileMode.CLAMP);
            mPaint.setShader(shader);
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            // The area is drawn at half alpha with the shader; shader, style and alpha are then
            // restored before the line, because mPaint is shared with the other drawing steps.
            mPaint.setAlpha(127);
            canvas.drawPath(path, mPaint);
            mPaint.setShader(null);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setAlpha(255);
            canvas.drawPath(linePath, mPaint);
        }

        // draw the point
        drawPointsAndLabels(canvas, count, startDx);
    }

    /**
     * draw the point and label
     *
     * @param canvas  canvas
     * @param count   count
     * @param startDx start x offset
     */
    private void drawPointsAndLabels(Canvas canvas, int count, float startDx) {
        // Paints are built fresh on each call; the fill color is replaced per point below, and the
        // white ring is a 4px stroke.
        Paint paintChart = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintChart.setColor(ContextCompat.getColor(getContext(), R.color.color_comfortable));
        paintChart.setStyle(Paint.Style.FILL);

        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setStrokeWidth(4f);
        paint1.setColor(Color.WHITE);
        paint1.setStyle(Paint.Style.STROKE);

        for (int index = 0; index < count; index++) {
            if (ordinateValues.get(index).floatValue() > minOrdinateValue) {
                // Same scaling and clamp as the line, so each dot sits exactly on its line vertex.
                float posy = gridHeight / (ordinateMax - ordinateMin)
                    * (ordinateValues.get(index).floatValue() - ordinateMin);
                if (posy < mLineStrokeWidth * 0.5f) {
                    posy = mLineStrokeWidth * 0.5f;
                }
                float y = baselineY - posy;
                // Bands use intValue, which drops the fraction: 18.9 becomes 18 and falls in the
                // band up to 18; temperature bands end at 4, 18, 28 and 37 with the rest above,
                // humidity bands at 20, 40 and 65 with the rest above.
                if (isTemperatureType()) {
                    int tem = ordinateValues.get(index).intValue();
                    if (tem <= 4) {
                        paintChart.setColor(ContextCompat.getColor(getContext(), R.color.color_cold));
                    } else if (tem <= 18) {
                        paintChart.setColor(ContextCompat.getColor(getContext(), R.color.color_cool));
                    } else if (tem <= 28) {
                        paintChart.setColor(ContextCompat.getColor(getContext(), R.color.color_comfortable));
                    } else if (tem <= 37) {
                        paintChart.setColor(ContextCompat.getColor(getContext(), R.color.color_hot));
                    } else {
                        paintChart.setColor(ContextCompat.getColor(getContext(), R.color.color_hotter));
                    }
                } else {
                    int humidity = ordinateValues.get(index).intValue();
                    if (humidity <= 20) {
                        paintChart.setColor(ContextCompat.getColor(getContext(), R.color.color_hot));
                    } else if (humidity <= 40) {
                        paintChart.setColor(ContextCompat.getColor(getContext(), R.color.color_litter_dry));
                    } else if (humidity <= 65) {
                        paintChart.setColor(ContextCompat.getColor(getContext(), R.color.color_comfortable));
                    } else {
                        paintChart.setColor(ContextCompat.getColor(getContext(), R.color.color_cool));
                    }
                }

                float posx = (index * itemWidth) + startDx + scrollOffset;
                // Each point is a filled circle of radius 9 with a white ring of radius 12, both
                // in raw pixels.
                canvas.drawCircle(posx, y, 9, paintChart);
                canvas.drawCircle(posx, y, 12, paint1);
                // draw the pop point
                if (index == getSelectedIndex()) {
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setColor(Color.WHITE);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setTextSize(30f);
                    paint.setTextAlign(Paint.Align.CENTER);
                    int rid;
                    // The bubble image uses the same value bands as the dot, with left and right
                    // variants for the first and last index of abscissaList and a center variant
                    // otherwise.
                    if (isTemperatureType()) {
                        int tem = ordinateValues.get(index).intValue();
                        if (tem <= 4) {
                            rid = R.drawable.cold_center;
                            if (index == 0) {
                                rid = R.drawable.cold_left;
                            } else if (index == abscissaList.size() - 1) {
                                rid = R.drawable.cold_right;
                            }
                        } else if (tem <= 18) {
                            rid = R.drawable.cool_center;
                            if (index == 0) {
                                rid = R.drawable.cool_left;
                            } else if (index == abscissaList.size() - 1) {
                                rid = R.drawable.cool_right;
                            }
                        } else if (tem <= 28) {
                            rid = R.drawable.comfortable_center;
                            if (index == 0) {
                                rid = R.drawable.comfortable_left;
                            } else if (index == abscissaList.size() - 1) {
                                rid = R.drawable.comfortable_right;
                            }
                        } else if (tem <= 37) {
                            rid = R.drawable.hot_center;
                            if (index == 0) {
                                rid = R.drawable.hot_left;
                            } else if (index == abscissaList.size() - 1) {
                                rid = R.drawable.hot_right;
                            }
                        } else {
                            rid = R.drawable.hotter_center;
                            if (index == 0) {
                                rid = R.drawable.hotter_left;
                            } else if (index == abscissaList.size() - 1) {
                                rid = R.drawable.hotter_right;
                            }
                        }
                    } else {
                        int humidity = ordinateValues.get(index).intValue();
                        int endIndex = abscissaList.size() - 1;
                        if (humidity <= 20) {
                            if (index == 0) {
                                rid = R.drawable.hot_left;
                            } else if (index == endIndex) {
                                rid = R.drawable.hot_right;
                            } else {
                                rid = R.drawable.hot_center;
                            }
                        } else if (humidity <= 40) {
                            if (index == 0) {
                                rid = R.drawable.litter_dry_left;
                            } else if (index == endIndex) {
                                rid = R.drawable.litter_dry_right;
                            } else {
                                rid = R.drawable.litter_dry_center;
                            }
                        } else if (humidity <= 65) {
                            if (index == 0) {
                                rid = R.drawable.comfortable_left;
                            } else if (index == endIndex) {
                                rid = R.drawable.comfortable_right;
                            } else {
                                rid = R.drawable.comfortable_center;
                            }
                        } else {
                            if (index == 0) {
                                rid = R.drawable.cool_left;
                            } else if (index == endIndex) {
                                rid = R.drawable.cool_right;
                            } else {
                                rid = R.drawable.cool_center;
                            }
                        }
                    }
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), rid);
                    // The bubble's bottom sits 12px above the point; the first bubble starts at
                    // the point, the last ends at it, and the others are centered on it, matching
                    // the left, right and center images.
                    if (index == 0) {
                        canvas.drawBitmap(bitmap, posx, y - bitmap.getHeight() - 12, paint);
                    } else if (index == abscissaList.size() - 1) {
                        canvas.drawBitmap(bitmap, posx - bitmap.getWidth(), y - bitmap.getHeight() - 12, paint);
                    } else {
                        canvas.drawBitmap(bitmap, posx - bitmap.getWidth() * 0.5f, y - bitmap.getHeight() - 12, paint);
                    }
                    Rect bounds = new Rect();
                    Context context = getContext();
                    // The text is the value's String.valueOf form followed by the temperature or
                    // humidity unit string, so a value of 23.5 shows as 23.5 plus that unit.
                    StringBuilder builder = new StringBuilder(String.valueOf(ordinateValues.get(index)));
                    if (isTemperatureType()) {
                        builder.append(context.getString(R.string.seven_tem_sign));
                    } else {
                        builder.append(context.getString(R.string.seven_hum_precent));
                    }
                    paint.getTextBounds(builder.toString(), 0, builder.length(), bounds);
                    // Each x puts the text at the bubble's horizontal center, for example posx
                    // plus half the bitmap width when the bubble starts at the point, and half the
                    // bitmap height (less 6px) above the point.
                    if (index == 0) {
                        canvas.drawText(builder.toString(), posx + bitmap.getWidth() * 0.5f,
                            y - bitmap.getHeight() * 0.5f - 6, paint);
                    } else if (index == abscissaList.size() - 1) {
                        canvas.drawText(builder.toString(), posx - bitmap.getWidth() * 0.5f,
                            y - bitmap.getHeight() * 0.5f - 6, paint);
                    } else {
                        canvas.drawText(builder.toString(), posx,
                                        y - bitmap.getHeight() * 0.5f - 6, paint);
                    }
                }
            }
        }
    }

    @Override
    protected final void onTapAt(float doublePosX) {
        if (abscissaList.isEmpty()) {
            return;
        }
        int newIndex = -1;
        // Taps left of the plot select the first item and taps right of it the last.
        if (doublePosX < plotLeft) {
            newIndex = 0;
        } else if (doublePosX > plotRight) {
            newIndex = abscissaList.size() - 1;
        } else {
            // Each item owns the band from half an item before its x up to half an item after it;
            // for example, with plotLeft 0, itemWidth 100 and scrollOffset -300, item 4 sits at x
            // 100 and owns (50, 150], so a tap at 120 selects it.
            for (int index = 0, count = abscissaList.size(); index < count; index++) {
                float x = plotLeft + (index * itemWidth) + scrollOffset;
                if (doublePosX > x - itemWidth * 0.5f && doublePosX <= x + itemWidth * 0.5f) {
                    newIndex = index;
                    break;
                }
            }
        }
        // Tapping the item that is already selected changes nothing and skips the resetScroll
        // call.
        if (newIndex == getSelectedIndex()) {
            return;
        }
        setSelectedIndex(newIndex);
        resetScroll(false);
    }

    /**
     * the EdgeGlowEffect
     */
    static class EdgeGlowEffect {
        /**
         * mOffset is how far the circle has pushed into the bounds, never above mMaxOffset; mState
         * is the mode that decides which edge the circle comes from.
         */
        private final Paint mPaint;
        private final Rect mBounds = new Rect();
        private float mRadius;
        private float mOffset;
        private float mMaxOffset;
        private int mState;

        EdgeGlowEffect() {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setColor(Color.parseColor("#19000000"));
            mPaint.setStyle(Paint.Style.FILL);
            // With SRC_ATOP the fill only shows where the layer already has pixels, so the glow
            // tints the drawn chart instead of painting over blank space.
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        }

        /**
         * init the EdgeGlowEffect
         *
         * @param rect  draw position
         * @param state draw mode
         */
        void configure(Rect rect, int state) {
            mBounds.set(rect);
            mState = state;
            // Modes 2 and 3 enter from a side edge, so the radius follows the strip's height and
            // the maximum push is its width; other modes swap the two. For example, a 54px by
            // 600px strip gives radius 1500 and a maximum push of 54.
            if (state == 2 || state == 3) {
                mRadius = (mBounds.bottom - mBounds.top) * 2.5f;
            } else {
                mRadius = (mBounds.right - mBounds.left) * 2.5f;
            }

            if (mState == 2 || mState == 3) {
                mMaxOffset = mBounds.right - mBounds.left;
            } else {
                mMaxOffset = mBounds.bottom - mBounds.top;
            }
        }

        /**
         * draw the EdgeGlowEffect
         *
         * @param canvas canvas
         */
        void draw(Canvas canvas) {
            float centerX;
            float centerY;
            switch (mState) {
                case 2:
                    // The circle's center is placed one radius outside the entering edge and moved
                    // in by mOffset, so its rim reaches mOffset into the bounds; in mode 2 with
                    // left 0, mOffset 30 and radius 1500, the center is at -1470 and the rim at
                    // 30.
                    centerX = mBounds.left + mOffset - mRadius;
                    centerY = mBounds.centerY();
                    break;
                case 3:
                    centerX = mBounds.right - mOffset + mRadius;
                    centerY = mBounds.centerY();
                    break;
                case 4:
                    centerX = mBounds.centerX();
                    centerY = mBounds.bottom - mOffset + mRadius;
                    break;
                default:
                    centerX = mBounds.centerX();
                    centerY = mBounds.top + mOffset - mRadius;
                    break;
            }
            // The clip limits the large circle to the strip, and restoreToCount removes the clip
            // again so later drawing is not confined to it.
            int restoreCount = canvas.save();
            canvas.clipRect(mBounds);
            canvas.drawCircle(centerX, centerY, mRadius, mPaint);
            canvas.restoreToCount(restoreCount);
        }

        /**
         * set the draw data
         *
         * @param offset float
         */
        void pull(float offset) {
            // pull add the distance moved
            mOffset += Math.abs(offset);
            // The absolute value is added, so pulls in either direction grow the glow, up to the
            // strip size set by configure.
            if (mOffset > mMaxOffset) {
                mOffset = mMaxOffset;
            }
        }

        /**
         * reset the draw data
         */
        void reset() {
            // pull restore to the beginning
            mOffset = 0;
        }
    }
}
