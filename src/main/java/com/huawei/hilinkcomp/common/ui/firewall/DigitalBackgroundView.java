/*
 * Draws an animated panel: columns of random 0/1 digits fade toward the bottom, and a filled
 * edit-box shape, a title, a lower box and a rounded button are laid over them, showing asterisk
 * strings. ViewHandler drives the animation on the view's thread: every tick appends one asterisk
 * to start and mainStart and invalidates. onDraw repaints everything with fresh digits and, while
 * not shaking, queues the next tick 150 ms later. When mainStart reaches 16 characters, shake
 * messages every 100 ms swing the title and button sideways under a warning frame, then reset
 * mainStart and resume ticking. All layout values come from onSizeChanged.
 */
package com.huawei.hilinkcomp.common.ui.firewall;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.ui.base.R;

import java.security.SecureRandom;

/**
 * WiFi security background, numeric background
 *
 */
public class DigitalBackgroundView extends View {
    /**
     * onSizeChanged divides the usable width by this to get rowCount, the horizontal unit the
     * whole layout is built on.
     */
    private static final int SEVEN_MULTIPLE = 7;

    /**
     * Milliseconds between normal ticks, each of which adds one asterisk.
     */
    private static final int DELAYED_TIME = 150;

    /**
     * Number font size
     */
    private static final int NUMBER_SIZE = 12;

    /**
     * Vertical pitch in dp between digit baselines, also the unit for the pane's vertical layout.
     */
    private static final int COLUMN_SPACING = 14;

    private static final int TEXT_SIZE = 16;

    private static final int MAIN_TEXT_SIZE = 28;

    private static final int TEN_OFFSET = 10;

    private static final int THIRTEEN_OFFSET = 13;

    private static final int TWENTY_OFFSET = 20;

    private static final int TWO_MULTIPLE = 2;

    private static final int RECTANGLE_RADIUS = 60;

    private static final int ALPHA_HUNDRED = 100;

    private static final int FOUR_OFFSET = 4;

    private static final int EIGHT_OFFSET = 8;

    private static final int TWENTY_FIVE_OFFSET = 25;

    private static final int THREE_MULTIPLE = 3;

    private static final int EIGHT_MULTIPLE = 8;

    private static final int TEN_MULTIPLE = 10;

    private static final int NINE_MULTIPLE = 9;

    private static final int FIVE_OFFSET = 5;

    private static final int TWO_OFFSET = 2;

    private static final int THREE_OFFSET = 3;

    private static final int ONE_OFFSET = 1;

    private static final int SIX_MULTIPLE = 6;

    /**
     * Serves as the capacity of start and as the length at which it wraps back to one asterisk, so
     * it shows 1 to 12 characters.
     */
    private static final int HELP_DEFAULT_LENGTH = 13;

    /**
     * Capacity of mainStart and the length that starts a shake; from a single asterisk this takes
     * 15 ticks, about 2.25 s at 150 ms each.
     */
    private static final int MAIN_DEFAULT_LENGTH = 16;

    private static final int ELEVEN_MULTIPLE = 11;

    /**
     * Milliseconds between shake steps.
     */
    private static final int MESSAGE_TIME = 100;

    private static final int EFFECT_RADIUS = 5;

    private static final int TWENTY_MULTIPLE = 20;

    private static final int EIGHTEEN_MULTIPLE = 18;

    private static final int THIRTEEN_MULTIPLE = 13;

    private static final int TWELVE_MULTIPLE = 12;

    private static final int SIXTEEN_MULTIPLE = 16;

    private static final int SEVENTEEN_MULTIPLE = 17;

    private static final int SEVEN_EQUAL = 7;

    /**
     * Character appended on each tick.
     */
    private static final String KEY_START = "*";

    /**
     * Swings happen while shakeCount is 0 through 3, giving four of them (left, right, left,
     * right); the fifth shake message ends the shake.
     */
    private static final int SHAKE_COUNT = 3;

    /**
     * nextInt with this bound yields 0 or 1, so every digit drawn is binary.
     */
    private static final int RANDOM_BOUND = 2;

    private static final int ALPHA_FORTY = 40;

    private static final int TWENTY_THREE_OFFSET = 23;

    private static final int ALPHA_FIFTY = 50;

