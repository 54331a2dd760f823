package cafebabe;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Scans the local images by media bucket into the shared pending list (one item per folder, as
 * ImageFolderListAdapter shows them: originName is the bucket id ImageQueryTask opens, originPath
 * the newest image of the folder, fileSize the image count), then sends message 1001 to the handler.
 */
public final class ImageScanTask extends AsyncTask<Object, Bitmap, Object> {
    private static final String[] COLUMNS = {"_data", "bucket_id"};
    private Context context;
    private Handler mHandler;

    public ImageScanTask(Context context, Handler handler) {
        this.context = context;
        this.mHandler = handler;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        TransferManager.getPendingTasks().clear();
        Map<String, FileTransferItem> folders = new LinkedHashMap<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, COLUMNS,
                null, null, "date_added DESC");
            if (cursor != null) {
                int pathIdx = cursor.getColumnIndex("_data");
                int bucketIdx = cursor.getColumnIndex("bucket_id");
                while (cursor.moveToNext()) {
                    String bucketId = cursor.getString(bucketIdx);
                    String path = cursor.getString(pathIdx);
                    if (bucketId == null || path == null) {
                        continue;
                    }
                    FileTransferItem folder = folders.get(bucketId);
                    if (folder == null) {
                        folder = new FileTransferItem();
                        folder.originName = bucketId;
                        folder.originPath = path;
                        folder.fileSize = 0;
                        folders.put(bucketId, folder);
                    }
                    folder.fileSize++;
                }
            }
        } catch (SQLiteException exception) {
            Logger3.logWarn("LoadImagesFromSDCard", "scanImage Exception");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        TransferManager.getPendingTasks().addAll(folders.values());
        mHandler.sendEmptyMessage(1001);
        return params;
    }
}
