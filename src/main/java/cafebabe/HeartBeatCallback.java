/*
 * Logs the session reply for each heartbeat beat without acting on it; the loop continues
 * regardless.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class HeartBeatCallback implements ResponseCallback3 {
    HeartBeatCallback() {
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        Logger3.writeLog(4, GlobalCapabilityProvider.TAG, Logger3.joinArgs("postHeartBeat setUserSession ", model));
    }
}
