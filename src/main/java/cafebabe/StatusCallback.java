/*
 * Abstract listener that is given a string and an int when a status changes.
 */
package cafebabe;

public abstract class StatusCallback {
    public abstract void onStatusChanged(String endDay, int startDay);
}
