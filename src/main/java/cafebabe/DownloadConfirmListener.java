/*
 * Positive-button handler for the large-file confirmation dialog that FileOpenHelper.openFile
 * builds. On click it dismisses the dialog and logs, rather than rethrows, an
 * IllegalArgumentException or BadTokenException from dismiss. It then calls
 * FileOpenHelper.downloadFile with the stored context, handler, file model and callback.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardFileListResponseEntityModel;

/**
 * 下载确认监听
 *
 */
final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    final SdCardFileListResponseEntityModel.FileListModel model;

    final Handler handler;

    final HttpDownloader2.ToastCallback callback;

    final boolean autoStart;

    final Context context;

    DownloadConfirmListener(Context context, Handler handler,
                            SdCardFileListResponseEntityModel.FileListModel fileModel, HttpDownloader2.ToastCallback callback) {
        this.context = context;
        this.handler = handler;
        this.model = fileModel;
        this.callback = callback;
        // Always true; downloadFile receives it as its autoTransfer argument.
        this.autoStart = true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                FileLogger.writeLog(Log.WARN, "OpenFileBiz",
                                    FileLogger.joinArgs(new Object[] {"showDownloadDialog IllegalArgumentException:", exception.getMessage()}));
            } catch (WindowManager.BadTokenException exception) {
                FileLogger.writeLog(Log.WARN, "OpenFileBiz",
                                    FileLogger.joinArgs(new Object[] {"showDownloadDialog BadTokenException:", exception.getMessage()}));
            }
        }
        // Runs even when dismiss threw, so confirming always starts the download. Neither this
        // method nor downloadFile resets the opening flag that openFile raised.
        FileOpenHelper.downloadFile(context, handler, model, callback, autoStart);
    }
}
