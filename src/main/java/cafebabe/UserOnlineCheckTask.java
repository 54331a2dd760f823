/*
 * Periodically checks whether a FileSender's peer is still online. Each run looks for the sender's
 * userIp among the UDP server's user entries and counts consecutive misses in the sender's
 * offlineCount. On the fifth consecutive miss it closes the current socket and marks each non-null
 * list item in status 0 or 4 as status 3, posting a 201 message for each. It then cancels the
 * sender's timer, which stops further checks.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.mw.plugin.share.model.HistoryItemModel;
import com.huawei.mw.plugin.share.socket.UdpServer;

import java.util.HashMap;
import java.util.TimerTask;

/**
 * 更新用户上线任务
 */
final class UserOnlineCheckTask extends TimerTask {
    final FileSender fileSender;

    final UdpServer server;

    UserOnlineCheckTask(FileSender fileSender, UdpServer server) {
        this.fileSender = fileSender;
        this.server = server;
    }

    @Override
    public final void run() {
        boolean isOnLine = false;
        // A match resets the count, so only misses in a row add up; with FileSender's 1 s delay
        // and 5 s period, a fifth miss in a row first falls at 21 s.
        for (HashMap<String, String> userData : server.userList) {
            if (userData == null) {
                continue;
            }
            String ip = userData.get("userIP");
            if (ip == null) {
                continue;
            }
            if (TextUtils.equals(ip, fileSender.userIp)) {
                isOnLine = true;
                break;
            }
        }
        if (!isOnLine) {
            fileSender.offlineCount++;
        } else {
            fileSender.offlineCount = 0;
        }
        if (fileSender.offlineCount == 5) {
            fileSender.sendTask.closeSocket();
            fileSender.offlineCount = 0;
            for (HistoryItemModel sendFile : fileSender.fileList) {
                if (sendFile == null) {
                    continue;
                }
                if (sendFile.getStatus() == 0
                    || sendFile.getStatus() == 4) {
                    FileLogger.writeLog(Log.INFO, FileSender.TAG, FileLogger.joinArgs("cancel send file"));
                    ShareCache.setHistoryItemStatus(sendFile.getId(), 3);
                    fileSender.handler.sendEmptyMessage(201);
                }
            }
            if (fileSender.timer != null) {
                fileSender.timer.cancel();
                fileSender.timer = null;
            }
        }
    }
}
