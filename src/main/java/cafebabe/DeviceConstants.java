/*
 * Groups three static integer codes; they are not final, so they can be reassigned at run time.
 */
package cafebabe;

public final class DeviceConstants {
    public static final class Codes {
        public static int CODE_THREE = 3;
        public static int CODE_TWO = 2;
        public static int CODE_FOUR = 4;
    }
}
