/*
 * Downloads a URL into a ".temp" file beside the target path, resuming from a stored byte offset,
 * then renames it to the final name. prepareDownload checks DownloadStore and the local files to
 * decide whether to skip, restart or resume, and may make a blocking request for the size.
 * startDownload then sends an asynchronous ranged request whose callback runs handleResponse,
 * which maps the temp file into memory and writes the body through transferStream. Network
 * failures go to retryDownload, which sleeps and calls startDownload again while bytes exist and
 * fewer than five retries have run. The URL-keyed maps are cleared on pause, failure and
 * completion, and the shared DownloadData carries status, offsets and retry count between these
 * calls.
 */
package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;

/**
 * 文件下载
 */
public class FileDownloader {
    /**
     * 重试次数
     */
    private static final int MAX_RETRY_COUNT = 5;

    /**
     * 线程休眠时间
     */
    private static final int SLEEP_MILLISECOND = 500;

    /**
     * 每写入多少次回调一次进度
     */
    private static final int CHECK_PERCENTAGE = 5;

    /**
     * 日志前缀
     */
    static final String TAG = FileDownloader.class.getSimpleName();

    /**
     * httpClient
     */
    private OkHttpClient httpClient;

    /**
     * Download Task
     */
    final Map<String, DownloadData> downloadTasks = new ConcurrentHashMap<>();

    /**
     * 存储下载的任务
     */
    private DownloadStore downloadStore;

    /**
     * downloadCall
     */
    private final Map<String, Call> callTasks = new ConcurrentHashMap<>();

    /**
     * FileDownloader
     *
     * @param httpClient    httpClient
     * @param downloadStore downloadStore
     */
    FileDownloader(@NonNull OkHttpClient httpClient, @NonNull DownloadStore downloadStore) {
        // Both collaborators are kept for the life of the downloader; every request here uses this
        // client, and progress, inserts and deletes all go to this store.
        this.httpClient = httpClient;
        this.downloadStore = downloadStore;
    }

