package com.huawei.smarthome.hicar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Process;

import cafebabe.CarOperateMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job F-24: the car-connect app binds the car service; a session start from any other caller, or
 * from a car-connect package without the trusted signature, is ignored; a trusted start with no
 * signed-in account registers nothing and the service stops itself.
 */
@RunWith(RobolectricTestRunner.class)
public class HiCarOperationServiceTest {
    @Test
    public void onlyTrustedCarAppStartsSession() throws Exception {
        HiCarOperationService service = Robolectric.buildService(HiCarOperationService.class).create().get();
        CarOperateMgr binder = (CarOperateMgr) service.onBind(null);

        binder.sendCommand("HiCarStarted", new Bundle());
        assertFalse(shadowOf(service).isStoppedBySelf());

        PackageInfo car = new PackageInfo();
        car.packageName = "com.huawei.hicar";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(car);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .setNameForUid(Process.myUid(), "com.huawei.hicar");
        assertFalse(binder.sync());
        binder.sendCommand("HiCarStarted", new Bundle());
        assertFalse(shadowOf(service).isStoppedBySelf());

        service.onHiCarStarted();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
