/*
 * Draws an animated firewall shield. The left half is filled with a vertical gradient and the
 * right half with a solid color. A stroked outline fades in and out, a diagonal white highlight
 * sweeps across the shield, and a faint white copy slides out from behind the right edge. The
 * level title and its subtitle are centered on the shield. setShieldMode swaps the colors and
 * title for one of three levels. The nested handler loops through shadow, wipe and breathe phases;
 * each step updates shared fields and invalidates so onDraw repaints from them.
 */
package com.huawei.hilinkcomp.common.ui.firewall;

import android.content.Context;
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
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * 防火墙防护等级扫光效果
 *
 */
public class FlashingShieldView extends View {
    private static final String TAG = "FlashingShieldView";

    private static final int PLAY_SHADOW_MESSAGE = 0;

    private static final int PLAY_BREATHE_MESSAGE = 1;

    private static final int PLAY_WIPES_MESSAGE = 2;

    /**
     * Delay in milliseconds between shadow or breathe steps, before the first step, and before
     * each switch into the breathe or shadow phase; 15 steps at this delay make each of those
     * phases last about 1.5 s.
     */
    private static final int MESSAGE_DELAYED = 100;

    /**
     * Delay in milliseconds between wipe steps; each step moves the highlight band 10 pixels.
     */
    private static final int MESSAGE_WIPES_DELAYED = 10;

    /* 阴影和呼吸的数组个数 */
    private static final int ARRAY_MAX_COUNT = 15;

    /* 阴影和呼吸的数组最值 */
    private static final int ARRAY_MAX_POSITION = 14;

    /* 阴影最大偏移量 */
    private static final int SHADOW_MAX_OFFSET = 30;

    /* 呼吸边框画笔的宽度 */
    private static final int BREATHER_STROKE_WIDTH = 6;

    /**
     * Outline colors per mode; setShieldMode assigns them to breathePaint, whose alpha is then
     * overwritten every frame from breatheAlpha.
     */
    private static final int PASSWORD_OUT_COLOR = Color.parseColor("#AFFFAE");

    private static final int AUTHORIZE_OUT_COLOR = Color.parseColor("#3ECCFE");

    private static final int WHITELIST_OUT_COLOR = Color.parseColor("#3ECCFE");

    /**
     * Outline alpha steps. The breathe phase walks this forward (15 up to 255) and the shadow
     * phase walks it backward (255 down to 15), so the outline fades in, then out; it must hold at
     * least ARRAY_MAX_COUNT entries.
     */
    private static final int[] ALPHA_SMALL_TO_LARGE = new int[]{15, 20, 25, 30, 40, 50, 75, 100, 125, 150, 175, 200, 225,
        250, 255};

    /**
     * Per-step alpha of the white shadow copy, indexed by playCount during the shadow phase; it
     * peaks at 16 out of 255, so the copy stays faint, and it too needs at least ARRAY_MAX_COUNT
     * entries.
     */
    private static final int[] SHADOW_ALPHA = new int[]{10, 12, 14, 16, 14, 12, 10, 9, 8, 7, 6, 5, 4, 3, 2};

    /* 明显处的颜色 */
    private static final int WIPES_MAIN_COLOR = Color.parseColor("#33FFFFFF");

    /* 边上的颜色 */
    private static final int WIPES_EDGE_COLOR = Color.parseColor("#00FFFFFF");

    /* 一组扫光的颜色 */
    private static final int[] WIPES_COLOR = new int[]{WIPES_EDGE_COLOR, WIPES_MAIN_COLOR, WIPES_EDGE_COLOR};

    /* 一组扫光颜色的位置分布 */
    private static final float[] WIPES_PROPORTION = new float[]{0.1f, 0.5f, 0.9f};

    /* 扫光中心位置 */
    private static final int WIPES_CENTER_WIGHT = 80;

    /* 扫光的直径 */
    private static final int WIPES_WIGHT = 160;

    /**
     * Gradient stops for the left half: start color for the first 20% of the way from apex to
     * bottom, a blend until 80%, then the end color.
     */
    private static final float[] PROPORTION = new float[]{0.2f, 0.8f};

