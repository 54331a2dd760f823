/*
 * Static registry of file-transfer items shared across callers: four plain lists (pending, upload,
 * download, completed), a waiting queue and a running queue, an integer-keyed task map and a task
 * limit. The getters return the live lists and map, not copies, so callers change them directly.
 * This class locks the waiting and running queues on their own list objects when it scans or
 * clears them; the other lists and the map are used without locking. The active-task checks and
 * counts all rest on isActiveTask.
 */
package cafebabe;

import android.annotation.SuppressLint;

import com.huawei.mw.plugin.storage.HistoryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TransferManager {
    private static ArrayList<FileTransferItem> pendingTasks = new ArrayList<>();
    private static ArrayList<FileTransferItem> uploadTasks = new ArrayList<>();
    private static ArrayList<FileTransferItem> downloadTasks = new ArrayList<>();
    /**
     * Starts at 80; setMaxTasks stores any int given.
     */
    private static int maxTasks = 80;
    private static ArrayList<FileTransferItem> waitingQueue = new ArrayList<>();
    private static ArrayList<FileTransferItem> runningQueue = new ArrayList<>();
    private static ArrayList<FileTransferItem> completedTasks = new ArrayList<>();
    private static final Object queueLock = new Object();
    private static final Object taskLock = new Object();
    @SuppressLint({"UseSparseArrays"})
    private static HashMap<Integer, FileTransferItem> taskMap = new HashMap<>();

    /**
     * Empties the four plain lists but leaves the two queues and the task map alone; clearQueues
     * and clearTaskMap cover those.
     */
    public static void clear() {
        pendingTasks.clear();
        uploadTasks.clear();
        downloadTasks.clear();
        completedTasks.clear();
    }

    public static void clearTaskMap() {
        taskMap.clear();
    }

    /**
     * Locks each queue on its own object, the same monitor the scans use, then also empties
     * HistoryActivity's upload and download item lists.
     */
    public static void clearQueues() {
        synchronized (waitingQueue) {
            ArrayList<FileTransferItem> arrayList = waitingQueue;
            arrayList.clear();
        }
        synchronized (runningQueue) {
            ArrayList<FileTransferItem> arrayList2 = runningQueue;
            arrayList2.clear();
        }
        HistoryActivity.getUploadItems().clear();
        HistoryActivity.getDownloadItems().clear();
    }

    /**
     * An id that is not in the map is ignored.
     */
    public static void removeTask(int i) {
        if (taskMap.containsKey(Integer.valueOf(i))) {
            taskMap.remove(Integer.valueOf(i));
        }
    }

    public static int getTaskCount() {
        return taskMap.size();
    }

    /**
     * Code iterating this list should lock on it, as clearQueues and the counters do.
     */
    public static ArrayList<FileTransferItem> getWaitingQueue() {
        return waitingQueue;
    }

    public static ArrayList<FileTransferItem> getRunningQueue() {
        return runningQueue;
    }

    public static void putTask(int i, FileTransferItem fileTransferItem) {
        taskMap.put(Integer.valueOf(i), fileTransferItem);
    }

    public static HashMap<Integer, FileTransferItem> getTaskMap() {
        return taskMap;
    }

    public static ArrayList<FileTransferItem> getPendingTasks() {
        return pendingTasks;
    }

    public static ArrayList<FileTransferItem> getUploadTasks() {
        return uploadTasks;
    }

    public static ArrayList<FileTransferItem> getDownloadTasks() {
        return downloadTasks;
    }

    public static ArrayList<FileTransferItem> getCompletedTasks() {
        return completedTasks;
    }

    public static int getMaxTasks() {
        return maxTasks;
    }

    public static void setMaxTasks(int i) {
        maxTasks = i;
    }

    /**
     * The running queue is scanned only when no waiting item is active.
     */
    public static boolean hasActiveTasks() {
        if (hasActiveWaiting() || hasActiveRunning()) {
            return true;
        }
        return false;
    }

    /**
     * Holds the queue's lock for the whole scan and stops at the first active item.
     */
    private static boolean hasActiveWaiting() {
        boolean found;
        synchronized (waitingQueue) {
            Iterator<FileTransferItem> it = waitingQueue.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = false;
                    break;
                } else if (isActiveTask(it.next())) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    private static boolean hasActiveRunning() {
        boolean found;
        synchronized (runningQueue) {
            Iterator<FileTransferItem> it = runningQueue.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = false;
                    break;
                } else if (isActiveTask(it.next())) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    public static int countActiveWaiting() {
        synchronized (waitingQueue) {
            int i = 0;
            Iterator<FileTransferItem> it = waitingQueue.iterator();
            while (it.hasNext()) {
                if (isActiveTask(it.next())) {
                    i++;
                }
            }
            return i;
        }
    }

    public static int countActiveRunning() {
        int i;
        synchronized (runningQueue) {
            i = 0;
            Iterator<FileTransferItem> it = runningQueue.iterator();
            while (it.hasNext()) {
                if (isActiveTask(it.next())) {
                    i++;
                }
            }
        }
        return i;
    }

    /**
     * Each count holds only its own queue's lock, and the two locks are taken one after the other.
     */
    public static int countActiveTotal() {
        return countActiveWaiting() + countActiveRunning();
    }

    /**
     * A null item and status codes 0, 1, 4 and 5 count as inactive; any other status, such as 2 or
     * 6, counts as active.
     */
    public static boolean isActiveTask(FileTransferItem fileTransferItem) {
        return (fileTransferItem == null || fileTransferItem.transferStatus == 4 || fileTransferItem.transferStatus == 0 || fileTransferItem.transferStatus == 1 || fileTransferItem.transferStatus == 5) ? false : true;
    }
}
