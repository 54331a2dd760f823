/*
 * Holds an item's type, level, internal title, icon name and resource id from its constructor,
 * plus public title, actionText and subtitle fields that are set afterwards.
 */
package cafebabe;

public final class ActionItem {
    int level;

    int resId;
    int type;
    String mTitle;
    String iconName;
    public String title;
    public String actionText;
    public String subtitle;

    public ActionItem(int type, int level, String mTitle, String iconName, int resId) {
        this.type = type;
        this.level = level;
        this.mTitle = mTitle;
        this.iconName = iconName;
        this.resId = resId;
    }
}
