/*
 * Draws an animated shield: a glowing hexagon outline whose alpha breathes up and down, a faint
 * diagonal light band that sweeps across the hexagon, three translucent facets that meet at the
 * centre, and below them a count, its plural unit and a status line. onSizeChanged derives the
 * geometry that every draw method reads, and setShieldMessage sets the count and the status text.
 * The view animates only while messages are queued. sendAnimationMessages starts a loop in which
 * HomeShieldHandler switches between a breathe phase, which steps playCount every 100 ms, and a
 * wipe phase, which steps wipesOffset every 20 ms. The view is invalidated after each step, and
 * the loop runs until removeAllMessages clears the queue.
 */
package com.huawei.hilinkcomp.common.ui.firewall;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.RegionIterator;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * HomeShieldView
 *
 */
public class HomeShieldView extends View {

    private static final String TAG = "HomeShieldView";

    /**
     * count text alpha value
     */
    private static final int COUNT_TEXT_ALPHA = 255;

    /**
     * status text alpha value
     */
    private static final int UNPROTECTED_TEXT_ALPHA = 200;

    /**
     * extend content count text size
     */
    private static final int COUNT_TEXT_SIZE = 50;

    /**
     * unit text size
     */
    private static final int UNIT_TEXT_SIZE = 20;

    /**
     * status text size
     */
    private static final int UNPROTECTED_TEXT_SIZE = 14;

    /**
     * view animation play count mark
     */
    private static final int MAX_ALPHA_MARK = 14;

    /**
     * the color of hexagon
     */
    private static final int COLOR_HEXAGON = Color.parseColor("#B2FDFF");

    /**
     * hexagon stroke width and blur radius
     */
    private static final int HEXAGON_WIDTH = 5;

    /**
     * corner radius
     */
    private static final int EFFECT_RADIUS = 10;

    /**
     * triangle alpha value
     */
    private static final int TRIANGLE_ALPHA = 8;

    /**
     * delay time between 2 message
     */
    private static final int DELAY_TIME = 100;

    /**
     * breathe message code
     */
    private static final int BREATHE_MESSAGE_CODE = 0;

    /**
     * shift message code
     */
    private static final int WIPES_MESSAGE_CODE = 1;

    /**
     * wipes message delay time
     */
    private static final int WIPES_DELAY_TIME = 20;

    /**
     * wipes main color
     */
    private static final int WIPES_MAIN_COLOR = Color.parseColor("#10FFFFFF");

    /**
     * wipes edge color
     */
    private static final int WIPES_EDGE_COLOR = Color.parseColor("#00FFFFFF");

    /**
     * wipes offset unit
     */
    private static final int WIPES_OFFSET_UNIT = 10;

    /**
     * wipes band main weight
     */
    private static final int WIPES_CENTER_WIGHT = 80;

    /**
     * wipes band weight
     */
    private static final int WIPES_WIGHT = 2 * WIPES_CENTER_WIGHT;

    /**
     * the alpha value of the hexagon
     */
    private static final int[] ALPHA_HEXAGONS = {
            15, 20, 25, 30, 40, 50, 75, 100, 125, 150, 175, 200, 225, 250, 255
    };

    /**
     * hexagon shift band color list
     */
    private static final int[] WIPES_COLOR = {WIPES_EDGE_COLOR, WIPES_MAIN_COLOR,
        WIPES_EDGE_COLOR};

    /**
     * hexagon shift band proportion list
     */
    private static final float[] WIPES_PROPORTION = {0.1f, 0.5f, 0.9f};

    /**
     * half divisor
     */
    private static final int DIVISOR_HALF = 2;

    /**
     * one quarter divisor
     */
    private static final int ONE_QUARTER = 4;

    /**
     * three times
     */
    private static final int THREE_TIMES = 3;

    /**
     * offset 1 units
     */
    private int oneUnitOffset = conversionPixels(1);

    /**
     * offset 2 units
     */
    private int twoUnitOffset = conversionPixels(2);

    /**
     * offset 4 units
     */
    private int fourUnitOffset = conversionPixels(4);

    /**
     * offset 8 units
     */
    private int eightUnitOffset = conversionPixels(8);

