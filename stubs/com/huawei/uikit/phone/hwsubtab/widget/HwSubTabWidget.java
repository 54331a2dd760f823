/*
 * Stand-in for the vendor UI kit sub-tab strip (phone variant): a horizontal scroll view holding
 * one text view per sub tab; tapping a tab selects it and tells the tab's listener.
 */
package com.huawei.uikit.phone.hwsubtab.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;

import java.util.ArrayList;
import java.util.List;

public class HwSubTabWidget extends HorizontalScrollView {
    private static final int SELECTED_COLOR = 0xFF007DFF;

    private final LinearLayout strip;
    private final List<HwSubTab> tabs = new ArrayList<>();
    private HwSubTab selected;

    public HwSubTabWidget(Context context) {
        this(context, null);
    }

    public HwSubTabWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwSubTabWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public HwSubTab newSubTab() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setTextColor(Color.GRAY);
        return new HwSubTab(view);
    }

    public void addSubTab(final HwSubTab subTab, boolean setSelected) {
        subTab.setPosition(tabs.size());
        tabs.add(subTab);
        strip.addView(subTab.getView(), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        subTab.getView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select(subTab);
            }
        });
        if (setSelected) {
            select(subTab);
        }
    }

    public int getSubTabCount() {
        return tabs.size();
    }

    public HwSubTab getSubTabAt(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    public void setSubTabSelected(int position) {
        HwSubTab subTab = getSubTabAt(position);
        if (subTab != null) {
            select(subTab);
        }
    }

    /**
     * Scrolls the strip so the tab at position, moved on by the given fraction of its width, is in view.
     */
    public void setSubTabScrollingOffsets(int position, float offset) {
        HwSubTab subTab = getSubTabAt(position);
        if (subTab != null) {
            View view = subTab.getView();
            smoothScrollTo((int) (view.getLeft() + view.getWidth() * offset), 0);
        }
    }

    private void select(HwSubTab subTab) {
        FragmentTransaction transaction = null;
        if (getContext() instanceof FragmentActivity) {
            transaction = ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                .disallowAddToBackStack();
        }
        HwSubTab old = selected;
        if (old == subTab) {
            if (subTab.getSubTabListener() != null) {
                subTab.getSubTabListener().onSubTabReselected(subTab, transaction);
            }
        } else {
            selected = subTab;
            if (old != null) {
                old.getView().setTextColor(Color.GRAY);
                if (old.getSubTabListener() != null) {
                    old.getSubTabListener().onSubTabUnselected(old, transaction);
                }
            }
            subTab.getView().setTextColor(SELECTED_COLOR);
            HwSubTabListener listener = subTab.getSubTabListener();
            if (listener != null) {
                listener.onSubTabSelected(subTab, transaction);
            }
        }
        if (transaction != null && !transaction.isEmpty()) {
            transaction.commit();
        }
    }
}
