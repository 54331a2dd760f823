/*
 * Turns a content or file Uri into a filesystem path string, returning null when no path is found.
 * resolvePath chooses by Uri kind: document Uris from the external storage, downloads and media
 * providers are mapped through their document id, while other Uris are handled by scheme. Provider
 * lookups go through queryDataColumn, which reads the MediaStore DATA column from the first row of
 * a ContentResolver query and shows a toast if the query throws.
 */
package cafebabe;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.huawei.perrier.R;

/**
 * 根据文件Uri获取真实路径
 */
public final class UriPathResolver {
    /**
     * 根据文件Uri获取真实路径
     *
     * @param context 调用此方法的活动对象
     * @param uri 映射文件的Uri
     * @return 返回文件的真实路径
     */
    public static String resolvePath(Context context, Uri uri) {
        // Stays null for any Uri kind not matched below, including document Uris from other
        // authorities.
        String path = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是document类型的Uri，则通过document id处理
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String localId = DocumentsContract.getDocumentId(uri);
                // The document id is split at ':' into a volume name and a relative path; only the
                // volume named primary is resolved, against the external storage directory, and
                // other volumes leave path null.
                String[] split = localId.split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    path = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // 如果是Download目录下的document，调用queryDataColumn
                try {
                    String id = DocumentsContract.getDocumentId(uri);
                    // The document id is parsed as a number and appended to the public downloads
                    // Uri; a non-numeric id throws NumberFormatException, caught below, which
                    // leaves path null and shows the put_file_in_file_explore toast.
                    Uri contentUri =
                        ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));

                    path = queryDataColumn(context, contentUri, null, null);
                } catch (Exception e) {
                    ToastUtil2.postShortToast(context.getResources().getString(R.string.put_file_in_file_explore));
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String docId = DocumentsContract.getDocumentId(uri);
                // The id prefix picks the MediaStore table (image, video or audio), and the part
                // after ':' is the row id bound into the _id selection; any other prefix leaves
                // contentUri null, so no query runs.
                String[] split = docId.split(":");
                String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                String selection = "_id=?";
                String[] selectionArgs = new String[] {split[1]};
                if (contentUri != null) {
                    path = queryDataColumn(context, contentUri, selection, selectionArgs);
                }
            }
        } else {
            // Handles non-document Uris, and every Uri below KitKat: content Uris are queried
            // directly and file Uris return their path part.
            if ("content".equalsIgnoreCase(uri.getScheme())) { // 处理以content开头的uri
                path = queryDataColumn(context, uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) { // 处理以file开头的Uri
                path = uri.getPath();
            }
        }
        return path;
    }

    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        String[] projection = new String[] {MediaStore.Files.FileColumns.DATA};
        Cursor cursor = null;
        // 试着查询媒体提供程序或下载提供程序，如果可能的话
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // moveToFirst is false for an empty result, so path stays null; only the first row is
            // read.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                path = cursor.getString(columnIndex);
            }
        } catch (Exception exception) {
            ToastUtil2.postLongToast("didn't have fileChooser!");
        } finally {
            // Runs on both success and failure, so the cursor is closed either way.
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }
}
