/*
 * Event-bus listener that, for any non-null event, logs receipt and sends message 1 to the
 * monitor's handler, which may save the home MBB device info and then stops listening.
 */
package cafebabe;

class GuideCompleteCallback implements EventBus.EventListener {
    final HomeMbbGuideMonitor monitor;

    GuideCompleteCallback(HomeMbbGuideMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onEvent(EventBus.Event2 event) {
        if (event == null) {
            return;
        }
        Object[] log = new Object[]{"receive HILINK_MBB_GUIDE_COMPLETE"};
        Logger.writeLog(HomeMbbGuideMonitor.TAG, Logger.joinLogParts(log, "|"));
        Logger.writeLogFile(HomeMbbGuideMonitor.TAG, log);
        monitor.mHandler.sendEmptyMessage(1);
    }
}
