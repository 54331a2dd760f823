package cafebabe;

import java.util.List;

/**
 * Receives the device list for getDeviceCardEntityList and hands it to the binder, which turns it
 * into device cards for the remote caller.
 */
final class DeviceCardListCallback implements ResultCallback17 {
    private final AiLifeCoreServiceBinder owner;
    private final CommCallback resultCallback;

    DeviceCardListCallback(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, CommCallback commCallback) {
        this.owner = aiLifeCoreServiceBinder;
        this.resultCallback = commCallback;
    }

    @Override
    public final void onResult(int errCode, String message, Object object) {
        AiLifeCoreServiceBinder.onDeviceCardListResult(this.resultCallback, errCode, message, (List) object);
    }
}
