/*
 * Result callback for saving home MBB device info; onResult writes the same log line for every
 * result, without reading errCode, errMsg or obj.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class SaveCardInfoCallback implements ResultCallback20 {
    final HomeMbbGuideMonitor monitor;

    SaveCardInfoCallback(HomeMbbGuideMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onResult(int errCode, String errMsg, @Nullable Object obj) {
        Object[] log = new Object[]{"saveCardInfoToDb success"};
        Logger.writeLog(HomeMbbGuideMonitor.TAG, Logger.joinLogParts(log, "|"));
        Logger.writeLogFile(HomeMbbGuideMonitor.TAG, log);
    }
}
