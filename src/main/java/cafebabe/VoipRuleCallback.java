package cafebabe;

/**
 *  创建VOIP结果回调
 *
 */
final class VoipRuleCallback implements RequestCallback {
    final DeviceAddPresenter presenter;

    VoipRuleCallback(DeviceAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object object) {
        Object[] logArgs = {"createVoipRule voip rule create success statusCode = ", statusCode};
        Logger.writeLog(DeviceAddPresenter.TAG, Logger.joinArgs(logArgs, "|"));
        Logger.debug(DeviceAddPresenter.TAG, logArgs);
        // Only 201 counts as created: the "voipV2_" flag of the device is stored, as
        // VoipRuleCreateCallback does. Other success codes are logged and change nothing.
        if (statusCode == 201) {
            presenter.skipNextVoipRule = true;
            DeviceAddPresenter.refreshVoipRuleState(presenter);
            presenter.saveVoipRuleFlag(presenter.mDeviceEntity.getDeviceId());
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object object) {
        Logger.printLog(true, DeviceAddPresenter.TAG,
                "createVoipRule voip create fail statusCode = ", statusCode);
        // Failure clears skipNextVoipRule before the state is refreshed, the opposite of the 201
        // path.
        presenter.skipNextVoipRule = false;
        DeviceAddPresenter.refreshVoipRuleState(presenter);
    }
}
