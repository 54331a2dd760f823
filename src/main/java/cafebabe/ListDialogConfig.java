package cafebabe;

/**
 * Arrays are copied on the way in and out, so later changes by the caller, or to a returned array,
 * do not affect this config.
 */
public final class ListDialogConfig {
    /**
     * 标题
     */
    String mTitleName;
    /**
     * 列表项名称
     */
    private String[] mItemNames;
    /**
     * 列表项值
     */
    private Object[] mItemValues;
    /**
     * 初始选中下标
     */
    int mSelectedIndex;

    /**
     * 选择监听
     */
    public ItemSelectListener mResultListener;
    /**
     * Tips文案
     */
    public String mWarning;

    /**
     * 取消按钮监听
     */
    public CancelListener mCancelListener;

    /**
     * 构造函数
     *
     * @param titleName     标题
     * @param itemNames     列表项名称
     * @param itemValues    列表项值
     * @param selectedIndex 初始选中下标
     */
    public ListDialogConfig(String titleName, String[] itemNames, Object[] itemValues, int selectedIndex) {
        mTitleName = titleName;
        if (itemNames != null) {
            mItemNames = itemNames.clone();
        }
        if (itemValues != null) {
            mItemValues = itemValues.clone();
        }
        mSelectedIndex = selectedIndex;
    }

    /**
     * get ItemNames
     *
     * @return ItemNames
     */
    public String[] getItemNames() {
        // Returns an empty array instead of null, and showListEnumDialogFragment rejects it as empty.
        if (mItemNames == null) {
            return new String[0];
        }
        return mItemNames.clone();
    }

    /**
     * get  ItemValues
     *
     * @return ItemValues
     */
    public Object[] getItemValues() {
        if (mItemValues == null) {
            // The empty fallback is a String[], and it is only checked for length.
            return new String[0];
        }
        return mItemValues.clone();
    }
}
