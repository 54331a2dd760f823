/*
 * Loads and saves the devices shown on resident cards and drives the contract view. start shows
 * loading, then calls initDeviceData when the device-info download flag is "true"; otherwise it
 * starts the config download. With a current home id, initDeviceData fetches the cards directly.
 * Without one, OwnerHomeIdTask finds the owner home, RefreshDevicesCallback refreshes its devices,
 * and only then are the cards fetched. DeviceListCallback parses the cards on a worker thread, and
 * SaveCallback ends every save in the view.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.hag.cards.CardsEntity;
import com.huawei.smarthome.common.entity.hag.cards.DeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

import java.util.List;
import java.util.concurrent.Callable;

public class ResidentCardPresenter implements ResidentCardContract.Presenter {
    static final String TAG = ResidentCardPresenter.class.getSimpleName();
    /**
     * May be null; each callback checks it before touching the view.
     */
    private ResidentCardContract.View view = null;

    public ResidentCardPresenter(ResidentCardContract.View view) {
        this.view = view;
        if (view != null) {
            view.setPresenter(this);
        }
    }

    /**
     * Returns the home id of the first home whose role is "owner" in the JSON array body. If the
     * second home is the owner, its id is returned. Returns "" for a status other than 200, a
     * non-string body, an array that does not parse, or no owner home.
     */
    static String parseOwnerHomeId(int statusCode, Object obj) {
        if (statusCode != 200 || !(obj instanceof String)) {
            return "";
        }
        List<HomeInfoEntity> homeInfoEntities = JsonUtil.parseArray((String) obj, HomeInfoEntity.class);
        if (homeInfoEntities == null) {
            return "";
        }
        Object[] logArgs = {"homeInfoEntities.size = ", homeInfoEntities.size()};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        String homeId = "";
        for (HomeInfoEntity homeInfo : homeInfoEntities) {
            if (homeInfo != null && TextUtils.equals(homeInfo.getRole(), "owner")) {
                homeId = homeInfo.getHomeId();
                break;
            }
        }
        return homeId;
    }

    static void refreshDevices(ResidentCardPresenter presenter, String homeId) {
        DeviceRepository.getHomeHilinkDevices(1, homeId,
                new RefreshDevicesCallback(presenter), 3, false);
    }

    /**
     * A device is editable unless it is null, has type 06C, is hidden by DeviceVisibilityFilter,
     * or is a health device by product id.
     */
    static boolean isEditSupported(DeviceEntity device) {
        return (device == null
                || TextUtils.equals(device.getDeviceType(), "06C")
                || DeviceVisibilityFilter.isDeviceNotShow(device.getProductId())
                || DeviceHelper.isHealthDevice(device.getProductId())) ? false : true;
    }

    @Override
    public final void initDeviceData() {
        if (StringUtil.isEmpty(DataBaseApi.getCurrentHomeId())) {
            Object[] logArgs = {"initDeviceData currentHomeid is empty"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            String name = TAG + "_001_getOwnerHomeId";
            // The owner-home lookup runs through ThreadUtils, and the name identifies the task.
            // Cards are fetched later from RefreshDevicesCallback.
            ThreadUtils.execute(new OwnerHomeIdTask(this, name));
            return;
        }
        Logger.debug(true, TAG, "initDeviceData currentHomeid is not empty");
        CloudConfig.getInstance().getHagCards(new DeviceListCallback());
    }

    @Override
    public final void saveResidentCard(List<DeviceEntity> residentList) {
        if (residentList == null) {
            return;
        }
        CardsEntity cardsEntity = new CardsEntity();
        cardsEntity.setDevices(residentList);
        int size = residentList.size();
        // Each device's order becomes its index, so [a, b, c] gets orders 0, 1 and 2. Saved
        // devices therefore no longer carry -1 and load as ordered. Null entries keep their place
        // but get no order.
        for (int i = 0; i < size; i++) {
            DeviceEntity residentCardDevice = residentList.get(i);
            if (residentCardDevice != null) {
                residentCardDevice.setOrder(i);
            }
        }
        Object[] logArgs = {"saveResidentCard residentList size = ", residentList.size()};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        SaveCallback callback = new SaveCallback();
        if (CloudConfig.getInstance().checkRequest(callback, true)) {
            if (cardsEntity.getDevices() == null) {
                // Reports the failure through the callback so the view still receives
                // onSaveComplete.
                callback.onRequestFailure(-1, "The cardsEntity is null !!!");
                return;
            }
            String url = CloudConfig.getCloudUrl() + "/smart-life/v2/" + "hag/cards";
            CloudHttpClient.getRequest(url, cardsEntity, callback);
        }
    }

    @Override
    public final void start() {
        ResidentCardContract.View currentView = this.view;
        if (currentView != null) {
            currentView.showLoading();
        }
        String mainHelpDownloadValue = DataBaseApi.getInternalStorage("DeviceInfoDownloadFlag");
        if ("true".equals(mainHelpDownloadValue)) {
            initDeviceData();
            return;
        }
        Object[] logArgs = {"mainHelpDownloadValue is false"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // When the flag is not "true", only the config download starts, with a null callback.
        // initDeviceData is not called from here.
        DeviceConfigManager.downloadConfigVersion(null);
    }

    final class DeviceListCallback implements RequestCallback {
        DeviceListCallback() {
        }

        @Override
        public final void onRequestSuccess(int statusCode, Object response) {
            Object[] logArgs = {"onRequestSuccess statusCode = ", statusCode};
            Logger.writeLog(ResidentCardPresenter.TAG, Logger.join(logArgs, "|"));
            Logger.writeLogFile(ResidentCardPresenter.TAG, logArgs);
            // A non-200 status shows the load error and skips parsing.
            if (statusCode != 200) {
                if (ResidentCardPresenter.this.view != null) {
                    ResidentCardPresenter.this.view.showLoadError();
                    return;
                }
                return;
            }
            final List<DeviceEntity> orderedDevices = CollectionUtil.newArrayList();
            final List<DeviceEntity> newDevices = CollectionUtil.newArrayList();
            ThreadUtils.submitCallable(new Callable<Object>() {
                @Override
                public final Object call() {
                    // Appending "" turns a null response into the text "null". If parsing fails or
                    // has no device list, call returns early and the view gets two empty lists.
                    CardsEntity cardsEntity = JsonUtil.parseObject(response + "", CardsEntity.class);
                    if (cardsEntity == null) {
                        return "";
                    }
                    List<DeviceEntity> deviceList = cardsEntity.getDevices();
                    if (deviceList == null) {
                        return "";
                    }
                    for (DeviceEntity device : deviceList) {
                        if (device != null) {
                            String deviceId = device.getDeviceId();
                            // Hidden wearables and stereo combined devices are left out of both
                            // lists.
                            if (!DeviceVisibilityFilter.isWearableNeededHide(deviceId)
                                    && !DeviceVisibilityFilter.hasStereoCombinedDevice(deviceId)) {
                                device.setIsSupportEdit(ResidentCardPresenter.isEditSupported(device));
                                // An order of -1 marks a device as new. Every other value,
                                // including 0, puts it in the ordered list.
                                if (device.getOrder() == -1) {
                                    newDevices.add(device);
                                } else {
                                    orderedDevices.add(device);
                                }
                            }
                        }
                    }
                    return "";
                }
            }, new ResultCallback10() {
                @Override
                public final void onResult(Object obj) {
                    // Both lists are filled in call() and reach the view here, together with
                    // hiding the loading state.
                    if (ResidentCardPresenter.this.view != null) {
                        ResidentCardPresenter.this.view.showDeviceLists(orderedDevices, newDevices);
                        ResidentCardPresenter.this.view.hideLoading();
                    }
                }
            });
        }

        @Override
        public final void onRequestFailure(int statusCode, Object response) {
            Object[] logArgs = {"onRequestFailure statusCode = ", statusCode};
            Logger.writeLog(ResidentCardPresenter.TAG, Logger.join(logArgs, "|"));
            Logger.writeLogFile(ResidentCardPresenter.TAG, logArgs);
            if (ResidentCardPresenter.this.view != null) {
                ResidentCardPresenter.this.view.showLoadError();
            }
        }
    }

    /**
     * Every outcome ends with onSaveComplete. A non-200 status or a failure first shows the
     * save-failed toast.
     */
    final class SaveCallback implements RequestCallback {
        private SaveCallback() {
        }

        @Override
        public final void onRequestSuccess(int statusCode, Object response) {
            if (statusCode == 200) {
                if (ResidentCardPresenter.this.view != null) {
                    ResidentCardPresenter.this.view.onSaveComplete();
                }
                return;
            }
            ToastUtil.showLongToastById(R.string.fastapp_edit_save_failed);
            if (ResidentCardPresenter.this.view != null) {
                ResidentCardPresenter.this.view.onSaveComplete();
            }
        }

        @Override
        public final void onRequestFailure(int statusCode, Object response) {
            ToastUtil.showLongToastById(R.string.fastapp_edit_save_failed);
            if (ResidentCardPresenter.this.view != null) {
                ResidentCardPresenter.this.view.onSaveComplete();
            }
        }
    }
}
