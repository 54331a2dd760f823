/*
 * A Task that loads all members of one home through MemberManager.getAllMemberFromCloud, always
 * asking the cloud with flag 1.
 */
package cafebabe;

public final class GetAllMemberFromCloudTask extends Task {
    final CloudRequester requester;
    final boolean fromCloud;
    final String homeId;
    final ResultCallback callback;
    final int retryCount;
    final String identify;

    public GetAllMemberFromCloudTask(CloudRequester requester, String homeId, ResultCallback callback,
            String identify) {
        super();
        this.requester = requester;
        this.fromCloud = true;
        this.homeId = homeId;
        this.callback = callback;
        this.retryCount = 3;
        this.identify = identify;
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }

    @Override
    public final void doRun() {
        // With fromCloud true and retryCount fixed at 3, every run calls the manager with flag 1
        // and retry budget 2.
        MemberManager.getAllMemberFromCloud(this.fromCloud ? 1 : 0, this.homeId, this.callback, this.retryCount - 1);
    }
}
