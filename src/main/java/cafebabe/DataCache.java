package cafebabe;

/**
 * Holder the smart QoS screens keep for their data; they construct it and use no member of it yet.
 */
public class DataCache {
    public DataCache() {
    }
}
