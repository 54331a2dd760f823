package cafebabe;

/**
 * Reply of the cloud "joined-members" GET of one home (HilinkDeviceSyncTask, after the cloud
 * device list): hands the reply to the owner-info callback.
 */
public final class JoinedMembersCallback implements RequestCallback {
    final String homeId;
    final String userId;
    final ResultCallback20 callback;

    /**
     * Serves HilinkDeviceSyncTask (homeId, the internal-storage user key, OwnerInfoCallback).
     */
    public JoinedMembersCallback(String homeId, String userId, ResultCallback20 callback) {
        this.homeId = homeId;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(int code, Object o) {
        if (callback != null) {
            callback.onResult(0, "OK", o);
        }
    }

    @Override
    public void onRequestFailure(int code, Object o) {
        if (callback != null) {
            callback.onResult(-1, "Error", o);
        }
    }
}
