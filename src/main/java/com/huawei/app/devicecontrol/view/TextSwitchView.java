/*
 * Cycles through a set of text entries in a TextSwitcher, changing entry every 3 seconds when
 * there are two or more. setResources stores the entries and either shows a single entry directly
 * or starts ScrollHandler, which advances mIndex, wraps past the end, sets the text and
 * reschedules itself while mIsScroll is true. normalMode chooses between each entry's plain
 * mContent and its spannable. makeView supplies the TextViews the switcher alternates between, and
 * loadScaledBitmap and CenteredImageSpan provide 25 dp icons that sit vertically centred in a line
 * of text.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import cafebabe.DensityUtils2;
import cafebabe.SafeHandler;
import cafebabe.TextSwitcherEntity;

public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private Context mContext;
    private Handler mHandler;
    private SparseArray<TextSwitcherEntity> contents;
    /**
     * Starts at -1 so the first scroll message shows index 0.
     */
    private int mIndex = -1;
    private boolean normalMode = true;
    /**
     * Read only in makeView, which runs on the first setResources call, so setCenter must be
     * called before that to take effect.
     */
    private boolean centered = false;
    /**
     * setFactory asks the factory for the switcher's two child views; this flag makes sure that
     * happens only on the first call.
     */
    private boolean mIsInit = false;
    private boolean mIsScroll;

    public TextSwitchView(Context context) {
        this(context, null);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mHandler = new ScrollHandler(this);
    }

    public void setNormal(boolean normal) {
        normalMode = normal;
    }

    public void setCenter(boolean centered) {
        this.centered = centered;
    }

    public void setResources(SparseArray<TextSwitcherEntity> list) {
        if (!mIsInit) {
            setFactory(this);
            mIsInit = true;
        }
        this.contents = list;
        // On a null or empty list the previous text and any pending message stay; that message
        // then finds no entries and stops without rescheduling.
        if (contents == null || contents.size() <= 0) {
            return;
        }
        // A single entry is shown directly and scrolling stops. With two or more entries, the flag
        // is set and the first message is posted unless one is already pending.
        if (contents.size() < 2) {
            mIsScroll = false;
            if (normalMode) {
                setText(contents.valueAt(0).mContent);
            } else {
                int index = contents.keyAt(0);
                setText(contents.get(index).spannable);
            }
            if (mHandler.hasMessages(1)) {
                mHandler.removeMessages(1);
            }
            return;
        }
        mIsScroll = true;
        // An empty message runs right away, so a new list starts switching at once; if a message
        // is already pending it keeps its timing and picks up the new list.
        if (!mHandler.hasMessages(1)) {
            mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(mContext);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.BLACK);
        LayoutParams bannerTxtParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Lines up vertically by default, or in both directions when centred mode was set.
        bannerTxtParams.gravity = Gravity.CENTER_VERTICAL;
        if (centered) {
            bannerTxtParams.gravity = Gravity.CENTER;
        }
        textView.setLayoutParams(bannerTxtParams);
        return textView;
    }

    /**
     * Returns null when the resource cannot be decoded; otherwise scales the image to a 25 dp
     * square using filtering.
     */
    public static Bitmap loadScaledBitmap(Context context, int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, DensityUtils2.dipToPx(context, 25),
            DensityUtils2.dipToPx(context, 25), true);
    }

    // Shows the next entry, wrapping around to the first one after the last
    static final class ScrollHandler extends SafeHandler {
        ScrollHandler(TextSwitchView owner) {
            super(owner);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            TextSwitchView owner = (TextSwitchView) object;
            if (owner == null || msg == null || msg.what != 1) {
                return;
            }

            // Wraps past the end: with 3 entries and mIndex 2, index becomes 3, then 3 - 3 = 0.
            int index = owner.mIndex + 1;

            if (owner.contents != null && index > owner.contents.size() - 1) {
                index = index - owner.contents.size();
            }
            owner.mIndex = index;
            // If the list shrank so far that the index is still out of range, nothing is shown and
            // no further message is scheduled.
            if (owner.contents == null || owner.contents.size() <= index) {
                return;
            }

            if (owner.normalMode) {
                owner.setText(owner.contents.valueAt(index).mContent);
            } else {
                int key = owner.contents.keyAt(index);
                owner.setText(owner.contents.get(key).spannable);
            }

            // Only a list of two or more entries keeps the cycle going; otherwise pending messages
            // are removed.
            if (owner.mIsScroll) {
                owner.mHandler.sendEmptyMessageDelayed(1, 3000);
            } else {
                owner.mHandler.removeMessages(1);
            }
        }
    }

    /**
     * Image span that centers its drawable vertically on the text line.
     */
    public static final class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Context context, final Bitmap bitmap) {
            super(context, bitmap);
        }

        @Override
        public final int getSize(final Paint paint, final CharSequence text,
            final int start, final int end, final Paint.FontMetricsInt fontMetricsInt) {
            Drawable drawable = getDrawable();
            Rect rect = new Rect();
            // Without a drawable the span takes no width.
            if (drawable == null) {
                return rect.right;
            }

            rect = drawable.getBounds();
            if (fontMetricsInt != null && paint != null) {
                Paint.FontMetricsInt fontPaintInt = paint.getFontMetricsInt();
                // Moves the line metrics so the icon's centre sits a quarter of the font height
                // above the baseline: with font top -40 and bottom 10 (height 50) and a 70 px
                // icon, ascent and top become -47 and descent and bottom 23, spanning the icon's
                // full 70 px.
                final int fontHeight = fontPaintInt.bottom - fontPaintInt.top;
                final int drHeight = rect.bottom - rect.top;
                final int centerY = fontHeight / 4;
                final int drCenterY = drHeight / 2;
                final int descent = drCenterY - centerY;
                final int distance = -(drCenterY + centerY);
                fontMetricsInt.ascent = distance;
                fontMetricsInt.top = distance;
                fontMetricsInt.bottom = descent;
                fontMetricsInt.descent = descent;
            }

            // The width is the right edge of the drawable's bounds.
            return rect.right;
        }

        @Override
        public final void draw(final Canvas canvas, final CharSequence text, final int start,
            final int end, final float initX, final int top, final int baseline,
            final int bottom, final Paint paint) {
            Drawable dr = getDrawable();
            if (dr != null && canvas != null) {
                canvas.save();
                final int helf = 2;
                // Centres the icon in the line box: with top 0, bottom 80 and an icon whose bounds
                // end at 70, it is moved down by (80 - 70) / 2 = 5.
                float transY = top + (bottom - top - dr.getBounds().bottom) / helf;
                canvas.translate(initX, transY);
                dr.draw(canvas);
                canvas.restore();
            }
        }
    }
}
