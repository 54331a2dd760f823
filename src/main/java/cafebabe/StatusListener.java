package cafebabe;

import android.content.Intent;

/**
 * status changed listener
 */
public interface StatusListener {
    /**
     * call when status changed.
     *
     * @param status device status
     */
    void onStatus(int status);

    /**
     * Registration info of the connected earphone: extras productId, mac, firmwareVersion,
     * hardwareVersion and deviceSn.
     */
    void onRegisterInfo(Intent intent);
}