    private static final int OFFSET_TWO = 2;

    private static final int OFFSET_THREE = 3;

    private static final int OFFSET_FIVE = 5;

    private static final int OFFSET_SIX = 6;

    private static final int OFFSET_TEN = 10;

    private static final int OFFSET_TWELVE = 12;

    private static final int OFFSET_THIRTEEN = 13;

    private static final int OFFSET_TWENTY_EIGHT = 28;

    private static final int OFFSET_THIRTY_FIVE = 35;

    private static final int MAX_LEVEL_TEXT_SIZE = 28;

    private static final int MIN_LEVEL_TEXT_SIZE = 14;

    private static final int MAX_LEVEL_TEXT_ALPHA = 225;

    private static final int MIN_LEVEL_TEXT_ALPHA = 150;

    private static final int DIVISOR_FOUR = 4;

    private static final int DIVISOR_HALF = 2;

    private static final int DIVISOR_NINE = 9;

    private static final int EIGHT_TIMES = 8;

    private static final int THREE_TIMES = 3;

    /**
     * Corner radius in pixels for the CornerPathEffect shared by the fill and outline paints,
     * which rounds the shield's sharp corners.
     */
    private static final int POLYLINE_ANGLE = 10;

    /* 位置偏移量 */
    private int offsetInitial = conversionPixels(OFFSET_THREE);

    /**
     * These dp values are converted once, in field initializers that run after View's constructor
     * so getResources is available; the cast truncates, e.g. 2 dp at density 2.75 gives 5 px.
     */
    private int offsetTwo = conversionPixels(OFFSET_TWO);

    private int offsetSix = conversionPixels(OFFSET_SIX);

    private int offsetTen = conversionPixels(OFFSET_TEN);

    private int offsetTwelve = conversionPixels(OFFSET_TWELVE);

    private int offsetThirteen = conversionPixels(OFFSET_THIRTEEN);

    private int offsetTwentyEight = conversionPixels(OFFSET_TWENTY_EIGHT);

    private int offsetThirtyFive = conversionPixels(OFFSET_THIRTY_FIVE);

    /* 3种模式下的防火墙填充颜色 */
    private int passwordLeftColor = ContextCompat.getColor(getContext(), R.color.fire_wall_password_start_color);

    /**
     * Each mode has a start color, used at the top of the left gradient, and an end color, used at
     * its bottom and for the whole right half.
     */
    private int passwordBackgroundColor = ContextCompat.getColor(getContext(), R.color.fire_wall_password_end_color);

    private int authorizeLeftColor = ContextCompat.getColor(getContext(), R.color.fire_wall_authorize_start_color);

    private int authorizeBackgroundColor = ContextCompat.getColor(getContext(), R.color.fire_wall_authorize_end_color);

    private int whitelistLeftColor = ContextCompat.getColor(getContext(), R.color.fire_wall_whitelist_start_color);

    private int whitelistBackgroundColor = ContextCompat.getColor(getContext(), R.color.fire_wall_whitelist_end_color);

    /**
     * Mutated in place by setShieldMode; drawShield builds a new gradient from it every frame, so
     * a mode change shows at the next draw.
     */
    private int[] shieldShaderColors = new int[]{passwordLeftColor, passwordBackgroundColor};

    /* 安全等级 */
    private String model = getContext().getString(R.string.shield_general);

    /* 自定义View的宽度 */
    private int width;

    /* 自定义View的高度 */
    private int height;

    /* 呼吸效果盾牌透明度 */
    private int breatheAlpha;

    /* 阴影盾牌透明度 */
    private int shadowShieldAlpha;

    /* 扫光范围左上角坐标 */
    private int wipesX;

    /**
     * Advanced and reset together with wipesX, so the two stay equal (call it w) and the band lies
     * between the lines x + y = w and x + y = w + 160.
     */
    private int wipesY;

    /* 阴影偏移位置 */
    private int shadowPointOffset = SHADOW_MAX_OFFSET;

