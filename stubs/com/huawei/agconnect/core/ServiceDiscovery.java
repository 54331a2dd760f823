/*
 * Stand-in for the app connect service discovery: the service whose manifest meta-data names the
 * registrars of app connect components. It is never bound.
 */
package com.huawei.agconnect.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ServiceDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
