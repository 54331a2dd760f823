/*
 * Stand-in for the vendor UI kit sub tab: one tab of a sub-tab strip, shown as a text view.
 */
package com.huawei.uikit.hwsubtab.widget;

import android.widget.TextView;

public class HwSubTab {
    private final TextView view;
    private HwSubTabListener listener;
    private int position = -1;

    public HwSubTab(TextView view) {
        this.view = view;
    }

    public HwSubTab setText(CharSequence text) {
        view.setText(text);
        return this;
    }

    public HwSubTab setSubTabListener(HwSubTabListener subTabListener) {
        listener = subTabListener;
        return this;
    }

    public HwSubTabListener getSubTabListener() {
        return listener;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public TextView getView() {
        return view;
    }
}
