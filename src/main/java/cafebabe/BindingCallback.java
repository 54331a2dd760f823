package cafebabe;

/**
 * The refresh callback DeviceBindingActivityHelper reports to (the BluetoothMesh activities); same
 * single onRefresh() as RefreshCallback.
 */
public interface BindingCallback extends RefreshCallback {
}
