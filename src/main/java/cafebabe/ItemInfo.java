/*
 * Plain data holder with public mutable title and description fields.
 */
package cafebabe;

public final class ItemInfo {
    public String mTitle;

    /**
     * item描述
     */
    public String mDescription;
}
