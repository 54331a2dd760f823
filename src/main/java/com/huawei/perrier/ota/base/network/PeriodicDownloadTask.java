package com.huawei.perrier.ota.base.network;

class PeriodicDownloadTask implements Runnable {
    final HOTAService service;

    PeriodicDownloadTask(HOTAService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // Same 12-hour cycle as PeriodicCheckTask, but runs the HOTA check; an offline run skips
        // one check without stopping the cycle.
        if (service.isNetworkAvailable()) {
            // Run a silent version check
            service.checkHotaVersion(true);
        }
        // Re-schedule the task to run again
        service.handler.postDelayed(this, 43200000L);
    }
}
