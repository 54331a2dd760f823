/*
 * Supports receiving screenshots from a remote device. It builds the screencap command, checks
 * external storage and the TVScreenshots directory before a transfer, and appends incoming chunks
 * to a file there. Progress is stored in shared preferences and posted on the event bus. Once the
 * file reaches its announced size, the helper sends a completion command back, asks the media
 * scanner to index the file and clears the receiving flag. handleActionThree writes into the
 * directory that checkStorageReady creates and does not create it itself.
 */
package cafebabe;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 截屏功能相关的变量和方法
 */
public class ScreenshotHelper {
    /**
     * 截屏指令前缀
     */
    private static final String SCREENSHOT_V2 = "screencap:";

    private static final String TAG = ScreenshotHelper.class.getSimpleName();

    private ScreenshotHelper() {}

    /**
     * 构建截屏指令
     *
     * @param isUsedV2 是否用 V2 版本截屏
     */
    public static String buildScreencapCommand(boolean isUsedV2) {
        // The result is the prefix followed by JSON, for example screencap:{"version":2} when
        // isUsedV2 is true.
        StringBuilder stringBuilder = new StringBuilder(SCREENSHOT_V2);
        JSONObject param = new JSONObject();
        int version = 1;
        if (isUsedV2) {
            version = 2;
        }
        param.put("version", version);
        stringBuilder.append(param.toString());
        return stringBuilder.toString();
    }

