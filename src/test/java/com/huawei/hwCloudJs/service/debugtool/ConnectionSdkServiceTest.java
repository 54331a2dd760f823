package com.huawei.hwCloudJs.service.debugtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import com.huawei.hwCloudJs.aidl.SdkServiceStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job F-22: a debug tool binds the H5 container's service and pushes a url; the service answers -1 for
 * a bad request and -2 for a caller or url it does not trust, and only then hands the url on.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionSdkServiceTest {
    @Test
    public void refusesBadRequestsAndUntrustedCallers() throws Exception {
        ConnectionSdkService service = Robolectric.buildService(ConnectionSdkService.class).create().get();
        SdkServiceStub binder = (SdkServiceStub) service.onBind(new Intent());
        final String[] delivered = new String[1];
        SetUrl.getInstance().setCallBack(url -> delivered[0] = url);

        assertEquals(-1, binder.setDebugUrl(null));
        Bundle request = new Bundle();
        request.putString("appId", "debug");
        request.putString("pkg", "com.example.debugtool");
        assertEquals(-1, binder.setDebugUrl(request));

        request.putString("url", "https://127.0.0.1/page.html");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .setPackagesForUid(Process.myUid(), "com.example.debugtool");
        assertEquals(-2, binder.setDebugUrl(request));
        assertNull(delivered[0]);
    }
}
