package com.huawei.app.devicecontrol.view;

import android.os.CountDownTimer;

import cafebabe.ObjectConverter;

/**
 * Animates scrolling to the end of the chart over 500 ms in 50 ms ticks, then selects the last
 * point.
 */
public final class LineChartScrollToEndTimer extends CountDownTimer {
    final LineChartView chartView;

    public LineChartScrollToEndTimer(LineChartView chartView) {
        super(500L, 50L);
        this.chartView = chartView;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        this.chartView.mCount = this.chartView.mCount + 1;
        // Each tick moves a tenth of the way to maxOffset, e.g. tick 3 gives 0.3 * maxOffset.
        this.chartView.mOffset = this.chartView.maxOffset * this.chartView.mCount / ObjectConverter.intToFloat(10);
        this.chartView.isSelecting = false;
        this.chartView.postInvalidate();
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Snaps to the end whatever the tick count was, and syncs baseOffset so the next drag
        // starts here.
        this.chartView.mOffset = (float) this.chartView.maxOffset;
        this.chartView.baseOffset = (float) this.chartView.maxOffset;
        this.chartView.touchDeltaX = 0.0f;
        this.chartView.isSelecting = true;
        // contentWidth + maxOffset is the on-screen x of the last point, so the last point becomes
        // selected.
        this.chartView.mTouchX = this.chartView.contentWidth + this.chartView.mOffset;
        this.chartView.selectedX = this.chartView.mTouchX;
        this.chartView.mCount = 0;
        this.chartView.postInvalidate();
    }
}