    /**
     * 检查存储空间是否满足
     */
    public static boolean checkStorageReady(Context context) {
        // Returns false at the first unmet condition: write permission, mounted external storage,
        // more than 50 MB free, and an existing or newly created screenshot directory.
        if (!PermissionUtils.getInstance().hasPermissions(context,
            new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            Object[] messages = {"don't granted exteral storage permission"};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.writeLogFile(TAG, messages);
            return false;
        }
        Logger.writeLog(TAG, Logger.join(new Object[] {"checkMemoryEnough"}, "|"));
        boolean isMemoryEnough = false;
        if (!TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            Object[] messages = {"external storage not mounted"};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.writeLogFile(TAG, messages);
        } else {
            File sdCardDir = Environment.getExternalStorageDirectory();
            StatFs sf;
            // isMemoryEnough stays false on every path that cannot measure free space, so those
            // cases also fail the check below.
            if (sdCardDir == null) {
                Object[] messages = {"can't get external storage"};
                Logger.writeLog(TAG, Logger.join(messages, "|"));
                Logger.writeLogFile(TAG, messages);
            } else {
                sf = new StatFs(sdCardDir.getPath());
                long blockSize = sf.getBlockSizeLong();
                long blocks = sf.getAvailableBlocksLong();
                // Free space in whole megabytes, rounded down: 20000 available blocks of 4096
                // bytes are 81920000 bytes, which gives 78 and passes the check against 50.
                long availableSize = (blocks * blockSize) / (1024 * 1024);
                isMemoryEnough = availableSize > 50;
            }
        }
        if (!isMemoryEnough) {
            Logger.debug(true, TAG, "don't have enough memory");
            return false;
        }
        if (!createScreenshotDir()) {
            Logger.debug(true, TAG, "create screnshot dir failed");
            return false;
        }
        return true;
    }

    /**
     * Creates TVScreenshots directly under external storage with mkdir, which makes only that one
     * level. An existing directory counts as success, and so does an IOException while resolving
     * the path.
     */
    private static boolean createScreenshotDir() {
        boolean status = true;
        try {
            String sdcardPath = Environment.getExternalStorageDirectory().getCanonicalPath();
            String screenshotPath = sdcardPath + File.separator + "TVScreenshots";
            File screenshotDir = new File(screenshotPath);
            if (!screenshotDir.exists() || !screenshotDir.isDirectory()) {
                Logger.debug(true, TAG, "Screen shot dir is not exits, create it");
                status = screenshotDir.mkdir();
                if (!status) {
                    Logger.debug(true, TAG, "create directory failed");
                }
            } else {
                status = true;
            }
        } catch (IOException ex) {
            status = true;
            Logger.printError(true, TAG, "create screenshot dir meet exception");
        }
        return status;
    }

    /**
     * 处理收到的截屏包
     *
     * @param messageEvent 收到的截屏数据
     */
    public static void handleScreenshotChunk(String messageEvent) {
        // Rejects null or empty messages first. After that it strips the prefix, parses the JSON,
        // marks in shared preferences that a screenshot is being received, and routes by the
        // action field.
        if (TextUtils.isEmpty(messageEvent)) {
            Logger.printError(true, TAG, "receive msg is null");
            return;
        }
        // 消息以 18 个字符的 "transferscreencap:" 前缀开头
        if (messageEvent.length() < 18) {
            Logger.printError(true, TAG, "receive msg is invalied");
            return;
        }
        // Only the prefix length is checked, not its text; whatever follows the first 18
        // characters must parse as a JSON object.
        JSONObject jsonObject = JsonUtil.parseObject(messageEvent.substring(18));
        if (jsonObject == null) {
            Logger.printError(true, TAG, "jsonObject is invalied");
            return;
        }

        if (jsonObject.getInteger("action") == null) {
            Logger.printError(true, TAG, "action msg is invalied");
            return;
        }

        // The receiving flag is set on the first valid chunk and cleared by handleActionThree once
        // the file is complete.
        boolean isReceiveScreenshot = SharedPrefsHelper.getBoolean(AppContextHolder.getAppContext(),
            "is_receiving_screenshot", false);
        if (!isReceiveScreenshot) {
            SharedPrefsHelper.putBoolean(AppContextHolder.getAppContext(), "is_receiving_screenshot", true);
        }
        int action = jsonObject.getInteger("action");
        // Only action 1 carries file data; action 2 is the value this side sends back when a file
        // is finished.
        if (action == 1) {
            handleActionThree(jsonObject);
        } else {
            Logger.debug(true, TAG, "invaild command");
        }
    }

    /**
     * Appends one chunk to the named file and reports progress. The JSON needs data bytes, a name,
     * and a non-zero size giving the total expected byte count.
     */
    private static void handleActionThree(JSONObject jsonObject) {
        byte[] data = jsonObject.getBytes("data");
        if (data == null) {
            Logger.printError(true, TAG, "can't get data");
            return;
        }
        String fileName = jsonObject.getString("name");
        int fileLength = 0;
        // A missing size stays 0 and is rejected below, along with an empty name.
        if (jsonObject.getInteger("size") != null) {
            fileLength = jsonObject.getInteger("size");
        }

        if (TextUtils.isEmpty(fileName) || fileLength == 0) {
            Logger.printError(true, TAG, "handleActionThree file name is empty or size is 0");
            return;
        }

        // 文件名不能带路径, 否则会写到截屏目录之外
        if (fileName.contains(File.separator)) {
            Logger.printError(true, TAG, "handleActionThree file name is invalid");
            return;
        }

        OutputStream fos = null;
        try {
            String filePath = new StringBuilder()
                .append(Environment.getExternalStorageDirectory().getCanonicalPath())
                .append(File.separator).append("TVScreenshots").append(File.separator)
                .append(fileName).toString();
            File file = new File(filePath);
            // Opened in append mode, so chunks must arrive in order, and each call adds to what
            // earlier calls wrote.
            fos = new FileOutputStream(file, true);
            fos.write(data);
            fos.flush();
            long receivedLength = file.length();
            // Progress compares the file's length on disk with the announced size: 50000 of 200000
            // bytes gives 25. The product is taken as a long, so large files do not overflow
            // before the division.
            int percent = (int) (receivedLength * 100 / fileLength);
            "receive fileLength percent:".concat(String.valueOf(percent));
            SharedPrefsHelper.putInt(AppContextHolder.getAppContext(), "receiving_screenshot_percentage",
                percent);
            EventBusUtil.post(new EventBusUtil.Event2("screenshot_receive_percentage_update",
                percent));
            // The file is complete once it holds at least the announced size; a file that grows
            // past it still counts as finished.
            if (receivedLength >= fileLength) {
                Map<String, Object> map = new HashMap<>(2);
                map.put("action", 2);
                map.put("name", fileName);
                // Tells the sender the named file arrived, using the same prefix with action 2.
                String transferCommand = "transferscreencap:"
                    + JSONObject.toJSONString(map);
                RemoteControlManager.getInstance().sendRemoteCommand(transferCommand);
                Context context = AppContextHolder.getAppContext();
                if (context == null) {
                    Logger.printError(true, TAG, "context is null");
                } else {
                    // The media scan broadcast asks the system to index the finished file so media
                    // apps can list it.
                    if (new File(filePath).exists()) {
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(new File(filePath)));
                        Logger.debug(true, TAG, "refresh media file");
                        context.sendBroadcast(intent);
                    } else {
                        Logger.printError(true, TAG, "file is not exist!");
                    }
                }
                // Clearing the flag and posting screenshot_finish with the path end the transfer
                // for listeners.
                SharedPrefsHelper.putBoolean(AppContextHolder.getAppContext(), "is_receiving_screenshot", false);
                EventBusUtil.post(new EventBusUtil.Event2("screenshot_finish", filePath));
            }
        } catch (IOException e) {
            // An I/O failure drops the chunk after logging; no progress is posted for it, and the
            // receiving flag stays set.
            Logger.printError(true, TAG, "handleActionThree : meet exception");
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex1) {
                    Logger.printError(true, TAG, "close fos meet exception");
                }
            }
        }
    }
}
