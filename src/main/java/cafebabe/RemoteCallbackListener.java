package cafebabe;

/**
 * The listener a RemoteCallbackStub is created for.
 */
public interface RemoteCallbackListener {
}
