package com.huawei.iotplatform.security.e2esecurity.openapi.callback;

import java.util.Set;

/**
 * Told the outcome of syncing the HiLink id (an ErrorInfo code), and asked to delete the devices
 * whose keys belong to an id that is given up.
 */
public interface SyncHiLinkIdCallback {
    void onFinished(int result);

    boolean deleteDevices(Set<String> deviceIds);
}
