/*
 * Plain holder for a key, type and string value with a timestamp that defaults to 0.
 */
package cafebabe;

public final class TimedValue {
    long timestamp = 0;
    String value;
    String type;
    String key;
}
