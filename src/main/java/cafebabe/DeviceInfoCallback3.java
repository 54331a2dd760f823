package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;

import java.util.List;

/**
 * Receives the device fetched from the cloud for a face condition. When it has enabled face
 * services, opens the face dialog on the UI thread.
 */
final class DeviceInfoCallback3 implements ResultCallback20 {
    private final ConditionPresenter presenter;

    DeviceInfoCallback3(ConditionPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public final void onResult(int errorCode, String message, @Nullable Object result) {
        Logger.printLog(true, ConditionPresenter.TAG, " getDeviceInfo() errCode = ", Integer.valueOf(errorCode));
        if (errorCode == 0) {
            Logger3.info(ConditionPresenter.TAG, " getSingleDevice suc");
            if (result instanceof HiLinkDeviceEntity) {
                HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) result;
                try {
                    String deviceName = hiLinkDeviceEntity.getDeviceName();
                    String deviceId = hiLinkDeviceEntity.getDeviceId();
                    Object fuzzyDeviceId;
                    try {
                        // The id goes through a helper found at run time before logging. A failed
                        // reflective call rethrows its cause.
                        fuzzyDeviceId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, deviceId);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Logger.printLog(true, ConditionPresenter.TAG, " getDeviceInfo(), device name is ", deviceName, ", device id is, ", fuzzyDeviceId);
                    // Keeps only face services whose "enable" field is "1".
                    List<ServiceEntity> serviceFilter = SceneRuleUtils.filterServices(hiLinkDeviceEntity.getServices(), presenter.faceServices, "enable", "1");
                    if (serviceFilter != null && !serviceFilter.isEmpty()) {
                        ConditionDeviceSetContract.View2 view = presenter.view;
                        if (view != null) {
                            view.getActivity().runOnUiThread(new ShowFaceChooserRunnable(presenter, serviceFilter, hiLinkDeviceEntity));
                            return;
                        }
                    }
                    Logger.printLog(true, ConditionPresenter.TAG, "serviceFilter no data serviceFilter");
                } catch (Throwable thrown) {
                    // Rethrows unchanged, whether checked or not.
                    throw sneakyThrow(thrown);
                }
                // The success path ends here, so the failure log below runs only for a non-entity
                // result.
                return;
            }
            Logger3.error(ConditionPresenter.TAG, errorCode, " getSingleDevice fail");
            return;
        }
        Logger3.error(ConditionPresenter.TAG, errorCode, " getSingleDevice fail");
    }

    // Rethrows the original throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
