/*
 * Advances a PIN-PAKE status value through a fixed state machine, one step per call, while holding
 * the inherited statusLock. From 0 it moves to 1 and then 2, or to 0x8001 and then 0x8002 when
 * isAlternateFlow is set. Both paths end at 0xFFFF, and any value not matched by a case is left
 * unchanged.
 */
package cafebabe;

import com.huawei.iotplatform.security.common.util.LogUtil;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * EN: Class enclosing state information about PIN-PAKE.
 * CN: PIN-PAKE状态信息类。
 */
public final class PinPakeStatusTask extends StatusHolder {
    @Override
    public final void advance() {
        // Records whether the lock was obtained, so the finally block releases only a lock this
        // call holds, not after a timeout or an interrupt.
        boolean acquired = false;
        try {
            // Waits at most 5 ms; on timeout the status is not changed and only an error is
            // logged, so a step can be lost under contention.
            if (!statusLock.tryAcquire(5L, TimeUnit.MILLISECONDS)) {
                LogUtil.error("StatusBase", "cannot change pin pake task mStatus");
                return;
            }
            acquired = true;
            switch (status) {
                case 0:
                    // The flag is read only at status 0, so after the first step the two paths
                    // never cross.
                    if (isAlternateFlow) {
                        status = 0x8001;
                    } else {
                        status = 1;
                    }
                    break;
                case 1:
                    status = 2;
                    break;
                case 2:
                    status = 0xFFFF;
                    break;
                case 0x8001:
                    status = 0x8002;
                    break;
                case 0x8002:
                    status = 0xFFFF;
                    break;
                default:
                    break;
            }
            // The status is printed as four hex digits, for example 0x8001 logs " current status =
            // 0x8001".
            LogUtil.info("StatusBase",
                String.format(Locale.ENGLISH,
                    " current status = 0x%04x", status));
        } catch (InterruptedException e) {
            LogUtil.error("StatusBase", "nextStatus, try acquire StatusLock interrupted");
        } finally {
            if (acquired) {
                statusLock.release();
            }
        }
    }
}
