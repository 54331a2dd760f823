/*
 * Error callback that only logs each error message under BaseDeviceRegister's tag, labelled as a
 * location report.
 */
package cafebabe;

final class LocationReportListener implements ErrorMessageCallback {

    /**
     * BaseDeviceRegister
     */
    final BaseDeviceRegister deviceRegister;

    LocationReportListener(BaseDeviceRegister baseDeviceRegister) {
        this.deviceRegister = baseDeviceRegister;
    }

    @Override
    public final void onError(String errorMsg) {
        LogUtil2.info(true, BaseDeviceRegister.TAG, ",reportLocationInfo:", errorMsg);
    }
}
