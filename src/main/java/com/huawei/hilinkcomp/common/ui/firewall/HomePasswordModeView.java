package com.huawei.hilinkcomp.common.ui.firewall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.ui.base.R;

import java.lang.ref.WeakReference;

/**
 * animated password input view that fills with stars and shakes when full
 *
 */
public class HomePasswordModeView extends View {
    /**
     * KEY start String
     */
    private static final String KEY_START = "*";

    /**
     * ten offset int value
     */
    private static final int TEN_OFFSET = 10;

    /**
     * seven equal int value
     */
    private static final int SEVEN_EQUAL = 7;

    /**
     * rectangle radius int value
     */
    private static final int RECTANGLE_RADIUS = 60;

    /**
     * column spacing int value
     */
    private static final int COLUMN_SPACING = 14;

    /**
     * text size int value
     */
    private static final int TEXT_SIZE = 16;

    /**
     * start text size int value
     */
    private static final int MAIN_TEXT_SIZE = 28;

    /**
     * interval value
     */
    private static final int INTERVAL_VALUE = 68;

    /**
     * 25 offset int value
     */
    private static final int TWENTY_FIVE_OFFSET = 25;

    /**
     * three multiple int value
     */
    private static final int THREE_MULTIPLE = 3;

    /**
     * two multiple int value
     */
    private static final int TWO_MULTIPLE = 2;

    /**
     * five multiple int value
     */
    private static final int FIVE_MULTIPLE = 5;

    /**
     * 5 offset int value
     */
    private static final int FIVE_OFFSET = 5;

    /**
     * SHAKE COUNT int value
     */
    private static final int SHAKE_COUNT = 3;

    /**
     * effect radius int value
     */
    private static final int EFFECT_RADIUS = 5;

    /**
     * send message value
     */
    private static final int SEND_MESSAGE = 0;

    /**
     * send shake message value
     */
    private static final int SEND_SHAKE_MESSAGE = 1;

    /**
     * shake message delay time int value
     */
    private static final int MESSAGE_TIME = 100;

    /**
     * delayed time int value
     */
    private static final int DELAYED_TIME = 150;

    /**
     * shake margin
     */
    private static final int SHAKE_MARGIN = 4;

    /**
     * 16 int value
     */
    private static final int MAIN_DEFAULT_LENGTH = 16;

    /**
     * view width int value
     */
    private int viewWidth;

    /**
     * row count int value
     */
    private int rowCount;

    /**
     * column spacing int value
     */
    private int columnSpacing = unitChange(COLUMN_SPACING);

    /**
     * five unit offset int value
     */
    private int fiveUnitOffset = unitChange(FIVE_OFFSET);

    /**
     * 25 offset int value
     */
    private int twentyFiveUnitOffset = unitChange(TWENTY_FIVE_OFFSET);

    /**
     * shake count int value
     */
    private int shakeCount;

    /**
     * whether shake it
     */
    private boolean isShake;

    /**
     * swing range int value
     */
    private int swingRange = 0;

    /**
     * shake margin unit
     */
    private int shakeMargin = unitChange(SHAKE_MARGIN);

    /**
     * main handler
     */
    private ViewHandler handler;

    /**
     * wifi paint object
     */
    private Paint wifiPaint;

    /**
     * start paint object
     */
    private Paint startPaint;

    /**
     * key paint object
     */
    private Paint keyPaint;

    /**
     * start String builder
     */
    private StringBuilder mainStart;

    /**
     * constructor
     *
     * @param context context param
     */
    public HomePasswordModeView(@NonNull Context context) {
        // Both constructors render in software. initView runs after the field initializers, which
        // already converted their dp values with this view's resources.
        super(context);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        initView();
    }

