package cafebabe;

/**
 * Told about remote parameters (RemoteParamConfig.callback).
 */
public interface ParamCallback {
}
