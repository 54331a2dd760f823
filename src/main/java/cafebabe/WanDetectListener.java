/*
 * Handles the result of a WAN status probe for WanDetectManager. A successful status response that
 * is connected with httpStatus 2 is reported to the manager's detectCallback with code 0. Any
 * other successful status response starts a new auto-search through postWanDetect. An error or
 * non-status response reports failure, and when detectCallback is null the outcome is only logged.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 探测结果的callback，未联网时触发上网探测
 */
public final class WanDetectListener implements ResponseCallback4 {
    public WanDetectListener(WanDetectManager wanDetectManager) {
        this.wanDetectManager = wanDetectManager;
    }

    final WanDetectManager wanDetectManager;

    /**
     * callback响应
     * @param liteRequestProxy  响应
     */
    @Override
    public final void onResponse(BaseEntityModel liteRequestProxy) {
        // instanceof is false for null, so a missing response takes the failure path below rather
        // than throwing.
        if (liteRequestProxy instanceof DetectWanStatusEntityModel && liteRequestProxy.errorCode == 0) {
            FileLogger.writeLog(4, WanDetectManager.TAG, FileLogger.joinArgs(new Object[]{"detect success"}));
            final DetectWanStatusEntityModel detectWanStatusEntityModel = (DetectWanStatusEntityModel) liteRequestProxy;
            if (detectWanStatusEntityModel.isConnected()) {
                if (detectWanStatusEntityModel.getHttpStatus() == 2) {
                    if (this.wanDetectManager.detectCallback != null) {
                        this.wanDetectManager.detectCallback.onRequestSuccess(0, 0, detectWanStatusEntityModel);
                        return;
                    }
                    FileLogger.writeLog(4, WanDetectManager.TAG, FileLogger.joinArgs(new Object[]{"isConnected detectCallback null"}));
                    return;
                }
            }
            // A connected response with any other httpStatus, or one that is not connected, starts
            // an auto-search and type scan instead of reporting; for example, httpStatus 1 while
            // connected leads here.
            this.wanDetectManager.postWanDetect();
            return;
        }
        FileLogger.writeLog(4, WanDetectManager.TAG, FileLogger.joinArgs(new Object[]{"detect fail"}));
        if (this.wanDetectManager.detectCallback != null) {
            this.wanDetectManager.detectCallback.onRequestFailure(0, 0, null);
            return;
        }
        FileLogger.writeLog(4, WanDetectManager.TAG, FileLogger.joinArgs(new Object[]{"detect fail detectCallback null"}));
    }
}
