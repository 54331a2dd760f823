/*
 * A Task that updates one room through RoomHelper.updateRoom. It passes the home id, room id,
 * RecommendRoom data and callback exactly as stored.
 */
package cafebabe;

public final class UpdateRoomTask2 extends Task {
    final CloudRequester requester;
    final String homeId;
    final String roomId;
    final RecommendRoom room;
    final ResultCallback callback;
    final String identify;

    public UpdateRoomTask2(CloudRequester requester, String homeId, String roomId, RecommendRoom room,
            ResultCallback callback, String identify) {
        super();
        this.requester = requester;
        this.homeId = homeId;
        this.roomId = roomId;
        this.room = room;
        this.callback = callback;
        this.identify = identify;
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }

    @Override
    public final void doRun() {
        // No retry count is involved, so one run makes one RoomHelper.updateRoom call.
        RoomHelper.updateRoom(this.homeId, this.roomId, this.room, this.callback);
    }
}