    /* 是否绘制扫光 */
    private boolean isDrawWipes;

    /* 阴影、呼吸次数标志 */
    private int playCount;

    /**
     * Created in initView; the no-argument Handler binds to the looper of the thread that
     * constructs the view, so every animation step runs there.
     */
    private FlashingShieldHandler shieldHandler;

    /* 安全等级文字画笔 */
    private Paint levelPaint;

    /* 左侧盾牌绘制画笔 */
    private Paint leftPaint;

    /* 右侧盾牌绘制画笔 */
    private Paint rightPaint;

    /* 呼吸盾牌绘制画笔 */
    private Paint breathePaint;

    /* 阴影盾牌绘制画笔 */
    private Paint shadowPaint;

    /* 扫光绘制画笔 */
    private Paint wipesPaint;

    private Paint testPaint;

    /* 用来绘制盾牌的路径 */
    private Path path;

    /* 用来截取盾牌的路径 */
    private Path intersectPath;

    public FlashingShieldView(@NonNull Context context) {
        super(context);
        initView();
    }

    public FlashingShieldView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        levelPaint = new Paint();
        levelPaint.setDither(true);
        levelPaint.setStyle(Paint.Style.FILL);
        levelPaint.setColor(ContextCompat.getColor(getContext(), R.color.fire_wall_text_white_color));

        leftPaint = new Paint();
        leftPaint.setAntiAlias(true);
        leftPaint.setDither(true);
        leftPaint.setStyle(Paint.Style.FILL);
        leftPaint.setColor(passwordLeftColor);
        CornerPathEffect leftPaintCornerPathEffect = new CornerPathEffect(POLYLINE_ANGLE);
        leftPaint.setPathEffect(leftPaintCornerPathEffect);

        rightPaint = new Paint();
        rightPaint.setAntiAlias(true);
        rightPaint.setDither(true);
        rightPaint.setStyle(Paint.Style.FILL);
        rightPaint.setColor(passwordBackgroundColor);
        rightPaint.setPathEffect(leftPaintCornerPathEffect);

        breathePaint = new Paint();
        breathePaint.setAntiAlias(true);
        breathePaint.setDither(true);
        breathePaint.setStyle(Paint.Style.STROKE);
        breathePaint.setColor(PASSWORD_OUT_COLOR);
        breathePaint.setStrokeWidth(BREATHER_STROKE_WIDTH);
        breathePaint.setPathEffect(leftPaintCornerPathEffect);

        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setDither(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.WHITE);

        wipesPaint = new Paint();
        wipesPaint.setAntiAlias(true);
        wipesPaint.setDither(true);
        wipesPaint.setStyle(Paint.Style.FILL);

        testPaint = new Paint();
        testPaint.setAntiAlias(true);
        testPaint.setDither(true);
        testPaint.setStyle(Paint.Style.STROKE);
        testPaint.setColor(Color.BLACK);

        path = new Path();
        intersectPath = new Path();
        shieldHandler = new FlashingShieldHandler();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Drawing width leaves 35 dp on the right for the shadow copy, which is shifted right by
        // up to 27 dp and clipped at width + 35 dp; height leaves 5 dp at the bottom.
        this.width = width - offsetThirtyFive;
        this.height = height - conversionPixels(OFFSET_FIVE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: drawWipes intersects with the outline path that drawBreatheShield leaves
        // in the shared path field, and each call paints over the earlier ones, so the text ends
        // up on top.
        drawShield(canvas);
        drawBreatheShield(canvas);
        drawWipes(canvas);
        drawShadowShield(canvas);
        drawLevel(canvas);
    }