    /**
     * 开始下载
     *
     * @param data     数据
     * @param listener 监听器
     */
    final void startDownload(DownloadData data, DownloadListener2 listener) {
        // 请求
        Request.Builder requestBuilder = new Request.Builder();

        // 添加Header
        String range = "bytes=" + data.mCurrentLength + "-";
        // Asks the server to resume from the first byte not yet written. With mCurrentLength 1024
        // the header value is "bytes=1024-", and 0 requests the whole file.
        // Name and value are checked before being added straight to the builder's list, which
        // holds them as alternating name and value entries.
        requestBuilder.addHeader("range", range);

        // URL
        Request.Builder urlBuilder = requestBuilder.url(data.mUrl);
        Request request = urlBuilder.build();
        Call call = httpClient.newCall(request);
        // The call is registered under the URL before the stop check below, so a stopped retry
        // still has its entry removed by pauseDownload; a second download of the same URL replaces
        // the earlier entry.
        callTasks.put(data.mUrl, call);

        // 判断下载状态(重试才会判断)
        if (data.retryCount > 0 && (data.mStatus == 3 || data.mStatus == 2)) {
            // Only retries re-check the status here; on a first attempt (retryCount 0) a stop
            // status does not block the request, and transferStream notices it at the first chunk
            // instead.
            Logger.debug(true, TAG, "downloadRequest , but status is stop");

            // 暂停下载
            pauseDownload(data, listener);
            // Returning here means the call built above is never enqueued.
            return;
        }

        // 开始下载
        if (listener != null) {
            // start is reported before the status becomes 1 and before the request is queued.
            listener.start(data);
        }
        // Status 1 marks the task as running; FileDownloadStartTask treats a cached task in this state
        // as a duplicate.
        data.mStatus = 1;

        // 异步请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures such as timeouts or refused connections arrive here and go to
                // the retry path; HTTP error codes arrive in onResponse instead.
                retryDownload(data, listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on OkHttp's callback thread; an IOException rethrown from handleResponse
                // leaves this callback only after retryDownload has already run.
                handleResponse(response, data, listener);
            }
        });
    }

    /**
     * 删除文件
     *
     * @param file file
     */
    public static void deleteFile(File file) {
        // A failed delete is only logged, and the caller gets no result either way.
        try {
            boolean result = file.delete();
            if (!result) {
                Logger.printLog(true, TAG, "deleteFile failure");
            }
        } catch (SecurityException error) {
            Logger.printError(true, TAG, "delete file exception");
        }
    }

    /**
     * 关闭资源
     *
     * @param responseBody     responseBody
     * @param randomAccessFile randomAccessFile
     * @param fileChannel      fileChannel
     */
    private static void closeResources(ResponseBody responseBody, RandomAccessFile randomAccessFile,
        FileChannel fileChannel) {
        // The body is closed first and unconditionally, so it must not be null; the channel and
        // file are closed in separate try blocks so an error on one does not skip the other.
        responseBody.close();
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException error) {
                Logger.printError(true, TAG, "close fileChannel error");
            }
        }
        if (randomAccessFile != null) {
            try {
                randomAccessFile.close();
            } catch (IOException error) {
                Logger.printError(true, TAG, "close randomAccessFile error");
            }
        }
    }

    /**
     * buffer数据写入
     *
     * @param fileChannel  fileChannel
     * @param data         data
     * @param responseBody responseBody
     * @param listener     listener
     * @return boolean
     * @throws IOException IOException
     */
    private boolean transferStream(FileChannel fileChannel, DownloadData data, ResponseBody responseBody,
        DownloadListener2 listener) throws IOException {
        // Reads the body as a blocking stream in 4096-byte chunks.
        InputStream inputStream = responseBody.source().inputStream();
        byte[] buffer = new byte[4096];
        int len;
        int count = CHECK_PERCENTAGE;
        // Maps only the missing tail of the file, from mCurrentLength for mTotalLength minus
        // mCurrentLength bytes, and a READ_WRITE mapping grows a shorter file to that end. With
        // 1024 of 4096 bytes done, the region starts at file offset 1024 with size 3072, so buffer
        // position 0 is file byte 1024.
        ByteBuffer mappedByteBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, data.mCurrentLength,
            data.mTotalLength - data.mCurrentLength);
        // The loop ends at end of stream, or earlier by returning false on a stop status or an
        // oversized chunk.
        while ((len = inputStream.read(buffer)) != -1) {
            // A pause or stop set on the shared DownloadData by another thread is noticed at the
            // next chunk; the written bytes and the stored mCurrentLength remain, so a later
            // request can resume from there.
            if (data.mStatus == 2 || data.mStatus == 3) {
                pauseDownload(data, listener);
                return false;
            }
            // A chunk larger than the remaining mapped space would overflow the buffer, so the
            // task fails with status 4 and its store record is deleted instead.
            if (len > data.mTotalLength - data.mCurrentLength) {
                failDownload(data, listener, 4,
                    "The downloaded file size is abnormal");
                return false;
            }
            mappedByteBuffer.put(buffer, 0, len);
            count--;
            boolean needLog = false;
            // Progress callbacks fire on every fifth chunk; with full 4096-byte reads that is
            // about every 20 KB, though a read may return fewer bytes.
            if (count <= 0) {
                needLog = true;
                count = CHECK_PERCENTAGE;
            }
            // The offset advances only after the bytes are in the mapping, so the saved offset
            // does not run ahead of data put into the file.
            data.mCurrentLength += len;
            long currentLength = data.mCurrentLength;
            long totalLength = data.mTotalLength;
            float percent = 1.0f;
            // handleResponse fails the task before this point when the total is 0, so the 1.0
            // default only guards the division. For 3072 of 4096 bytes, percent is 0.75.
            if (totalLength != 0) {
                percent = currentLength * 1.0f / totalLength;
            }
            data.mPercent = percent;
            // The store is updated on every chunk, not only when progress is reported, so the
            // saved offset follows each chunk.
            downloadStore.update(data);

            // 实时进度
            if (needLog && listener != null) {
                listener.progress(data, percent, currentLength, totalLength);
            }
        }

        // 最终进度
        if (listener != null) {
            // Sent once the stream ends, with percent fixed at 1.0 and the offset as it was
            // reached.
            listener.progress(data, 1.0f, data.mCurrentLength, data.mTotalLength);
        }

        return true;
    }

    /**
     * pauseDownload
     *
     * @param data     data
     * @param listener listener
     */
    private void pauseDownload(DownloadData data, DownloadListener2 listener) {
        // Unlike failDownload, pausing keeps the store record and temp file, so prepareDownload
        // can later resume from mCurrentLength; mStatus is left as it is.
        String key = data.mUrl;
        downloadTasks.remove(key);
        callTasks.remove(key);
        if (listener != null) {
            listener.pause(data);
        }
    }

    /**
     * failDownload
     *
     * @param data     data
     * @param listener listener
     * @param status   status
     * @param message  msg
     */
    private void failDownload(DownloadData data, DownloadListener2 listener, int status, String message) {
        // Failure records the given status and deletes the store record, so a later
        // prepareDownload finds no task and removes the temp file then; the temp file itself stays
        // on disk here.
        data.mStatus = status;
        String key = data.mUrl;
        downloadTasks.remove(key);
        callTasks.remove(key);
        downloadStore.delete(key);
        if (listener != null) {
            listener.error(data, message);
        }
    }

    /**
     * retryDownload
     *
     * @param data     data
     * @param listener listener
     */
    @WorkerThread
    private synchronized void retryDownload(DownloadData data, DownloadListener2 listener) {
        // 先判断data
        if (data == null) {
            // A null task ends silently, with no callback.
            return;
        }

        // 判断是否需要重试
        if (data.mStatus == 3 || data.mStatus == 2) {
            // A stop request takes priority over retrying: the task is paused with its progress
            // kept.
            String tag = TAG;
            Object[] objects = new Object[] {"handleRetryDownload , but status is stop"};
            Logger.writeLog(tag, Logger.joinLogParts(objects, "|"));
            Logger.writeLogFile(tag, objects);

            // 暂停下载
            pauseDownload(data, listener);
            return;
        }

        // 重试逻辑
        data.mStatus = 5;
        // Status 5 is set before the wait; it is neither 2 nor 3, so the stop check in
        // startDownload only fires if another thread changes it meanwhile.
        try {
            // The half-second wait blocks the calling thread, which is the OkHttp callback thread
            // when reached from onFailure or handleResponse, and since the method is synchronized
            // it also holds this downloader's lock.
            TimeUnit.MILLISECONDS.sleep(SLEEP_MILLISECOND);
        } catch (InterruptedException e) {
            Logger.printError(true, TAG, "interrupt error");
        } finally {
            boolean retry = false;
            // A retry needs some bytes already written and fewer than five earlier retries. A
            // failure before any byte (mCurrentLength 0) goes straight to the error callback; at
            // retryCount 4 one more attempt runs with retryCount 5, and the next failure gives up.
            // This runs even if the sleep was interrupted.
            if (data.mCurrentLength != 0 && data.retryCount < MAX_RETRY_COUNT) {
                data.retryCount++;
                retry = true;
            }
            if (retry) {
                String tag = TAG;
                Object[] objects = new Object[] {"retry download count: ", data.retryCount};
                Logger.writeLog(tag, Logger.joinLogParts(objects, "|"));
                Logger.writeLogFile(tag, objects);
                // startDownload runs again on this thread, rebuilding the Range header from the
                // current offset and enqueuing a new call.
                startDownload(data, listener);
            } else {
                // Giving up clears the URL from both maps but keeps the store record, with status
                // left at 5.
                String key = data.mUrl;
                downloadTasks.remove(key);
                callTasks.remove(key);
                Logger.printLog(true, TAG, "download occur error");
                if (listener != null) {
                    listener.error(data, "download occur error");
                }
            }
        }
    }

    /**
     * prepareDownload
     *
     * @param data      data
     * @param forceNew  forceNew
     * @return data
     */
    DownloadData prepareDownload(DownloadData data, boolean forceNew) {
        // A stored record, when present, is returned instead of the passed-in data, so its saved
        // offsets drive the resume.
        DownloadData localTask = downloadStore.get(data.mUrl);
        File localFile = new File(data.mPath, data.mName);
        File localTempFile = new File(data.mPath, data.mName + ".temp");
        try {
            if (localFile.exists()) {
                // forceNew discards both the finished file and any partial temp file; the store
                // record is not reset here.
                if (forceNew) {
                    if (localTempFile.exists()) {
                        boolean delete = localTempFile.delete();
                        if (!delete) {
                            Logger.printLog(true, TAG, "localTempFile delete failure");
                        }
                    }
                    boolean delete = localFile.delete();
                    if (!delete) {
                        Logger.printLog(true, TAG, "delete localFile failure");
                    }
                }
                // An existing file whose length equals the expected total counts as done and null
                // is returned, so callers must treat null as nothing to download. While
                // mTotalLength is still 0, an empty existing file also matches.
                if (!forceNew && localFile.length() == data.mTotalLength) {
                    String tag = TAG;
                    Object fuzzyUrl;
                    try {
                        // The URL goes through a reflectively resolved fuzzyData method before
                        // logging; any failure, including an exception thrown inside that method,
                        // is rethrown unwrapped through sneakyThrow.
                        fuzzyUrl = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, data.mUrl);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        throw sneakyThrow(cause != null ? cause : error);
                    }
                    Object[] objects =
                        new Object[] {"file already exist, don't download again. url: ", fuzzyUrl};
                    Logger.debug(true, tag, objects);
                    return null;
                }
            }

            // With no stored task the temp file's contents have no recorded offset, so any such
            // file is removed and the new task is inserted with the passed offsets.
            if (localTask == null) {
                if (localTempFile.exists()) {
                    boolean delete = localTempFile.delete();
                    if (!delete) {
                        Logger.printLog(true, TAG, "delete localTempFile failure");
                    }
                }

                // 插入
                downloadStore.insert(data);

                // 获取长度
                if (data.mTotalLength == 0) {
                    // A zero total triggers a blocking GET for the length, so this method must not
                    // run on the main thread; a failed lookup stores 0, which handleResponse later
                    // fills from the response or rejects.
                    data.mTotalLength = fetchContentLength(data.mUrl);
                    downloadStore.update(data);
                }
            } else {
                // A stored task without its temp file restarts from byte 0, and its total is
                // cleared too, forcing a fresh length lookup below.
                if (!localTempFile.exists()) {
                    localTask.mCurrentLength = 0;
                    localTask.mTotalLength = 0;
                    downloadStore.update(localTask);
                }

                // 获取长度
                if (localTask.mTotalLength == 0) {
                    localTask.mTotalLength = fetchContentLength(localTask.mUrl);
                    downloadStore.update(localTask);
                }
            }
        } catch (SecurityException error) {
            Logger.printError(true, TAG, "prepare exception");
        }
        // The result may be a different instance from the argument, and callers must download with
        // the result.
        return localTask == null ? data : localTask;
    }

    /**
     * 获取内容长度
     *
     * @param url 地址
     * @return 内容长度
     */
    private long fetchContentLength(String url) {
        // 请求
        Request.Builder requestBuilder = new Request.Builder().url(url);
        Request request = requestBuilder.build();

        // 同步请求
        Response response = null;
        long contentLength = 0;
        try {
            // Requests the whole resource synchronously only to read its declared length; the body
            // is closed without being read.
            response = httpClient.newCall(request).execute();
            if (response == null) {
                return 0;
            }

            // Non-2xx answers and a missing body both give 0.
            if (response.code() < 200 || response.code() >= 300) {
                return 0;
            }

            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                return 0;
            }

            // 计算长度
            contentLength = responseBody.contentLength();

            // 关闭响应体
            responseBody.close();
        } catch (IOException e) {
            Logger.printError(true, TAG, "get content length error");
            return 0;
        } finally {
            if (response != null) {
                response.close();
            }
        }

        // OkHttp reports -1 when the length is unknown, and that value is returned unchanged;
        // handleResponse then fails such a task because offset 0 is greater than -1.
        return contentLength;
    }

    /**
     * handleResponse
     *
     * @param response response
     * @param data     data
     * @param listener listener
     */
    private void handleResponse(Response response, DownloadData data, DownloadListener2 listener) throws IOException {
        // A null response returns without a callback and leaves the task's entries in both maps.
        if (response == null) {
            Logger.printLog(true, TAG, "response is null");
            return;
        }
        String tag = TAG;
        Object[] objects = new Object[] {"response.code:", response.code()};
        Logger.writeLog(tag, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(tag, objects);

        // 获取响应对应的请求地址
        HttpUrl requestUrl;
        if (response == null) {
            Logger.printLog(true, TAG, "getResponseUrl | response is null");
            requestUrl = null;
        } else {
            Request request = response.request();
            if (request != null) {
                requestUrl = request.url();
            } else {
                Logger.printLog(true, TAG, "getResponseUrl | request is null");
                requestUrl = null;
            }
        }

        // 请求成功
        if (response.code() >= 200 && response.code() < 300 && requestUrl != null) {
            // Only a 2xx response with a request URL reaches the write path; anything else falls
            // through to the generic error at the end.
            String requestUrlText = requestUrl.toString();
            boolean isRejected;
            try {
                // A reflectively resolved check on the final request URL returns a Boolean; only
                // false lets the body be written, and true drops to the unknown-error path.
                isRejected = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u017f\u04c0", String.class).invoke(null, requestUrlText);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                throw sneakyThrow(cause != null ? cause : error);
            }
            if (!isRejected) {
                ResponseBody responseBody = response.body();
                // A missing body reports an error but leaves the status and both map entries
                // unchanged.
                if (responseBody == null) {
                    Logger.printLog(true, TAG, "responseBody is null");
                    if (listener != null) {
                        listener.error(data, "download file abnormal");
                    }
                    return;
                }

                // 创建临时文件
                File file;
                FileChannel fileChannel = null;
                RandomAccessFile randomAccessFile = null;
                try {
                    // 1 创建文件夹
                    File fileDir = new File(data.mPath);
                    // Both branches leave file pointing at an existing temp file or null; an
                    // existing temp file is reused so bytes already written stay in place for the
                    // ranged write.
                    if (!fileDir.exists()) {
                        boolean result = fileDir.mkdirs();
                        if (!result) {
                            Logger.printLog(true, TAG, "mkdir failure");
                            file = null;
                        } else {
                            file = new File(data.mPath, data.mName + ".temp");
                            if (!file.exists()) {
                                boolean newFile = file.createNewFile();
                                if (!newFile) {
                                    Logger.printLog(true, TAG, "create file failure");
                                    file = null;
                                }
                            }
                        }
                    } else {
                        file = new File(data.mPath, data.mName + ".temp");
                        if (!file.exists()) {
                            boolean newFile = file.createNewFile();
                            if (!newFile) {
                                Logger.printLog(true, TAG, "create file failure");
                                file = null;
                            }
                        }
                    }

                    // 2 判断创建的临时文件
                    if (file == null) {
                        // A null file means the directory or the temp file could not be created.
                        if (listener != null) {
                            listener.error(data, "create file error");
                        }
                        return;
                    }

                    // 3 获取内容大小
                    long contentLength = responseBody.contentLength();
                    String logTag = TAG;
                    Object fuzzyUrl;
                    try {
                        fuzzyUrl = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, data.mUrl);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        throw sneakyThrow(cause != null ? cause : error);
                    }
                    Object[] parameters = new Object[] {"download contentLength : ", contentLength, ", url: ",
                        fuzzyUrl};
                    Logger.debug(true, logTag, parameters);

                    // 4 初始化数据
                    if (data.mTotalLength == 0) {
                        // Only used when no total is known yet; for a ranged response the body
                        // length is the remaining part, so it equals the full size only when the
                        // offset is 0.
                        data.mTotalLength = contentLength;
                    }

                    // 5 判断文件长度
                    long currentLength = data.mCurrentLength;
                    long totalLength = data.mTotalLength;
                    Logger.debug(true, TAG, "total file length is\uff1a", totalLength,
                        ", current file length is\uff1a", currentLength);
                    boolean fileLength = true;
                    // A zero total or an offset past the total leaves nothing valid to map, so the
                    // task fails with status 4. For total 4096 and offset 5000 the mapped size
                    // would be -904.
                    if (totalLength == 0 || currentLength > totalLength) {
                        Object fuzzyName;
                        try {
                            fuzzyName = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, data.mName);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            throw sneakyThrow(cause != null ? cause : error);
                        }
                        Object[] parameter = new Object[] {"file length error, name: ", fuzzyName};
                        Logger.debug(true, TAG, parameter);
                        fileLength = false;
                    }

                    // 5.1 文件长度异常
                    if (!fileLength) {
                        failDownload(data, listener, 4, "download file error");
                        return;
                    }

                    // 6 获取fileChannel
                    randomAccessFile = new RandomAccessFile(file, "rw");
                    fileChannel = randomAccessFile.getChannel();

                    // 7 写入文件
                    boolean translateResult = transferStream(fileChannel, data, responseBody, listener);
                    // false means transferStream already paused or failed the task and reported
                    // it, so nothing else is done here.
                    if (!translateResult) {
                        return;
                    }
                    // The store record and both map entries are cleared before the rename, so a
                    // later prepareDownload finds no task for this URL.
                    String key = data.mUrl;
                    downloadStore.delete(key);
                    downloadTasks.remove(key);
                    callTasks.remove(key);
                    File localFile = new File(data.mPath, data.mName);
                    // An older finished file is deleted first so the temp file can take its name;
                    // a failed rename is only logged and done is still reported.
                    if (localFile.exists()) {
                        boolean delete = localFile.delete();
                        if (!delete) {
                            Logger.warn(TAG, "delete realFile failure");
                        }
                    }
                    boolean rename = file.renameTo(localFile);
                    if (!rename) {
                        Logger.printLog(true, TAG, "file rename failure");
                    }

                    // 8 下载完成
                    if (listener != null) {
                        listener.done(data);
                    }
                } catch (SecurityException error) {
                    Logger.printError(true, TAG, "handle response exception");
                    // Permission errors end the task with status 5 and delete its store record.
                    failDownload(data, listener, 5, "Insufficient permissions");
                } catch (IOException error) {
                    // 认为这个错误是网络问题, 直接重试
                    retryDownload(data, listener);
                    // IOExceptions while writing are treated as network errors: retryDownload runs
                    // first, possibly sleeping and enqueuing a new call, and then the exception is
                    // rethrown to the OkHttp callback.
                    throw error;
                } finally {
                    // Runs on every exit from the try, including the early returns, so the body,
                    // channel and file are closed whether the write finished, paused or failed.
                    closeResources(responseBody, randomAccessFile, fileChannel);
                }
                return;
            }
        }
        // Non-2xx codes, a missing request URL and a rejected URL all end here with status 5, both
        // map entries removed and the store record kept.
        response.close();
        data.mStatus = 5;
        String key = data.mUrl;
        downloadTasks.remove(key);
        callTasks.remove(key);
        if (listener != null) {
            listener.error(data, "unknown error");
        }
    }

    /**
     * 抛出未声明的异常
     *
     * @param thrown 异常
     * @param <T>    异常类型
     * @return 不会返回
     * @throws T 传入的异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave methods that do not declare it; the
        // method never returns, and the throw at each call site only satisfies Java's
        // definite-return rules.
        throw (T) thrown;
    }
}
