package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DetectWanStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 下发默认WAN配置的callback，成功后重新探测上网状态
 */
final class DefaultWanInfoSetCallback implements ResponseCallback4 {
    final WanDetectManager wanDetectManager;

    DefaultWanInfoSetCallback(WanDetectManager wanDetectManager) {
        this.wanDetectManager = wanDetectManager;
    }

    @Override
    public final void onResponse(BaseEntityModel response) {
        // On success, status polling restarts through wanStatusCallback. On failure, the response
        // passed to the callback may be null, and the failure is only logged when no detect
        // callback is set.
        if (response != null && response.errorCode == 0) {
            Entity entity = this.wanDetectManager.entity;
            ResponseCallback3 statusCallback = this.wanDetectManager.wanStatusCallback;
            if (statusCallback != null) {
                entity.currentBuilder = new DetectWanStatusBuilder();
                Entity.sendRequest(entity.currentBuilder, statusCallback);
            }
            return;
        }
        FileLogger.writeLog(4, WanDetectManager.TAG, FileLogger.joinArgs(new Object[]{"getWanInfoByScanning setDefaultWanInfo fail"}));
        if (this.wanDetectManager.detectCallback != null) {
            this.wanDetectManager.detectCallback.onRequestFailure(0, 0, response);
            return;
        }
        FileLogger.writeLog(4, WanDetectManager.TAG, FileLogger.joinArgs(new Object[]{"getWanInfoByScanning detectCallback null"}));
    }
}