    /**
     * 绘制防护盾前后两个盾牌
     *
     * @param canvas canvas
     */
    private void drawShield(Canvas canvas) {
        // Vertical gradient from the apex at 13 dp down to the bottom tip; CLAMP keeps the end
        // colors beyond those rows.
        Shader shader = new LinearGradient(width / DIVISOR_HALF, offsetThirteen, width / DIVISOR_HALF, height,
            shieldShaderColors, PROPORTION, Shader.TileMode.CLAMP);
        leftPaint.setShader(shader);

        // 绘制整个扫光效果相关的盾牌
        path.reset();
        // Left half: apex, left shoulder at a quarter of the height, down to half height, then a
        // quadratic curve controlled at the left edge and 8/9 height to the bottom tip. Integer
        // division runs first, e.g. height 300 gives 300 / 9 * 8 = 264, not 266.
        path.moveTo(width / DIVISOR_HALF, offsetThirteen);
        path.lineTo(offsetInitial, height / DIVISOR_FOUR);
        path.lineTo(offsetInitial, height / DIVISOR_HALF);
        path.quadTo(offsetInitial, height / DIVISOR_NINE * EIGHT_TIMES, width / DIVISOR_HALF, height);
        path.lineTo(width / DIVISOR_HALF, offsetTwelve);
        path.close();
        canvas.drawPath(path, leftPaint);

        // 绘制盾牌右侧背景
        path.reset();
        path.moveTo(width / DIVISOR_HALF, offsetThirteen);
        // Right half mirrors the left about the center line, with the right edge at width instead
        // of 3 dp, and is filled with rightPaint's solid end color.
        path.lineTo(width, height / DIVISOR_FOUR);
        path.lineTo(width, height / DIVISOR_HALF);
        path.quadTo(width, height / DIVISOR_NINE * EIGHT_TIMES, width / DIVISOR_HALF, height);
        path.lineTo(width / DIVISOR_HALF, offsetTwelve);
        path.close();
        canvas.drawPath(path, rightPaint);
    }

    /**
     * 绘制防护盾的最外层盾牌
     *
     * @param canvas canvas
     */
    private void drawBreatheShield(Canvas canvas) {
        // 绘制整个扫光效果相关的最外层盾牌
        path.reset();
        // Alpha is set every frame because setShieldMode's setColor resets it to the opaque
        // color's alpha.
        breathePaint.setAlpha(breatheAlpha);
        // One path runs round both halves; it stays in the shared field after this call, and
        // drawWipes uses it as the shield area.
        path.moveTo(width / DIVISOR_HALF, offsetThirteen);
        path.lineTo(offsetInitial, height / DIVISOR_FOUR);
        path.lineTo(offsetInitial, height / DIVISOR_HALF);
        path.quadTo(offsetInitial, height / DIVISOR_NINE * EIGHT_TIMES, width / DIVISOR_HALF, height);
        path.quadTo(width, height / DIVISOR_NINE * EIGHT_TIMES, width, height / DIVISOR_HALF);
        path.lineTo(width, height / DIVISOR_FOUR);
        path.lineTo(width / DIVISOR_HALF, offsetThirteen);
        path.lineTo(offsetInitial, height / DIVISOR_FOUR);
        path.close();
        canvas.drawPath(path, breathePaint);
    }

