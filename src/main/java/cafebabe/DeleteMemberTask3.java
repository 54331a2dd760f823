package cafebabe;

/**
 * Queued by CloudRequester.deleteMember only after memberId and homeId have passed its checks.
 */
final class DeleteMemberTask3 extends Task {
    final CloudRequester requester;
    final String homeId;
    final String memberId;
    final ResultCallback callback;
    final int retryCount;
    final String identify;

    DeleteMemberTask3(CloudRequester requester, String homeId, String memberId, ResultCallback callback,
            String identify) {
        super();
        this.requester = requester;
        this.homeId = homeId;
        this.memberId = memberId;
        this.callback = callback;
        // This is fixed at 3, so callers cannot change it. doRun passes 2 to MemberManager.
        this.retryCount = 3;
        this.identify = identify;
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }

    @Override
    public final void doRun() {
        MemberManager.deleteMember(this.homeId, this.memberId, this.callback, this.retryCount - 1);
    }
}
