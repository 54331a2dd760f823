/*
 * Handles one default-WAN status poll for WanStatusPoller: a successful DefaultWanInfoEntityModel
 * whose status is Connected ends the page through the poller's presenter, and every other response
 * hands control back to the poller to retry or stop.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 默认wan模式下获取defaultWan信息的回调函数
 */
final class WanConnectionCallback implements EntityResponseCallback {
    final WanStatusPoller wanStatusPoller;

    WanConnectionCallback(WanStatusPoller wanStatusPoller) {
        this.wanStatusPoller = wanStatusPoller;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // 判断连接状态是否为Connected
        if (baseEntityModel instanceof DefaultWanInfoEntityModel && baseEntityModel.errorCode == 0) {
            String connectionStatus = ((DefaultWanInfoEntityModel) baseEntityModel)
                .getConnectionStatus();
            // The comparison ignores case, so for example "connected" also counts.
            if ("Connected".equalsIgnoreCase(connectionStatus)) {
                // 连接成功直接退出
                wanStatusPoller.presenter.finishActivity();
                return;
            }
        }
        if (baseEntityModel != null) {
            Integer.valueOf(baseEntityModel.errorCode);
        }

        // Reached for null responses, nonzero error codes, other model types and any status other
        // than Connected.
        wanStatusPoller.retryOrStopPolling();
    }
}
