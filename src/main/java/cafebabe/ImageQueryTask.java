/*
 * Loads the images of one media bucket in the background. It rebuilds TransferManager's shared
 * upload list from MediaStore rows, newest first, and then signals the handler with message 1002.
 * The message is sent after every attempt, including a null cursor or a query error, so the
 * receiver reads whatever the list holds at that point.
 */
package cafebabe;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;

public final class ImageQueryTask extends AsyncTask<Object, Bitmap, Object> {
    /**
     * Column order here doesn't matter, because the indices are looked up by name.
     */
    private static final String[] COLUMNS = {"_data", "_display_name", "_size"};
    private Context context;
    private Handler mHandler;
    private String bucketId;

    public ImageQueryTask(Context context2, Handler handler, String str) {
        this.context = context2;
        this.mHandler = handler;
        this.bucketId = str;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // The shared list is cleared first, so a failed query leaves it empty rather than holding
        // another bucket's images.
        TransferManager.getUploadTasks().clear();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String str = "bucket_id = ?";
        String[] selectionArgs = {String.valueOf(this.bucketId)};
        Cursor cursor = null;
        try {
            cursor = this.context.getContentResolver().query(uri, COLUMNS, str, selectionArgs, "date_added DESC");
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex("_data");
                int columnIndex2 = cursor.getColumnIndex("_display_name");
                int columnIndex3 = cursor.getColumnIndex("_size");
                int i = 0;
                // Each pass reads row i; with date_added DESC ordering, index 0 is the newest
                // image.
                while (cursor.moveToNext() && i < cursor.getCount()) {
                    cursor.moveToPosition(i);
                    String string = cursor.getString(columnIndex);
                    String string2 = cursor.getString(columnIndex2);
                    // _size is read as a double and stored as fileSize.
                    double d = cursor.getDouble(columnIndex3);
                    FileTransferItem fileTransferItem = new FileTransferItem();
                    fileTransferItem.originPath = string;
                    fileTransferItem.originName = string2;
                    fileTransferItem.fileSize = d;
                    TransferManager.getUploadTasks().add(fileTransferItem);
                    i++;
                }
            }
        } catch (SQLiteException unused) {
            Logger3.logWarn("LoadImagesFromSDCard", "queryImage Exception");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Sits outside the try, so it also fires after an SQLiteException or a null cursor.
        this.mHandler.sendEmptyMessage(1002);
        return params;
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
    }
}
