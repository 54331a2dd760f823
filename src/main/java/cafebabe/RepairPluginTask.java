package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 修复插件任务
 *
 */
final class RepairPluginTask implements Runnable {
    @Override
    public void run() {
        // Queued by initOnAppStart on DeviceManagerSingPool, only in the main process.
        // The router requests of Entity go through the dispatcher (local restful service or the
        // remote service); then the plugin repair request ("openee_repair") is sent.
        Entity.initialize(RequestDispatcher.getInstance());
        Entity.getInstance().repairPlugin(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel response) {
                Logger3.writeLog(4, "RepairPluginTask", Logger3.joinArgs(new Object[]{"repairPlugin errorCode:",
                    response == null ? null : Integer.valueOf(response.errorCode)}));
            }
        });
    }
}
