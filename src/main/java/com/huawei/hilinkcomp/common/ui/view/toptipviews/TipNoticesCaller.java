package com.huawei.hilinkcomp.common.ui.view.toptipviews;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * tips caller which will carry out tips request.
 */
interface TipNoticesCaller {

    /**
     * init tip view which will be register
     *
     * @param viewNotice tip
     * @return view
     */
    View initTipViewLayout(TipViewNotice viewNotice);

    /**
     * try show notice.
     *
     * @param viewNotice tip
     */
    void tryShowNotice(@NonNull TipViewNotice viewNotice);

    /**
     * try to dismiss notice.
     *
     * @param viewNotice tip
     */
    void tryDismissNotice(@NonNull TipViewNotice viewNotice);
}
