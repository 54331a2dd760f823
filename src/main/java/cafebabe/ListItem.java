package cafebabe;

/**
 * Every value is kept as a string, and mIsSelected starts false.
 */
public final class ListItem {
    /**
     * 项目名字
     */
    public String mItemName;
    /**
     * 是否选中
     */
    public boolean mIsSelected;
    /**
     * 项目值即回传值
     */
    public String mValue;

    /**
     * 构造函数
     *
     * @param itemName 项目名字
     * @param value    项目值即回传值
     */
    public ListItem(String itemName, String value) {
        mItemName = itemName;
        mIsSelected = false;
        mValue = value;
    }

    /**
     * 构造函数
     *
     * @param itemName 项目名字
     * @param item     项目值即回传值
     */
    public ListItem(String itemName, int item) {
        mItemName = itemName;
        mIsSelected = false;
        // For example, 42 is stored as "42".
        mValue = String.valueOf(item);
    }
}
