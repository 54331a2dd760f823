package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

/**
 * 请求分发器
 */
public class RequestDispatcher2 {
    private static final String TAG = RequestDispatcher2.class.getSimpleName();
    /**
     * Read once when the class is initialised. All four methods send through this same instance.
     */
    private static DeviceManagerApi sDeviceManager = DeviceManager.getInstance();

    private RequestDispatcher2() {
    }

    /**
     * get请求
     *
     * @param builder  builder
     * @param response response
     */
    public static void get(BaseBuilder builder, ResponseListener response) {
        sDeviceManager.hilinkGet(builder, response);
    }

    /**
     * get请求
     *
     * @param builder  builder
     * @param response response
     * @param sessionToken sessionToken
     */
    public static void getFor(BaseBuilder builder, ResponseListener response, String sessionToken) {
        // The three-argument hilinkGet carries sessionToken. get calls the two-argument form
        // without one.
        sDeviceManager.hilinkGet(builder, response, sessionToken);
    }

    /**
     * post请求
     *
     * @param builder  builder
     * @param response response
     */
    public static void post(BaseBuilder builder, ResponseListener response) {
        sDeviceManager.hilinkPost(builder, response);
    }

    /**
     * post请求
     *
     * @param builder  builder
     * @param response response
     * @param sessionToken sessionToken
     */
    public static void postFor(BaseBuilder builder, ResponseListener response, String sessionToken) {
        // Like getFor, this is the session-token variant of post.
        sDeviceManager.hilinkPost(builder, response, sessionToken);
    }
}