    /**
     * 绘制扫光效果
     *
     * @param canvas canvas
     */
    private void drawWipes(Canvas canvas) {
        // Only drawn during the wipe phase; the handler sets isDrawWipes before the first wipe
        // step and clears it when the band has passed.
        if (!isDrawWipes) {
            return;
        }

        // The gradient runs from (w/2, w/2) on the line x + y = w to (w/2 + 80, w/2 + 80) on x + y
        // = w + 160, straight across the band. The 20%-alpha white peaks at the band's middle and
        // fades to transparent at 10% and 90% of its width; all values are raw pixels, not dp.
        Shader shader = new LinearGradient(wipesX / DIVISOR_HALF, wipesY / DIVISOR_HALF,
            wipesX / DIVISOR_HALF + WIPES_CENTER_WIGHT, wipesY / DIVISOR_HALF + WIPES_CENTER_WIGHT, WIPES_COLOR,
            WIPES_PROPORTION, Shader.TileMode.CLAMP);
        wipesPaint.setShader(shader);

        // 设置一个四边形区域，用来和盾牌区域交集，即为所需扫光位置的盾牌区域
        intersectPath.reset();
        // Quadrilateral between x + y = w and x + y = w + 160, e.g. w = 50 gives corners (50, 0),
        // (210, 0), (0, 210), (0, 50); as w grows the band slides toward the bottom right.
        intersectPath.moveTo(wipesX, 0);
        intersectPath.lineTo(wipesX + WIPES_WIGHT, 0);
        intersectPath.lineTo(0, wipesY + WIPES_WIGHT);
        intersectPath.lineTo(0, wipesY);
        intersectPath.close();
        Region viewRegion = new Region();
        Region regionIntersect = new Region();
        // Both paths become regions clipped to the drawing rectangle; path still holds the outline
        // from drawBreatheShield, so the intersection is the part of the band inside the shield.
        viewRegion.setPath(intersectPath, new Region(0, 0, width, height));
        regionIntersect.setPath(path, new Region(0, 0, width, height));
        regionIntersect.op(viewRegion, Region.Op.INTERSECT);
        // A Region is a set of integer rectangles, so the highlight is filled rect by rect and its
        // edges follow whole pixels.
        RegionIterator regionIterator = new RegionIterator(regionIntersect);
        Rect polygonIteratorRect = new Rect();
        while (regionIterator.next(polygonIteratorRect)) {
            canvas.drawRect(polygonIteratorRect, wipesPaint);
        }
    }

    /**
     * 绘制背后白色盾牌
     *
     * @param canvas canvas
     */
    private void drawShadowShield(Canvas canvas) {
        // 绘制整个扫光效果相关的背后白色的盾牌
        path.reset();
        // The same outline shifted right by shadowPointOffset and up by 10 dp, with the apex at 2
        // dp instead of 13 dp. The offset is in dp and can be negative, e.g. -12 dp at density 3
        // shifts it 36 px left.
        path.moveTo(width / DIVISOR_HALF + conversionPixels(shadowPointOffset), offsetTwo);
        path.lineTo(offsetInitial + conversionPixels(shadowPointOffset), height / DIVISOR_FOUR - offsetTen);
        path.lineTo(offsetInitial + conversionPixels(shadowPointOffset), height / DIVISOR_HALF - offsetTen);
        path.quadTo(offsetInitial + conversionPixels(shadowPointOffset),
            height / DIVISOR_NINE * EIGHT_TIMES - offsetTen, width / DIVISOR_HALF + conversionPixels(shadowPointOffset),
            height - offsetTen);
        path.quadTo(width + conversionPixels(shadowPointOffset), height / DIVISOR_NINE * EIGHT_TIMES - offsetTen,
            width + conversionPixels(shadowPointOffset), height / DIVISOR_HALF - offsetTen);
        path.lineTo(width + conversionPixels(shadowPointOffset), height / DIVISOR_FOUR - offsetTen);
        path.lineTo(width / DIVISOR_HALF + conversionPixels(shadowPointOffset), offsetTwo);
        path.close();

        // 设置一个区域，用来和阴影盾牌区域交集，即为所需阴影位置的盾牌区域
        intersectPath.reset();
        // Clip area: from the center line at 2 dp down the right half's outline to the bottom tip,
        // then out to width + 35 dp and back up. Only the part of the shifted copy that sticks out
        // past the shield's right edge is painted, so it appears to lie behind the shield.
        intersectPath.moveTo(width / DIVISOR_HALF, offsetTwo);
        intersectPath.lineTo(width / DIVISOR_HALF, offsetTwelve);
        intersectPath.lineTo(width, height / DIVISOR_FOUR);
        intersectPath.lineTo(width, height / DIVISOR_HALF);
        intersectPath.quadTo(width, height / DIVISOR_NINE * EIGHT_TIMES, width / DIVISOR_HALF, height);
        intersectPath.lineTo(width + offsetThirtyFive, height);
        intersectPath.lineTo(width + offsetThirtyFive, offsetTwo);
        intersectPath.close();
        shadowPaint.setAlpha(shadowShieldAlpha);
        Region viewRegion = new Region();
        Region regionIntersect = new Region();
        // The clip rectangle extends 35 dp right and 10 dp down past the drawing size, covering
        // the margins left by onSizeChanged.
        viewRegion.setPath(intersectPath, new Region(0, 0, width + offsetThirtyFive, height + offsetTen));
        regionIntersect.setPath(path, new Region(0, 0, width + offsetThirtyFive, height + offsetTen));
        regionIntersect.op(viewRegion, Region.Op.INTERSECT);
        RegionIterator regionIterator = new RegionIterator(regionIntersect);
        Rect polygonIteratorRect = new Rect();
        while (regionIterator.next(polygonIteratorRect)) {
            canvas.drawRect(polygonIteratorRect, shadowPaint);
        }
    }

