package cafebabe;

/**
 * Result of registering a device with the cloud after its network configuration: the registered
 * device on success, an error code on failure.
 */
public interface ConnectionListener extends ConfigListener {
    void onSuccess(Object result);

    void onFailure(Object error);

    /** The verify code of the device was fetched from the cloud. */
    void onGetVerifyCodeSuccess();

    /** The device id (verify-code entity) the cloud gave the device. */
    @Override
    void onData(Object data);

    /** A register stage (600 speaker wait, 601 session ready). */
    void onStatus(int status);

    /** The CoAP session with the device was created. */
    void onCreateSessionSuccess();

    /** The verify code was written to the device. */
    void onWriteVerifyCodeSuccess();

    /** BaseDeviceRegister (speaker BLE register, via AddDeviceManager2.registerSpeakerBleDevice): a result is a success. */
    @Override
    default void onConfigResult(Object object) {
        onSuccess(object);
    }

    /** BaseDeviceRegister: an error code is a failure. */
    @Override
    default void onError(Object object) {
        onFailure(object);
    }

    /** BaseDeviceRegister: the config progress is reported as the register status. */
    @Override
    default void onProgress(int percent) {
        onStatus(percent);
    }

    /** ConfigListener lifecycle; the register result has no counterpart for it. */
    @Override
    default void onStart() {
    }

    /** ConfigListener lifecycle; the register result has no counterpart for it. */
    @Override
    default void onStop() {
    }

    /** ConfigListener lifecycle; the register result has no counterpart for it. */
    @Override
    default void onRelease() {
    }

    /** RegisterVerifyCallback2, when the verify code arrives. */
    default void reset() {
        onGetVerifyCodeSuccess();
    }

    /** RegisterVerifyCallback2: hands on the verify-code entity (device id). */
    default void setVerifyCodeEntity(Object verifyCodeEntity) {
        onData(verifyCodeEntity);
    }

    /** RegisterVerifyCallback2: the register stage. */
    default void setStage(int stage) {
        onStatus(stage);
    }

    /** RegisterVerifyCallback2.onSessionCreated. */
    default void markSessionReady() {
        onCreateSessionSuccess();
    }

    /** RegisterVerifyCallback2.onRegisterSuccess (its log: "onWriteVerifyCodeSuccess"). */
    default void notifyRegisterSuccess() {
        onWriteVerifyCodeSuccess();
    }
}
