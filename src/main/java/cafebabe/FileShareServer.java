/*
 * Runs a TCP server that receives files pushed by peers. The run loop accepts connections on a
 * fixed port and hands each socket to a ReceiveTask on a thread pool. Each task reads one-byte
 * packet types from its stream. A file-info packet carries the name, size and sender; the task
 * then raises a confirm dialog or a notification and polls the static host-sure flag until another
 * caller lowers it. If the transfer is accepted, the task opens the target file in the download
 * directory. Data packets then write length-prefixed chunks into that file and update the shared
 * history cache and the share screen's list handler, and a completion packet goes back once every
 * byte has arrived.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.hilinkcomp.common.ui.utils.FileUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationModel;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.mw.plugin.share.R;
import com.huawei.mw.plugin.share.activity.ShareActivity;
import com.huawei.mw.plugin.share.model.HistoryItemModel;
import com.huawei.mw.plugin.share.model.ImageLoaderAdapter;
import com.huawei.mw.plugin.share.model.ItemModel;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileShareServer extends Thread {

    public static final String TAG = FileShareServer.class.getSimpleName();

    /**
     * Raised when a file-info packet arrives; notifyAndStart polls until some caller lowers it
     * through setHostSure(false). It is static, so one flag is shared by every concurrent
     * ReceiveTask.
     */
    private static boolean isConfirmDlgShowing = false;

    /**
     * Read after the wait in notifyAndStart to decide whether the transfer goes ahead; static and
     * shared by all tasks.
     */
    private static boolean isConfirm = false;

    /**
     * Display name of the incoming file, with a timestamp inserted before the extension, set by
     * the file-info branch of ReceiveTask.run. It is not the on-disk name, which each ReceiveTask
     * keeps in its own field.
     */
    private static String fileName = "";

    /**
     * Device mode of the sender, looked up in the UDP user list by peer address, or empty when the
     * address is not listed.
     */
    private static String friendName = "";

    private ExecutorService executorService;

    public ServerSocket serverSocket = null;

    /**
     * Checked only between accepts, so setting it does not unblock an accept that is already
     * waiting; closing serverSocket makes accept throw and ends the loop through the catch.
     */
    public boolean stopped = false;

    /**
     * Reset by each task when it starts and raised when a cancel packet arrives, so it reflects
     * whichever connection touched it last.
     */
    boolean isTransferCancelled = false;

    /**
     * TCP port the server listens on.
     */
    private int port = 29801;

    /**
     * Upper bound of the chunk buffer allocated in receiveBytes.
     */
    private static final int RECEIVE_BUFFER_SIZE = 8192;

    /**
     * Largest length accepted for one file-info value; a larger header aborts readFileInfo.
     */
    private static final int MAX_INFO_LENGTH = 8192;

    Context context;

    /**
     * Get file name *
     * @return String
     */
    public static String getFileName() {
        return fileName;
    }

    /**
     * Get friend name *
     * @return String
     */
    public static String getFriendName() {
        return friendName;
    }

    /**
     * Is host sure *
     * @return boolean
     */
    public static boolean isHostSure() {
        // True while a received file still waits for the confirmation step.
        return isConfirmDlgShowing;
    }

    /**
     * Set host sure *
     * @param isSure boolean
     */
    public static void setHostSure(boolean isSure) {
        FileShareServer.isConfirmDlgShowing = isSure;
    }

    /**
     * Is confirm *
     * @return boolean
     */
    public static boolean isConfirm() {
        return isConfirm;
    }

    /**
     * Set confirm *
     * @param isConfirm boolean
     */
    public static void setConfirm(boolean isConfirm) {
        FileShareServer.isConfirm = isConfirm;
    }

    /**
     * init the context *
     * @param context Context
     */
    public FileShareServer(@NonNull Context context) {
        this.context = context;
    }

    /**
     * start thread *
     */
    @Override
    public void run() {
        // Five threads per processor, so with 4 processors up to 20 sockets are served at once and
        // further accepted sockets queue.
        executorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 5);
        try {
            serverSocket = new ServerSocket(this.port);
            while (!stopped) {
                Socket socket = serverSocket.accept();
                if (socket != null) {
                    executorService.execute(new ReceiveTask(this, socket));
                }
            }
        } catch (IOException e) {
            Logger3.logError(TAG, "executorService IOException");
        } finally {
            // Runs on any exit; shutdown stops new submissions but lets tasks already submitted
            // finish.
            executorService.shutdown();
            try {
                ServerSocket current = serverSocket;
                if (current != null) {
                    current.close();
                }
            } catch (IOException e) {
                Logger3.logError(TAG, "close serverSocket IOException");
            }
        }
    }

    /**
     * Receives a file from one connected socket *
     *
     */
    static final class ReceiveTask implements Runnable {
        private Socket socket;
        Context context;

        /**
         * file length
         */
        private long fileSize = 0;

        /**
         * received length
         */
        private long length = 0;

        /**
         * history id
         */
        private int historyId;

        /**
         * progress
         */
        private int progress = 0;

        /**
         * Sender name taken from the type 0x03 file-info value.
         */
        private String senderName;

        /**
         * On-disk name for this transfer. It is set from the type 0x01 info value, trimmed to the
         * part after the last slash, and renamed with a timestamp in prepareFile when that name
         * already exists. It shadows the outer static fileName.
         */
        private String fileName;

        /**
         * Pushback wrapper over the socket input; every packet read goes through it.
         */
        private PushbackInputStream inputStream;

        /**
         * Opened in notifyAndStart only when the transfer is accepted and prepareFile chose a
         * file; receiveBytes writes chunks through it.
         */
        private RandomAccessFile fileWriter = null;

        private OutputStream outputStream;

        private FileShareServer server;

        /**
         * Target chosen by prepareFile. It is null before that, and reset to null when the path
         * resolves outside the download directory.
         */
        private File file = null;

        /**
         * Peer address in InetAddress.toString form, compared with the userIP entries of the UDP
         * user list; it stays empty when the socket has no remote address.
         */
        private String address = "";

        /**
         * Runs DismissDialogTask2 after 60 seconds unless notifyAndStart cancels it when its wait
         * ends.
         */
        private Timer timer = null;

        /**
         * Set by a cancel packet so that closeResources keeps the cancelled status instead of
         * marking the entry failed.
         */
        private boolean isCancelled = false;

        /**
         * construct function, initialize
         */
        private ReceiveTask(@NonNull FileShareServer server, @NonNull Socket socket) {
            Logger3.logInfo(TAG, "SocketTask");
            this.socket = socket;
            if (this.socket.getInetAddress() != null) {
                address = this.socket.getInetAddress().toString();
            }

            this.server = server;
            this.context = server.context;
        }

        /**
         * find device mode *
         *
         * @param list of device
         * @return String
         */
        private String findDeviceMode(ArrayList<HashMap<String, String>> list) {
            // Returns empty when the list is null or empty, or when no entry's userIP equals this
            // peer's address; null entries are skipped and the first match wins.
            if (list == null || list.isEmpty()) {
                return "";
            }
            for (int i = 0; i < list.size(); i++) {
                HashMap<String, String> deviceMap = list.get(i);
                if (deviceMap == null) {
                    continue;
                }
                if (TextUtils.equals(address, deviceMap.get("userIP"))) {
                    return deviceMap.get("deviceMode");
                }
            }
            return "";
        }

        /**
         * prepare the file
         */
        private boolean prepareFile() {
            // Requires strictly more free external space than the announced size; otherwise it
            // posts message 6001 and fails without creating a history entry.
            if (CommonLibUtils.getAvailableExternalMemorySize() > fileSize) {
                // With no name or a non-positive size the method still returns true but leaves
                // file unset, so notifyAndStart opens no writer.
                if (fileName != null && fileSize > 0) {
                    //创建接收文件
                    boolean isExistName = false;
                    File dir = FileUtils.getFile(FileUtil.getDownloadPath(context));
                    if (dir != null && !dir.exists()) {
                        if (!dir.mkdirs()) {
                            Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("createFile create File is fail"));
                            return false;
                        }
                    }
                    file = FileUtils.getFile(dir, fileName);
                    // On a name clash a timestamp goes before the last dot, so photo.jpg becomes
                    // photo_<yyyyMMddHHmmss>.jpg; a name with no dot becomes an underscore plus
                    // the timestamp, because prefix and suffix both stay empty.
                    if (file != null && file.exists()) {
                        isExistName = true;
                        String regex = ".";
                        String suffix = CommonLibUtils.formatChars(fileName).lastIndexOf(regex) < 0 ? ""
                            : CommonLibUtils.formatChars(fileName).substring(
                            CommonLibUtils.formatChars(fileName).lastIndexOf(regex), CommonLibUtils.formatChars(fileName).length());
                        String prefix = "";
                        int index = CommonLibUtils.formatChars(fileName).lastIndexOf(regex);
                        if (index >= 0) {
                            prefix = CommonLibUtils.formatChars(fileName)
                                .substring(0, CommonLibUtils.formatChars(fileName).lastIndexOf(regex));
                        }
                        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
                        String date = df.format(new Date());
                        fileName = prefix + "_" + date + suffix;
                    }
                    if (isExistName) {
                        file = FileUtils.getFile(dir, fileName);
                    }
                    // Runs after any renaming, so the final name is the one tested; a name such as
                    // ../x that resolves outside the download directory fails the preparation.
                    if (dir != null && file != null && !isInsideDirectory(dir, file)) {
                        Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("createFile file is outside of download dir"));
                        file = null;
                        return false;
                    }

                    // Integer division of 100 by the size: a 1-byte file gives 100, and anything
                    // over 100 bytes gives 0. fileSize is positive on this path, so there is no
                    // division by zero.
                    int realProgress = Long.valueOf(100 / fileSize).intValue();
                    HistoryItemModel model = new HistoryItemModel();
                    model.setType("1");
                    model.setBeginTime(CommonLibUtils.getSystemTime());
                    model.setFilePath(FileUtil.getDownloadPath(context) + "/" + fileName);
                    model.setFileName(fileName);
                    model.setProgress(realProgress);
                    model.setStatus(0);
                    ArrayList<HashMap<String, String>> list = ShareActivity.getUdpServer().userList;
                    String deviceMode = findDeviceMode(list);
                    if (!TextUtils.isEmpty(deviceMode)) {
                        model.setFriendName(deviceMode);
                    }

                    // The returned id is what every later progress and status update for this
                    // transfer uses.
                    historyId = ShareCache.addHistory(model);
                    ItemModel itemModel = new ItemModel();
                    String name = model.getFileName();
                    // Names ending in .apk are recorded in history but not added to the upload
                    // items list.
                    if (name != null && !CommonLibUtils.formatChars(name).endsWith(CommonLibUtils.formatChars(".apk"))) {
                        itemModel.setName(name);
                        itemModel.setPath(model.getFilePath());
                        ShareCache.getUploadItems().add(itemModel);
                    }
                    // The media scan is requested for the final path before any bytes are written
                    // to it.
                    CommonLibUtils.scanFileAsync(this.context, model.getFilePath());
                    ShareActivity.getListHandler().sendEmptyMessage(1007);
                    ShareActivity.getListHandler().sendEmptyMessage(201);
                }
                return true;
            } else {
                // Insufficient space posts message 6001 to the list handler.
                ShareActivity.getListHandler().sendEmptyMessage(6001);
                return false;
            }
        }

        private static boolean isInsideDirectory(File dir, File target) {
            try {
                String base = dir.getCanonicalPath();
                // Appending the separator stops a sibling such as /dl2/a from matching the base
                // /dl; any IOException while resolving paths counts as outside.
                if (!base.endsWith(File.separator)) {
                    base = base + File.separator;
                }
                return target.getCanonicalPath().startsWith(base);
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * write resource
         *
         * @param request request
         */
        private void write(byte[] request) {
            try {
                // Errors are only logged, so callers carry on as if the write had succeeded.
                if (this.socket.isOutputShutdown()) {
                    outputStream = socket.getOutputStream();
                }
                outputStream.write(request);
                outputStream.flush();
            } catch (IOException e) {
                Logger3.writeLog(Log.ERROR, TAG, Logger3.joinArgs("sendReceived write exception"));
            }
        }

        /**
         * read the given number of bytes into the file
         *
         * @param byteCount int
         * @return int
         * @throws IOException IOException
         */
        private int receiveBytes(int byteCount) throws IOException {
            // A non-positive count writes nothing and returns 0.
            if (byteCount <= 0) {
                return 0;
            }
            // Copies exactly byteCount bytes from the socket into fileWriter at its current
            // position, in chunks of at most 8192: a 20000-byte request reads 8192, 8192 and then
            // 3616.
            int total = 0;
            int read;
            byte[] buffer = new byte[Math.min(byteCount, RECEIVE_BUFFER_SIZE)];
            while (total < byteCount) {
                int wanted = Math.min(buffer.length, byteCount - total);
                read = inputStream.read(buffer, 0, wanted);
                if (read == -1) {
                    break;
                }
                fileWriter.write(buffer, 0, read);
                total += read;
                // A short read with bytes still owed sleeps 100 ms before reading again.
                if (read < wanted && total < byteCount) {
                    CommonLibUtils.threadSleep(100L);
                }
            }

            // End of stream before the count is reached throws, and run treats that as a failed
            // transfer.
            if (total != byteCount) {
                throw new IOException();
            }
            return total;
        }

        /**
         * Fills the whole buffer and returns its length. It returns -1 only when the stream ends
         * before the first byte and throws when it ends part way, so callers can tell a clean end
         * from a truncated value. An empty buffer returns 0 without reading.
         */
        private int readFully(byte[] buffer) throws IOException {
            int total = 0;
            while (total < buffer.length) {
                int read = inputStream.read(buffer, total, buffer.length - total);
                if (read == -1) {
                    if (total == 0) {
                        return -1;
                    }
                    throw new IOException();
                }
                total += read;
            }
            return total;
        }

        /**
         * get file info
         *
         * @param packet packet
         * @param type   byte
         */
        private void readFileInfo(PacketBuilder packet, byte type) {
            // Reads consecutive info values, each an 8-byte length followed by that many bytes,
            // and interprets each by the type byte before it: 0x01 name, 0x02 size, 0x03 sender.
            // Every IOException, including a bad length or an early stream end, is logged and
            // swallowed, so the caller must check what got filled in.
            try {
                while (true) {
                    int num = readFully((packet.header != null && packet.header.length == 8 ?
                    	packet.header : new byte[8]));
                    if (num != -1) {
                        long extraLen = CommonLibUtils.bytes2Long(
                            packet.header != null && packet.header.length == 8 ?
                                packet.header : new byte[8]);
                        // A negative length or one above 8192 ends the reading before any buffer
                        // is allocated.
                        if (extraLen < 0 || extraLen > MAX_INFO_LENGTH) {
                            throw new IOException();
                        }
                        packet.setExtraContent(new byte[(int) extraLen]);
                        int extraSize = readFully(packet.extraContent == null ? new byte[0] : packet.extraContent);
                        if (extraSize != -1) {
                            byte[] extraContent = packet.extraContent == null ? new byte[0] : packet.extraContent;
                            if (extraContent != null) {
                                try {
                                    switch (type) {
                                        case 0x01:
                                            // Assigns ReceiveTask's own fileName, not the static
                                            // display name.
                                            fileName = new String(extraContent, "UTF-8");
                                            break;
                                        case 0x02:
                                            fileSize = CommonLibUtils.bytes2Long(extraContent);
                                            break;
                                        case 0x03:
                                            senderName = new String(extraContent, "UTF-8");
                                            break;
                                        default:
                                            break;
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    Logger3.logError(TAG, "getFileInfo UnsupportedEncodingException");
                                }
                            }
                        } else {
                            packet.setExtraContent(null);
                        }
                    }
                    // The sender value is the last one expected, so reading stops after it; any
                    // other type reads the next type byte and loops.
                    if (type == 3) {
                        break;
                    }
                    num = inputStream.read(packet.type != null && packet.type.length == 1 ?
                    	packet.type : new byte[1]);
                    if (num != -1) {
                        type = (packet.type != null && packet.type.length == 1 ?
                        	packet.type : new byte[1])[0];
                    } else {
                        throw new IOException();
                    }
                }
            } catch (IOException e) {
                Logger3.logError(TAG, "readFileInfo IOException");
            }
        }

        /**
         * complete and back to client
         */
        private void sendComplete() {
            // Marks the history entry with status 2 and sends a one-byte TLV of type 7 to the
            // sender; failures are only logged.
            try {
                if (this.socket.isOutputShutdown()) {
                    outputStream = socket.getOutputStream();
                }
                Logger3.logInfo(TAG, "sendComplete Send the file to complete");
                ShareCache.setHistoryItemStatus(historyId, 2);
                ImageLoaderAdapter.setFirstEnterThisActivity(true);
                byte[] completeMsg = TlvUtils.encodeByteTlv((byte) 7);
                outputStream.write(completeMsg);
                outputStream.flush();
            } catch (IOException e) {
                Logger3.writeLog(Log.ERROR, TAG, Logger3.joinArgs("sendComplete IOException"));
            }
        }

        /**
         * start thread *
         */
        @Override
        public final void run() {
            try {
                if (this.socket == null) {
                    Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("run socket is null"));
                    return;
                }
                server.isTransferCancelled = false;
                // A read that waits more than 60 seconds throws SocketTimeoutException, an
                // IOException, which ends the task through the catch below.
                socket.setSoTimeout(60000);
                inputStream = new PushbackInputStream(socket.getInputStream());
                outputStream = socket.getOutputStream();
                PacketBuilder packet = new PacketBuilder();

                // Each iteration reads one packet type byte; end of stream ends the loop normally,
                // and the finally block still releases everything.
                while (inputStream.read(packet.type != null && packet.type.length == 1 ?
                	packet.type : new byte[1]) != -1) {
                    byte type = (packet.type != null && packet.type.length == 1 ?
                    	packet.type : new byte[1])[0];
                    switch (type) {
                        // Cancel records status 5 with the current progress and keeps reading, so
                        // the connection stays open until the sender closes it or sends an unknown
                        // type.
                        case 0x08:
                        	server.isTransferCancelled = true;
                        	isCancelled = true;
                        	ShareCache.updateHistoryProgress(historyId, progress, 5);
                        	ShareActivity.getListHandler().sendEmptyMessage(201);
                        	break;
                        case 0x06:
                        	// Data chunk: an 8-byte length followed by that many file bytes.
                        	int num = inputStream.read(packet.header != null && packet.header.length == 8 ?
                           		packet.header : new byte[8]);
                        	if (num != -1) {
                           		long longthLen = CommonLibUtils.bytes2Long(packet.header != null && packet.header.length == 8 ?
                              		packet.header : new byte[8]);
                           		// A chunk may not run past the announced size: with fileSize 1000
                           		// and 900 bytes already received, a 200-byte chunk is rejected and
                           		// the transfer fails.
                           		if (longthLen < 0 || longthLen > Integer.MAX_VALUE || longthLen > fileSize - length) {
                           		    throw new IOException();
                           		}
                           		int byteLen = Long.valueOf(longthLen).intValue();
                           		byteLen = receiveBytes(byteLen);
                           		length += byteLen;
                           		if (fileSize > 0) {
                            	    // Integer percentage, so 999 of 1000 bytes gives 99; it
                            	    // reaches 100 only when every byte has arrived, which sends
                            	    // the completion message.
                            	    progress = Long.valueOf(length * 100 / fileSize).intValue();
                          		}
                          		ShareCache.updateHistoryProgress(historyId, progress, 0);
                          		ShareActivity.getListHandler().sendEmptyMessage(201);
                          		if (progress == 100) {
                                    sendComplete();
                                }
                           	}
                           	break;
                        case 0x01:
                            // The timer starts before the info is read; notifyAndStart cancels it
                            // once the host-sure wait ends.
                            timer = new Timer();
                            timer.schedule(new DismissDialogTask2(this), 60000);
                            FileShareServer.setHostSure(true);
                            readFileInfo(packet, type);
                            // readFileInfo swallows its own errors, so a missing name becomes a
                            // failure here.
                            if (fileName == null) {
                                throw new IOException();
                            }
                            int startIndex = fileName.lastIndexOf("/");
                            if (startIndex >= 0) {
                                fileName = fileName.substring(startIndex + 1);
                            }
                            String temp = CommonLibUtils.formatChars(fileName);
                            int index = temp.lastIndexOf(CommonLibUtils.formatChars("."));
                            // Builds the static display name with a timestamp before the last dot.
                            // It is separate from the on-disk name, which prepareFile changes only
                            // on a clash.
                            if (index >= 0 && temp.length() >= index) {
                                SimpleDateFormat df = new SimpleDateFormat("yyyyMMddhhmmss", Locale.ROOT);
                                String date = df.format(new Date());
                                String prefix = temp.substring(0, index);
                                String surfix = temp.substring(index, temp.length());
                                FileShareServer.fileName = prefix + "_" + date + surfix;
                            } else {
                                FileShareServer.fileName = temp;
                            }
                            ArrayList<HashMap<String, String>> list = ShareActivity.getUdpServer().userList;
                            friendName = findDeviceMode(list);
                            notifyAndStart();
                            break;
                        default:
                        	// Any unknown type byte ends the task; finally closes the socket and
                        	// marks the entry failed unless it was cancelled or completed.
                        	return;
                    }
                    // A fresh builder for each packet, so no header or content carries over.
                    packet = new PacketBuilder();
                }
            } catch (IOException e) {
                Logger3.logError(TAG, "run IOException");
                // An error after every byte has arrived still confirms completion to the sender;
                // otherwise the entry gets status 3.
                if (progress != 100) {
                    ShareCache.setHistoryItemStatus(historyId, 3);
                    ShareActivity.getListHandler().sendEmptyMessage(201);
                } else {
                    sendComplete();
                }
            } finally {
                closeResources();
            }
        }

        /**
         * notify dialog and status bar *
         *
         * @throws IOException IOException
         */
        private void notifyAndStart() throws IOException {
            String currActStr = CommonLibUtils.getCurrentActivityClassName(context);
            // On the share screen a local broadcast asks it to show the confirm dialog; anywhere
            // else a status-bar notification that opens ShareActivity is posted.
            if (currActStr.contains("ShareActivity")) {
                Intent intent = new Intent();
                intent.setAction("com.huawei.mw.action.POP_CONFIRM_DIALOG");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else {
                String scrollText = context.getString(R.string.IDS_plugin_share_file_notify);
                NotificationModel notyModel = new NotificationModel();
                notyModel.setContext(context);
                notyModel.setTargetClass(ShareActivity.class);
                notyModel.setScrollText(scrollText);
                notyModel.setTitle(context.getString(R.string.IDS_plugin_share_title));
                notyModel.setMessage(scrollText);
                notyModel.setWhich(6);
                NotificationUtil.notificationService(notyModel);
            }
            // Blocks this pool thread, polling every 500 ms, until some caller lowers the static
            // flag. The flag is shared, so another task's file-info packet can raise it again
            // while this one waits.
            while (FileShareServer.isHostSure()) {
                CommonLibUtils.threadSleep(500L);
            }
            if (null != timer) {
                timer.cancel();
                timer = null;
            }
            // prepareFile runs before isConfirm is checked, so a declined transfer still gets a
            // history entry, which the else branch then marks with status 3.
            if (prepareFile() && FileShareServer.isConfirm()) {
                // The sender is told to start at position zero before the writer is opened.
                byte[] progressByte = TlvUtils.encodeZeroPosition();
                write(progressByte);
                if (file != null) {
                    File fileTmp = file.getCanonicalFile();
                    // Mode rwd writes each content update synchronously to the storage device.
                    // setLength preallocates the announced size, and length restarts at 0 for the
                    // chunk accounting in run.
                    fileWriter = new RandomAccessFile(fileTmp, "rwd");
                    fileWriter.setLength(fileSize);
                    fileWriter.seek(0);
                    length = 0;
                }
            } else {
                // A type 5 TLV tells the sender the transfer was refused or could not be prepared.
                byte[] faileMsg = TlvUtils.encodeByteTlv((byte) 5);

                write(faileMsg);
                ShareCache.setHistoryItemStatus(historyId, 3);
                ShareActivity.getListHandler().sendEmptyMessage(201);
            }
        }

        /**
         * close stream
         */
        private void closeResources() {
            // An entry that was neither cancelled nor completed gets status 3, so a run that
            // already failed through its catch sets the same status again here.
            if (!isCancelled && progress != 100) {
                ShareCache.setHistoryItemStatus(historyId, 3);
                ShareActivity.getListHandler().sendEmptyMessage(201);
            }
            IoCloseUtils.closeIo(fileWriter, inputStream, outputStream);
            try {
                // Nulling the socket after closing makes a repeated call skip the close.
                if (socket != null && !socket.isClosed()) {
                    socket.close();
                    socket = null;
                }
            } catch (IOException e) {
                Logger3.writeLog(Log.ERROR, TAG, Logger3.joinArgs("closeStream close socket exception"));
            }
        }
    }
}
