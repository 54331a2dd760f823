/*
 * Lets a TextView whose text is wider than the view be swiped: on lifting the finger, the content
 * scrolls 5 px per frame in the swipe direction until it reaches a bound. onTouchEvent picks the
 * direction from the gesture and arms scrolling. onDraw then calls scrollType before each draw,
 * and each step requests another frame, so the motion continues until the bound check returns
 * early. Horizontal offsets run between 0 and the widest line; vertical offsets run between 0 and
 * minus the view height.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;

/**
 * 文本超长滚动处理类
 */
public class TextViewScroll extends TextView {

    private static final String TAG = "TextViewScroll";
    private static final int FROM_RIGHT = 0;
    private static final int FROM_LEFT = 1;
    private static final int FROM_TOP = 2;
    private static final int FROM_BOTTOM = 3;
    private static final int SCROLLSPEED = 5;

    /**
     * Current scroll offsets, advanced by SCROLLSPEED each frame. They persist between gestures,
     * so a new swipe resumes from where the last one stopped.
     */
    private int xaxisPosition;
    private int yaxisPosition;
    /**
     * Position of the press. It is not updated during moves, so both the direction choice and
     * isCanScroll compare against the down point.
     */
    private float lastXaxisPosition;
    private float lastYaxisPosition;
    /**
     * Total travel on each axis during one gesture, used to choose between vertical and horizontal
     * scrolling.
     */
    private float xaxisDistance;
    private float yaxisDistance;
    private int textScrollType;
    /**
     * Set once a swipe qualifies. Nothing in this class clears it, so every later draw keeps
     * stepping in the direction held by textScrollType.
     */
    private boolean isScrollStatus;

    public TextViewScroll(@NonNull Context context) {
        super(context);
        this.isScrollStatus = false;
    }

    public TextViewScroll(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.isScrollStatus = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        scrollType(textScrollType);
        super.onDraw(canvas);
    }

    private void scrollType(int type) {
        if (!isScrollStatus) {
            return;
        }
        // Each branch checks its bound before scrolling, so the last applied offset can stop short
        // of the bound: starting at 0 with a text width of 12, offsets 0, 5 and 10 are applied and
        // 15 ends the run.
        if (type == FROM_RIGHT) {
            if (xaxisPosition >= getTextWidth()) {
                return;
            }
            scrollTo(xaxisPosition, 0);
            xaxisPosition += SCROLLSPEED;
            postInvalidate();
        } else if (type == FROM_LEFT) {
            if (xaxisPosition <= 0) {
                return;
            }
            scrollTo(xaxisPosition, 0);
            xaxisPosition -= SCROLLSPEED;
            postInvalidate();
        } else if (type == FROM_TOP) {
            // Negative offsets move the content down, so a downward swipe pulls the text down by
            // up to the view height and an upward swipe returns it to 0.
            if (yaxisPosition <= -getHeight()) {
                return;
            }
            scrollTo(0, yaxisPosition);
            yaxisPosition -= SCROLLSPEED;
            postInvalidate();
        } else if (type == FROM_BOTTOM) {
            if (yaxisPosition >= 0) {
                return;
            }
            scrollTo(0, yaxisPosition);
            yaxisPosition += SCROLLSPEED;
            postInvalidate();
        }
    }

    /**
     * 最长一行文本像素
     *
     * @return width
     */
    private int getTextWidth() {
        Paint paint = getPaint();
        int width;
        if (paint == null) {
            return 0;
        }
        // For several lines, the text is split on the platform line separator and the line with
        // the most characters is measured, the first one on a tie.
        if (getLineCount() > 1) {
            String[] spiltText = getText().toString().split(System.lineSeparator());
            if (spiltText == null || spiltText.length == 0) {
                return 0;
            }
            int maxLength = 0;
            int index = 0;
            for (int i = 0; i < spiltText.length; i++) {
                if (spiltText[i].length() > maxLength) {
                    maxLength = spiltText[i].length();
                    index = i;
                }
            }
            width = (int) paint.measureText(spiltText[index]);
        } else {
            width = (int) paint.measureText(getText().toString());
        }
        return width;
    }

    /**
     * getTextHeight
     *
     * @return height
     */
    private int getTextHeight() {
        int height = 0;
        height = getLineHeight() * getLineCount();
        return height;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (event == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastXaxisPosition = event.getX();
            lastYaxisPosition = event.getY();
            xaxisDistance = 0;
            yaxisDistance = 0;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float eventX = event.getX();
            float eventY = event.getY();
            xaxisDistance += Math.abs(eventX - lastXaxisPosition);
            yaxisDistance += Math.abs(eventY - lastYaxisPosition);
            // Vertical scrolling needs more vertical than horizontal travel and more than one
            // laid-out line; otherwise the horizontal sign decides. Swiping left gives FROM_RIGHT,
            // which reveals text further to the right.
            boolean isTopBottomScroll = yaxisDistance > xaxisDistance && getLineCount() > 1;
            if (isTopBottomScroll) {
                if (eventY - lastYaxisPosition > 0.0) {
                    textScrollType = FROM_TOP;
                } else if (eventY - lastYaxisPosition < 0.0) {
                    textScrollType = FROM_BOTTOM;
                }
            } else {
                if (eventX - lastXaxisPosition > 0) {
                    textScrollType = FROM_LEFT;
                } else if (eventX - lastXaxisPosition < 0) {
                    textScrollType = FROM_RIGHT;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float eventX = event.getX();
            float eventY = event.getY();
            // A tap that ends where it started, or text that fits the view, leaves scrolling as it
            // was.
            if (!isCanScroll(eventX, eventY)) {
                return true;
            }
            isScrollStatus = true;
            // Starts the first step at once; its postInvalidate drives the following steps through
            // onDraw.
            scrollType(textScrollType);
        } else {
            // Other actions, including cancel, are only logged, and the event is still consumed.
            FileLogger.warn(5, TAG, FileLogger.joinArgs(new Object[]{"event action exception"}));
        }
        return true;
    }

    private boolean isCanScroll(float eventX, float eventY) {
        Paint paint = getPaint();
        boolean isDiffPosition = eventX - lastXaxisPosition != 0 || eventY - lastYaxisPosition != 0;
        // Compares the whole text, measured as one line, against the view width.
        float curTextWidth = paint.measureText(getText().toString());
        if (isDiffPosition && curTextWidth > getWidth()) {
            return true;
        } else {
            return false;
        }
    }
}
