/*
 * Static helpers for a work timer feature. They turn cached work records into a JSON payload with
 * fastjson, insert records through TomatoWorkManager, trigger a five-second vibration, parse
 * integers leniently, and run one shared countdown timer whose finish calls a JavaScript function
 * through a DeviceH5Bridge. A valid start request cancels any running timer first, so at most one
 * timer exists at a time.
 */
package cafebabe;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.entity.TomatoWorkDataModel;
import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkManager;
import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkTable;

import java.util.ArrayList;

public class TomatoHelper {
    private static final String TAG = TomatoHelper.class.getSimpleName();
    /**
     * Shared by all callers; startCommonTimer sets it and cancelCountDownTime clears it.
     */
    private static CountDownTimer countDownTimer;

    private TomatoHelper() {
    }

    /**
     * 将缓存转成json
     *
     * @param arrayList 缓存数据
     * @param index     index
     * @param sid       sid
     * @return 最终json
     */
    public static String toTomatoWorkJson(ArrayList<TomatoWorkTable> arrayList, int index, String sid) {
        // A null list, an empty sid or a negative index returns an empty string rather than JSON.
        if (arrayList == null || TextUtils.isEmpty(sid) || index < 0) {
            return "";
        }
        boolean over;
        // When index is below the list size, the last record is removed and over is true. Size 5
        // with index 2 leaves 4 records and over true; size 3 with index 3 keeps all and over
        // false. The caller's list is changed.
        if (index < arrayList.size()) {
            arrayList.remove(arrayList.size() - 1);
            over = true;
        } else {
            over = false;
        }
        TomatoWorkDataModel dataModel = new TomatoWorkDataModel();
        TomatoWorkDataModel.TomatoWorkDataEntity dataEntity = new TomatoWorkDataModel.TomatoWorkDataEntity(over,
            index, 0, arrayList);
        dataModel.setSid(sid);
        dataModel.setData(dataEntity);

        return JSON.toJSONString(dataModel);
    }

    /**
     * 开启手机震动
     *
     * @param enable 是否震动
     */
    public static void vibrate(boolean enable) {
        // Does nothing when disabled, when there is no app context, or when the service is not a
        // Vibrator.
        if (enable && AppContextHolder.getAppContext() != null) {
            Object obj = AppContextHolder.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (!(obj instanceof Vibrator)) {
                return;
            }
            Vibrator vibrator = (Vibrator) obj;
            // Android O and later use a one-shot VibrationEffect at default amplitude; older
            // versions use the duration overload. Both vibrate for 5000 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(5000, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(5000);
            }
        }
    }

    /**
     * 将 工作结束 总时长 工作间隔时长 这个三个数据保存进数据库
     *
     * @param totalTime        总时长
     * @param workTime         工作时长
     * @param breakRestingTime 工作间隔时长
     */
    public static void saveTomatoWork(String totalTime, String workTime, String breakRestingTime) {
        TomatoWorkManager tomatoWorkManager = new TomatoWorkManager();
        // Each call inserts a new row.
        Long result = tomatoWorkManager.insert(new TomatoWorkTable(totalTime, workTime, breakRestingTime));
    }

    /**
     * 将数字字符串转成integer
     *
     * @param data 数字字符串
     * @return int值
     */
    public static int getInteger(String data) {
        try {
            // Null, non-numeric or out-of-range input returns 0, the same value as a parsed "0".
            return Integer.parseInt(data);
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "getInteger NumberFormatException");
            return 0;
        }
    }

    /**
     * 开启倒计时
     *
     * @param context        DeviceH5Bridge
     * @param totalTime      总时长
     * @param resultCallback 倒计时结束时回调的js函数名
     */
    public static void startCommonTimer(final DeviceH5Bridge context, final String totalTime,
        final String resultCallback) {
        // An empty argument returns before any cancel, so a running timer keeps going.
        if (TextUtils.isEmpty(totalTime) || TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, "setCommonTimer params is illegal!");
            return;
        }
        Object[] logArgs = {"setCommonTimer totalTime == ", totalTime};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // From here on the old timer is gone even if the new value fails to parse or is not
        // positive.
        cancelCountDownTime();
        try {
            // Seconds become milliseconds: "90" gives 90000 ms, while "0" or "-5" returns with no
            // timer.
            long leftTime = Long.parseLong(totalTime) * 1000;
            if (leftTime <= 0) {
                return;
            }
            // It ticks every 1000 ms, but onTick is empty; only the finish has an effect.
            countDownTimer = new CountDownTimer(leftTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    Object[] finishArgs = {"setCommonTimer onFinish"};
                    Logger.writeLog(TAG, Logger.joinArgs(finishArgs, "|"));
                    Logger.writeLogFile(TAG, finishArgs);
                    DeviceH5Bridge wrapper = context;
                    // With resultCallback done, the script is javascript:done('').
                    String script = buildJsCall(resultCallback, "");
                    // The script is posted to the bridge activity's UI thread through JsCallTask.
                    wrapper.mActivity.runOnUiThread(new JsCallTask(wrapper, script));
                }
            };
            countDownTimer.start();
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "setCommonTimer NumberFormatException");
        }
    }

    /**
     * 取消倒计时
     */
    public static void cancelCountDownTime() {
        Object[] logArgs = {"cancelCountDownTime"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 拼接调用js函数的脚本
     *
     * @param callback js函数名
     * @param data     传给js函数的参数
     * @return 脚本
     */
    private static String buildJsCall(String callback, String data) {
        // data is placed between single quotes as given: callback f with data x gives
        // javascript:f('x').
        return "javascript:" + callback + "('" + data + "')";
    }
}
