package cafebabe;

/**
 * An entry of the agreement and permission notice lists: title and description string ids.
 */
public class NoticeItem {
    public int titleResId;

    public int descriptionResId;
}
