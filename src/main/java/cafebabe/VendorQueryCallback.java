/*
 * Handles the outcome of an earlier async step of the connector. On success it either starts a
 * CoAP vendor query, whose reply VendorResponseCallback handles, or posts message 2 at once; on
 * failure it posts message 3.
 */
package cafebabe;

/**
 * WLAN设备Vendor查询回调
 *
 */
final class VendorQueryCallback implements AsyncCallbacks.Callback2<Object> {
    final WifiConnector.SpekeNegotiateRunnable viewHolder;
    final String deviceId;

    VendorQueryCallback(WifiConnector.SpekeNegotiateRunnable viewHolder, String deviceId) {
        this.viewHolder = viewHolder;
        this.deviceId = deviceId;
    }

    @Override
    public final void onSuccess() {
        if (this.viewHolder.wifiConnector.connectEntity != null
            && this.viewHolder.wifiConnector.connectEntity.needVendor) {
            CoapSender.sendPinData(deviceId, "", "/query/device?st=vendor",
                new VendorResponseCallback(this.viewHolder));
        } else {
            // Same message code the vendor reply handler posts, but with no result object.
            this.viewHolder.wifiConnector.handler.sendEmptyMessage(2);
        }
    }

    @Override
    public final void onFailure() {
        this.viewHolder.wifiConnector.handler.sendEmptyMessage(3);
    }
}
