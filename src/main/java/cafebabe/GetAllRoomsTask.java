/*
 * A Task that loads all rooms of one home through RoomHelper.getAllRooms, always with cloud flag
 * 1.
 */
package cafebabe;

final class GetAllRoomsTask extends Task {
    final CloudRequester requester;
    final boolean fromCloud;
    final String homeId;
    final ResultCallback callback;
    final int retryCount;
    final String identify;

    GetAllRoomsTask(CloudRequester requester, String homeId, ResultCallback callback, int retryCount,
            String identify) {
        super();
        this.requester = requester;
        this.fromCloud = true;
        this.homeId = homeId;
        this.callback = callback;
        this.retryCount = retryCount;
        this.identify = identify;
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }

    @Override
    public final void doRun() {
        // The retry decrement happens here rather than in CloudRequester.getAllRoom, so a caller's
        // 3 arrives as 2.
        RoomHelper.getAllRooms(this.fromCloud ? 1 : 0, this.homeId, this.callback, this.retryCount - 1);
    }
}
