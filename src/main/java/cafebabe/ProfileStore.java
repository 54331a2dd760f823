package cafebabe;

/**
 * Storage contract for profile data, with key lookups plus whole-store write, clear and flush.
 */
public abstract class ProfileStore {
    public abstract void clear();

    public abstract void write(byte[] data);

    public abstract boolean exists(String key);

    public abstract int getSize();

    public abstract void flush();

    public abstract boolean remove(String key);
}
