/*
 * Draws a wheel picker for hours or minutes: the selected value sits in the centre with a unit
 * suffix, and up to two neighbours appear above and below it. The init methods fill items and set
 * lastIndex. Dragging adds to scrollOffset, and each time the drag passes half a row the list is
 * rotated by one entry, so the selected index stays put while its value changes. On release, a
 * Timer fires RefreshTask every 10 ms; each tick posts to the handler, which eases scrollOffset
 * back to zero and redraws. onDraw keeps two entries on each side of the selected index and
 * reports the centre value to onSelectListener.
 */
package com.huawei.mw.plugin.wifiuser.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.ChildAppUtil;
import cafebabe.FileLogger;

import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 自定义PickerView
 */
public class ChildPickerView extends View {
    private static final String TAG = "ChildPickerView";

    /**
     * Set only through setOnSelectListener, which ignores null, so once set it cannot be cleared.
     */
    private OnSelectListener onSelectListener;
    /**
     * Rotated in place while dragging and drawing, so an entry's index changes but its text does
     * not.
     */
    private List<String> items;
    private int viewHeight;
    private int viewWidth;
    private boolean hourMode;
    private int maxHour = 24;
    private int currentSelected;
    private float lastDownY = 0;
    /**
     * Highest index the centre may hold so that two entries stay below it. For each list the init
     * methods build at the default hour range, it equals the size minus 3; for example, 60 minutes
     * give 57.
     */
    private int lastIndex;
    private boolean firstDraw;
    private boolean useShortUnit;
    private RefreshTask slideTask;
    private Timer timer;
    private float maxTextSize;
    private float minTextSize;
    private Paint textPaint;
    private Paint paint;
    private Paint linePaint;
    private boolean isInit;
    /**
     * Vertical drag of the centre row in pixels, kept within half a row by the move handling and
     * eased back to zero after release.
     */
    private float scrollOffset = 0;
    private Vibrator vibrator;
    private boolean allowSlide = true;