    /**
     * With MAX_VIEW_ANGLE: arcTo starts at 270 degrees, the top of the oval, and sweeps 180
     * degrees clockwise to the bottom, tracing the oval's right half as the box's round end.
     */
    private static final int MIN_VIEW_ANGLE = 180;

    private static final int MAX_VIEW_ANGLE = 270;

    private static final int ALPHA_ONE_HUNDRED_EIGHTY = 180;

    private static final int ALPHA_ONE_HUNDRED_FIFTY = 150;

    private static final int ALPHA_THIRTY_FIVE = 35;

    private static final int ALPHA_SEVENTY = 70;

    private static final int WARNING_PAINT_WIDTH = 2;

    private static final int SEND_MESSAGE = 0;

    private static final int SEND_SHAKE_MESSAGE = 1;

    /**
     * Each row loses 5% of its column's base alpha; e.g. base 100 at row 4 gives 80, and from row
     * 20 down digits are fully transparent.
     */
    private static final double ALPHA_RATE = 0.05;

    /**
     * Baseline of the button text, in dp below baseHeight.
     */
    private static final int INTERVAL_VALUE = 82;

    private static final int SHAKE_MARGIN = 4;

    /**
     * Default colour of the button asterisks, set again in every frame drawn while not shaking.
     */
    private static final int MAIN_MESSAGE_COLOR = Color.parseColor("#2D89F1");

    /**
     * Indicates the number size.
     */
    private int numberSize = dp(NUMBER_SIZE);

    /**
     * Vertical spacing between quantities
     */
    private int columnSpacing = dp(COLUMN_SPACING);

    /**
     * Fixed pixel insets converted from dp when the instance is built; field initializers run
     * after the super constructor, so getResources is already usable.
     */
    private int fiveUnitOffset = dp(FIVE_OFFSET);

    private int eightUnitOffset = dp(EIGHT_OFFSET);

    private int tenUnitOffset = dp(TEN_OFFSET);

    private int thirteenOffset = dp(THIRTEEN_OFFSET);

    private int twentyUnitOffset = dp(TWENTY_OFFSET);

    private int twentyThreeUnitOffset = dp(TWENTY_THREE_OFFSET);

    private int twentyFiveUnitOffset = dp(TWENTY_FIVE_OFFSET);

    /**
     * Horizontal shake amplitude.
     */
    private int shakeMargin = dp(SHAKE_MARGIN);

    /**
     * Current horizontal shake offset
     */
    private int swingRange = 0;

    /**
     * Whether to shake
     */
    private boolean isShake = false;

    /**
     * Title text, resolved once in initView and fixed for the view's lifetime.
     */
    private String editTitle;

    /**
     * Asterisks drawn both inside the edit box and in the lower box.
     */
    private StringBuilder start;

    /**
     * Asterisks drawn on the button; its length decides when a shake starts.
     */
    private StringBuilder mainStart;

    private Paint editTextPaint;

    private Paint keyPaint;

    private Paint wifiPaint;

    private Paint startPaint;

    private Paint warningBoxPaint;

    private Paint shadowNumberPaint;

    private ViewHandler handler;

    /**
     * Reused for every frame; drawEditText resets it before rebuilding the shape.
     */
    private Path viewPath;

    /**
     * Usable width: the view width minus 10 dp.
     */
    private int viewWidth;

    private int viewHeight;

    /**
     * Number of digit lines that fit vertically; it stays 0 until onSizeChanged, and until then
     * cycleDrawNumber draws nothing.
     */
    private int columnCount;

    /**
     * One seventh of the usable width; e.g. 1050 px gives 150.
     */
    private int rowCount;

    /**
     * Swings done in the current shake, reset to 0 when the shake ends.
     */
    private int shakeCount;

    public DigitalBackgroundView(@NonNull Context context) {
        super(context);
        initView();
    }

    public DigitalBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected void onSizeChanged(int viewWidth, int viewHeight, int oldViewWidth, int oldViewHeight) {
        super.onSizeChanged(viewWidth, viewHeight, oldViewWidth, oldViewHeight);
        // Example: a 1080 px wide view at density 3 leaves 1080 - 30 = 1050 px, so rowCount
        // becomes 150 and drawNumber's unitWidth 50.
        this.viewWidth = viewWidth - dp(TEN_OFFSET);
        this.viewHeight = viewHeight;
        // Guards the division; if the spacing rounds to 0, columnCount keeps its previous value.
        if (columnSpacing != 0) {
            columnCount = viewHeight / columnSpacing;
        }
        rowCount = this.viewWidth / SEVEN_MULTIPLE;
    }

