/*
 * Process-wide holder of Bluetooth bonding state. A singleton reached through Holder stores the
 * application context, and init registers the connector's receiver for bond-state-change
 * broadcasts. The bonded and registered flags are volatile and are read and written only through
 * synchronized accessors.
 */
package cafebabe;

import android.content.Context;
import android.content.IntentFilter;

public final class BluetoothBondMonitor {
    public String deviceModel = "";

    private volatile boolean bonded = false;
    private int delayTime = 0;
    public Context mContext;
    private volatile boolean registered = false;

    /**
     * Initialization-on-demand holder: INSTANCE is built the first time Holder is used, and class
     * loading makes that construction happen once even across threads.
     */
    public static final class Holder {
        public static final BluetoothBondMonitor INSTANCE = new BluetoothBondMonitor();
    }

    public final synchronized boolean getRegistered() {
        return this.registered;
    }

    public final synchronized void setRegistered(boolean isRegistered) {
        this.registered = isRegistered;
    }

    public final synchronized boolean getBonded() {
        return this.bonded;
    }

    public final synchronized void setBonded(boolean isBonded) {
        this.bonded = isBonded;
    }

    public final void init(Context context) {
        // A null context logs a message and returns, so mContext stays unset and no receiver is
        // registered.
        if (context == null) {
            AppLog.debug("mContext is Null");
            return;
        }
        this.mContext = context.getApplicationContext();
        AppLog.disableDebug();
        BluetoothConnector instance = BluetoothConnector.getInstance();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
            // Only bond-state-change broadcasts reach the connector's receiver, and nothing in
            // this class unregisters it.
            applicationContext.registerReceiver(instance.receiver, intentFilter);
        }
    }
}
