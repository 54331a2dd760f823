/*
 * Runs home operations on a single background handler thread. A Message's what selects the
 * operation (0 list, 1 create, 2 update, 3 delete), its obj carries the caller's ResultCallback,
 * and its bundle and args carry the inputs. The handler then calls the matching HomeController
 * method. getInstance must run before any send, because it lazily creates both the singleton and
 * the thread under LOCK, and the send methods report -1 when no handler exists. The send methods
 * store retryCount - 1 in arg1, which is what bounds HomeController's retry loop.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;

import java.io.Serializable;

public class HomeMsgControl {
    private static final Object LOCK = new Object();
    private static final String TAG = HomeMsgControl.class.getSimpleName();
    /**
     * Volatile so the unlocked first check in getInstance sees a fully published instance.
     */
    private static volatile HomeMsgControl sInstance = null;
    /**
     * Written only inside getInstance under LOCK. The send methods read it under the same lock.
     */
    private static Handler sHandler = null;

    private HomeMsgControl() {
    }

    static final class HomeMsgHandler extends WeakRefHandler<HomeMsgControl> {
        private HomeMsgHandler(HomeMsgControl homeMsgControl, Looper serviceLooper) {
            super(homeMsgControl, serviceLooper);
        }

        @Override
        public void handleMessage(HomeMsgControl homeMsgControl, Message msg) {
            // A what of 10 or more, or an obj that is not a ResultCallback, drops the message
            // without any callback.
            if (homeMsgControl != null && msg != null && msg.what < 10) {
                if (msg.obj instanceof ResultCallback) {
                    ResultCallback callback = (ResultCallback) msg.obj;
                    Bundle data = msg.getData();
                    // A missing "para1" becomes an empty string, which updateHome and deleteHome
                    // reject with -1 through the callback.
                    boolean isContains = data.containsKey("para1");
                    String strFirpara = isContains ? data.getString("para1") : "";
                    switch (msg.what) {
                        case 0:
                            // arg2 carries the forceUpdate flag, and 0 allows the cached answer.
                            HomeController.getAllHome(msg.arg2, callback);
                            return;
                        case 1:
                            // A create message without an entity in "para1" is dropped without
                            // calling the callback.
                            if (!isContains || !(data.getSerializable("para1") instanceof HomeInfoEntity)) {
                                return;
                            }
                            HomeController.createHome((HomeInfoEntity) data.getSerializable("para1"), callback);
                            return;
                        case 2:
                            if (data.containsKey("para2")) {
                                Serializable homeInfo = data.getSerializable("para2");
                                if (homeInfo instanceof HomeInfoEntity) {
                                    // arg1 holds the retries still allowed, already reduced by the
                                    // sender.
                                    HomeController.updateHome(strFirpara, (HomeInfoEntity) homeInfo, callback, msg.arg1);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 3:
                            HomeController.deleteHome(strFirpara, callback, msg.arg1);
                            return;
                        default:
                            return;
                    }
                }
            }
        }
    }

    /**
     * Double-checked locking: the handler thread is created only on the first call that finds no
     * instance, and it is started before its Looper is read.
     */
    public static HomeMsgControl getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new HomeMsgControl();
                }
                if (sHandler == null) {
                    HandlerThread handlerThread = new HandlerThread("HomeMsgControlThread");
                    handlerThread.start();
                    sHandler = new HomeMsgHandler(sInstance, handlerThread.getLooper());
                }
            }
        }
        return sInstance;
    }

    /**
     * A null callback drops the request silently. An empty homeId, a null entity or a missing
     * handler reports -1. Example: a retryCount of 2 is posted as arg1 1.
     */
    static void sendUpdateHome(String homeId, HomeInfoEntity homeEntity, ResultCallback callback, int retryCount) {
        Handler callbackHandler;
        if (callback == null) {
            return;
        }
        synchronized (LOCK) {
            if (sHandler == null) {
                callbackHandler = null;
            } else {
                callbackHandler = sHandler;
            }
            if (callbackHandler == null || TextUtils.isEmpty(homeId) || homeEntity == null) {
                Logger.e(true, TAG, "sHandler is null!");
                callback.onResult(-1, "Error", "");
                return;
            }
            // what 2 matches the update case in HomeMsgHandler. The home id and entity go in
            // "para1" and "para2".
            Message message = sHandler.obtainMessage(2);
            message.obj = callback;
            message.arg1 = retryCount - 1;
            Bundle bundle = new Bundle();
            bundle.putString("para1", homeId);
            bundle.putSerializable("para2", homeEntity);
            message.setData(bundle);
            message.sendToTarget();
        }
    }

    /**
     * The same as sendUpdateHome but with what 3, and only the home id goes in the bundle. A
     * retryCount of 1 is posted as 0, so that attempt is the last.
     */
    static void sendDeleteHome(String strHomeId, ResultCallback callback, int retryCount) {
        Handler callbackHandler;
        if (callback == null) {
            return;
        }
        synchronized (LOCK) {
            if (sHandler == null) {
                callbackHandler = null;
            } else {
                callbackHandler = sHandler;
            }
            if (callbackHandler == null || TextUtils.isEmpty(strHomeId)) {
                callback.onResult(-1, "Error", "");
                return;
            }
            Message message = sHandler.obtainMessage(3);
            message.obj = callback;
            message.arg1 = retryCount - 1;
            Bundle bundle = new Bundle();
            bundle.putString("para1", strHomeId);
            message.setData(bundle);
            message.sendToTarget();
        }
    }
}
