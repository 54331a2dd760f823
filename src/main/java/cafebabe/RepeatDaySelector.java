/*
 * Marks list items whose value appears in a comma-separated string, so a dialog can show earlier
 * choices; items not named keep their current state.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.List;

/**
 * 重复天选择器
 *
 */
public final class RepeatDaySelector {
    /**
     * 填充选中的数据到list选项中，在dialog回显数据
     *
     * @param selectedItems 需要选中的item的value
     * @param listItems 填充的list列表
     */
    static void selectValues(String selectedItems, List<ListItem> listItems) {
        if (TextUtils.isEmpty(selectedItems) || listItems.isEmpty()) {
            return;
        }
        String[] splitValue = selectedItems.split(",");
        // A string made only of commas, such as ",,", splits into no elements because trailing
        // empty strings are dropped, so nothing is marked.
        if (splitValue.length <= 0) {
            return;
        }
        for (String value : splitValue) {
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            for (ListItem listItem : listItems) {
                if (listItem == null) {
                    continue;
                }
                if (TextUtils.equals(value, listItem.mValue)) {
                    // 只选中第一个匹配的选项
                    listItem.mIsSelected = true;
                    break;
                }
            }
        }
    }

}
