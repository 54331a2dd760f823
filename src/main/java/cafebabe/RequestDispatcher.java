/*
 * Routes builder-based requests either to the RemoteRequestManager bound to RemoteService or to
 * RestfulService. getInstance lazily creates a single dispatcher, and its constructor binds that
 * service. doRequest asks resolveConnectType to choose the path from the builder's adapter and
 * device id. A null builder is answered at once with error code -2.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceType;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.hilinkcomp.homeservice.RemoteService;

public class RequestDispatcher implements BuilderApplyListener {
    private static final String TAG = RequestDispatcher.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * volatile so that the unlocked read in getInstance never sees a partly built dispatcher.
     */
    private static volatile RequestDispatcher instance;

    private RequestDispatcher() {
        RemoteRequestManager remoteRequestManager = RemoteRequestManager.getInstance();
        Context applicationContext = App.getAppContext().getApplicationContext();
        // Flag 1 is Context.BIND_AUTO_CREATE; the binding uses the manager's serviceConnection, so
        // connection events are reported to that manager.
        applicationContext.bindService(new Intent(applicationContext, RemoteService.class), remoteRequestManager.serviceConnection, 1);
    }

    public static RequestDispatcher getInstance() {
        // Double-checked locking: the unlocked check skips LOCK once the dispatcher exists, and
        // the locked check stops two threads from both constructing it and binding twice.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RequestDispatcher();
                }
            }
        }
        return instance;
    }

    /** Entity.sendRequest: the reads, sent as GET. */
    @Override
    public final void applyFinal(BaseBuilder baseBuilder, ResponseCallback3 callback) {
        doRequest("GET", baseBuilder, callback);
    }

    /** Entity.sendRequestDirect: the writes (login, settings), sent as POST. */
    @Override
    public final void applyPartial(BaseBuilder baseBuilder, ResponseCallback3 callback) {
        doRequest("POST", baseBuilder, callback);
    }

    private static void doRequest(String method, BaseBuilder baseBuilder, ResponseCallback3 callback) {
        // A null builder cannot be routed, so the callback, if any, gets a fresh model with error
        // code -2 and the caller is still answered.
        if (baseBuilder == null) {
            Object[] logArgs = new Object[2];
            logArgs[0] = "do request builder is null and callback is ";
            logArgs[1] = callback == null ? "null" : "not null";
            Logger3.writeLog(5, TAG, Logger3.joinArgs(logArgs));
            if (callback != null) {
                BaseEntityModel baseEntityModel = new BaseEntityModel();
                baseEntityModel.setErrorCode(-2);
                callback.onResponse(baseEntityModel);
                return;
            }
            return;
        }
        int connectType = resolveConnectType(method, baseBuilder);
        // 0 sends through the bound remote service; 2 calls RestfulService directly, choosing post
        // or get from the method string.
        if (connectType == 0) {
            RemoteRequestManager.getInstance().sendRequest(method, baseBuilder, callback);
        } else if (connectType == 2) {
            if ("POST".equals(method)) {
                RestfulService.postRequest(baseBuilder, callback);
            } else {
                RestfulService.getRequest(baseBuilder, callback);
            }
        } else {
            BaseEntityModel makeResponseEntity = baseBuilder.makeResponseEntity("");
            if (makeResponseEntity == null) {
                makeResponseEntity = new BaseEntityModel();
            }
            if (callback != null) {
                callback.onResponse(makeResponseEntity);
            }
        }
    }

    /**
     * Returns 2 for a LOCAL adapter and 0 for REMOTE. Any other adapter, null included, starts at
     * 0 and becomes 2 when the device id equals the stored current gateway id, is not a registered
     * device id, or local mode is on. Example: an other adapter with a registered id that is not
     * the gateway, outside local mode, stays 0 and goes remote.
     */
    private static int resolveConnectType(String method, BaseBuilder baseBuilder) {
        BaseBuilder.RequestAdapter adapter = baseBuilder.getAdapter();
        String deviceId = baseBuilder.getDeviceId();
        int connectType = 0;
        if (adapter == BaseBuilder.RequestAdapter.LOCAL) {
            connectType = 2;
        } else if (adapter != BaseBuilder.RequestAdapter.REMOTE) {
            if (TextUtils.equals(DataBaseApi.getInternalStorage("current_gateway_id"), deviceId)) {
                connectType = 2;
            }
            if (!DeviceType.isRegisteredDeviceId(deviceId) || HttpSessionHelper.isLocalMode()) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"doRequest deviceId is empty or is cpe"}));
                connectType = 2;
            }
        }
        String tag = TAG;
        Object[] logArgs = new Object[9];
        logArgs[0] = method;
        logArgs[1] = " doRequest connectType:";
        logArgs[2] = Integer.valueOf(connectType);
        logArgs[3] = ", deviceId:";
        // Device ids pass through fuzzyData before logging instead of being written in full.
        logArgs[4] = CommonLibUtil.fuzzyData(deviceId);
        logArgs[5] = " hiLinkDevId:";
        CurrentDeviceUtils.getInstance();
        logArgs[6] = CommonLibUtil.fuzzyData(CurrentDeviceUtils.getHiLinkDevId());
        logArgs[7] = " adapter:";
        logArgs[8] = adapter;
        Logger3.writeLog(4, tag, Logger3.joinArgs(logArgs));
        return connectType;
    }
}
