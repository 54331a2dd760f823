/*
 * Adds Wi-Fi networks built from integer data and runs a UDP config server alongside them, with
 * timeouts driven by messages on a main-looper handler. The constructor splits the input values
 * into per-network int arrays. startListening schedules delayed messages, adds each network
 * through WifiManager, sends message 9 and starts the server on a thread pool. stopListening
 * removes the networks and cancels only message 9. cleanup also closes the server and cancels
 * messages 4, 2, 9 and 3.
 */
package cafebabe;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;

public final class WifiNetworkTask extends NetworkConfigTask {

    static final String TAG;

    Context context;

    StateListener2 stateListener;

    int[] networkIds;

    private int[][] wifiConfigs;

    Handler handler = new WifiTaskHandler(this, Looper.getMainLooper());

    WifiManager wifiManager;

    private NetworkConfigTask.UdpServer2 udpServer;

    static {
        TAG = "m";
    }

    public WifiNetworkTask(Context context, IntArrayHolder intArrayHolder, StateListener2 stateListener2) {
        // With a null context the constructor returns at once, leaving every field except the
        // handler unset.
        if (context == null) {
            return;
        }
        this.context = context;
        this.stateListener = stateListener2;
        int[] values = intArrayHolder.getValues();
        // The second value, when present, is passed to the UDP server; with fewer than two values
        // -1 is passed instead.
        if (values == null || values.length <= 1) {
            this.udpServer = new NetworkConfigTask.UdpServer2(intArrayHolder.value, -1);
        } else {
            this.udpServer = new NetworkConfigTask.UdpServer2(intArrayHolder.value, values[1]);
        }
        Object systemService = this.context.getApplicationContext().getSystemService("wifi");
        if (systemService instanceof WifiManager) {
            this.wifiManager = (WifiManager) systemService;
        }
        this.wifiConfigs = WifiUtils.splitConfigs(values);
    }

    @Override
    public final void cleanup() {
        WifiUtils.removeNetworks(this.context);
        if (this.udpServer != null) {
            this.udpServer.closeConfigUdpServer();
        }
        this.handler.removeMessages(4);
        this.handler.removeMessages(2);
        this.handler.removeMessages(9);
        this.handler.removeMessages(3);
    }

    @Override
    public final Handler getHandler() {
        return this.handler;
    }

    @Override
    public final boolean isHandMode() {
        return false;
    }

    @Override
    public final void startListening() {
        // Message 4 fires after 60 s and message 2 after 90 s unless cleanup removes them;
        // stopListening leaves both pending.
        this.handler.sendEmptyMessageDelayed(4, 60000L);
        this.handler.sendEmptyMessageDelayed(2, 90000L);
        if (this.wifiConfigs.length > 0) {
            this.networkIds = new int[this.wifiConfigs.length];
        }
        for (int i = 0; i < this.wifiConfigs.length; i++) {
            // Each config's ints are converted to bytes and read as UTF-8 to build its
            // WifiConfiguration.
            String str = new String(DataFuzzer.toBytes(this.wifiConfigs[i]), Charset.forName("UTF-8"));
            WifiConfiguration config = WifiUtils.createWifiConfig(str);
            // addNetwork returns -1 on failure, and that value is stored in networkIds as it is.
            int addNetwork = this.wifiManager.addNetwork(config);
            this.networkIds[i] = addNetwork;
            // saveConfiguration is called only below API 26, and enableNetwork without disabling
            // other networks only below API 28.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                this.wifiManager.saveConfiguration();
            }
            Logger4.info(true, TAG, new Object[]{"addNetwork id = ", Integer.valueOf(addNetwork), " sdk api = ",
                Integer.valueOf(Build.VERSION.SDK_INT)});
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                this.wifiManager.enableNetwork(addNetwork, false);
            }
        }
        this.handler.sendEmptyMessage(9);
        if (this.udpServer != null) {
            this.udpServer.stopped = false;
            ThreadPoolUtil.execute(this.udpServer);
        }
    }

    @Override
    public final void stopListening() {
        WifiUtils.removeNetworks(this.context);
        this.handler.removeMessages(9);
    }
}
