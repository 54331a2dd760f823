/*
 * Pairs a string key with a value. getValue returns the value unchanged unless it is a Date, which
 * it formats as yyyy-MM-dd HH:mm:ss text.
 */
package cafebabe;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class KeyValuePair {

    public String key;

    private Object value;

    public KeyValuePair(String str, Object obj) {
        this.key = str;
        this.value = obj;
    }

    public final Object getValue() {
        Object obj = this.value;
        return (!(obj instanceof Date) && !(obj instanceof java.sql.Date)) ? obj : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(this.value);
    }
}
