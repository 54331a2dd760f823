/*
 * Supplies wheel items: text by index, item count and maximum text length.
 */
package cafebabe;

public interface WheelAdapter2 {
    String getItem(int i);

    int getItemsCount();

    int getMaximumLength();
}
