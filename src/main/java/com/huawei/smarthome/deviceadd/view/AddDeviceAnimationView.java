/*
 * Custom View that draws a multi-stage device-adding animation. The stages are: radar circles
 * around a phone icon; the phone sliding left while three dots blink toward a device image taken
 * from an outside ImageView; that image growing to the centre with a cycling Wi-Fi badge; and
 * finally the image enlarging to a centred square. The self-reposting frameRunnable calls
 * invalidate every frameDelay ms. Each onDraw dispatches on mState, and the transition states
 * count frames and hand over to their steady state after TOTAL_FRAMES. The startPhase methods move
 * the state forward and restart the loop. onLayout sets the pixel geometry, and after a
 * configuration change it snaps any running transition to its end layout.
 */
package com.huawei.smarthome.deviceadd.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.deviceadd.ui.R;

public class AddDeviceAnimationView extends View {
    /**
     * Frame delays in milliseconds for postDelayed: 20 for the moving transitions, 400 for the
     * slow steady loops.
     */
    private static final int DURATION_SHORT = 20;
    private static final int DURATION_LONG = 400;
    /**
     * Every transition lasts this many frames. Step sizes are integer-divided by it, so remainders
     * are dropped and end positions can fall a few pixels short.
     */
    private static final int TOTAL_FRAMES = 16;
    /**
     * Sizes in dp, turned into pixels through dipToPxAppContext wherever they are used.
     */
    private static final float PHASE1_DISC_FONT_SIZE = 154.0f;
    private static final float PHASE2_DISC_FONT_SIZE = 140.0f;
    private static final float WIFI_ICON_FONT_SIZE = 226.5f;
    private static final int RADAR_POINT_SIZE = 5;
    private static final int DOT_VERTICAL_OFFSET = 35;
    private static final int DOT_HORIZONTAL_SPACING = 14;
    private static final int DISC_PADDING_DP = 24;
    /**
     * HALF and DOUBLE are both divisors of 2. QUARTER is the modulus for the four-step dot and
     * Wi-Fi cycles.
     */
    private static final int HALF = 2;
    private static final int DOUBLE = 2;
    private static final int QUARTER = 4;
    // 动画状态和状态定义
    private static final int STATE_RADAR = 1; // 雷达搜索 (阶段一)
    private static final int STATE_SHRINK = 2; // 圆盘缩小 (阶段二的动画)
    private static final int STATE_DOTS = 3; // 圆盘和点 (阶段二)
    private static final int STATE_EXPAND = 4; // 圆盘放大 (阶段三的动画)
    private static final int STATE_WIFI = 5; // 圆盘和Wi-Fi (阶段三)
    private static final int STATE_SHRINK_2 = 6; // 图片放大居中 (阶段四的动画)
    private static final int STATE_FULL = 7; // 居中大图 (阶段四)
    /**
     * Not assigned in this class. Circle radii are this value times CIRCLE_SCALES, so with the
     * default 0 no radar circle is visible.
     */
    public int mCircleRadius;
    private Drawable currentDrawable;
    public int imageTop;
    private int imageRight;
    private int imageLeft;
    public int imageBottom;
    private int phoneLeft;
    private int phoneTop;
    private int phoneRight;
    private int phoneBottom;
    /**
     * Cycles 0..49 inside drawRadar and drives both the alpha and the radius interpolation.
     */
    public int radarFrame = 0;
    public int shrinkFrame = 0;
    private int expandFrame = 0;
    private int shrink2Frame = 0;
    private int retractStepX = 0;
    private int retractStepY = 0;
    /**
     * Holds the per-frame size reduction of the shrink, and also acts as a flag: 0 makes the next
     * drawShrink recompute all three retract steps.
     */
    private int retractStepInit = 0;
    /**
     * Cycles 1, 2, 3, 0 and sets how many dots drawDots shows.
     */
    private int dotPhase = 0;
    private int expandStepX = 0;
    private int expandStepY = 0;
    /**
     * Per-frame size change. In drawExpand a value of 0 means the steps are not computed yet;
     * drawShrink2 overwrites it with its own step.
     */
    private int sizeStep = 0;
    private Paint paint;
    private Context mContext;
    private Drawable phoneDrawable;
    private Drawable blueDotDrawable;
    private Drawable wifiOneDrawable;
    private Drawable wifiTwoDrawable;
    private Drawable wifiThreeDrawable;
    private Drawable wifiFourDrawable;
    /**
     * Only its drawable is used. It is read again on every onDraw, so a new image in that
     * ImageView shows on the next frame.
     */
    public ImageView imageView;
    /**
     * Current image width in pixels. updateImageBounds derives the image height from it.
     */
    private int wifiIconSize;
    private int dotRadius;
    private int sideInset;
    public int viewHeight;
    private int viewWidth;
    // 视图中心坐标
    private int centerX;
    private int centerY;
    /**
     * Delay before the next frame. The draw methods and layouts switch it between the short and
     * long durations.
     */
    public int frameDelay = DURATION_SHORT;
    private int dotGap = 0;
    /**
     * Also used as the half-size of the Wi-Fi badge and as the downward shift of the image in
     * layoutPhaseFive.
     */
    private int dotOffset; // Wi-Fi图标的尺寸和垂直偏移
    private int dotIndex = 0;
    public int mState = STATE_RADAR; // 当前动画状态
    private boolean showWifiIcons = true;
    /**
     * Set by onConfigurationChanged and cleared by the next onLayout, which then applies the
     * stage-specific relayout once.
     */
    private boolean configChanged;
    /**
     * Set once and never reset in this class, so drawShrink2 computes its step sizes only on its
     * first run per view instance.
     */
    private boolean shrinkInitialized = false;