    /**
     * 绘制安全等级
     *
     * @param canvas canvas
     */
    private void drawLevel(Canvas canvas) {
        // Title at 28 dp and alpha 225, centered by subtracting half the width that
        // CommonExtendUtil.getTextWidth reports for that size. Its baseline is 6 dp below half
        // height, and the 14 dp subtitle's baseline is 28 dp below it.
        levelPaint.setTextSize(conversionPixels(MAX_LEVEL_TEXT_SIZE));
        levelPaint.setAlpha(MAX_LEVEL_TEXT_ALPHA);
        float textWidth = CommonExtendUtil.getTextWidth(model, conversionPixels(MAX_LEVEL_TEXT_SIZE));
        canvas.drawText(model, width / DIVISOR_HALF - textWidth / DIVISOR_HALF, height / DIVISOR_HALF + offsetSix,
            levelPaint);

        levelPaint.setTextSize(conversionPixels(MIN_LEVEL_TEXT_SIZE));
        levelPaint.setAlpha(MIN_LEVEL_TEXT_ALPHA);
        String modelSubtitle = getContext().getString(R.string.shield_protection_level);
        textWidth = CommonExtendUtil.getTextWidth(modelSubtitle, conversionPixels(MIN_LEVEL_TEXT_SIZE));
        canvas.drawText(modelSubtitle, width / DIVISOR_HALF - textWidth / DIVISOR_HALF,
            height / DIVISOR_HALF + offsetTwentyEight, levelPaint);
    }

    /**
     * 长度单位转换为像素
     *
     * @param value value 传入的dp数值
     * @return int 返回像素值
     */
    private int conversionPixels(int value) {
        // Converts dp to pixels with the display density and truncates toward zero, e.g. 13 dp at
        // density 3 gives 39 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, this.getResources().getDisplayMetrics());
    }

    /**
     * 更新防护模式
     *
     * @param shieldMode 防护模式
     */
    public void setShieldMode(ShieldMode shieldMode) {
        // A null mode is ignored, with no redraw.
        if (shieldMode == null) {
            return;
        }
        switch (shieldMode) {
            case PASSWORD:
                // Each case changes the gradient colors, the right half's color, the outline color
                // and the title together; the new gradient is built at the next draw.
                shieldShaderColors[0] = passwordLeftColor;
                shieldShaderColors[1] = passwordBackgroundColor;
                rightPaint.setColor(passwordBackgroundColor);
                breathePaint.setColor(PASSWORD_OUT_COLOR);
                model = getContext().getString(R.string.shield_general);
                break;
            case AUTHORIZE:
                shieldShaderColors[0] = authorizeLeftColor;
                shieldShaderColors[1] = authorizeBackgroundColor;
                rightPaint.setColor(authorizeBackgroundColor);
                breathePaint.setColor(AUTHORIZE_OUT_COLOR);
                model = getContext().getString(R.string.shield_high);
                break;
            case WHITELIST:
                shieldShaderColors[0] = whitelistLeftColor;
                shieldShaderColors[1] = whitelistBackgroundColor;
                rightPaint.setColor(whitelistBackgroundColor);
                breathePaint.setColor(WHITELIST_OUT_COLOR);
                model = getContext().getString(R.string.shield_extremely_high);
                break;
            default:
                break;
        }
        // Redraws with the new colors whether or not the animation is running.
        invalidate();
    }

