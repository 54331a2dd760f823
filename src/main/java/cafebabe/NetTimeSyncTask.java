/*
 * A Runnable that performs one blocking network-time fetch on a pool thread and discards the
 * return value.
 */
package cafebabe;

final class NetTimeSyncTask implements Runnable {
    @Override
    public final void run() {
        AwardHelper.fetchNetTime();
    }
}
