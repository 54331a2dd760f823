package cafebabe;

import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;

/**
 * Online-upgrade requests of the router update service, sent through the request proxy of the
 * current device type (DeviceInfoFacade.getProxyForDeviceType()).
 */
public final class EntityApiFactory {
    private static final EntityApiFactory INSTANCE = new EntityApiFactory();

    private EntityApiFactory() {
    }

    public static EntityApiFactory getProxyForDeviceType() {
        return INSTANCE;
    }

    /**
     * The online update status (OnlineUpdateStatusOutputEntityModel); the proxy's checkPassword
     * sends exactly that request.
     */
    public void getOnlineUpdateStatus(ResponseListener listener) {
        DeviceInfoFacade.getProxyForDeviceType().checkPassword(listener, null);
    }

    /**
     * The hilink online update state of the given devices ("all"), HiLinkOnlineStateBuilder.
     */
    public void getOnlineUpdateStatusList(String deviceIds, ResponseListener listener) {
        DeviceInfoFacade.getProxyForDeviceType().queryAccount(deviceIds, listener);
    }

    public void startOnlineUpgrade(OnlineUpgInputEntityModel entity, ResponseListener listener) {
        DeviceInfoFacade.getProxyForDeviceType().upgradeOnline(entity, listener);
    }
}
