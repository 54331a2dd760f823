package cafebabe;

/**
 * DeviceFeatureChecker
 *
 */
public interface DeviceFeatureChecker {
    /**
     * 判断设备功能是否支持
     *
     * @param deviceId 设备id
     * @return 支持情况 true支持，false不支持
     */
    boolean isDeviceSupported(String deviceId);

    /**
     * 判断分组功能是否支持
     *
     * @param groupId 分组id
     * @return 支持情况 true支持，false不支持
     */
    boolean isGroupSupported(String groupId);

    /**
     * 判断房间功能是否支持
     *
     * @param roomId 房间id
     * @return 支持情况 true支持，false不支持
     */
    boolean isRoomSupported(String roomId);

    /**
     * 判断情景联动功能是否支持
     *
     * @param scenarioId 情景联动id
     * @return 支持情况 true支持，false不支持
     */
    boolean isScenarioSupported(String scenarioId);

    /**
     * delete a third-party device
     *
     * @param thirdPartyId ThirdPartyId
     * @param deviceId DeviceId
     * @param callback ResultCallback
     */
    void deleteThirdDevice(String thirdPartyId, String deviceId, ResultCallback callback);
}