    /**
     * Initialization Settings
     */
    private void initView() {
        editTitle = CommonUtil.getMbbAdaptChineseString(App.getAppContext().getString(R.string.IDS_plugin_setting_wifi_pwd));
        // Also creates viewPath, which drawEditText needs on every frame.
        initShadowNumberPaint();
        editTextPaint = new Paint();
        editTextPaint.setAntiAlias(true);
        editTextPaint.setDither(true);
        editTextPaint.setStyle(Paint.Style.FILL);
        editTextPaint.setColor(Color.WHITE);
        editTextPaint.setAlpha(ALPHA_FORTY);
        // One corner effect is shared by editTextPaint, keyPaint and warningBoxPaint, rounding the
        // corners of the paths and rects they draw.
        CornerPathEffect cornerPathEffect = new CornerPathEffect(EFFECT_RADIUS);
        editTextPaint.setPathEffect(cornerPathEffect);
        keyPaint = new Paint();
        keyPaint.setAntiAlias(true);
        keyPaint.setDither(true);
        keyPaint.setStyle(Paint.Style.FILL);
        keyPaint.setColor(Color.WHITE);
        keyPaint.setTextSize(dp(TEXT_SIZE));
        keyPaint.setPathEffect(cornerPathEffect);
        wifiPaint = new Paint();
        wifiPaint.setAntiAlias(true);
        wifiPaint.setDither(true);
        wifiPaint.setStyle(Paint.Style.FILL);
        wifiPaint.setColor(Color.WHITE);
        wifiPaint.setAlpha(ALPHA_ONE_HUNDRED_FIFTY);
        wifiPaint.setTextSize(dp(TEXT_SIZE));
        startPaint = new Paint();
        startPaint.setAntiAlias(true);
        startPaint.setDither(true);
        startPaint.setStyle(Paint.Style.FILL);
        startPaint.setColor(MAIN_MESSAGE_COLOR);
        startPaint.setTextSize(dp(MAIN_TEXT_SIZE));
        warningBoxPaint = new Paint();
        warningBoxPaint.setStyle(Paint.Style.STROKE);
        warningBoxPaint.setAntiAlias(true);
        warningBoxPaint.setDither(true);
        warningBoxPaint.setColor(ContextCompat.getColor(getContext(), R.color.mbb_color_wifi_optimize_current_poor));
        // SOLID keeps the stroke itself opaque and adds a 20 px glow outside it around the warning
        // frame.
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(TWENTY_MULTIPLE, BlurMaskFilter.Blur.SOLID);
        warningBoxPaint.setMaskFilter(blurMaskFilter);
        warningBoxPaint.setStrokeWidth(WARNING_PAINT_WIDTH);
        warningBoxPaint.setPathEffect(cornerPathEffect);
        // The no-argument Handler binds to the constructing thread's Looper, so handleMessage runs
        // there and may call invalidate directly.
        handler = new ViewHandler();
        start = new StringBuilder(HELP_DEFAULT_LENGTH);
        mainStart = new StringBuilder(MAIN_DEFAULT_LENGTH);
    }

