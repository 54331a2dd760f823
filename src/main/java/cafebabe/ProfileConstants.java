/*
 * Holds three mutable static text values shared across the program.
 */
package cafebabe;

import java.util.List;

public final class ProfileConstants {

    public static List<String> textList;

    public static String primaryText;

    public static String secondaryText;
}
