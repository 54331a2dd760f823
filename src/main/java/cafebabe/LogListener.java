package cafebabe;

/**
 * The publish/trust-circle outcome callback under the name SecurityShareSendCallback and
 * SensitiveDeviceManager.openTrustCircle use; same methods as OperationCallback2.
 */
public interface LogListener extends OperationCallback2 {
}
