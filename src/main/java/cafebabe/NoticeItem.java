package cafebabe;

/**
 * An entry of the agreement and permission notice lists: title and description string ids, and the permission's icon (drawable id).
 */
public class NoticeItem {
    public int titleResId;

    public int descriptionResId;

    public int mIconId;
}