    /**
     * 开启动画
     */
    public void startAnimationMessages() {
        // Clears pending steps before scheduling the shadow phase 100 ms later, so repeated calls
        // leave one chain. playCount, shadowPointOffset, the wipe position and isDrawWipes are not
        // reset, so after a stop mid-phase the shadow phase resumes from the stored playCount.
        shieldHandler.removeCallbacksAndMessages(null);
        shieldHandler.sendEmptyMessageDelayed(PLAY_SHADOW_MESSAGE, MESSAGE_DELAYED);
    }

    /**
     * 停止动画
     */
    public void removeAllMessages() {
        // Stops the loop by dropping pending steps; the fields keep their values, so the last
        // frame stays on screen.
        shieldHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 防护等级
     */
    public enum ShieldMode {
        /**
         * 普通
         */
        PASSWORD,
        /**
         * 高级
         */
        AUTHORIZE,
        /**
         * 极高
         */
        WHITELIST
    }

    /**
     * Inner class: each step writes the view's fields directly and ends with invalidate. Each
     * handled message schedules exactly one next message, so the chain runs shadow, wipes,
     * breathe, then shadow again.
     */
    class FlashingShieldHandler extends Handler {
        private FlashingShieldHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            // Shadow step k (k = 1 to 15, playCount = k - 1 before it): outline alpha counts down
            // from 255, the copy's alpha follows SHADOW_ALPHA, and the offset drops 3 dp, giving
            // 27, 24 and so on down to -12 dp at k = 14.
            if (msg.what == PLAY_SHADOW_MESSAGE) {
                breatheAlpha = ALPHA_SMALL_TO_LARGE[ARRAY_MAX_POSITION - playCount];
                shadowShieldAlpha = SHADOW_ALPHA[playCount];
                shadowPointOffset = shadowPointOffset - OFFSET_THREE;
                playCount++;
                // After the 15th step the offset would be -15; instead it is reset to 30,
                // playCount to 0, and the wipe phase starts without delay.
                if (playCount == ARRAY_MAX_COUNT) {
                    playCount = 0;
                    shadowPointOffset = SHADOW_MAX_OFFSET;
                    isDrawWipes = true;
                    sendEmptyMessage(PLAY_WIPES_MESSAGE);
                } else {
                    sendEmptyMessageDelayed(PLAY_SHADOW_MESSAGE, MESSAGE_DELAYED);
                }
            } else {
                if (msg.what == PLAY_BREATHE_MESSAGE) {
                    // Breathe step: outline alpha counts up from 15 to 255 over 15 steps 100 ms
                    // apart, then playCount resets and the shadow phase follows.
                    breatheAlpha = ALPHA_SMALL_TO_LARGE[playCount];
                    playCount++;
                    if (playCount == ARRAY_MAX_COUNT) {
                        playCount = 0;
                        sendEmptyMessageDelayed(PLAY_SHADOW_MESSAGE, MESSAGE_DELAYED);
                    } else {
                        sendEmptyMessageDelayed(PLAY_BREATHE_MESSAGE, MESSAGE_DELAYED);
                    }
                } else if (msg.what == PLAY_WIPES_MESSAGE) {
                    // Moves the band 10 px down and right per 10 ms step.
                    wipesX = wipesX + OFFSET_TEN;
                    wipesY = wipesY + OFFSET_TEN;
                    // The wipe ends once w reaches 1.5 × height, e.g. height 400 px ends at w =
                    // 600 after 60 steps; the position resets to 0 and the breathe phase follows
                    // 100 ms later.
                    if (wipesY >= height * THREE_TIMES / DIVISOR_HALF) {
                        wipesX = 0;
                        wipesY = 0;
                        isDrawWipes = false;
                        sendEmptyMessageDelayed(PLAY_BREATHE_MESSAGE, MESSAGE_DELAYED);
                    } else {
                        sendEmptyMessageDelayed(PLAY_WIPES_MESSAGE, MESSAGE_WIPES_DELAYED);
                    }
                }
            }
            // Repaints after every step, including the last of each phase, so reset values are
            // drawn at once.
            invalidate();
        }
    }

}
