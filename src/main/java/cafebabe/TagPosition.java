package cafebabe;

/**
 * Start and end index of the tag content that DeviceChangeNameBuilder cuts out of the XML.
 */
public final class TagPosition {
    public static int start;

    public static int end;

    private TagPosition() {
    }
}
