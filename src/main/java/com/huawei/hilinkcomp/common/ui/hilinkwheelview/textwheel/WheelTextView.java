package com.huawei.hilinkcomp.common.ui.hilinkwheelview.textwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling list of texts that settles with one text in the middle row. The list is padded
 * with "offset" empty rows above and below, so the first and last texts can reach the middle; the
 * index the listener is told counts those rows, while {@link #getSelectedIndex} does not.
 */
public class WheelTextView extends ScrollView {
    private static final int DEFAULT_OFFSET = 1;

    private static final float ITEM_TEXT_SP = 16.0f;

    private static final int ITEM_PADDING_DP = 12;

    private static final float OTHER_ITEM_ALPHA = 0.4f;

    private final LinearLayout container;

    private final List<String> items = new ArrayList<>();

    private int offset = DEFAULT_OFFSET;

    private int itemHeight;

    private int selectedIndex = -1;

    private OnWheelViewListener listener;

    private final Runnable settleTask = new Runnable() {
        @Override
        public void run() {
            settle();
        }
    };

    public WheelTextView(Context context) {
        this(context, null);
    }

    public WheelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setOffset(int offset) {
        this.offset = Math.max(0, offset);
        refill();
    }

    public void setItems(List<String> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        refill();
    }

    /**
     * Brings the text at the position (not counting the padding rows) to the middle.
     */
    public void setSelection(final int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedIndex = position + offset;
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, position * itemHeight);
                highlight();
            }
        });
    }

    /**
     * The position of the middle text, not counting the padding rows, or -1 before any selection.
     */
    public int getSelectedIndex() {
        return selectedIndex < 0 ? -1 : selectedIndex - offset;
    }

    public String getSelectedItem() {
        int index = getSelectedIndex();
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        removeCallbacks(settleTask);
        postDelayed(settleTask, 100);
    }

    private void refill() {
        container.removeAllViews();
        for (int i = 0; i < offset; i++) {
            container.addView(newRow(""));
        }
        for (String item : items) {
            container.addView(newRow(item));
        }
        for (int i = 0; i < offset; i++) {
            container.addView(newRow(""));
        }
        if (container.getChildCount() > 0) {
            container.getChildAt(0).measure(0, 0);
            itemHeight = container.getChildAt(0).getMeasuredHeight();
            getLayoutParamsOrDefault().height = itemHeight * (offset * 2 + 1);
            requestLayout();
        }
        highlight();
    }

    private ViewGroup.LayoutParams getLayoutParamsOrDefault() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            setLayoutParams(params);
        }
        return params;
    }

    private TextView newRow(String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setSingleLine(true);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, ITEM_TEXT_SP);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_PADDING_DP,
            getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void settle() {
        if (itemHeight <= 0 || items.isEmpty()) {
            return;
        }
        int row = Math.round(getScrollY() / (float) itemHeight);
        row = Math.max(0, Math.min(row, items.size() - 1));
        if (getScrollY() != row * itemHeight) {
            smoothScrollTo(0, row * itemHeight);
        }
        int newIndex = row + offset;
        if (newIndex != selectedIndex) {
            selectedIndex = newIndex;
            highlight();
            if (listener != null) {
                listener.onSelected(selectedIndex, items.get(row));
            }
        }
    }

    private void highlight() {
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setAlpha(i == selectedIndex ? 1.0f : OTHER_ITEM_ALPHA);
        }
    }

    /**
     * Told which text settled in the middle; the index counts the padding rows.
     */
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
