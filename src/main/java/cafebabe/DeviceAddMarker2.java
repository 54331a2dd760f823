package cafebabe;

/**
 * 标志类
 */
public interface DeviceAddMarker2 {
}
