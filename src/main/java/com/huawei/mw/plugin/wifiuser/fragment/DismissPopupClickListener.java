/*
 * Closes the bubble popup window passed to its constructor whenever the bound view is clicked.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import android.view.View;

import com.huawei.mw.plugin.wifiuser.layout.BubblePopupWindow;

final class DismissPopupClickListener implements View.OnClickListener {

    /**
     * The popup this listener dismisses; it is fixed at construction.
     */
    final BubblePopupWindow leftTopWindow;

    final ComputerAccelerateFragment fragment;

    DismissPopupClickListener(ComputerAccelerateFragment computerAccelerateFragment, BubblePopupWindow bubblePopupWindow) {
        this.fragment = computerAccelerateFragment;
        this.leftTopWindow = bubblePopupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.leftTopWindow.dismiss();
    }
}
