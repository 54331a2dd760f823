/*
 * Rebuilds the download task list from the device's audio media store on a background thread.
 * doInBackground clears TransferManager's download tasks and queries path, display name and size,
 * sorted by title key. It adds one FileTransferItem per row, then posts message 1003 to the
 * handler, whether the query succeeded or not.
 */
package cafebabe;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

/**
 * 在sd卡扫描所有音乐文件，并将音乐文件存入音乐传输队列里的类
 *
 */
public final class MusicScanTask extends AsyncTask<Object, Bitmap, Object> {
    private static final String[] PROJECTION_COLUMNS = {"_data", MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.SIZE};
    private Context context;
    private Handler mHandler;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param handler 消息发送handler
     */
    public MusicScanTask(Context context, Handler handler) {
        this.context = context;
        this.mHandler = handler;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // The list is cleared before the query, so a failed or empty query leaves it empty.
        TransferManager.getDownloadTasks().clear();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver()
                .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, PROJECTION_COLUMNS, null, null,
                    "title_key");
            if (cursor != null) {
                // 获取文件路径所在列编号
                int columnIndex = cursor.getColumnIndex("_data");

                // 获取文件名所在列编号
                int nameIdx = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);

                // 获取文件大小所在列编号
                int sizeIdx = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE);
                int length = cursor.getCount();

                // 开始轮询
                for (int pos = 0; cursor.moveToNext() && pos < length; pos++) {
                    cursor.moveToPosition(pos);

                    // 添加文件路径
                    String fileName = cursor.getString(columnIndex);
                    String name = cursor.getString(nameIdx);
                    double size = cursor.getDouble(sizeIdx);
                    // A null or empty display name is replaced by the part of the path after the
                    // last "/"; for example, "/sdcard/Music/song.mp3" gives "song.mp3". A path
                    // with no "/" gives -1 from lastIndexOf, so the whole path is used.
                    if (name == null || "".equals(name)) {
                        fileName = CommonLibUtils.formatChars(fileName);
                        int idx = fileName.lastIndexOf("/");
                        name = fileName.substring(idx + 1);
                    }

                    FileTransferItem item = new FileTransferItem();
                    item.originPath = fileName;
                    item.originName = name;
                    item.fileSize = size;
                    TransferManager.getDownloadTasks().add(item);
                }
            }
        } catch (SQLException exception) {
            FileLogger.writeLog(Log.ERROR, "MusicFromSDCard",
                FileLogger.joinArgs(new Object[]{"queryMusic exception"}));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // The message goes out after the cursor is closed, and it is handled on the handler's own
        // thread.
        mHandler.sendEmptyMessage(1003);
        return params;
    }

    @Override
    protected final void onPostExecute(Object object) {
        super.onPostExecute(object);
    }
}