    /**
     * Runs once per RefreshTask tick and moves scrollOffset 2 px toward zero. Below 2 px it snaps
     * to zero and stops the task. From 7 px it goes 5, then 3, then 1, then snaps to 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (Math.abs(scrollOffset) < 2f) {
                scrollOffset = 0;
                if (slideTask != null) {
                    slideTask.cancel();
                    slideTask = null;
                }
            } else {
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * 2;
            }
            invalidate();
        }
    };

    public ChildPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChildPickerView(Context context) {
        super(context);
        init();
    }

    /**
     * setOnSelectListener
     *
     * @param onSelectListener onSelectListener
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        // A null argument is ignored, so the listener already set stays in place.
        if (onSelectListener != null) {
            this.onSelectListener = onSelectListener;
        }
    }

    /**
     * setSelected
     *
     * @param currentSelected currentSelected
     */
    public void setSelected(int currentSelected) {
        // No range check happens here; onDraw resets an index outside the list to 0 before
        // drawing.
        this.currentSelected = currentSelected;
        invalidate();
    }
    /**
     * setSelected
     *
     * @param time time
     */
    public void setSelected(String time) {
        // Picks the first entry whose text matches. If nothing matches or time is empty, the
        // previous selection stays.
        if (items != null && !TextUtils.isEmpty(time)) {
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(time, items.get(i))) {
                    currentSelected = i;
                    break;
                }
            }
        }
        invalidate();
    }

    /**
     * Accepts only 1 to 24 and affects only lists built afterwards by initItems or
     * setChildFramePicker. setChildDailyPicker overwrites it with 6, and that value carries over
     * into later builds.
     */
    public void setCustomHour(int maxHour) {
        if (maxHour > 0 && maxHour <= 24) {
            this.maxHour = maxHour;
        }
    }

    /**
     * Fills the picker with every hour or every minute.
     *
     * @param isHour isHour
     */
    public final void initItems(boolean isHour) {
        // firstDraw makes the next onDraw lower the centre text by 5 dp once.
        firstDraw = true;
        hourMode = isHour;
        useShortUnit = false;
        if (isHour) {
            lastIndex = 22;
            items = new ArrayList<>(24);
            // Builds two-digit entries from 00 to maxHour inclusive, which gives 25 entries at the
            // default of 24.
            for (int i = 0; i <= maxHour; i++) {
                String str = String.valueOf(i);
                if (i < 10) {
                    str = "0" + str;
                }
                items.add(str);
            }
        } else {
            lastIndex = 57;
            items = new ArrayList<>(59);
            for (int i = 0; i <= 59; i++) {
                String str = String.valueOf(i);
                if (i < 10) {
                    str = "0" + str;
                }
                items.add(str);
            }
        }
    }

    /**
     * setChildDailyPicker
     *
     * @param isHour isHour
     */
    public void setChildDailyPicker(boolean isHour) {
        firstDraw = true;
        hourMode = isHour;
        useShortUnit = true;
        if (isHour) {
            // The hour list holds 00 to 06 plus a no-limit entry, 8 entries in all, so lastIndex 5
            // keeps two entries below the centre.
            lastIndex = 5;
            items = new ArrayList<>(24);
            maxHour = 6;
            for (int i = 0; i <= maxHour; i++) {
                String str = String.valueOf(i);
                if (i < 10) {
                    str = "0" + str;
                }
                items.add(str);
            }
            // onDraw matches this exact string to leave off the hour unit, so it has to come from
            // the same resource.
            items.add(getContext().getString(R.string.IDS_plugin_speedlimit_no_limit1));
        } else {
            lastIndex = 3;
            items = new ArrayList<>(5);
            // The step of 10 yields 00, 10, 20, 30, 40 and 50, six entries, with lastIndex 3.
            for (int i = 0; i <= 59; i += 10) {
                String str = String.valueOf(i);
                if (i < 10) {
                    str = "0" + str;
                }
                items.add(str);
            }
        }
    }

    /**
     * setChildFramePicker
     *
     * @param isHour isHour
     */
    public void setChildFramePicker(boolean isHour) {
        firstDraw = true;
        hourMode = isHour;
        useShortUnit = false;
        if (isHour) {
            lastIndex = 22;
            items = new ArrayList<>(24);
            for (int i = 0; i <= maxHour; i++) {
                String str = String.valueOf(i);
                if (i < 10) {
                    str = "0" + str;
                }
                items.add(str);
            }
        } else {
            lastIndex = 3;
            items = new ArrayList<>(5);
            for (int i = 0; i <= 59; i += 10) {
                String str = String.valueOf(i);
                if (i < 10) {
                    str = "0" + str;
                }
                items.add(str);
            }
        }
    }

    /**
     * setAllowSlide
     *
     * @param isSlide isSlide
     */
    public void setAllowSlide(boolean isSlide) {
        this.allowSlide = isSlide;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any easing in progress so that the finger takes over from the
                // current offset.
                if (slideTask != null) {
                    slideTask.cancel();
                    slideTask = null;
                }
                lastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // While sliding is off, each move only vibrates, and the offset and list stay
                // unchanged.
                if (!allowSlide) {
                    try {
                        vibrator.vibrate(15);
                    } catch (SecurityException e) {
                        FileLogger.log(6, TAG, FileLogger.buildMessage(new Object[]{"SecurityException"}));
                    }
                    break;
                }
                // Adds only the motion since the last event; lastDownY is reset at the end of each
                // move.
                scrollOffset += (event.getY() - lastDownY);
                // Row spacing is 3.5 × minTextSize, and one step happens at half of it. With
                // minTextSize 48 the spacing is 168 and the threshold 84, so an offset of 90 moves
                // the last entry to the front and becomes -78.
                if (scrollOffset > minTextSize * 3.5f / 2) {
                    try {
                        vibrator.vibrate(15);
                    } catch (SecurityException e) {
                        FileLogger.log(6, TAG, FileLogger.buildMessage(new Object[]{"SecurityException"}));
                    }
                    // Moving the last entry to the front puts the previous value at the same
                    // index, so currentSelected never changes while dragging.
                    if (items != null && !items.isEmpty()) {
                        String temp = items.get(items.size() - 1);
                        items.remove(items.size() - 1);
                        items.add(0, temp);
                    }
                    scrollOffset -= minTextSize * 3.5f;
                    notifySelected();
                } else if (scrollOffset < minTextSize * -3.5f / 2) {
                    try {
                        vibrator.vibrate(15);
                    } catch (SecurityException e) {
                        FileLogger.log(6, TAG, FileLogger.buildMessage(new Object[]{"SecurityException"}));
                    }
                    if (items != null && !items.isEmpty()) {
                        String temp = items.get(0);
                        items.remove(0);
                        items.add(temp);
                    }
                    scrollOffset += minTextSize * 3.5f;
                    notifySelected();
                } else {
                    FileLogger.log(5, TAG, FileLogger.buildMessage(new Object[]{"slideMove else"}));
                }
                lastDownY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Starts easing only if the row was left off centre; a tap without movement just
                // clears the offset.
                if (Math.abs(scrollOffset) < 0.0001) {
                    scrollOffset = 0;
                    break;
                }
                if (slideTask != null) {
                    slideTask.cancel();
                    slideTask = null;
                }
                // Any earlier task is cancelled first so that only one task drives the handler.
                slideTask = new RefreshTask(handler);
                timer.schedule(slideTask, 0, 10);
                break;
            default:
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // Text sizes are 18 dp and 16 dp rounded to whole pixels; at density 3 they are 54 and 48.
        maxTextSize = (int) (18 * getResources().getDisplayMetrics().density + 0.5f);
        minTextSize = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
        // onDraw draws nothing until measurement has set these sizes.
        isInit = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInit || items == null) {
            return;
        }
        if (currentSelected < 0 || currentSelected >= items.size()) {
            currentSelected = 0;
        }
        // Rotates entries from the end to the front until currentSelected reaches 2. From 0 it
        // rotates twice, leaving the value that was at index 0 at index 2, with two entries above
        // it.
        if (currentSelected < 2) {
            for (int i = 2 - currentSelected; i <= 2; i--) {
                if (i <= 0) {
                    break;
                }
                String temp = items.get(items.size() - 1);
                items.remove(items.size() - 1);
                items.add(0, temp);
                currentSelected++;
            }
        }
        // Moves entries from the front to the end when the selection is 1 or 2 past lastIndex. At
        // 59 in the 60-minute list it rotates twice to 57, keeping the same value with two entries
        // below.
        if (currentSelected > lastIndex) {
            for (int i = currentSelected - lastIndex; i <= 2; i--) {
                if (i <= 0) {
                    break;
                }
                String temp = items.get(0);
                items.remove(0);
                items.add(temp);
                currentSelected--;
            }
        }
        // The centre text grows as the offset nears zero. With viewHeight 400 and offset 50, the
        // scale is 0.75 and the size is 48 + 6 × 0.75 = 52.5.
        float scale = parabola(viewHeight / 4.0f, scrollOffset);
        float size = (maxTextSize - minTextSize) * scale + minTextSize;
        textPaint.setTextSize(size);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.home_color_007dff));
        float x = viewWidth / 2.0f;
        float y = (float) viewHeight / 2.0f + scrollOffset;
        Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
        float baseline = y - (fmi.bottom / 2.0f + fmi.top / 2.0f);
        // The first draw after a list is built drops the baseline by 5 dp once.
        if (firstDraw) {
            int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                    getResources().getDisplayMetrics());
            baseline += offset;
            firstDraw = false;
        }
        String text = items.get(currentSelected);
        String temp;
        // In hour mode the no-limit entry gets no suffix; useShortUnit picks the short unit
        // strings.
        if (hourMode) {
            if (TextUtils.equals(getContext().getString(R.string.IDS_plugin_speedlimit_no_limit1), text)) {
                temp = "";
            } else {
                temp = useShortUnit ? getContext().getString(R.string.hour) : getContext().getString(R.string.home_time_hour);
            }
        } else {
            temp = useShortUnit ? getContext().getString(R.string.minute) : getContext().getString(R.string.home_time_minute);
        }
        canvas.drawText(text + temp, x, baseline, textPaint);
        // The divider lines sit 28 dp above and below the vertical centre, framing the selected
        // row.
        float upLinePosition = (float) viewHeight / 2.0f + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28,
                getResources().getDisplayMetrics());
        canvas.drawLine(0, upLinePosition, viewWidth, upLinePosition, linePaint);
        float downLinePosition = (float) viewHeight / 2.0f - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28,
                getResources().getDisplayMetrics());
        canvas.drawLine(0, downLinePosition, viewWidth, downLinePosition, linePaint);
        // Runs on every draw, so the listener can receive the same value many times.
        notifySelected();
        // i is the row distance, 1 or 2, and -1 and 1 select above and below.
        for (int i = 1; i < 3; i++) {
            drawOtherText(canvas, i, -1);
            drawOtherText(canvas, i, 1);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            timer = new Timer();
        }
        // Resumes easing if the view was detached while still off centre; the Timer is recreated
        // here because detaching cancels it.
        if (slideTask == null && Math.abs(scrollOffset) >= 0.0001) {
            slideTask = new RefreshTask(handler);
            timer.schedule(slideTask, 0, 10);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the task and cancels the Timer so that its thread does not keep posting to a view
        // off screen.
        if (slideTask != null) {
            slideTask.cancel();
            slideTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void notifySelected() {
        // Reports only an index inside the list.
        if (onSelectListener != null && items != null && currentSelected >= 0
                && currentSelected < items.size()) {
            onSelectListener.onValueChanged(items.get(currentSelected));
        }
    }

    /**
     * Called by both constructors; it creates the Timer and the three paints and looks up the
     * vibrator.
     */
    private void init() {
        firstDraw = true;
        timer = new Timer();
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Typeface font = Typeface.create("HwChinese-medium", Typeface.NORMAL);
        textPaint.setTypeface(font);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.router_black_20alpha_100alpha));
        // vibrator is set only if the system returns a Vibrator instance.
        Object object = getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (object instanceof Vibrator) {
            vibrator = (Vibrator) object;
        }
    }

    private void drawOtherText(Canvas canvas, int offset, int scale) {
        // d is the row's distance from the centre. For rows below, y = centre + 3.5·m·offset +
        // scrollOffset; for rows above, y = centre − 3.5·m·offset + scrollOffset, so both follow
        // the drag.
        float d = 3.5f * minTextSize * offset + scrollOffset * scale;
        float ratio = parabola(viewHeight / 4.0f, d);
        float size = (maxTextSize - minTextSize) * ratio + minTextSize;
        paint.setTextSize(size);
        float y = viewHeight / 2.0f + scale * d;
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseline = y - (fmi.bottom / 2.0f + fmi.top / 2.0f);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.black));
        // Rows two away are faded to alpha 50 and pulled 20 dp toward the centre: offsetDp takes
        // the sign of scale, so the baseline rises for rows below and drops for rows above.
        if (offset == 2) {
            paint.setAlpha(50);
            int offsetDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                    getResources().getDisplayMetrics()) * scale;
            baseline -= offsetDp;
        }
        // Skips rows whose index falls outside the list.
        if (currentSelected + scale * offset >= 0 && currentSelected + scale * offset < items.size()) {
            canvas.drawText(items.get(currentSelected + scale * offset), viewWidth / 2.0f, baseline, paint);
        }
    }

    /**
     * Returns 1 − (x/zero)² clamped at 0: 1 at the centre and 0 once |x| reaches zero. If zero
     * counts as zero, x is used undivided.
     */
    private static float parabola(float zero, float x) {
        float scale = (float) (1.0f - Math.pow(!ChildAppUtil.isZero(zero) ? x / zero : x, 2));
        return scale < 0 ? 0 : scale;
    }

    public interface OnSelectListener {
        /**
         * 当选择值发生改变时
         *
         * @param text 现在所选值
         */
        void onValueChanged(String text);
    }

    /**
     * Runs on the Timer thread and only posts a message, so scrollOffset is changed and the view
     * redrawn on the handler's thread.
     */
    static final class RefreshTask extends TimerTask {
        Handler handler;

        RefreshTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }
}
