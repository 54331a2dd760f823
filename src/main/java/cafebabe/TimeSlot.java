/*
 * Plain holder pairing two package-private ints, a time and a number.
 */
package cafebabe;

public final class TimeSlot {
    int mTime;

    int mNumber;

    public TimeSlot() {
    }
}
