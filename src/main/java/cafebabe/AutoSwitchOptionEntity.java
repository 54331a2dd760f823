/*
 * Holds one selectable option: an integer value, a display text made by formatting that value into
 * a pattern, and a description.
 */
package cafebabe;

import java.util.Locale;

public final class AutoSwitchOptionEntity {
    public String mDescription;
    public String mDisplay;
    public int mValue;

    public AutoSwitchOptionEntity(String displayFormat, int value, String description) {
        this.mValue = value;
        if (displayFormat != null) {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale, e.g. pattern "%d
            // min" with value 5 gives "5 min"; a null pattern gives an empty display.
            this.mDisplay = String.format(Locale.ENGLISH, displayFormat, Integer.valueOf(value));
        } else {
            this.mDisplay = "";
        }
        this.mDescription = description;
    }

    @Override
    public final String toString() {
        return "AutoSwitchOptionEntity{mValue=" + this.mValue + ", mDisplay='" + this.mDisplay + '\'' + ", mDescription='" + this.mDescription + '\'' + '}';
    }
}