    private void initShadowNumberPaint() {
        viewPath = new Path();
        shadowNumberPaint = new Paint();
        shadowNumberPaint.setAntiAlias(true);
        shadowNumberPaint.setDither(true);
        shadowNumberPaint.setStyle(Paint.Style.FILL);
        shadowNumberPaint.setColor(Color.WHITE);
        shadowNumberPaint.setTextSize(numberSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Digits are drawn first so that the pane and button paint over them.
        drawNumber(canvas);
        drawEditText(canvas);
    }

    /**
     * Draw the background of the number.
     *
     * @param canvas Canvas
     */
    private void drawNumber(Canvas canvas) {
        // Draw numeric background
        int unitWidth = rowCount / THREE_MULTIPLE;
        // These values are start rows, not counts: each column begins at that row, so columns
        // start at staggered heights (rows 1 to 4 here).
        int quantityMin = THREE_MULTIPLE;
        int quantityMax = TWO_MULTIPLE;
        int quantityMed = THREE_MULTIPLE;
        int quantityBig = FOUR_OFFSET;
        // The first column sits 2 dp from the left edge; the others are placed at multiples of
        // unitWidth, which is about a twenty-first of the usable width.
        cycleDrawNumber(canvas, quantityMed, ALPHA_FORTY, dp(TWO_OFFSET));
        cycleDrawNumber(canvas, quantityMax, ALPHA_HUNDRED, unitWidth);
        cycleDrawNumber(canvas, quantityMed, ALPHA_SEVENTY, unitWidth * THREE_MULTIPLE);
        cycleDrawNumber(canvas, quantityBig, ALPHA_HUNDRED, unitWidth * SIX_MULTIPLE);
        cycleDrawNumber(canvas, quantityMax, ALPHA_SEVENTY, unitWidth * SEVEN_MULTIPLE);
        cycleDrawNumber(canvas, quantityMin - TWO_OFFSET, ALPHA_FIFTY, unitWidth * EIGHT_MULTIPLE);
        drawSecondHalfNumber(canvas, unitWidth);
    }

    /**
     * Continues the digit field from 11 to 20 units across, skipping units 9, 10, 14, 15 and 19;
     * e.g. with unitWidth 50 px the columns sit at 550, 600, 650, 800, 850, 900 and 1000 px.
     */
    private void drawSecondHalfNumber(Canvas canvas, int unitWidth) {
        int quantityMin = THREE_MULTIPLE;
        int max = TWO_MULTIPLE;
        int med = THREE_MULTIPLE + TWO_MULTIPLE;
        cycleDrawNumber(canvas, med, ALPHA_SEVENTY, unitWidth * ELEVEN_MULTIPLE);
        cycleDrawNumber(canvas, max, ALPHA_SEVENTY, unitWidth * TWELVE_MULTIPLE);
        cycleDrawNumber(canvas, quantityMin, ALPHA_SEVENTY, unitWidth * THIRTEEN_MULTIPLE);
        cycleDrawNumber(canvas, quantityMin - max, ALPHA_FORTY, unitWidth * SIXTEEN_MULTIPLE);
        cycleDrawNumber(canvas, quantityMin + max, ALPHA_FIFTY, unitWidth * SEVENTEEN_MULTIPLE);
        cycleDrawNumber(canvas, quantityMin, ALPHA_FIFTY, unitWidth * EIGHTEEN_MULTIPLE);
        // At 20 units this column lies near 20/21 of the usable width, just inside the right edge.
        cycleDrawNumber(canvas, FOUR_OFFSET, ALPHA_FIFTY, unitWidth * TWENTY_MULTIPLE);
        // While not shaking, a frame queues the next tick unless one is pending. During a
        // shake the shake messages take over, and the last one restarts this loop.
        if (!isShake && !handler.hasMessages(SEND_MESSAGE)) {
            // Without the hasMessages check, every extra redraw, such as one from layout or
            // another invalidate, would queue another tick and speed up the asterisk growth.
            handler.sendEmptyMessageDelayed(SEND_MESSAGE, DELAYED_TIME);
        }
    }

    /**
     * Draw a column of random digits.
     *
     * @param canvas Canvas
     * @param quantityMax First row to draw
     * @param alpha Base transparency
     * @param interval Horizontal position of the column
     */
    private void cycleDrawNumber(Canvas canvas, int quantityMax, int alpha, int interval) {
        // Baselines fall at row * columnSpacing and the loop includes columnCount, so the last
        // baseline lies at or just above the bottom edge; a start row above columnCount draws
        // nothing.
        for (int row = quantityMax; row <= columnCount; row++) {
            shadowNumberPaint.setAlpha(getAlpha(alpha, row));
            // A new random digit is chosen for each cell on every frame, so the field changes with
            // each redraw.
            canvas.drawText(getRandomValue(), interval, row * columnSpacing, shadowNumberPaint);
        }
    }

    /**
     * Draw the pane.
     *
     * @param canvas Canvas
     */
    private void drawEditText(Canvas canvas) {
        // Draw an edit box with the handle.
        final int indentBase = eightUnitOffset;
        // The pane top sits a third of the way down, less 8 dp; e.g. a 1200 px view at density 3
        // gives 400 - 24 = 376 px.
        final int baseHeight = viewHeight / THREE_MULTIPLE - indentBase;

        // Two thirds of the view width
        int xIntercept = viewWidth / THREE_MULTIPLE;
        // Example: usable width 1050 gives xIntercept 350 and this offset 700; near this x the
        // outline steps up from baseHeight + dp(23) to baseHeight.
        final int intervalHorizontalOffset = xIntercept * TWO_MULTIPLE;
        int pointX = viewWidth;
        // Sets how far left of pointX the oval for the round end starts; the oval's right side
        // lies dp(5) past the usable width.
        int intervalVerticalOffset = rowCount / TWO_MULTIPLE;
        int pointY = baseHeight;

        // Bounds of the edit box round arc
        final RectF rectF = new RectF(pointX - intervalVerticalOffset, pointY,
                pointX + fiveUnitOffset, pointY + columnSpacing * TWO_MULTIPLE);
        viewPath.reset();

        // The start point is set to the leftmost position.
        viewPath.moveTo(rowCount * TWO_OFFSET + thirteenOffset, columnSpacing * TWO_MULTIPLE + baseHeight);

        // The outline rises from the start point to baseHeight + dp(23), then runs level.
        viewPath.lineTo(rowCount * TWO_OFFSET + twentyUnitOffset, baseHeight + twentyThreeUnitOffset);

        viewPath.lineTo(intervalHorizontalOffset - fiveUnitOffset, baseHeight + twentyThreeUnitOffset);

        // Steps up to the top of the box at baseHeight.
        viewPath.lineTo(intervalHorizontalOffset + tenUnitOffset, pointY);
        // Without forceMoveTo, arcTo first adds a straight line from the current point to the
        // arc's start, so the top edge runs flat to the oval; filling then closes the path back to
        // the start point.
        viewPath.arcTo(rectF, MAX_VIEW_ANGLE, MIN_VIEW_ANGLE);

        // Draw a path.
        canvas.drawPath(viewPath, editTextPaint);

        // Draw the asterisks in the edit box.
        keyPaint.setAlpha(ALPHA_HUNDRED);

        // Baseline dp(23) below the box top, just past the step at intervalHorizontalOffset.
        canvas.drawText(start.toString(), intervalHorizontalOffset + tenUnitOffset, twentyThreeUnitOffset + pointY, keyPaint);

        // Draw the Wi-Fi password title.
        int dxHelp = rowCount / THREE_MULTIPLE * TWO_MULTIPLE;
        // dxHelp is the left edge of the title and button: rowCount 150 gives 150 / 3 * 2 = 100
        // px, two digit-column units; the title baseline sits two spacings below the pane top plus
        // dp(5).
        int helpLineY = pointY + columnSpacing * TWO_MULTIPLE;
        int top = fiveUnitOffset;
        // Adding swingRange moves the title together with the button during a shake.
        canvas.drawText(editTitle, dxHelp + swingRange, helpLineY + top, wifiPaint);

        // Set the transparency of the initial button.
        keyPaint.setAlpha(ALPHA_ONE_HUNDRED_EIGHTY);

        // Draw a rectangle to start the button.
        final RectF rectStart = new RectF(dxHelp + swingRange,
                pointY + columnSpacing * THREE_MULTIPLE + top,
                viewWidth - twentyFiveUnitOffset + swingRange,
                pointY + columnSpacing * SIX_MULTIPLE + top);
        // Filled with keyPaint at alpha 180; during a shake the warning frame below is stroked on
        // the same rect.
        canvas.drawRoundRect(rectStart, RECTANGLE_RADIUS, RECTANGLE_RADIUS, keyPaint);

        // Determine whether to shake.
        if (isShake) {
            // Set the warning color and draw the warning frame.
            startPaint.setColor(ContextCompat.getColor(getContext(), R.color.mbb_color_wifi_optimize_current_poor));
            // Drawn only while isShake is true; after the last swing it stays, centred again,
            // until the next tick clears isShake.
            canvas.drawRoundRect(rectStart, RECTANGLE_RADIUS, RECTANGLE_RADIUS, warningBoxPaint);
        } else {
            // Set again every frame because a shake changes startPaint's colour.
            startPaint.setColor(MAIN_MESSAGE_COLOR);
        }

        // Draw an asterisk to start it.
        canvas.drawText(mainStart.toString(), dxHelp + columnSpacing + swingRange,
                dp(INTERVAL_VALUE) + baseHeight, startPaint);

        // Draw edit value.
        keyPaint.setAlpha(ALPHA_THIRTY_FIVE);

        // Draw an edit box.
        final RectF helpRect = new RectF(0,
                columnSpacing * EIGHT_MULTIPLE + baseHeight,
                TWO_MULTIPLE * rowCount + columnSpacing, TEN_MULTIPLE * columnSpacing
                + baseHeight);

        // keyPaint is shared by three draws in this method, so its alpha is set right before each;
        // moving a draw past another setAlpha changes its opacity.
        canvas.drawRoundRect(helpRect, RECTANGLE_RADIUS, RECTANGLE_RADIUS, keyPaint);
        // The same asterisks as the edit box, repeated near the lower box's left edge.
        canvas.drawText(start.toString(), dp(TWO_OFFSET) + fiveUnitOffset,
                baseHeight + columnSpacing * NINE_MULTIPLE + eightUnitOffset, keyPaint);
    }

    /**
     * Create a random digit.
     *
     * @return Random number
     */
    private String getRandomValue() {
        SecureRandom random = new SecureRandom();
        return String.valueOf(random.nextInt(RANDOM_BOUND));
    }

    /**
     * Unit conversion
     *
     * @param dp Value in dp
     * @return Value in pixels
     */
    private int dp(int dp) {
        // Converts with the display density; e.g. 14 dp at density 3 gives 42 px, and the cast
        // drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * Number transparency
     *
     * @param alpha Default transparency
     * @param row Number line
     * @return Transparency for the row
     */
    private int getAlpha(int alpha, int row) {
        // Example: base 70 at row 3 gives 70 - 10.5 = 59.5, truncated to 59.
        int result = (int) (alpha - ALPHA_RATE * alpha * row);
        // Rows past 20 would go negative and are clamped to 0, fully transparent.
        if (result < 0) {
            result = 0;
        }
        return result;
    }

    /**
     * Runs both the tick loop and the shake loop, and every message it handles ends in a redraw.
     */
    class ViewHandler extends Handler {
        private ViewHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            // Shake trace with m = shakeMargin: swingRange goes 0, -m, +m, -m, +m at 100 ms steps,
            // then the fifth message resets it to 0.
            if (msg.what == SEND_SHAKE_MESSAGE) {
                // Ends the shake. Because isShake stops onDraw from queuing ticks, this branch
                // restarts the tick loop itself, and isShake stays true until that tick arrives.
                if (shakeCount > SHAKE_COUNT) {
                    shakeCount = 0;
                    swingRange = 0;
                    mainStart.delete(0, mainStart.length());
                    mainStart.append(KEY_START);
                    sendEmptyMessageDelayed(SEND_MESSAGE, DELAYED_TIME);
                } else {
                    // A swingRange of 0 counts as non-negative, so the first swing goes left.
                    if (swingRange >= 0) {
                        swingRange = -shakeMargin;
                    } else {
                        swingRange = shakeMargin;
                    }
                    shakeCount++;
                    sendEmptyMessageDelayed(SEND_SHAKE_MESSAGE, MESSAGE_TIME);
                }
            } else {
                // Any other message is a tick; clearing isShake lets the next frame queue the
                // following tick.
                isShake = false;
                start = start.append(KEY_START);
                // Wraps at 13, so start shows 1 to 12 asterisks; it starts empty, so the first
                // tick shows one.
                if (start.length() >= HELP_DEFAULT_LENGTH) {
                    start.delete(0, start.length());
                    start.append(KEY_START);
                }
                mainStart = mainStart.append(KEY_START);
                // At 16 characters the shake starts at once; mainStart keeps its 16 asterisks,
                // drawn in the warning colour, until the shake ends.
                if (mainStart.length() >= MAIN_DEFAULT_LENGTH) {
                    isShake = true;
                    // No tick is queued here: with isShake set, onDraw skips scheduling and the
                    // shake messages set the timing.
                    sendEmptyMessage(SEND_SHAKE_MESSAGE);
                }
            }
            // Both branches end by invalidating, so each message yields one new frame with fresh
            // random digits.
            invalidate();
        }
    }
}
