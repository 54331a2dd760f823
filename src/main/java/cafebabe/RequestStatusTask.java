/*
 * Moves a request status from 0 to 0xFF00 and then to 0xFFFF, one step per advance call, while
 * holding the inherited statusLock; every other value, 0xFFFF included, stays as it is.
 */
package cafebabe;

import com.huawei.iotplatform.security.common.util.LogUtil;

import java.util.concurrent.TimeUnit;

/**
 * EN: Send request status information holding class.
 * CN: 发送请求状态信息保持类。
 */
public final class RequestStatusTask extends StatusHolder {
    @Override
    public final void advance() {
        // Set only after tryAcquire succeeds, so the finally block never releases a lock this call
        // did not obtain.
        boolean acquired = false;
        try {
            // After 5 ms without the lock the call gives up and leaves status unchanged.
            if (!statusLock.tryAcquire(5L, TimeUnit.MILLISECONDS)) {
                LogUtil.error("RequestStatus", "cannot change request task mStatus");
                return;
            }
            acquired = true;
            switch (status) {
                case 0:
                    status = 0xFF00;
                    break;
                case 0xFF00:
                    status = 0xFFFF;
                    break;
                default:
                    break;
            }
        } catch (InterruptedException e) {
            LogUtil.error("RequestStatus", "request TaskThread interrupted");
        } finally {
            if (acquired) {
                statusLock.release();
            }
        }
    }
}