    public AddDeviceAnimationView(@NonNull Context context) {
        super(context);
        mContext = context;
        initData();
        initPaint();
    }

    public AddDeviceAnimationView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initData();
        initPaint();
    }

    /**
     * 进入阶段二：圆盘缩小
     *
     * @param imageView 当前展示的图标
     */
    public final void startPhaseTwo(ImageView imageView) {
        // Accepted only while still in STATE_RADAR. A null imageView keeps the one already held.
        if (mState >= STATE_SHRINK) {
            return;
        }
        if (imageView != null) {
            this.imageView = imageView;
        }
        mState = STATE_SHRINK;
        frameDelay = DURATION_SHORT;
        // Both counters restart so the later shrink and expand transitions each run their full 16
        // frames.
        shrinkFrame = 0;
        expandFrame = 0;

        // Removing before posting keeps a single frame chain running. Each extra chain would add
        // another redraw per delay and speed up the animation.
        removeCallbacks(frameRunnable);
        post(frameRunnable);
    }

    /**
     * 进入阶段三：圆盘变大
     *
     * @param imageView 当前展示的图标
     * @param isSaved 是否显示Wi-Fi图标
     */
    public final void startPhaseFour(ImageView imageView, boolean isSaved) {
        // Accepted only from states 1-3. sizeStep is not reset here, so drawExpand reuses any
        // nonzero step already stored.
        if (mState >= STATE_EXPAND) {
            return;
        }
        if (imageView != null) {
            this.imageView = imageView;
        }
        mState = STATE_EXPAND;
        // When false, drawWifi draws the image without the Wi-Fi badge.
        showWifiIcons = isSaved;
        frameDelay = DURATION_SHORT;
        expandFrame = 0;

        removeCallbacks(frameRunnable);
        post(frameRunnable);
    }

    /**
     * 第四阶段，最后一阶段：图片变大并居中
     *
     * @param imageView 当前展示的图标
     */
    public final void startPhaseSix(ImageView imageView) {
        // Only STATE_FULL blocks this call, so it can also be entered again while already in
        // STATE_SHRINK_2. shrink2Frame is not reset.
        if (mState == STATE_FULL) {
            return;
        }
        if (imageView != null) {
            this.imageView = imageView;
        }
        mState = STATE_SHRINK_2;
        frameDelay = DURATION_SHORT;

        removeCallbacks(frameRunnable);
        post(frameRunnable);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // After a configuration change, positions computed for the old size are thrown away. A
        // transition in progress (SHRINK, EXPAND) jumps straight to its steady state and resting
        // layout.
        if (configChanged) {
            // apply 屏幕参数
            measureViewSize();
            // 每个阶段刚开始的地方需要初始化
            switch (mState) {
                case STATE_RADAR:
                    centerPhoneIcon();
                    centerImageArea();
                    break;
                case STATE_SHRINK:
                    mState = STATE_DOTS;
                    layoutPhaseThree();
                    break;
                case STATE_DOTS:
                    layoutPhaseThree();
                    break;
                case STATE_EXPAND:
                    mState = STATE_WIFI;
                    layoutPhaseFive();
                    break;
                case STATE_WIFI:
                    layoutPhaseFive();
                    break;
                // Places the image as a centred 226.5dp square. Setting shrink2Frame to 16 makes
                // the next drawShrink2 clamp to 17 and skip further movement.
                case STATE_SHRINK_2:
                    wifiIconSize = ScreenLayoutUtils.dipToPxAppContext(WIFI_ICON_FONT_SIZE);
                    imageTop = (viewHeight - wifiIconSize) / DOUBLE;
                    imageBottom = imageTop + wifiIconSize;
                    imageLeft = (viewWidth - wifiIconSize) / DOUBLE;
                    imageRight = imageLeft + wifiIconSize;
                    sizeStep = 0;
                    shrink2Frame = TOTAL_FRAMES;
                    break;
                default:
                    break;
            }
            // Cleared only after this one relayout, so later layout passes take the normal branch
            // below.
            configChanged = false;
            return;
        }

        // Runs on every ordinary layout pass and resets the phone and image to their first-stage
        // positions, whatever the current state.
        measureViewSize();
        centerPhoneIcon();
        centerImageArea();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        configChanged = true;
    }

    /**
     * Phone goes to the left edge, vertically centred at 140dp. drawDots re-places it at sideInset
     * each frame anyway.
     */
    private void layoutPhaseThree() {
        frameDelay = DURATION_LONG;

        int size = ScreenLayoutUtils.dipToPxAppContext(PHASE2_DISC_FONT_SIZE);
        phoneLeft = 0;
        phoneRight = phoneLeft + size;
        phoneTop = (viewHeight - size) / HALF;
        phoneBottom = phoneTop + size;

        // Zeroing forces drawShrink to compute fresh steps if it runs again.
        retractStepInit = 0;
        centerImageArea();
    }

    private void layoutPhaseFive() {
        frameDelay = DURATION_LONG;

        wifiIconSize = ScreenLayoutUtils.dipToPxAppContext(PHASE1_DISC_FONT_SIZE);
        imageLeft = (viewWidth - wifiIconSize) / HALF;
        imageRight = imageLeft + wifiIconSize;
        // Adding dotOffset lowers the image by half of it. Example: height 1000, size 400,
        // dotOffset 100 gives top 350, so its centre is at 550 rather than 500.
        imageTop = (viewHeight - wifiIconSize + dotOffset) / HALF;
        imageBottom = imageTop + wifiIconSize;
    }

    private void measureViewSize() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        centerX = viewWidth / DOUBLE;
        centerY = viewHeight / DOUBLE;

        // Horizontal inset for wide layouts. The division truncates before the multiply. Example:
        // width 2000 plus 72px padding gives 2072/12 = 172, times 2 = 344 on the first layout
        // check, or 2072/8 = 259 when spread. Otherwise the inset is 0.
        if (ScreenLayoutUtils.isMateXLandscape(mContext)) {
            sideInset = (viewWidth + ScreenLayoutUtils.dipToPxAppContext(DISC_PADDING_DP)) / 12 * 2;
        } else if (ScreenLayoutUtils.isScreenSpreaded(mContext)) {
            sideInset = (viewWidth + ScreenLayoutUtils.dipToPxAppContext(DISC_PADDING_DP)) / 8 * 1;
        } else {
            sideInset = 0;
        }
    }

    private void initData() {
        phoneDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_simple_phone);
        blueDotDrawable = ContextCompat.getDrawable(mContext, R.drawable.add_device_ic_blue_dot);
        wifiOneDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_wifi_one);
        wifiTwoDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_wifi_two);
        wifiThreeDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_wifi_three);
        wifiFourDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_wifi_four);

        // dotRadius is half of 5dp, so each blue dot is a 5dp square. The three dot-related sizes
        // are converted once here, at construction.
        dotRadius = ScreenLayoutUtils.dipToPxAppContext(RADAR_POINT_SIZE) / HALF;
        dotGap = ScreenLayoutUtils.dipToPxAppContext(DOT_HORIZONTAL_SPACING);
        dotOffset = ScreenLayoutUtils.dipToPxAppContext(DOT_VERTICAL_OFFSET);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        // The colour comes from the application context, not from mContext.
        int color = ContextCompat.getColor(BaseUtil2.getAppContext(), R.color.radar_view_background_blue);
        paint.setColor(color);
    }

    private void centerPhoneIcon() {
        // Phone is a 154dp square centred on the view, the starting point for the shrink.
        int size = ScreenLayoutUtils.dipToPxAppContext(PHASE1_DISC_FONT_SIZE);
        phoneLeft = centerX - size / HALF;
        phoneRight = phoneLeft + size;
        phoneTop = centerY - size / HALF;
        phoneBottom = phoneTop + size;
    }

    private void centerImageArea() {
        wifiIconSize = ScreenLayoutUtils.dipToPxAppContext(PHASE2_DISC_FONT_SIZE);
        // Image is a 140dp square flush with the right edge minus sideInset, vertically centred;
        // updateImageBounds later replaces its vertical extent.
        imageLeft = viewWidth - wifiIconSize - sideInset;
        imageRight = viewWidth - sideInset;
        imageTop = centerY - wifiIconSize / HALF;
        imageBottom = centerY + wifiIconSize / HALF;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);

        // Without an ImageView the last drawable is kept, and it stays null if none was ever set,
        // so image stages draw nothing.
        if (imageView != null) {
            currentDrawable = imageView.getDrawable();
        }

        switch (mState) {
            case STATE_RADAR:
                drawRadar(canvas);
                break;
            case STATE_SHRINK:
                drawShrink(canvas);
                break;
            case STATE_DOTS:
                drawDots(canvas);
                break;
            case STATE_EXPAND:
                drawExpand(canvas);
                break;
            case STATE_WIFI:
                drawWifi(canvas);
                break;
            case STATE_SHRINK_2:
                drawShrink2(canvas);
                break;
            case STATE_FULL:
                drawFullImage(canvas);
                break;
            default:
                break;
        }

        canvas.save();
        canvas.restore();
    }

    /**
     * step1 绘制阶段一动画：雷达波
     *
     * @param canvas 画布
     */
    private void drawRadar(Canvas canvas) {
        // Alpha moves linearly from RADAR_RANGES[i][0] to [i][1] over 50 frames. Each circle's
        // radius grows from its own scale toward the previous, larger circle. Example at frame 25,
        // i=1: alpha 38.2 + (19.1-38.2)/50*25 = 28.65, radius 0.7r + 0.3r/50*25 = 0.85r. Circle 0
        // keeps radius r.
        radarFrame = (radarFrame + 1) % 50;
        currentRanges = RADAR_RANGES;
        float[][] radarRanges = currentRanges;
        for (int i = 0; i < CIRCLE_SCALES.length; i++) {
            float startAlpha = 0.0f;
            // Leaves alpha 0 for any circle without a matching range row.
            if ((i >= 0) && (i < radarRanges.length)) {
                startAlpha = radarRanges[i][0]
                        + ((radarRanges[i][1] - radarRanges[i][0]) / 50.0f) * radarFrame;
            }
            // Paint alpha uses the 0-255 scale, so these values give faint circles.
            paint.setAlpha(ObjectConverter.floatToInt(startAlpha));

            float radius = mCircleRadius * CIRCLE_SCALES[i];
            float radarRadius = radius;
            if (i > 0) {
                radarRadius += ((mCircleRadius * CIRCLE_SCALES[i - 1]) - radius)
                        / 50.0f * radarFrame;
            }
            canvas.drawCircle(centerX, centerY, radarRadius, paint);
        }

        // The phone is drawn after the circles so it sits on top of them.
        phoneDrawable.setBounds(phoneLeft, phoneTop, phoneRight, phoneBottom);
        phoneDrawable.draw(canvas);
    }

    /**
     * step2 绘制阶段二动画：圆变小，转到二阶段
     *
     * @param canvas 画布
     */
    private void drawShrink(Canvas canvas) {
        // The frame that reaches 16 still draws as a shrink. Only the following onDraw goes to
        // drawDots.
        shrinkFrame++;
        if (shrinkFrame >= TOTAL_FRAMES) {
            mState = STATE_DOTS;
            frameDelay = DURATION_LONG;
        }

        // Steps computed once per shrink. Example with 3x density, width 1080, inset 0: start
        // 462px gives startX 309 and X step 19. 14dp = 42px gives Y step 42/2/16 = 1 and a size
        // step of 2.
        if (retractStepInit == 0) {
            int startSize = ScreenLayoutUtils.dipToPxAppContext(PHASE1_DISC_FONT_SIZE);
            int startX = (viewWidth - startSize) / 2;
            int endX = sideInset;
            retractStepX = (startX - endX) / TOTAL_FRAMES;

            retractStepY = ScreenLayoutUtils.dipToPxAppContext(DOT_HORIZONTAL_SPACING)
                    / HALF / TOTAL_FRAMES;
            retractStepInit = ScreenLayoutUtils.dipToPxAppContext(DOT_HORIZONTAL_SPACING) / TOTAL_FRAMES;
        }

        int compactWidth = ScreenLayoutUtils.dipToPxAppContext(PHASE1_DISC_FONT_SIZE) - retractStepInit * shrinkFrame;
        // Movement is relative to the current phoneLeft and phoneTop, so the start is wherever
        // onLayout last put the phone.
        phoneLeft = phoneLeft - retractStepX;
        phoneTop = phoneTop + retractStepY;
        phoneRight = phoneLeft + compactWidth;
        phoneBottom = phoneTop + compactWidth;
        phoneDrawable.setBounds(phoneLeft, phoneTop, phoneRight, phoneBottom);
        phoneDrawable.draw(canvas);
    }

    /**
     * step3 绘制阶段二动画：动画切换
     *
     * @param canvas 画布
     */
    private void drawDots(Canvas canvas) {
        // dotPhase 0 shows no dot, 1 the left dot, 2 left and centre, 3 all three. Each step lasts
        // 400 ms.
        dotPhase = (dotPhase + 1) % QUARTER;

        // The phone is re-placed on every frame at the inset-left, 140dp resting spot, which
        // covers any rounding left over from drawShrink.
        int sayHiDiscSize = ScreenLayoutUtils.dipToPxAppContext(PHASE2_DISC_FONT_SIZE);
        phoneLeft = sideInset;
        phoneRight = phoneLeft + sayHiDiscSize;
        phoneTop = (viewHeight - sayHiDiscSize) / HALF;
        phoneBottom = phoneTop + sayHiDiscSize;
        phoneDrawable.setBounds(phoneLeft, phoneTop, phoneRight, phoneBottom);
        phoneDrawable.draw(canvas);

        // 蓝色小点，扩散开
        if (dotPhase >= 3) {
            blueDotDrawable.setBounds(centerX + dotGap - dotRadius, centerY - dotRadius,
                    centerX + dotGap + dotRadius, centerY + dotRadius);
            blueDotDrawable.draw(canvas);
        }
        if (dotPhase >= 2) {
            blueDotDrawable.setBounds(centerX - dotRadius, centerY - dotRadius,
                    centerX + dotRadius, centerY + dotRadius);
            blueDotDrawable.draw(canvas);
        }
        if (dotPhase > 0) {
            blueDotDrawable.setBounds(centerX - dotGap - dotRadius, centerY - dotRadius,
                    centerX - dotGap + dotRadius, centerY + dotRadius);
            blueDotDrawable.draw(canvas);
        }
        if (currentDrawable != null) {
            // Keeps left and right from centerImageArea and replaces top and bottom with the
            // aspect-scaled, centred values.
            updateImageBounds();
            currentDrawable.setBounds(imageLeft, imageTop, imageRight, imageBottom);
            currentDrawable.draw(canvas);
        }
    }

    /**
     * step4 绘制阶段三：圆变大
     *
     * @param canvas 画布
     */
    private void drawExpand(Canvas canvas) {
        // Frame 16 is still drawn as expanding, then the state becomes STATE_WIFI with the final
        // 154dp width.
        expandFrame++;
        // 放大动画结束。 结束条件：expandFrame>=16
        if (expandFrame >= TOTAL_FRAMES) {
            mState = STATE_WIFI;
            frameDelay = DURATION_LONG;
            wifiIconSize = ScreenLayoutUtils.dipToPxAppContext(PHASE1_DISC_FONT_SIZE);
        }
        // Example at 3x, width 1080, inset 0, dotOffset 105: startX = 540-420 = 120, endX = 231, X
        // step (120+231)/16 = 21; Y step (525-462)/2/16 = 1; size step 42/16 = 2.
        if (sizeStep == 0) {
            int startSize = ScreenLayoutUtils.dipToPxAppContext(PHASE2_DISC_FONT_SIZE);
            int endSize = ScreenLayoutUtils.dipToPxAppContext(PHASE1_DISC_FONT_SIZE);
            int startX = centerX - sideInset - startSize;
            int endX = endSize / HALF;
            int startY = dotOffset + startSize;
            int endY = endSize;
            expandStepX = (startX + endX) / TOTAL_FRAMES;
            expandStepY = (startY - endY) / HALF / TOTAL_FRAMES;
            sizeStep = (endSize - startSize) / TOTAL_FRAMES;
        }

        int currentSize = ScreenLayoutUtils.dipToPxAppContext(PHASE2_DISC_FONT_SIZE) + sizeStep * expandFrame;
        // Moves left by a fixed step each frame while the width grows. updateImageBounds below
        // replaces top and bottom, so the drawn vertical position is the centred one.
        imageLeft = imageLeft - expandStepX;
        imageTop = imageTop + expandStepY;
        imageRight = imageLeft + currentSize;
        imageBottom = imageTop + currentSize;

        if (currentDrawable != null) {
            updateImageBounds();
            currentDrawable.setBounds(imageLeft, imageTop, imageRight, imageBottom);
            currentDrawable.draw(canvas);
        }
    }

    /**
     * step5 绘制阶段三：动画切换
     *
     * @param canvas 画布
     */
    private void drawWifi(Canvas canvas) {
        {
            // The image is re-centred horizontally at 154dp on every frame, so rounding from the
            // expand does not carry over.
            int endSize = ScreenLayoutUtils.dipToPxAppContext(PHASE1_DISC_FONT_SIZE);
            imageLeft = centerX - endSize / 2;
            imageRight = imageLeft + endSize;
        }
        if (currentDrawable != null) {
            updateImageBounds();
            currentDrawable.setBounds(imageLeft, imageTop, imageRight, imageBottom);
            currentDrawable.draw(canvas);
        }

        {
            // wifi 切换设置
            dotIndex = (dotIndex + 1) % QUARTER;
            if (showWifiIcons) {
                int iconSize = dotOffset;
                int left = imageRight - iconSize;
                int top = imageTop - iconSize;
                Drawable wifiDrawable;
                switch (dotIndex) {
                    case 0:
                        wifiDrawable = wifiOneDrawable;
                        break;
                    case 1:
                        wifiDrawable = wifiTwoDrawable;
                        break;
                    case 2:
                        wifiDrawable = wifiThreeDrawable;
                        break;
                    case 3:
                    default:
                        wifiDrawable = wifiFourDrawable;
                        break;
                }
                // The badge is a square of 2*dotOffset centred on the image's top-right corner.
                wifiDrawable.setBounds(left, top, left + dotOffset * DOUBLE, top + dotOffset * DOUBLE);
                wifiDrawable.draw(canvas);
            }
        }
    }

    /**
     * step6 绘制阶段四动画：图片变大并移到中心
     *
     * @param canvas 画布
     */
    private void drawShrink2(Canvas canvas) {
        shrink2Frame++;
        if (shrink2Frame > TOTAL_FRAMES) {
            shrink2Frame = TOTAL_FRAMES + 1;// 不让其迭代回去
        }
        // Steps are computed once from the current image position toward a centred 226.5dp square.
        // Example: width 1080, target 680px gives centred left 200; with current left 309 and size
        // 462, X step (309-200)/16 = 6 and size step (680-462)/16 = 13.
        if (!shrinkInitialized) {
            int startSize = ScreenLayoutUtils.dipToPxAppContext(WIFI_ICON_FONT_SIZE);

            int startX = (viewWidth - startSize) / 2;
            int startY = (viewHeight - startSize) / 2;

            int endX = imageLeft;
            int endY = imageTop;
            expandStepX = (endX - startX) / TOTAL_FRAMES;
            expandStepY = (endY - startY) / TOTAL_FRAMES;
            sizeStep = (startSize - wifiIconSize) / TOTAL_FRAMES;
            shrinkInitialized = true;
        }
        // Only frames 1-16 move and grow the image. After that it holds its last position.
        if (shrink2Frame <= TOTAL_FRAMES) {
            int size = wifiIconSize + sizeStep;
            wifiIconSize = size;
            imageLeft = imageLeft - expandStepX;
            imageTop = imageTop - expandStepY;
            imageRight = imageLeft + size;
            imageBottom = imageTop + size;
        }

        if (currentDrawable != null) {
            updateImageBounds();
            currentDrawable.setBounds(imageLeft, imageTop, imageRight, imageBottom);
            currentDrawable.draw(canvas);
        }
    }

    /**
     * step7 绘制阶段四：居中大图
     *
     * @param canvas 画布
     */
    private void drawFullImage(Canvas canvas) {
        if (currentDrawable != null) {
            // Horizontally centred at 226.5dp. With no drawable nothing is drawn.
            wifiIconSize = ScreenLayoutUtils.dipToPxAppContext(WIFI_ICON_FONT_SIZE);
            imageLeft = (viewWidth - wifiIconSize) / DOUBLE;
            imageRight = (viewWidth + wifiIconSize) / 2;
            updateImageBounds();
            currentDrawable.setBounds(imageLeft, imageTop, imageRight, imageBottom);
            currentDrawable.draw(canvas);
        }
    }

    private void updateImageBounds() {
        int targetWidth = wifiIconSize;
        Drawable drawable = currentDrawable;
        if (drawable != null) {
            // Only top and bottom are derived here. Height is wifiIconSize scaled by the
            // drawable's height/width ratio, so a 200x100 drawable at width 462 gets 100*462/200 =
            // 231 tall, centred vertically. When either dimension is 0, the image is square.
            int intrinsicWidth = drawable.getMinimumWidth();
            int intrinsicHeight = currentDrawable.getIntrinsicHeight();
            if ((intrinsicHeight == 0) || (intrinsicWidth == 0)) {
                targetWidth = wifiIconSize;
            } else {
                targetWidth = intrinsicHeight * wifiIconSize / intrinsicWidth;
            }
            imageTop = (viewHeight - targetWidth) / 2;
            imageBottom = (viewHeight + targetWidth) / 2;
        }
    }

    public Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run schedules the next one, so once started the loop repeats; in this class
            // callbacks are removed only just before a new post.
            invalidate();
            postDelayed(frameRunnable, frameDelay);
        }
    };

    /**
     * Largest scale first. Circles are drawn in this order, so smaller ones paint over larger
     * ones.
     */
    private static final float[] CIRCLE_SCALES = {1.0f, 0.7f, 0.4f};
    /**
     * Each row holds the start and end alpha of the circle with the same index.
     */
    private static final float[][] RADAR_RANGES = {
            {19.1f, 0.5f},
            {38.2f, 19.1f},
            {9.55f, 38.2f}
    };

    /**
     * Replaced by RADAR_RANGES on the first drawRadar call.
     */
    private float[][] currentRanges = new float[3][2];
}
