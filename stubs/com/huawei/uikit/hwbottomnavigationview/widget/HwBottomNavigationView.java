/*
 * Stand-in for the vendor UI kit bottom navigation bar: a row of icon-and-title items, one of
 * them checked; tapping an item checks it and tells the BottomNavListener.
 */
package com.huawei.uikit.hwbottomnavigationview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HwBottomNavigationView extends LinearLayout {
    /**
     * Told when an item becomes checked, stops being checked, or is tapped while checked.
     */
    public interface BottomNavListener {
        void onBottomNavItemSelected(MenuItem item, int position);

        void onBottomNavItemUnselected(MenuItem item, int position);

        void onBottomNavItemReselected(MenuItem item, int position);
    }

    private final Menu menu;
    private final List<TextView> items = new ArrayList<>();
    private final List<Boolean> dots = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BottomNavListener listener;
    private int activeColor = 0xFF007DFF;
    private int checked = -1;

    public HwBottomNavigationView(Context context) {
        this(context, null);
    }

    public HwBottomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        menu = new PopupMenu(context, this).getMenu();
        dotPaint.setColor(Color.RED);
    }

    public void addMenu(int titleRes, Drawable icon) {
        addMenu(getContext().getString(titleRes), icon);
    }

    public void addMenu(CharSequence title, Drawable icon) {
        final int position = items.size();
        menu.add(Menu.NONE, position, position, title).setIcon(icon);
        TextView item = new TextView(getContext());
        item.setGravity(Gravity.CENTER);
        item.setText(title);
        item.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select(position, true);
            }
        });
        items.add(item);
        dots.add(false);
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        refreshColors();
    }

    public void setActiveColor(int color) {
        activeColor = color;
        refreshColors();
    }

    public void setBottomNavListener(BottomNavListener bottomNavListener) {
        listener = bottomNavListener;
    }

    /**
     * Checks the item at position without telling the listener.
     */
    public void setItemChecked(int position) {
        select(position, false);
    }

    /**
     * Shows or hides the red dot on the item at position.
     */
    public void notifyDotMessage(int position, boolean show) {
        if (position >= 0 && position < dots.size()) {
            dots.set(position, show);
            invalidate();
        }
    }

    private void select(int position, boolean notify) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        int old = checked;
        checked = position;
        refreshColors();
        if (!notify || listener == null) {
            return;
        }
        if (old == position) {
            listener.onBottomNavItemReselected(menu.getItem(position), position);
            return;
        }
        if (old >= 0) {
            listener.onBottomNavItemUnselected(menu.getItem(old), old);
        }
        listener.onBottomNavItemSelected(menu.getItem(position), position);
    }

    private void refreshColors() {
        for (int i = 0; i < items.size(); i++) {
            TextView item = items.get(i);
            boolean isChecked = i == checked;
            item.setSelected(isChecked);
            item.setTextColor(isChecked ? activeColor : Color.GRAY);
            menu.getItem(i).setChecked(isChecked);
            Drawable icon = item.getCompoundDrawables()[1];
            if (icon != null) {
                icon.setState(isChecked ? new int[] {android.R.attr.state_checked, android.R.attr.state_selected}
                    : new int[0]);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float radius = 4 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            if (dots.get(i)) {
                TextView item = items.get(i);
                canvas.drawCircle(item.getLeft() + item.getWidth() * 0.65f, item.getTop() + radius * 2, radius, dotPaint);
            }
        }
    }
}
