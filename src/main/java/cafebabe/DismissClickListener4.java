package cafebabe;

import android.content.DialogInterface;
import android.util.Log;
import android.view.WindowManager;

/**
 * 关闭点击
 *
 */
final class DismissClickListener4 implements DialogInterface.OnClickListener {
    DismissClickListener4() {
    }

    /**
     * Cancel button. The opening flag is cleared after dismissing, even when dismiss throws one of
     * the caught exceptions, so openFile can run again.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                FileLogger.writeLog(Log.WARN, "OpenFileBiz",
                                    FileLogger.joinArgs(new Object[] {"showDownloadDialog IllegalArgumentException1:", exception.getMessage()}));
            } catch (WindowManager.BadTokenException exception) {
                FileLogger.writeLog(Log.WARN, "OpenFileBiz",
                                    FileLogger.joinArgs(new Object[] {"showDownloadDialog BadTokenException1:", exception.getMessage()}));
            }
        }
        FileOpenHelper.resetOpeningFlag();
    }
}
