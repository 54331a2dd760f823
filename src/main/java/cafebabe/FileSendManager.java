/*
 * Starts outgoing file transfers and tracks them in one static history list shared by every call.
 * startTransfer hands its work to the thread pool, which clears the list, creates a history entry
 * for each file and records it in ShareCache and the list. It then launches a FileSender built on
 * that same list. cancelHistoryItem marks an entry with status 5 in both places, and access to the
 * list is synchronized on the list itself.
 */
package cafebabe;

import android.os.Handler;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.mw.plugin.share.model.HistoryItemModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文件发送管理器，此类实现文件的发送的相关操作
 */
public class FileSendManager {
    private static final String TAG = FileSendManager.class.getSimpleName();

    /**
     * Cleared at the start of each queued transfer, so entries from an earlier transfer are
     * dropped from it.
     */
    private static List<HistoryItemModel> historyList = new ArrayList<HistoryItemModel>(1);

    private FileSendManager() {
    }

    /**
     * Only the first entry with a matching id is changed; ShareCache is updated even when no list
     * entry matches.
     */
    public static void cancelHistoryItem(int id) {
        synchronized (historyList) {
            for (HistoryItemModel history : historyList) {
                if (id == history.getId()) {
                    history.setStatus(5);
                    break;
                }
            }
        }
        ShareCache.setHistoryItemStatus(id, 5);
    }

    /**
     * 开始发送文件
     *
     * @param filePaths 文件路径列表
     * @param params    相关参数
     * @param handler   消息handler
     */
    public static void startTransfer(final List<String> filePaths, final HashMap<String, String> params,
            final Handler handler) {
        // Null or empty paths or params end the call without queuing any work or touching the
        // history.
        if (filePaths == null || params == null || filePaths.isEmpty() || params.isEmpty()) {
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                synchronized (historyList) {
                    historyList.clear();
                }
                if (filePaths != null && !filePaths.isEmpty()) {
                    for (int i = 0; i < filePaths.size(); i++) {
                        String filePath = filePaths.get(i);
                        if (params != null && !params.isEmpty() && historyList != null) {
                            String fileName = "";
                            File saveFile = FileUtils.getFile(filePath);
                            if (saveFile != null) {
                                fileName = saveFile.getName();
                            }
                            // Each file starts with progress 0 and status 4. A path for which
                            // FileUtils returns no File still gets an entry, with an empty file
                            // name.
                            HistoryItemModel item = new HistoryItemModel();
                            item.setType("0");
                            item.setBeginTime(CommonLibUtils.getSystemTime());
                            item.setFilePath(filePath);
                            item.setFileName(fileName);
                            item.setProgress(0);
                            item.setStatus(4);
                            item.setFriendName(params.get("deviceMode"));
                            ShareCache.addHistory(item);
                            synchronized (historyList) {
                                historyList.add(item);
                            }
                        }
                    }
                }
                FileSender manager = new FileSender(params, historyList, handler);
                Logger3.writeLog(4, FileSender.TAG, Logger3.joinArgs("Create Socket"));
                manager.sendTask = new FileSender.SendFileRunnable(manager);
                ThreadPoolHelper.getInstance().execute(manager.sendTask);
            }
        };
        ThreadPoolHelper.getInstance().execute(runnable);
    }
}
