/*
 * A Task that loads the devices of one room through DeviceRepository.getRoomDevices. It always
 * passes cloud flag 1, because fromCloud is fixed at true in the constructor.
 */
package cafebabe;

final class RoomDevicesTask extends Task {
    final CloudRequester requester;
    final boolean fromCloud;
    final String homeId;
    final String roomId;
    final ResultCallback callback;
    final int retryCount;
    final String identify;

    RoomDevicesTask(CloudRequester requester, String homeId, String roomId, ResultCallback callback,
            int retryCount, String identify) {
        super();
        this.requester = requester;
        this.fromCloud = true;
        this.homeId = homeId;
        this.roomId = roomId;
        this.callback = callback;
        this.retryCount = retryCount;
        this.identify = identify;
    }

    @Override
    public final void doRun() {
        // The stored retryCount is the caller's unreduced value, so a count of 3 from
        // CloudRequester.getRoomDevices arrives here as 2.
        DeviceRepository.getRoomDevices(this.fromCloud ? 1 : 0, this.homeId, this.roomId, this.callback,
                this.retryCount - 1);
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }
}
