/*
 * Queues requests for score rules onto a dedicated background thread and loads them there.
 * requestScoreRules posts message 1001 with the callback as obj, and page index 0 and page size
 * 100 in its data. ScoreRuleHandler reads these back and hands them to AbilityListLoader with a
 * limit of 3.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * 积分获取规则管理器
 *
 */
public class ScoreRuleManager {
    private static final String TAG = ScoreRuleManager.class.getSimpleName();
    private static final Object LOCK = new Object();

    private static volatile ScoreRuleManager instance = null;
    private ScoreRuleHandler mHandler;

    /**
     * Starts a thread named HagThread; since getInstance builds at most one manager, only one such
     * thread is started.
     */
    private ScoreRuleManager() {
        HandlerThread handlerThread = new HandlerThread("HagThread");
        handlerThread.start();
        mHandler = new ScoreRuleHandler(this, handlerThread.getLooper());
    }

    /**
     * 获取单例对象
     *
     * @return ScoreRuleManager
     */
    public static ScoreRuleManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ScoreRuleManager();
                }
            }
        }
        return instance;
    }

    /**
     * 请求积分获取规则
     *
     * @param callback 回调
     */
    public final void requestScoreRules(ResultCallback callback) {
        // If the handler is missing, the request is silently dropped and the callback never runs.
        Handler handler = mHandler;
        if (handler != null) {
            final int MSG_GET_SCORE_RULE = 1001;
            // obtainMessage targets this handler, so sendToTarget delivers the message to the
            // background looper.
            Message msg = handler.obtainMessage(MSG_GET_SCORE_RULE);
            msg.obj = callback;
            Bundle bundle = new Bundle();
            bundle.putInt("pageSize", 100);
            bundle.putInt("pageIndex", 0);
            msg.setData(bundle);
            msg.sendToTarget();
        }
    }

    /**
     * handler
     */
    static final class ScoreRuleHandler extends WeakRefHandler {
        @Override
        public final void handleMessage(Object molecule, Message msg) {
            // molecule is cast to ScoreRuleManager; a null manager or message is logged and the
            // message ignored.
            ScoreRuleManager manager = (ScoreRuleManager) molecule;
            final int msgWhat = 1001;
            if (manager == null || msg == null) {
                Logger.printError(false, TAG, true, "scoreManager is null or msg is null, so return");
            } else {
                // If obj is not a ResultCallback, callback is null, so the request is logged and
                // dropped without calling back.
                ResultCallback callback = msg.obj instanceof ResultCallback ? (ResultCallback) msg.obj : null;
                // Only code 1001 is handled; other message codes are ignored.
                switch (msg.what) {
                    case msgWhat:
                        Bundle data = msg.getData();
                        if (data != null && callback != null) {
                            // The page values come from the bundle built in requestScoreRules, so
                            // this call uses index 0 and size 100.
                            final int limit = 3;
                            AbilityListLoader.loadAbilityPage(data.getInt("pageIndex"), data.getInt("pageSize"), callback, limit);
                        } else {
                            Logger.printError(true, TAG, "doGetScoreRuleInfo, data or callback is null");
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        ScoreRuleHandler(ScoreRuleManager manager, @NonNull Looper looper) {
            super(manager, looper);
        }
    }
}