    /**
     * constructor
     *
     * @param context context param
     * @param attrs attrs param
     */
    public HomePasswordModeView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        initView();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The usable width leaves 10dp spare. rowCount is a seventh of it. At density 1 with width
        // 360: viewWidth 350, rowCount 50.
        viewWidth = width - unitChange(TEN_OFFSET);
        rowCount = viewWidth / SEVEN_EQUAL;
    }

    private void initView() {
        keyPaint = new Paint();
        keyPaint.setAntiAlias(true);
        keyPaint.setDither(true);
        keyPaint.setStyle(Paint.Style.FILL);
        keyPaint.setColor(ContextCompat.getColor(getContext(),
                R.color.fire_wall_password_view_color));
        keyPaint.setTextSize(unitChange(TEXT_SIZE));
        CornerPathEffect cornerPathEffect = new CornerPathEffect(EFFECT_RADIUS);
        keyPaint.setPathEffect(cornerPathEffect);
        wifiPaint = new Paint();
        wifiPaint.setAntiAlias(true);
        wifiPaint.setDither(true);
        wifiPaint.setStyle(Paint.Style.FILL);
        wifiPaint.setColor(ContextCompat.getColor(getContext(), R.color.black_60alpha));
        wifiPaint.setTextSize(unitChange(TEXT_SIZE));
        startPaint = new Paint();
        startPaint.setAntiAlias(true);
        startPaint.setDither(true);
        startPaint.setStyle(Paint.Style.FILL);
        startPaint.setColor(ContextCompat.getColor(getContext(), R.color.black_50alpha));
        startPaint.setTextSize(unitChange(MAIN_TEXT_SIZE));
        handler = new ViewHandler(this);
        mainStart = new StringBuilder(MAIN_DEFAULT_LENGTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawEditText(canvas);
        // Every frame drawn outside a shake queues one more star about 150ms later, so each redraw
        // keeps the typing loop running. Extra redraws queue nothing while a star is pending.
        if (!isShake && !handler.hasMessages(SEND_MESSAGE)) {
            handler.sendEmptyMessageDelayed(SEND_MESSAGE, DELAYED_TIME);
        }
    }

    private void drawEditText(Canvas canvas) {
        // The left edge is two thirds of rowCount. With rowCount 50: unit 16, so x is 32px plus
        // the current swing. Adding swingRange to every x moves the label, box and stars together
        // during a shake.
        int unit = rowCount / THREE_MULTIPLE;
        canvas.drawText(getContext().getString(R.string.IDS_plugin_setting_wifi_pwd),
                unit * TWO_MULTIPLE + swingRange, columnSpacing + fiveUnitOffset, wifiPaint);
        // The box spans 2 to 5 columnSpacing below the top, plus 5dp: 33dp to 75dp at density 1.
        // The stars' baseline at 68dp falls inside it. RECTANGLE_RADIUS is used as raw pixels, not
        // dp.
        canvas.drawRoundRect(new RectF(unit * TWO_MULTIPLE + swingRange,
                        columnSpacing * TWO_MULTIPLE + fiveUnitOffset,
                        viewWidth - twentyFiveUnitOffset + swingRange,
                        columnSpacing * FIVE_MULTIPLE + fiveUnitOffset),
                RECTANGLE_RADIUS, RECTANGLE_RADIUS, keyPaint);
        canvas.drawText(mainStart.toString(), unit * TWO_MULTIPLE + columnSpacing + swingRange,
                unitChange(INTERVAL_VALUE), startPaint);
    }

    private int unitChange(int dpValue) {
        // The cast truncates toward zero, so 5dp at density 1.5 gives 7, not 7.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                getResources().getDisplayMetrics());
    }

    static class ViewHandler extends Handler {
        /**
         * Held weakly so queued messages do not keep a detached view alive. A cleared reference
         * drops the message silently.
         */
        WeakReference<HomePasswordModeView> modeViewWeakReference;

        ViewHandler(HomePasswordModeView modeView) {
            modeViewWeakReference = new WeakReference<>(modeView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomePasswordModeView modeView = modeViewWeakReference.get();
            if (modeView == null || msg == null) {
                return;
            }
            if (msg.what == SEND_SHAKE_MESSAGE) {
                // Swings run while shakeCount is 0 to 3, so there are four swings 100ms apart. The
                // fifth message resets the text to one star and restarts typing. isShake stays
                // true until that append, so onDraw queues nothing in between.
                if (modeView.shakeCount > SHAKE_COUNT) {
                    modeView.shakeCount = 0;
                    modeView.swingRange = 0;
                    modeView.mainStart.delete(0, modeView.mainStart.length());
                    modeView.mainStart.append(KEY_START);
                    sendEmptyMessageDelayed(SEND_MESSAGE, DELAYED_TIME);
                } else {
                    // The offset alternates between -shakeMargin and +shakeMargin. From rest it
                    // moves left first.
                    if (modeView.swingRange >= 0) {
                        modeView.swingRange = -modeView.shakeMargin;
                    } else {
                        modeView.swingRange = modeView.shakeMargin;
                    }
                    modeView.shakeCount += 1;
                    sendEmptyMessageDelayed(SEND_SHAKE_MESSAGE, MESSAGE_TIME);
                }
            } else {
                // mainStart grows one star per message. At 16 stars the shake starts at once with
                // no delay.
                modeView.isShake = false;
                modeView.mainStart = modeView.mainStart.append(KEY_START);
                if (modeView.mainStart.length() >= MAIN_DEFAULT_LENGTH) {
                    modeView.isShake = true;
                    sendEmptyMessage(SEND_SHAKE_MESSAGE);
                }
            }
            // Every message redraws the view, which in turn feeds the next step of the loop.
            modeView.invalidate();
        }
    }
}
