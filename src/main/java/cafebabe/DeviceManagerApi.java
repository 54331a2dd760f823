package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;

/**
 * The HiLink GET/POST requests of the device manager (DeviceManager implements it; RequestDispatcher2
 * sends through it). A serviceType names the device service; without one the manager's current device
 * is used.
 */
public interface DeviceManagerApi {
    void hilinkGet(BaseBuilder builder, ResponseListener listener);

    void hilinkGet(BaseBuilder builder, ResponseListener listener, String serviceType);

    void hilinkPost(BaseBuilder builder, ResponseListener listener);

    void hilinkPost(BaseBuilder builder, ResponseListener listener, String serviceType);
}
