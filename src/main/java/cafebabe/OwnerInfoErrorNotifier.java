/*
 * Runnable that reports the owning OwnerInfoRequest's failure to its callback with code -1 and
 * message Error.
 */
package cafebabe;

final class OwnerInfoErrorNotifier implements Runnable {
    final OwnerInfoRequest owner;

    OwnerInfoErrorNotifier(OwnerInfoRequest ownerInfoRequest) {
        this.owner = ownerInfoRequest;
    }

    @Override
    public final void run() {
        this.owner.mCallback.onResult(-1, "Error", "OwnerInfo");
    }
}
