/*
 * ConnectionCallback for SoftnetConnector that keeps a reference to its owner and defines no
 * method bodies here.
 */
package cafebabe;

import com.huawei.softnet.connect.ConnectionCallback;

final class SoftnetConnectionCallback implements ConnectionCallback {
    final /* synthetic */ SoftnetConnector owner;

    SoftnetConnectionCallback(SoftnetConnector softnetConnector) {
        this.owner = softnetConnector;
    }
}
