package cafebabe;

/**
 * showEditTextCheckBoxDialog reads these fields. mTitleName is also the fragment tag, and mWarning
 * is the checkbox label.
 */
public final class CheckBoxDialogConfig {
    /**
     * 标题名
     */
    String mTitleName;
    /**
     * checkbox对应的文字
     */
    String mWarning;
    /**
     * 默认输入框的值
     */
    String mDefaultValue;
    /**
     * checkbox初始状态
     */
    boolean mChecked;
    /**
     * 内容
     */
    String mContent;
    /**
     * 确定按钮文字
     */
    public String mPositiveText;
    /**
     * 取消按钮文字
     */
    public String mNegativeText;

    /**
     * 构造函数
     *
     * @param titleName    标题
     * @param content      内容
     * @param cheeked      checkbox是否勾选
     * @param checkBoxText checkbox对应文字
     * @param defaultValue 默认输入框值
     */
    public CheckBoxDialogConfig(String titleName, String content, boolean cheeked, String checkBoxText,
                                String defaultValue) {
        mTitleName = titleName;
        mWarning = checkBoxText;
        mDefaultValue = defaultValue;
        mChecked = cheeked;
        mContent = content;
    }
}
