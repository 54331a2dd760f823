/*
 * Background task that lists the external video files through MediaStore. It replaces
 * TransferManager's completed list with one FileTransferItem per video, holding its path, name and
 * size. When the scan ends it sends empty message 1004 to the given handler.
 */
package cafebabe;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

public final class VideoScanTask extends AsyncTask<Object, Bitmap, Object> {
    /**
     * Columns are looked up by name below, and the query sorts rows by title.
     */
    private static final String[] PROJECTION = {"_data", "_display_name", "_size"};
    private Context mContext;
    private Handler mHandler;

    public VideoScanTask(Context context, Handler handler) {
        this.mContext = context;
        this.mHandler = handler;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // Cleared before querying, so a null cursor or a failed query leaves the list empty rather
        // than holding the previous scan.
        TransferManager.getCompletedTasks().clear();
        Cursor query = null;
        try {
            query = this.mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, "title");
            if (query != null) {
                int columnIndex = query.getColumnIndex("_data");
                int columnIndex2 = query.getColumnIndex("_display_name");
                int columnIndex3 = query.getColumnIndex("_size");
                // moveToNext advances the cursor and moveToPosition(i) then sets it to row i. The
                // first moveToNext lands on row 0, so the two agree on every pass.
                for (int i = 0; query.moveToNext() && i < query.getCount(); i++) {
                    query.moveToPosition(i);
                    String string = query.getString(columnIndex);
                    String string2 = query.getString(columnIndex2);
                    // When the display name is empty, the path goes through
                    // CommonLibUtils.formatChars, and the name becomes the text after its last
                    // slash: /sdcard/Movies/a.mp4 gives a.mp4. The formatted path also replaces
                    // the stored path.
                    if (TextUtils.isEmpty(string2)) {
                        String formatChars = CommonLibUtils.formatChars(string);
                        string2 = formatChars.substring(formatChars.lastIndexOf("/") + 1);
                        string = formatChars;
                    }
                    FileTransferItem fileTransferItem = new FileTransferItem();
                    fileTransferItem.originPath = string;
                    fileTransferItem.originName = string2;
                    fileTransferItem.fileSize = query.getDouble(columnIndex3);
                    TransferManager.getCompletedTasks().add(fileTransferItem);
                }
            }
        } catch (SQLiteException e) {
            Logger3.writeLog(5, "VideoFromSDCard", Logger3.joinArgs(new Object[]{"queryVideo Exception"}));
        } finally {
            if (query != null) {
                query.close();
            }
        }
        // Sent after the finally block, so it fires whether the query succeeded, returned null or
        // threw SQLiteException.
        this.mHandler.sendEmptyMessage(1004);
        // Returns the input arguments unchanged; onPostExecute only calls the superclass.
        return params;
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
    }
}
