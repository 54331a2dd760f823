/*
 * Draws the view's text itself instead of calling the superclass, stretching every line except the
 * last so it fills the measured width. Line breaks come from the Layout the superclass already
 * built. Each such line is redrawn one character at a time, with the leftover width shared equally
 * between the characters. Lines that end in the line separator, and the final line, are drawn
 * unchanged. A leading pair of ASCII spaces or of ideographic spaces is drawn as one fixed-width
 * piece before the stretched characters.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import cafebabe.Logger;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 长文本自动换行
 */
public class AutoWrapTextView extends HwTextView {
    private static final String TAG = AutoWrapTextView.class.getSimpleName();
    /**
     * Baseline y of the line being drawn; reset on every onDraw pass and advanced once per layout
     * line.
     */
    private int lineY;
    /**
     * Target width for stretched lines, refreshed from getMeasuredWidth() at the start of each
     * draw.
     */
    private int mViewWidth;

    public AutoWrapTextView(Context context) {
        super(context);
    }

    public AutoWrapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoWrapTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Because super.onDraw is never called, all visible text comes from this method; if it returns
     * early, nothing is drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        String text = getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        Paint paint = getPaint();
        // The paint is used directly below, so it has to carry the current text colour that the
        // superclass would otherwise apply.
        paint.setColor(getCurrentTextColor());

        mViewWidth = getMeasuredWidth();

        // The first baseline sits one text size below the top, and padding is not added.
        lineY = 0;
        lineY += getTextSize();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The line pitch is the font height rounded up, scaled by the layout's spacing multiplier,
        // plus its extra spacing; e.g. descent minus ascent 27.3 gives 28, and with multiplier 1.0
        // and add 4 the step is 32 px.
        int heightt = (int) Math.ceil(fm.descent - fm.ascent);
        int textHeightHGap = (int) ((heightt * layout.getSpacingMultiplier()) + layout.getSpacingAdd());
        int lineStart;
        int lineEnd;
        int textLength = text.length();
        for (int i = 0; i < layout.getLineCount(); i++) {
            lineStart = layout.getLineStart(i);
            lineEnd = layout.getLineEnd(i);
            // This only logs; the combined check below is what stops drawing.
            if (lineStart < 0 || lineEnd < 0) {
                Logger.printLog(true, TAG, "lineStart and lineEnd error");
            }
            boolean checkLineParams = (lineStart >= 0)
                    && (lineEnd >= 0)
                    && (lineStart < lineEnd)
                    && (lineEnd <= textLength);
            // Any invalid range stops all remaining lines, while lines already drawn stay on the
            // canvas.
            if (!checkLineParams) {
                Logger.printLog(true, TAG, "checkLineParams error");
                return;
            }
            // This is the natural width of the whole layout line, including any indentation, and
            // the stretch is computed from it.
            float d = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            String line = text.substring(lineStart, lineEnd);
            if (TextUtils.isEmpty(line)) {
                break;
            }
            if (i < (layout.getLineCount() - 1)) {
                // A line whose last character is the line separator ends a paragraph, so it is
                // drawn without stretching.
                boolean canJustify = !TextUtils.isEmpty(line) &&
                        !TextUtils.equals(String.valueOf(line.charAt(line.length() - 1)), System.lineSeparator());
                if (canJustify) {
                    // Two leading ASCII spaces are drawn as a block and stripped, so they take no
                    // share of the extra width.
                    boolean isFirstLineOfParagraph =
                            !TextUtils.isEmpty(line) && line.length() >= 2 && line.charAt(0) == ' ' && line.charAt(1)
                                    == ' ';
                    float xPos = 0;
                    if (isFirstLineOfParagraph) {
                        Logger.printLog(true, TAG, "isFirstLineOfParagraph");
                        canvas.drawText("  ", xPos, lineY, getPaint());
                        xPos += StaticLayout.getDesiredWidth("  ", getPaint());
                        line = line.substring(2);
                    }


                    // lineEnd is reused here as the number of gaps between the remaining
                    // characters (length minus one).
                    lineEnd = line.length() - 1;
                    // chineseIndentation
                    boolean isChineseIndentation =
                            !TextUtils.isEmpty(line) && line.length() >= 2 && line.charAt(0) == '\u3000' && line.charAt(1)
                                    == '\u3000';
                    int startIndex = 0;
                    // Two leading ideographic spaces are drawn as one piece; the loop then starts
                    // after them, and they are taken out of the gap count.
                    if (isChineseIndentation) {
                        String indentation = line.substring(0, 2);
                        float ifcLen = StaticLayout.getDesiredWidth(indentation, getPaint());
                        canvas.drawText(indentation, xPos, lineY, getPaint());
                        xPos += ifcLen;
                        startIndex = 2;
                        lineEnd -= 2;
                    }
                    // Extra space added after each character, e.g. width 300, natural line width
                    // 280 and 10 gaps give 2 px; with no gaps it is 0, which avoids dividing by
                    // zero.
                    float d1 = lineEnd > 0 ? (mViewWidth - d) / lineEnd : 0;
                    for (int j = startIndex; j < line.length(); j++) {
                        String c = String.valueOf(line.charAt(j));
                        float cw = StaticLayout.getDesiredWidth(c, getPaint());
                        canvas.drawText(c, xPos, lineY, getPaint());
                        xPos += cw + d1;
                    }
                } else {
                    canvas.drawText(line, 0, lineY, paint);
                }
            } else {
                canvas.drawText(line, 0, lineY, paint);
            }
           // Moves to the next line's baseline using the pitch computed before the loop.
           lineY += textHeightHGap;
        }
    }
}
