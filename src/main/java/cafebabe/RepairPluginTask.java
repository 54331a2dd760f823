package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;

/**
 * 修复插件任务
 *
 */
final class RepairPluginTask implements Runnable {
    @Override
    public void run() {
        // Queued by init3 on DeviceManagerSingPool, only in the main process.
        Entity.repairPlugin(RequestDispatcher.getInstance());
    }
}