    /**
     * view shield width
     */
    private int shieldWidth;

    /**
     * view shield height
     */
    private int shieldHeight;

    /**
     * view center abscissa
     */
    private int abscissaCenterPoint;

    /**
     * view center ordinate
     */
    private int ordinateCenterPoint;

    /**
     * view top left ordinate
     */
    private int topLeftOrdinate;

    /**
     * hexagon paint
     */
    private Paint hexagonPaint;

    /**
     * triangle paint
     */
    private Paint trianglePaint;

    /**
     * message paint
     */
    private Paint messagePaint;

    /**
     * the handler for animation playing
     */
    private HomeShieldHandler homeShieldHandler;

    /**
     * shift band paint
     */
    private Paint wipesPaint;

    /**
     * is decrement
     */
    private boolean isDecrement;

    /**
     * shield view path
     */
    private Path homeShieldPath;

    /**
     * frame path
     */
    private Path framePath;

    /**
     * region intersection
     */
    private Region regionIntersection;

    /**
     * shield region
     */
    private Region regionShield;

    /**
     * play count mark
     */
    private int playCount;

    /**
     * protect device count
     */
    private int protectCount;

    /**
     * wipes offset
     */
    private int wipesOffset;

    /**
     * Cached in initView and used only to resolve the plural unit text drawn beside the count.
     */
    private Resources viewResources;

    /**
     * Status line drawn centred under the count. It is empty until setShieldMessage picks a
     * status, and empty again for FAILED.
     */
    private String protectMessage;

    /**
     * shield protection status
     */
    public enum ShieldStatus {
        PROTECTED,
        UNPROTECTED,
        LOADING,
        /**
         * FAILED has no text of its own. setShieldMessage reaches its else branch for it, as it
         * also does for null, and clears the status line.
         */
        FAILED
    }

    /**
     * constructor
     *
     * @param context Context
     */
    public HomeShieldView(@NonNull Context context) {
        super(context);
        // The dp offset fields were filled right after super(context) returned, so their
        // conversionPixels calls could already reach resources. initView then creates every paint,
        // path and region that the draw methods use.
        initView();
    }

