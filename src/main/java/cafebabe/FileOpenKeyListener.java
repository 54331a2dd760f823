/*
 * Key listener for FileOpenHelper's large-file confirmation dialog. When the back key is released
 * it clears FileOpenHelper's opening flag so files can be opened again, logs the event, and
 * dismisses the dialog. An IllegalArgumentException or BadTokenException from dismiss is logged,
 * not rethrown. It returns true for every key and action, so every key event is consumed here.
 */
package cafebabe;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

/**
 * 下载确认框按键监听
 *
 */
final class FileOpenKeyListener implements DialogInterface.OnKeyListener {
    FileOpenKeyListener() {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            FileOpenHelper.resetOpeningFlag();
            FileLogger.writeLog(Log.INFO, "OpenFileBiz", FileLogger.joinArgs(new Object[] {"KEYCODE_BACK & ACTION_UP"}));
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException exception) {
                    FileLogger.writeLog(Log.WARN, "OpenFileBiz",
                                        FileLogger.joinArgs(new Object[] {"showDownloadDialog IllegalArgumentException2:", exception.getMessage()}));
                } catch (WindowManager.BadTokenException exception) {
                    FileLogger.writeLog(Log.WARN, "OpenFileBiz",
                                        FileLogger.joinArgs(new Object[] {"showDownloadDialog BadTokenException2:", exception.getMessage()}));
                }
            }
        }
        return true;
    }
}
