package cafebabe;

/**
 * One mode of the reading lamp as its mode list shows it: icon, name, mode number and whether it
 * is the current mode (status 1).
 */
public class LampModeEntity {
    public int mImageResource;

    public String mModeName;

    public int mMode;

    public int status;

    public LampModeEntity(int imageResource, String modeName, int mode) {
        mImageResource = imageResource;
        mModeName = modeName;
        mMode = mode;
    }
}