    /**
     * constructor
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public HomeShieldView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Keeps a 2dp margin off the right and bottom edges, matching the 2dp at which the left and
     * top vertices are placed. Example: a 300x360 px view with 2dp = 6 px gives shieldWidth 294,
     * shieldHeight 354, centre (147, 177) and topLeftOrdinate 88 by integer division, so the side
     * edges run from y 88 to y 264.
     */
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        shieldWidth = width - twoUnitOffset;
        shieldHeight = height - twoUnitOffset;
        abscissaCenterPoint = shieldWidth / DIVISOR_HALF;
        ordinateCenterPoint = shieldHeight / DIVISOR_HALF;
        topLeftOrdinate = shieldHeight / ONE_QUARTER;
    }

    /**
     * The call order sets the layering: the outline first, then the sweep band over its inside,
     * then the translucent facets over both, and the text on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawHexagon(canvas);
        drawWipes(canvas);
        drawTriangle(canvas);
        drawMessage(canvas);
    }

    private void initView() {
        // Created with the no-argument Handler constructor, so it posts to the looper of the
        // thread that builds the view.
        homeShieldHandler = new HomeShieldHandler();
        hexagonPaint = new Paint();
        hexagonPaint.setAntiAlias(true);
        hexagonPaint.setDither(true);
        hexagonPaint.setStyle(Paint.Style.STROKE);
        hexagonPaint.setColor(COLOR_HEXAGON);
        hexagonPaint.setStrokeWidth(HEXAGON_WIDTH);
        // HEXAGON_WIDTH is both the stroke width and the blur radius, in raw pixels. SOLID keeps
        // the stroke opaque and adds a soft glow outside it.
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(HEXAGON_WIDTH, BlurMaskFilter.Blur.SOLID);
        hexagonPaint.setMaskFilter(blurMaskFilter);
        CornerPathEffect cornerPathEffect = new CornerPathEffect(EFFECT_RADIUS);
        hexagonPaint.setPathEffect(cornerPathEffect);
        trianglePaint = new Paint();
        trianglePaint.setAntiAlias(true);
        trianglePaint.setDither(true);
        trianglePaint.setStyle(Paint.Style.FILL);
        trianglePaint.setColor(Color.WHITE);
        // setAlpha must come after setColor, because setColor also replaces the alpha. White at
        // alpha 8 of 255 leaves the facets barely visible.
        trianglePaint.setAlpha(TRIANGLE_ALPHA);
        messagePaint = new Paint();
        messagePaint.setAntiAlias(true);
        messagePaint.setDither(true);
        messagePaint.setColor(Color.WHITE);
        wipesPaint = new Paint();
        homeShieldPath = new Path();
        framePath = new Path();
        regionIntersection = new Region();
        regionShield = new Region();
        // Starts empty so that drawMessage has a string to measure and draw before
        // setShieldMessage is called.
        protectMessage = "";
        viewResources = getResources();
    }

    private void drawHexagon(Canvas canvas) {
        // homeShieldPath is one shared object that drawHexagon, drawWipes and drawTriangle each
        // reset and rebuild, so none can rely on what the previous method left in it.
        homeShieldPath.reset();
        // ALPHA_HEXAGONS has 15 entries, so playCount 0..14 maps directly to an alpha: 0 gives 15
        // and MAX_ALPHA_MARK 14 gives 255. An index outside that range leaves the paint with its
        // last alpha.
        if (playCount >= 0 && playCount < ALPHA_HEXAGONS.length) {
            hexagonPaint.setAlpha(ALPHA_HEXAGONS[playCount]);
        }
        // The six vertices are the top centre, the left edge at a quarter and three quarters of
        // the height, the bottom centre, then the right edge at three quarters and one quarter.
        homeShieldPath.moveTo(abscissaCenterPoint, twoUnitOffset);
        homeShieldPath.lineTo(twoUnitOffset, topLeftOrdinate);
        homeShieldPath.lineTo(twoUnitOffset, topLeftOrdinate * THREE_TIMES);
        homeShieldPath.lineTo(abscissaCenterPoint, shieldHeight);
        homeShieldPath.lineTo(shieldWidth, topLeftOrdinate * THREE_TIMES);
        homeShieldPath.lineTo(shieldWidth, topLeftOrdinate);
        homeShieldPath.close();
        canvas.drawPath(homeShieldPath, hexagonPaint);
    }

    private void drawWipes(Canvas canvas) {
        // The gradient runs along the diagonal across the band's full width, transparent at both
        // edges and faint white in the middle. Example: at offset 100 it goes from (50,50), where
        // x+y is 100, to (130,130), where x+y is 260, which are exactly the band's two edges.
        LinearGradient wipesShader = new LinearGradient(wipesOffset / DIVISOR_HALF,
                wipesOffset / DIVISOR_HALF, wipesOffset / DIVISOR_HALF + WIPES_CENTER_WIGHT,
                wipesOffset / DIVISOR_HALF + WIPES_CENTER_WIGHT, WIPES_COLOR,
                WIPES_PROPORTION, Shader.TileMode.CLAMP);
        wipesPaint.setShader(wipesShader);
        // A band between the lines x+y = offset and x+y = offset+160. As the offset grows, it
        // slides from the top-left corner toward the bottom right.
        framePath.reset();
        framePath.moveTo(wipesOffset, 0);
        framePath.lineTo(wipesOffset + WIPES_WIGHT, 0);
        framePath.lineTo(0, wipesOffset + WIPES_WIGHT);
        framePath.lineTo(0, wipesOffset);
        framePath.close();
        // The same six vertices as drawHexagon, rebuilt so that the wipe can turn them into a
        // region.
        homeShieldPath.reset();
        homeShieldPath.moveTo(abscissaCenterPoint, twoUnitOffset);
        homeShieldPath.lineTo(twoUnitOffset, topLeftOrdinate);
        homeShieldPath.lineTo(twoUnitOffset, topLeftOrdinate * THREE_TIMES);
        homeShieldPath.lineTo(abscissaCenterPoint, shieldHeight);
        homeShieldPath.lineTo(shieldWidth, topLeftOrdinate * THREE_TIMES);
        homeShieldPath.lineTo(shieldWidth, topLeftOrdinate);
        homeShieldPath.close();
        // setPath turns each path into a region clipped to the shield bounds. The intersection
        // keeps only the part of the band inside the hexagon, and it is empty when the band lies
        // wholly outside, in which case nothing is drawn.
        regionIntersection.setPath(framePath, new Region(0, 0, shieldWidth, shieldHeight));
        regionShield.setPath(homeShieldPath, new Region(0, 0, shieldWidth, shieldHeight));
        regionShield.op(regionIntersection, Region.Op.INTERSECT);
        // A region is a set of rectangles, so filling each of them with the gradient paint covers
        // the clipped band.
        RegionIterator iterator = new RegionIterator(regionShield);
        Rect rect = new Rect();
        while (iterator.next(rect)) {
            canvas.drawRect(rect, wipesPaint);
        }
    }

    /**
     * Three filled triangles meet at the centre: the left facet, the upper right facet and the
     * lower right facet. Each is pulled in 1 to 4 dp from the outline.
     */
    private void drawTriangle(Canvas canvas) {
        canvas.save();
        homeShieldPath.reset();
        homeShieldPath.moveTo(fourUnitOffset, topLeftOrdinate + oneUnitOffset);
        homeShieldPath.lineTo(abscissaCenterPoint, ordinateCenterPoint);
        homeShieldPath.lineTo(fourUnitOffset, topLeftOrdinate * THREE_TIMES - oneUnitOffset);
        homeShieldPath.close();
        canvas.drawPath(homeShieldPath, trianglePaint);
        homeShieldPath.reset();
        homeShieldPath.moveTo(abscissaCenterPoint, fourUnitOffset);
        homeShieldPath.lineTo(shieldWidth - twoUnitOffset, topLeftOrdinate + oneUnitOffset);
        homeShieldPath.lineTo(abscissaCenterPoint, ordinateCenterPoint);
        homeShieldPath.close();
        canvas.drawPath(homeShieldPath, trianglePaint);
        homeShieldPath.reset();
        homeShieldPath.moveTo(shieldWidth - twoUnitOffset,
                topLeftOrdinate * THREE_TIMES - oneUnitOffset);
        homeShieldPath.lineTo(abscissaCenterPoint, shieldHeight - twoUnitOffset);
        homeShieldPath.lineTo(abscissaCenterPoint, ordinateCenterPoint);
        homeShieldPath.close();
        canvas.drawPath(homeShieldPath, trianglePaint);
    }

    private void drawMessage(Canvas canvas) {
        // The alpha is reset to 255 on every draw, because the status line below leaves this
        // shared paint at 200.
        messagePaint.setAlpha(COUNT_TEXT_ALPHA);
        messagePaint.setTextSize(conversionPixels(COUNT_TEXT_SIZE));
        // The count's baseline sits 8dp below mid-height, starting about a third of the way
        // across. With the 294x354 example it starts at 98 - 4dp and sits at 177 + 8dp.
        canvas.drawText(String.valueOf(protectCount), shieldWidth / THREE_TIMES - fourUnitOffset,
                shieldHeight / DIVISOR_HALF + eightUnitOffset, messagePaint);
        messagePaint.setTextSize(conversionPixels(UNIT_TEXT_SIZE));
        // getQuantityString picks the plural form for protectCount and draws it just right of
        // centre on the count's baseline.
        canvas.drawText(viewResources.getQuantityString(R.plurals.shield_count_tip, protectCount),
                abscissaCenterPoint + twoUnitOffset,
                shieldHeight / DIVISOR_HALF + eightUnitOffset,
                messagePaint);
        messagePaint.setTextSize(conversionPixels(UNPROTECTED_TEXT_SIZE));
        messagePaint.setAlpha(UNPROTECTED_TEXT_ALPHA);
        // Half of the width that CommonExtendUtil.getTextWidth returns at the drawing size is
        // subtracted from the centre x. The line sits 8dp above the lower side vertices.
        float shieldStatusWidth =
                CommonExtendUtil.getTextWidth(protectMessage,
                conversionPixels(UNPROTECTED_TEXT_SIZE));
        canvas.drawText(protectMessage, abscissaCenterPoint - shieldStatusWidth / 2f,
                topLeftOrdinate * THREE_TIMES - eightUnitOffset, messagePaint);
    }

    /**
     * setShieldMessage
     *
     * @param shieldMode ShieldStatus
     * @param protectCount int
     */
    public void setShieldMessage(ShieldStatus shieldMode, int protectCount) {
        // Only stores state and redraws. It neither starts nor stops the animation, and the count
        // is drawn exactly as passed.
        this.protectCount = protectCount;
        if (shieldMode == ShieldStatus.PROTECTED) {
            protectMessage = getContext().getString(R.string.firewall_under_protect);
        } else if (shieldMode == ShieldStatus.UNPROTECTED) {
            protectMessage = getContext().getString(R.string.firewall_not_protect);
        } else if (shieldMode == ShieldStatus.LOADING){
            protectMessage = getContext().getString(R.string.firewall_loading);
        } else {
            protectMessage = "";
        }
        invalidate();
    }

    private void startBreatheAnimation() {
        // Starting from 0, each 100 ms step raises playCount by one until it reaches 14, which
        // sets isDecrement. Later steps lower it back to 0, and the step that reaches 0 hands over
        // to the wipe instead of queuing another breathe step. One breathe therefore takes 28
        // steps, about 2.8 s.
        if (isDecrement) {
            playCount--;
            if (playCount <= 0) {
                isDecrement = false;
                homeShieldHandler.sendEmptyMessageDelayed(WIPES_MESSAGE_CODE, WIPES_DELAY_TIME);
                return;
            }
            homeShieldHandler.sendEmptyMessageDelayed(BREATHE_MESSAGE_CODE, DELAY_TIME);
        } else {
            playCount++;
            if (playCount == MAX_ALPHA_MARK) {
                isDecrement = true;
            }
            homeShieldHandler.sendEmptyMessageDelayed(BREATHE_MESSAGE_CODE, DELAY_TIME);
        }
    }

    private void startWipesAnimation() {
        // The band moves 10 px along the diagonal every 20 ms until the offset reaches 1.5 times
        // shieldHeight. For example, 354 gives 531, so the wipe takes 54 steps, about 1.1 s. Then
        // playCount and the offset reset and breathing resumes.
        wipesOffset += WIPES_OFFSET_UNIT;
        if (wipesOffset >= shieldHeight * THREE_TIMES / DIVISOR_HALF) {
            playCount = 0;
            wipesOffset = 0;
            homeShieldHandler.sendEmptyMessageDelayed(BREATHE_MESSAGE_CODE, DELAY_TIME);
        } else {
            homeShieldHandler.sendEmptyMessageDelayed(WIPES_MESSAGE_CODE, WIPES_DELAY_TIME);
        }
    }

    /**
     * Converts dp to pixels for the display density, and the int cast drops the fraction. For
     * example, 2dp at density 2.75 gives 5.5, so 5 px.
     */
    private int conversionPixels(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                getResources().getDisplayMetrics());
    }

    /**
     * send animation messages
     *
     */
    public void sendAnimationMessages() {
        // Resumes with a breathe step from the current playCount and isDecrement, which
        // removeAllMessages leaves unchanged. Each call queues another message chain alongside any
        // chain already running.
        homeShieldHandler.sendEmptyMessageDelayed(BREATHE_MESSAGE_CODE, DELAY_TIME);
    }

    /**
     * remove all messages
     *
     */
    public void removeAllMessages() {
        // Passing null removes every pending breathe and wipe message, which stops the loop while
        // keeping the view's animation state.
        homeShieldHandler.removeCallbacksAndMessages(null);
    }

    /**
     * handler driving the shield animation
     */
    class HomeShieldHandler extends Handler {
        /**
         * An inner class, so handleMessage can step the outer view's fields and call invalidate
         * directly.
         */
        private HomeShieldHandler() {}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            // Each handled step queues its own successor inside startBreatheAnimation or
            // startWipesAnimation and then redraws. Any other code only causes a redraw.
            if (msg.what == BREATHE_MESSAGE_CODE) {
                startBreatheAnimation();
            } else if (msg.what == WIPES_MESSAGE_CODE) {
                startWipesAnimation();
            }
            invalidate();
        }
    }
}
