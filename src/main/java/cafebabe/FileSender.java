/*
 * Sends a queue of files to one peer over TCP, one connection per file, and reports each step
 * through ShareCache status updates and Handler messages. The constructor captures the peer
 * address and its own list of the items to send. SendFileRunnable then walks that list: for each
 * file it connects to port 29801, writes the encoded file info and waits in receiveResponses for
 * the peer's accept, resume offset, refusal or completion packets. While a file is in flight, a
 * Timer runs UserOnlineCheckTask against the UDP server's user list, and that task can close the
 * runnable's socket from the timer thread. The timer, offline counter, file list and handler are
 * FileSender fields shared by the runnable and that task.
 */
package cafebabe;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;
import com.huawei.mw.plugin.share.activity.ShareActivity;
import com.huawei.mw.plugin.share.model.HistoryItemModel;
import com.huawei.mw.plugin.share.socket.UdpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * 发送文件
 */
public class FileSender {
    /**
     * Log tag, also used by UserOnlineCheckTask.
     */
    public static final String TAG = FileSender.class.getSimpleName();

    /**
     * Address used to connect; run drops its first character, while userIp keeps the unmodified
     * value for matching against the online user list.
     */
    private String remoteIp;

    /**
     * Filled once by the constructor; run sends from it and UserOnlineCheckTask scans it for items
     * to cancel.
     */
    List<HistoryItemModel> fileList = new ArrayList<>(1);

    /**
     * 当前进行通信的用户ip
     */
    final String userIp;

    /**
     * UserOnlineCheckTask calls sendTask.closeSocket(), so this must be assigned before the first
     * timer check fires.
     */
    public SendFileRunnable sendTask;

    /**
     * Timer for the file currently being sent; replaced for each file and cancelled either in
     * run's finally block or by the check task after five misses.
     */
    Timer timer;

    Handler handler;

    /**
     * Consecutive failed online checks, counted by UserOnlineCheckTask and reset to 0 on a hit or
     * after the fifth miss.
     */
    int offlineCount = 0;

    /**
     * 文件发发送构造
     *
     * @param userData 当前进行通信的用户数据
     * @param sendFilelist 文件发送列表
     * @param handler 处理
     */
    public FileSender(HashMap<String, String> userData, List<HistoryItemModel> sendFilelist, Handler handler) {
        // A null or empty map, a missing key or an empty value all leave the address as "", so
        // neither address field is ever null.
        String userIP = "";
        if (userData != null && !userData.isEmpty()) {
            userIP = userData.get("userIP");
        }
        if (TextUtils.isEmpty(userIP)) {
            userIP = "";
        }
        this.remoteIp = userIP;
        this.userIp = userIP;
        // addAll puts the references into this sender's own list, so later changes to the caller's
        // list do not change what is sent.
        if (sendFilelist != null && !sendFilelist.isEmpty()) {
            fileList.addAll(sendFilelist);
        }
        this.handler = handler;
    }

    /**
     * Sends every file in the owner's list in turn; holds the current file's socket and streams,
     * which closeSocket may close from the timer thread.
     */
    public static final class SendFileRunnable implements Runnable {
        private FileSender owner;

        private Socket socket = null;

        private OutputStream outputStream = null;

        private PushbackInputStream inputStream = null;

        private String filePath;

        private int fileId;

        /**
         * Byte offset the peer asks to resume from, read from its type-10 reply.
         */
        private long position = 0;

        /**
         * Cleared by a refusal or completion packet to end receiveResponses.
         */
        private boolean running = true;

        SendFileRunnable(@NonNull FileSender owner) {
            this.owner = owner;
        }

