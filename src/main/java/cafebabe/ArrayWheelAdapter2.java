/*
 * Serves a cloned array as wheel items. Each valid index returns the element's toString, and a
 * null array or an out-of-range index returns null.
 */
package cafebabe;

public final class ArrayWheelAdapter2<T> implements WheelAdapter2 {
    private int mLength;
    private T[] mItems;

    private ArrayWheelAdapter2(T[] items, byte b) {
        if (items != null) {
            this.mItems = items.clone();
        }
        // Nothing else assigns mLength, so getMaximumLength always reports -1.
        this.mLength = -1;
    }

    public ArrayWheelAdapter2(T[] items) {
        this(items, (byte) 0);
    }

    @Override
    public final String getItem(int i) {
        T[] items = this.mItems;
        if (items == null) {
            return null;
        }
        if (i < 0 || i >= items.length) {
            return null;
        }
        return this.mItems[i].toString();
    }

    @Override
    public final int getItemsCount() {
        T[] items = this.mItems;
        if (items == null) {
            return 0;
        }
        return items.length;
    }

    @Override
    public final int getMaximumLength() {
        return this.mLength;
    }
}
