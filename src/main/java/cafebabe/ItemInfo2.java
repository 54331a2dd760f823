/*
 * Plain mutable record of an item's id, name, type, status and detail.
 */
package cafebabe;

public final class ItemInfo2 {
    public String id;
    public String name;
    public String type;
    public int status;
    public String detail;
}
