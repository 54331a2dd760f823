/*
 * BaseEntity holding a list of DeviceItem objects plus an untyped extra value.
 */
package cafebabe;

import java.util.List;

public final class ItemListHolder extends BaseEntity {
    List<DeviceItem> items;
    Object extra;
}
