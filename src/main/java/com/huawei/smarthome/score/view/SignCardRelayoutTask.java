package com.huawei.smarthome.score.view;

public final class SignCardRelayoutTask implements Runnable {
    final SignCardView signCardView;

    public SignCardRelayoutTask(SignCardView view) {
        this.signCardView = view;
    }

    @Override
    public final void run() {
        // Width is recomputed before the rebind so the line views pick up the new value.
        signCardView.adapter.computeItemWidth();
        signCardView.adapter.notifyDataSetChanged();
    }
}
