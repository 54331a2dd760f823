package com.huawei.perrier.ota.base.network;

class PeriodicCheckTask implements Runnable {
    final HOTAService service;

    PeriodicCheckTask(HOTAService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // The task reposts itself every 43,200,000 ms (12 hours) even when offline, so a missing
        // network only skips one check.
        if (service.isNetworkAvailable()) {
            // Run a silent version check
            service.checkCotaVersion(true);
        }
        // Re-schedule the task to run again
        service.handler.postDelayed(this, 43200000L);
    }
}
