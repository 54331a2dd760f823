package cafebabe;

/**
 * A Bluetooth device paired with the speaker: its name, id and connection state (1 connected).
 */
public final class PairedSpeaker {
    public String mName;

    public String mId;

    public int mState;

    public PairedSpeaker(String name, String id, int state) {
        mName = name;
        mId = id;
        mState = state;
    }
}
