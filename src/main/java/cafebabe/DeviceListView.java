package cafebabe;

/**
 * View that shows its device list for the given position.
 */
public interface DeviceListView {
    /**
     * 调用展示列表数据的方法
     *
     * @param position 位置
     */
    void showDevices(int position);
}
