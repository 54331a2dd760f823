package com.huawei.smarthome.activity;

/**
 * Background task of the main screen that resets the device and scene white lists when the
 * starting intent asks for it.
 */
final class UpdateWhiteListTask implements Runnable {
    private final MainActivity mainActivity;

    UpdateWhiteListTask(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public final void run() {
        MainActivity.updateWhiteListIfNeeded(mainActivity);
    }
}
