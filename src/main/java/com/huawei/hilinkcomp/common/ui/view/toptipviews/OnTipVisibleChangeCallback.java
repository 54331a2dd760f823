package com.huawei.hilinkcomp.common.ui.view.toptipviews;

import androidx.annotation.NonNull;

/**
 * definition the listener, which is the callback of TipNotice visible changed.
 *
 */
public interface OnTipVisibleChangeCallback {

    /**
     * will be invoked when the TipViewNotice show or dismiss
     *
     * @param showState The current state of TipViewNotice, in that {@link TipViewNotice.ShowState#INIT}
     *                  is the initial state.
     * @see TipViewNotice.ShowState
     * @see TipViewNotice#show()
     * @see TipViewNotice#dismiss()
     */
    void onVisibleChange(@NonNull TipViewNotice.ShowState showState);
}
