package cafebabe;

/**
 * Result of registering a device with the cloud after its network configuration: the registered
 * device on success, an error code on failure.
 */
public interface ConnectionListener {
    void onSuccess(Object result);

    void onFailure(Object error);
}
