package com.huawei.mw.plugin.settings.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical letter index ("#", then A to Z). Touching or sliding over it reports the letter under
 * the finger; the chosen slot (0 for "#", 1 for "A" ... 26 for "Z") is drawn highlighted.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
        "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private static final float DEFAULT_TEXT_SIZE_SP = 12.0f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int choose = -1;

    private int textColor = Color.GRAY;

    private int chooseColor = Color.BLUE;

    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DEFAULT_TEXT_SIZE_SP * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Told the letter under the finger while the bar is touched.
     */
    public interface OnTouchingLetterChangedListener {
        /**
         * The finger moved onto a letter.
         *
         * @param letter the letter, "#" or "A" to "Z"
         */
        void onTouchingLetterChanged(String letter);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the letter size in pixels.
     *
     * @param size size in pixels
     */
    public void setTextSize(float size) {
        paint.setTextSize(size);
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float slot = height / (float) LETTERS.length;
        float x = getWidth() / 2.0f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = slot / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            boolean isChosen = i == choose;
            paint.setColor(isChosen ? chooseColor : textColor);
            paint.setFakeBoldText(isChosen);
            canvas.drawText(LETTERS[i], x, getPaddingTop() + slot * i + baseline, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return super.dispatchTouchEvent(event);
        }
        int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (paint.measureText("W") * 2) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
            getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
