package cafebabe;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binding of the hilink remote service to the app's MQTT service
 * (com.huawei.smarthome.homeservice.MqttService): RemoteService binds with {@link #connection},
 * keeps {@link #isBound}, and forwards router requests to the cloud through {@link #hiLinkService}
 * while the service is connected.
 */
public final class MqttConnector {
    private static final String TAG = "MqttConnector";
    private static final String DESCRIPTOR = "com.huawei.smarthome.compproxy.IMqttService";
    private static volatile MqttConnector instance;

    public volatile boolean isBound;
    public volatile IMqttService hiLinkService;

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.printLog(true, TAG, "mqtt service connected");
            if (service == null) {
                hiLinkService = null;
                return;
            }
            IInterface local = service.queryLocalInterface(DESCRIPTOR);
            hiLinkService = local instanceof IMqttService ? (IMqttService) local : new IMqttService.Stub.Proxy2(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.printLog(true, TAG, "mqtt service disconnected");
            hiLinkService = null;
        }
    };

    private MqttConnector() {
    }

    public static MqttConnector getInstance() {
        if (instance == null) {
            synchronized (MqttConnector.class) {
                if (instance == null) {
                    instance = new MqttConnector();
                }
            }
        }
        return instance;
    }
}
