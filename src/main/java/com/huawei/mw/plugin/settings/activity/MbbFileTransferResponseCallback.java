/*
 * Handles each getFileTransfer response by writing straight into MbbFileTransferActivity's
 * package-private fields. On success it stores the model, shows the cards, resets the retry count
 * and starts a one-second Timer whose ticks drive the activity's refresh countdown. On failure it
 * substitutes an empty model and retries 500 ms later, until the retry limit switches the page to
 * the exception layout. In both cases it then hands the model to the pager adapter if the token
 * has changed.
 */
package com.huawei.mw.plugin.settings.activity;

import android.text.TextUtils;
import android.view.View;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbFileTransferModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.adapter.FileTransferPagerAdapter;

import java.util.Timer;
import java.util.TimerTask;

final class MbbFileTransferResponseCallback implements ResponseCallback4 {
    final MbbFileTransferActivity activity;

    MbbFileTransferResponseCallback(MbbFileTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseEntityModel responseModel) {
        activity.dismissLoadingDialog();
        // Clears countdown messages and delayed retries left from the previous cycle before
        // starting a new one.
        activity.mHandler.removeCallbacksAndMessages(null);
        if (responseModel instanceof MbbFileTransferModel && responseModel.errorCode == 0) {
            activity.transferModel = (MbbFileTransferModel) responseModel;
            activity.cardContainer.setVisibility(View.VISIBLE);
            activity.exceptionLayout.setVisibility(View.GONE);
            activity.urlRetryCount = 0;
            activity.mHandler.removeMessages(1);
            if (activity.retryTimer != null) {
                activity.retryTimer.cancel();
            }
            // The Timer runs on its own thread and only posts message 1, so the countdown and the
            // next fetch run in the handler; the first tick fires at once.
            activity.countdownSeconds = 3;
            activity.retryTimer = new Timer();
            TimerTask retryTimerTask = new TimerTask() {
                @Override
                public void run() {
                    activity.mHandler.sendEmptyMessage(1);
                }
            };
            activity.retryTimer.schedule(retryTimerTask, 0, 1000);
        } else {
            // A failure replaces the old model with an empty one. Counts 0, 1 and 2 each schedule
            // one retry, so the fourth consecutive failure shows the exception layout.
            activity.transferModel = new MbbFileTransferModel();
            if (activity.urlRetryCount < 3) {
                activity.urlRetryCount++;
                activity.mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.showLoadingDialog(false);
                        Entity.getCurrentImpl().getFileTransfer(new MbbFileTransferResponseCallback(activity));
                    }
                }, 500);
            } else {
                FileLogger.writeLog(5, "MbbFileTransferActivity", FileLogger.joinArgs(
                        "get url failed,retry times rich to max limit. current retry times:", activity.urlRetryCount));
                activity.cardContainer.setVisibility(View.GONE);
                activity.exceptionLayout.setVisibility(View.VISIBLE);
            }
        }
        FileTransferPagerAdapter pagerAdapter = activity.pagerAdapter;
        MbbFileTransferModel transferModel = activity.transferModel;

        // Pages are rebuilt only when the token changes, and an adapter without a model counts as
        // an empty token; each non-null page view is then refilled through setupPage.
        String token1 = pagerAdapter.model == null ? "" : pagerAdapter.model.token;
        String token2 = transferModel != null ? transferModel.token : "";
        if (!TextUtils.equals(token1, token2)) {
            pagerAdapter.model = transferModel;
            for (int i = 0; i < pagerAdapter.pageViews.size(); i++) {
                View view = pagerAdapter.pageViews.get(i);
                if (view != null) {
                    pagerAdapter.setupPage(i, view);
                }
            }
        }
    }
}
