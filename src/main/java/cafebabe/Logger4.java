package cafebabe;

import java.util.ConcurrentModificationException;

public final class Logger4 {
    private String tag;
    public boolean enabled = false;

    public Logger4(String tag) {
        this.tag = tag;
    }

    /**
     * Null elements become empty text, e.g. {"a", null, 3} gives "a3". A
     * ConcurrentModificationException raised while appending yields "" instead of partial text.
     */
    public static String joinArgs(Object[] args) {
        if (args.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try {
            int length = args.length;
            for (int i = 0; i < length; i++) {
                Object obj = args[i];
                if (obj == null) {
                    obj = "";
                }
                sb.append(obj);
            }
            return sb.toString();
        } catch (ConcurrentModificationException e) {
            return "";
        }
    }
}
