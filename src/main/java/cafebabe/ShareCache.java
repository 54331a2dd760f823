/*
 * Keeps the share plugin's lists and selection state in static fields, so every caller shares the
 * same instances and the getters hand out the live lists. addHistory increments historyIdCounter
 * and stamps the new entry with it. removeShareHistoryItems recomputes the counter after deleting
 * entries. Progress and status updates then find entries by that id. The select-all methods key
 * the selection map by list position.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.share.R;
import com.huawei.mw.plugin.share.activity.ShareActivity;
import com.huawei.mw.plugin.share.model.HistoryItemModel;
import com.huawei.mw.plugin.share.model.ItemModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Process-wide static caches for the share plugin: upload, download and pending item lists,
 * transfer history, and the selection map. History changes in removeShareHistoryItems, addHistory and the
 * progress and status updates hold LOCK. The select-all loops and collectSelectedItems hold the
 * selectedItems monitor instead.
 */
public final class ShareCache {
    private static final Object LOCK = new Object();
    private static List<ItemModel> uploadItems = new ArrayList();
    private static ArrayList<ItemModel> downloadItems = new ArrayList<>();
    private static ArrayList<ItemModel> pendingItems = new ArrayList<>();
    private static ArrayList<HistoryItemModel> historyItems = new ArrayList<>();
    private static Map<Integer, ItemModel> selectedItems = new HashMap();
    /**
     * Last history id handed out; ids start at 1 because addHistory increments before assigning.
     */
    private static int historyIdCounter = 0;
    /**
     * Plain stored value, defaulting to 88; nothing in this class checks list sizes against it.
     */
    private static int maxItems = 88;

    public static void removeSelectedItem(int itemId) {
        if (selectedItems.containsKey(Integer.valueOf(itemId))) {
            selectedItems.remove(Integer.valueOf(itemId));
        }
    }

    public static void clearSelected() {
        selectedItems.clear();
    }

    /**
     * Empties the three item lists but leaves history and the selection map untouched.
     */
    public static void clear() {
        uploadItems.clear();
        downloadItems.clear();
        pendingItems.clear();
    }

    public static void putSelectedItem(int itemId, ItemModel item) {
        selectedItems.put(Integer.valueOf(itemId), item);
    }

    public static int getMaxItems() {
        return maxItems;
    }

    public static void setMaxItems(int max) {
        maxItems = max;
    }

    public static List<ItemModel> getUploadItems() {
        return uploadItems;
    }

    public static ArrayList<ItemModel> getDownloadItems() {
        return downloadItems;
    }

    public static ArrayList<HistoryItemModel> getHistoryItems() {
        return historyItems;
    }

    /**
     * Deletes entries that appear in itemList, matched by contains() and so by the model's equals,
     * except those with status 0 or 4. A null itemList is logged and nothing changes.
     */
    public static void removeShareHistoryItems(List<HistoryItemModel> itemList) {
        if (itemList == null) {
            FileLogger.writeLog(6, "ShareCache", FileLogger.joinArgs(new Object[]{"clearHistory() itemList is null!"}));
            return;
        }
        synchronized (LOCK) {
            Iterator<HistoryItemModel> iter = historyItems.iterator();
            // Size is taken before removal, so delNum == len means every entry was deleted; an
            // empty history also gives 0 == 0 and resets the counter.
            int len = historyItems.size();
            int delNum = 0;
            while (iter.hasNext()) {
                HistoryItemModel item = iter.next();
                if (item != null) {
                    // Entries with status 0 or 4 are kept; only a toast is shown for them.
                    if ((item.getStatus() != 0 && item.getStatus() != 4) && itemList.contains(item)) {
                        iter.remove();
                        delNum++;
                    } else if ((item.getStatus() == 0 && itemList.contains(item)) || (item.getStatus() == 4 && itemList.contains(item))) {
                        ToastUtil.cancelToast();
                        ToastUtil.showShortToast(App.getAppContext(), R.string.IDS_plugin_storage_transfer_deleted);
                    }
                }
            }
            // historyIdCounter resets to 0 when all entries are gone, otherwise it becomes the
            // highest id still held, so the next addHistory assigns an id no entry holds.
            if (delNum == len) {
                historyIdCounter = 0;
            } else {
                // For remaining ids 5, 3 and 2, maxId becomes 5 and the next addHistory assigns 6;
                // if 5 was the one deleted, maxId is 3 and the next id is 4.
                int maxId = 0;
                for (HistoryItemModel rest : historyItems) {
                    if (rest != null && rest.getId() > maxId) {
                        maxId = rest.getId();
                    }
                }
                historyIdCounter = maxId;
            }
            // Message 201 goes to ShareActivity's list handler after every call with a non-null
            // list, even when nothing was removed.
            ShareActivity.getListHandler().sendEmptyMessage(201);
        }
    }

    /**
     * Returns the new id; the item is put at index 0, so the history list runs newest first.
     */
    public static int addHistory(HistoryItemModel item) {
        int id;
        synchronized (LOCK) {
            int i = historyIdCounter + 1;
            historyIdCounter = i;
            item.setId(i);
            historyItems.add(0, item);
            id = historyIdCounter;
        }
        return id;
    }

    /**
     * Updates every entry with a matching id; an unknown id changes nothing.
     */
    public static void updateHistoryProgress(int historyId, int progress, int status) {
        synchronized (LOCK) {
            for (HistoryItemModel item : historyItems) {
                if (item != null && historyId == item.getId()) {
                    item.setProgress(progress);
                    item.setStatus(status);
                }
            }
        }
    }

    public static void setHistoryItemStatus(int historyId, int status) {
        synchronized (LOCK) {
            for (HistoryItemModel item : historyItems) {
                if (item != null && historyId == item.getId()) {
                    item.setStatus(status);
                    // Status 3 on an entry of type "1" also deletes the file at its path; a
                    // successful delete returns at once and ends the loop, while a failed one is
                    // logged at level 5 and the loop goes on.
                    if (status == 3 && "1".equals(item.getType())) {
                        File file = FileUtils.getFile(item.getFilePath());
                        if (file.exists() && file.isFile()) {
                            if (file.delete()) {
                                return;
                            }
                            FileLogger.writeLog(5, "ShareCache", FileLogger.joinArgs(new Object[]{"setHistoryStatus() delete file fail. historyId=", Integer.valueOf(historyId)}));
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks each non-null download selected and stores it under its list index, replacing any
     * selection already held under that index.
     */
    public static void selectAllDownloads() {
        synchronized (selectedItems) {
            for (int i = 0; i < downloadItems.size(); i++) {
                ItemModel item = downloadItems.get(i);
                if (item != null) {
                    item.setSelected(true);
                    selectedItems.put(Integer.valueOf(i), item);
                }
            }
        }
    }

    /**
     * Same as selectAllDownloads but over uploadItems, writing into the same index keys.
     */
    public static void selectAllUploads() {
        synchronized (selectedItems) {
            for (int i = 0; i < uploadItems.size(); i++) {
                ItemModel item = uploadItems.get(i);
                if (item != null) {
                    item.setSelected(true);
                    selectedItems.put(Integer.valueOf(i), item);
                }
            }
        }
    }

    /**
     * Appends the current selections to targetItems in the map's iteration order, which HashMap
     * does not fix.
     */
    public static void collectSelectedItems(List<ItemModel> targetItems) {
        synchronized (selectedItems) {
            targetItems.addAll(selectedItems.values());
        }
    }
}
