/*
 * Handles a router-device lookup result. The entity is first passed through
 * LauncherPushHandler.markRouterDevice, and an offline device is reported without any jump.
 * Otherwise DeviceJumpManager opens the router page with params, and its outcome is reduced to 0
 * or -1 for the optional callback.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.Map;

/**
 * 路由器设备回调
 */
public final class RouterDeviceCallback implements ResultCallback20 {
    /**
     * handler
     */
    final LauncherPushHandler handler;
    /**
     * 回调
     */
    final ResultCallback callback;
    /**
     * params
     */
    final Map params;

    public RouterDeviceCallback(LauncherPushHandler handler, ResultCallback callback, Map params) {
        this.handler = handler;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
        // A failed lookup forwards the original errorCode with an empty message and no entity.
        if (errorCode != 0 || !(obj instanceof HiLinkDeviceEntity)) {
            if (callback != null) {
                callback.onResult(errorCode, "", null);
            }
            return;
        }
        HiLinkDeviceEntity entity = LauncherPushHandler.markRouterDevice((HiLinkDeviceEntity) obj);
        // The offline check uses the marked entity, which is returned to the caller with -1 and
        // the message offline.
        if (TextUtils.equals("offline", entity.getStatus())) {
            if (callback != null) {
                callback.onResult(-1, "offline", entity);
            }
        } else {
            DeviceJumpManager.getInstance().jumpToRouter(entity, params, new JumpResultCallback() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object obj1) {
                    // Any non-zero jump code collapses to -1; the jump's message and result object
                    // are discarded.
                    if (errorCode == 0) {
                        if (callback != null) {
                            callback.onResult(0, "", null);
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(-1, "", null);
                        }
                    }
                }
            });
        }
    }
}