        /**
         * Closes both streams, then the socket, clearing the field only if it was still open. When
         * UserOnlineCheckTask calls it, a read blocked in run's thread throws, ending that file as
         * an IOException.
         */
        final void closeSocket() {
            IoCloseUtils.closeIo(inputStream, outputStream);
            try {
                Socket current = socket;
                if (current != null && !current.isClosed()) {
                    current.close();
                    socket = null;
                    FileLogger.logInfo(TAG, "close socket");
                }
            } catch (IOException e) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("closeSocket exception"));
            }
        }

        @Override
        public final void run() {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("run send number of the files: ",
                owner.fileList.size()));
            String filePathCache = owner.remoteIp;
            if (!TextUtils.isEmpty(filePathCache) && filePathCache.length() > 1) {
                owner.remoteIp = filePathCache.substring(1, filePathCache.length());
            }
            for (int i = 0; i < owner.fileList.size(); i++) {
                // Cancels any timer left from the previous file, so at most one check task runs
                // per sender.
                if (owner.timer != null) {
                    owner.timer.cancel();
                    owner.timer = null;
                }
                UdpServer udpServer = ShareActivity.getUdpServer();
                if (udpServer == null) {
                    FileLogger.writeLog(Log.WARN,
                        TAG, FileLogger.joinArgs("startCheckUserOnLine server is null"));
                } else {
                    owner.timer = new Timer();
                    // First check after 1 s, then every 5 s.
                    owner.timer.schedule(new UserOnlineCheckTask(owner, udpServer), 1000, 5000);
                }
                try {
                    // Reset because the previous file may have ended with running false.
                    running = true;
                    HistoryItemModel file = owner.fileList.get(i);
                    // 状态5的文件跳过，不发送
                    if (file == null || file.getStatus() == 5) {
                        // Skipping still runs the finally block, but the 201 message after the try
                        // is not sent for this file.
                        continue;
                    }
                    filePath = file.getFilePath();
                    fileId = file.getId();
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("run File Path"));
                    // The 60 s read timeout makes a silent peer surface as an IOException, which
                    // marks the file status 3.
                    Socket newSocket = new Socket(owner.remoteIp, 29801);
                    socket = newSocket;
                    newSocket.setSoTimeout(60000);
                    outputStream = newSocket.getOutputStream();
                    inputStream = new PushbackInputStream(newSocket.getInputStream());
                    // File info goes out first; the peer's replies are then read by
                    // receiveResponses.
                    outputStream.write(TlvUtils.encodeFileInfo(filePath));
                    outputStream.flush();
                    receiveResponses();
                } catch (IOException e) {
                    // A failure to connect, write or read that is not caught deeper marks this
                    // file status 3, and the loop moves on to the next file instead of aborting
                    // the list.
                    ShareCache.setHistoryItemStatus(fileId, 3);
                    FileLogger.logError(TAG, "run IOException");
                } finally {
                    if (owner.timer != null) {
                        owner.timer.cancel();
                        owner.timer = null;
                    }
                    closeSocket();
                }
                if (owner.handler != null) {
                    owner.handler.sendEmptyMessage(201);
                }
            }
        }

        /**
         * 注册监听握手响应
         *
         * @throws IOException IO异常
         */
        private void receiveResponses() throws IOException {
            // Reads packets made of a one-byte type; type 4 is followed by an 8-byte header and a
            // second type byte. After a type-4 transfer the loop keeps reading until a type 5 or 7
            // clears running or the stream ends.
            PacketBuilder receiverData = new PacketBuilder();
            while (running) {
                // The byte goes into the builder's type array when that array has exactly one
                // byte, and the same array is read back below.
                if (inputStream.read(receiverData.type != null && receiverData.type.length == 1
                    ? receiverData.type : new byte[1]) == -1) {
                    // End of stream returns normally, so run moves on without changing the file's
                    // status.
                    return;
                }
                byte type =
                    (receiverData.type != null && receiverData.type.length == 1 ? receiverData.type
                        : new byte[1])[0];
                switch (type) {
                    // 对端同意接收
                    case 4:
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("run accept request"));
                        if (inputStream.read(receiverData.header != null && receiverData.header.length == 8
                            ? receiverData.header : new byte[8]) == -1) {
                            // This continue goes back to the while loop's running check, not out
                            // of the method; the same holds for each continue in this case.
                            continue;
                        }
                        // Status 0 is set on acceptance, before any data is sent;
                        // UserOnlineCheckTask cancels items in status 0 or 4.
                        ShareCache.setHistoryItemStatus(fileId, 0);
                        // 更新进度
                        if (owner.handler != null) {
                            owner.handler.sendEmptyMessage(201);
                        }
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("receiveResponse start"));
                        try {
                            PacketBuilder data = new PacketBuilder();
                            if (inputStream.read(data.type != null && data.type.length == 1 ? data.type
                                : new byte[1]) == -1) {
                                continue;
                            }
                            byte responseStatus = (data.type != null && data.type.length == 1 ? data.type
                                : new byte[1])[0];
                            FileLogger.logInfo(TAG, "receiveResponse type: ", responseStatus);
                            // Only a type-10 reply carries the resume offset; any other value
                            // falls through to the break, and the loop reads the next type.
                            if (responseStatus == 10) {
                                if (inputStream.read(data.header != null && data.header.length == 8
                                    ? data.header : new byte[8]) == -1) {
                                    continue;
                                }
                                int content =
                                    Long.valueOf(CommonLibUtils.bytes2Long(data.header != null
                                        && data.header.length == 8 ? data.header : new byte[8]))
                                        .intValue();

                                FileLogger.logInfo(TAG, "receiveResponse length", content);

                                // The offset is used only if its declared length is 1 to 8 bytes,
                                // so it fits a long; otherwise nothing is sent for this accept.
                                if (content > 0 && content <= Long.BYTES) {
                                    data.setExtraContent(new byte[content]);
                                    if (inputStream.read(
                                        data.extraContent == null ? new byte[0] : data.extraContent) == -1) {
                                        continue;
                                    }
                                    position =
                                        CommonLibUtils.bytes2Long(data.extraContent == null ? new byte[0]
                                            : data.extraContent);
                                    FileLogger.logInfo(TAG, "receiveResponse position", position);
                                    FileLogger.logInfo(TAG, "sendFile start");
                                    RandomAccessFile randomAccessFile = null;
                                    try {
                                        File waitFile = FileUtils.getFile(filePath);
                                        if (waitFile == null) {
                                            // Continuing from inside the try still runs the
                                            // finally block, which is given a null file handle
                                            // here.
                                            continue;
                                        }
                                        long fileLength = waitFile.length();
                                        randomAccessFile = new RandomAccessFile(waitFile, "r");
                                        FileLogger.logInfo(TAG, "sendFile File length:", fileLength,
                                            ",The starting position of the file read:", position);
                                        randomAccessFile.seek(position);
                                        // Buffer size is the smaller of the whole file length and
                                        // 1,024,000, with a minimum of 1. It does not subtract the
                                        // resume offset, so the first read may be short.
                                        long initbufferSize =
                                            (randomAccessFile.length() > 1024000L ? 1024000L
                                                : randomAccessFile.length());
                                        // 申请缓冲区，因为不同内容大小的文件，每次缓冲的内存大小可能不同
                                        byte[] buffer =
                                            new byte[(initbufferSize <= 0 ? 1
                                                : Long.valueOf(initbufferSize).intValue())];
                                        FileLogger.logInfo(TAG, "sendFile buffer size ", buffer.length);
                                        // 如果 materialSize 是-1，则表示没有更多数据了。读取指定长度的数据
                                        int materialSize = randomAccessFile.read(buffer);
                                        int progress = 0;
                                        long uploadSize = position;
                                        // For a 2,500,000-byte file from offset 0, reads of
                                        // 1,024,000, 1,024,000 and 452,000 give progress 40, 81
                                        // and 100; the next read returns -1.
                                        while (materialSize != -1) {
                                            uploadSize += materialSize;
                                            // Arrays.copyOf trims a short read, so only the bytes
                                            // actually read are wrapped in the type-6 TLV.
                                            byte[] bytes = TlvUtils.encodeBytesTlv(materialSize == buffer.length ? buffer
                                                : Arrays.copyOf(buffer, materialSize), (byte) 6);
                                            FileLogger.logInfo(TAG, "sendFile data length:", bytes.length);
                                            outputStream.write(bytes);
                                            outputStream.flush();
                                            long blockSize = fileLength - uploadSize;
                                            // Shrinks the buffer to the bytes still left; in the
                                            // example, blockSize 452,000 replaces the 1,024,000
                                            // buffer.
                                            if (blockSize < buffer.length && blockSize > 0) {
                                                buffer = new byte[Long.valueOf(blockSize).intValue()];
                                            }
                                            // Once nothing remains, a one-byte buffer makes the
                                            // next read return -1.
                                            buffer = blockSize <= 0 ? new byte[1] : buffer;
                                            // Integer percent; the divisor falls back to 1 when
                                            // the file length is 0.
                                            progress = Long.valueOf(
                                                (100 * uploadSize) / (fileLength <= 0 ? 1 : fileLength)).intValue();
                                            ShareCache.updateHistoryProgress(fileId, progress, 0);
                                            if (owner.handler != null) {
                                                owner.handler.sendEmptyMessage(201);
                                            }
                                            FileLogger.logInfo(TAG, "sendFile progress:", progress);
                                            materialSize = randomAccessFile.read(buffer);
                                        }
                                    } catch (IOException e) {
                                        // A read or write failure mid-transfer marks status 3. The
                                        // file is closed in the finally block, and the outer loop
                                        // goes on to read the next packet type.
                                        ShareCache.setHistoryItemStatus(fileId, 3);
                                        FileLogger.logError(TAG, "sendFile IOException");
                                    } finally {
                                        IoCloseUtils.closeIo(randomAccessFile);
                                    }
                                    // 更新发送进度
                                    if (owner.handler != null) {
                                        owner.handler.sendEmptyMessage(201);
                                    }
                                }
                            }
                        } catch (IOException e1) {
                            // Only logged; the status is left unchanged, and the next read at the
                            // top of the loop decides what follows.
                            FileLogger.logError(TAG, "receiveResponse IOException");
                        }
                        break;
                    // 对端拒绝接收
                    case 5:
                        FileLogger.logInfo(TAG, "run refuse request");
                        // Refusal sets status 3 and posts message 200 rather than 201.
                        ShareCache.setHistoryItemStatus(fileId, 3);
                        if (owner.handler != null) {
                            owner.handler.sendEmptyMessage(200);
                        }
                        running = false;
                        break;
                    // 发送完成
                    case 7:
                        FileLogger.logInfo(TAG, "completed");
                        // Completion sets status 2 and ends the loop for this file.
                        ShareCache.setHistoryItemStatus(fileId, 2);
                        // 更新是否完成
                        if (owner.handler != null) {
                            owner.handler.sendEmptyMessage(201);
                        }
                        running = false;
                        break;
                    default:
                        // An unknown type is ignored, and the loop reads the next byte.
                        FileLogger.logInfo(TAG, " type is error");
                        break;
                }
            }
        }
    }
}
