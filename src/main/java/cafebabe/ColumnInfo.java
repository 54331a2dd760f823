/*
 * Reads and writes one property of an object by reflection, using the getter, setter, field and
 * type held in its public fields. setValue takes one of two paths. A null value, or a missing
 * setter, writes straight to the field, which is made accessible only for the duration of the
 * write. Otherwise the value's text is converted to the declared type and passed to the setter.
 * getValue calls the getter. The reflection failures caught here are logged and swallowed, so
 * callers see no change or a null result.
 */
package cafebabe;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Date;

public class ColumnInfo {

    /**
     * Called with no arguments by getValue; when null, getValue returns null without touching the
     * target.
     */
    public Method getter;

    /**
     * Used by setValue only for non-null values; when absent, every write goes to the field
     * instead.
     */
    public Method setter;

    public String label;

    /**
     * Written directly when the setter is missing or the value is null; if this is also null,
     * setValue does nothing.
     */
    public Field field;

    public String key;

    /**
     * Compared by identity against the supported classes to choose the conversion in setValue; any
     * other class gets the value unconverted.
     */
    public Class<?> type;

    public String format;

    /**
     * Does nothing when target is null. A null value always takes the field path, so it skips the
     * type conversion below.
     */
    public final void setValue(Object target, Object value) {
        if (target != null) {
            if (this.setter == null || value == null) {
                try {
                    // This return still runs the finally block, whose own null check keeps it from
                    // touching the absent field.
                    if (this.field == null) {
                        return;
                    }
                    // Access is granted inside a privileged block before the write and withdrawn
                    // in the finally block, so the field is switched back to inaccessible even
                    // when set throws.
                    AccessController.doPrivileged(new PrivilegedAction<Object>() {
                        @Override
                        public final Object run() {
                            if (ColumnInfo.this.field != null) {
                                ColumnInfo.this.field.setAccessible(true);
                            }
                            return null;
                        }
                    });
                    this.field.set(target, value);
                } catch (IllegalAccessException e) {
                    Logger3.writeLog(5, "HWDBLibProperty", Logger3.joinArgs(new Object[]{"setValue IllegalAccessException"}));
                } catch (SecurityException e) {
                    Logger3.writeLog(5, "HWDBLibProperty", Logger3.joinArgs(new Object[]{"setValue SecurityException"}));
                } finally {
                    AccessController.doPrivileged(new PrivilegedAction<Object>() {
                        @Override
                        public final Object run() {
                            if (ColumnInfo.this.field != null) {
                                ColumnInfo.this.field.setAccessible(false);
                            }
                            return null;
                        }
                    });
                }
            } else {
                try {
                    // Converts the value to the setter's parameter type before invoking it
                    try {
                        // Every conversion works on value.toString(), so the String "42" and the
                        // Integer 42 both reach an int setter as 42.
                        if (this.type == String.class) {
                            this.setter.invoke(target, value.toString());
                            return;
                        }
                        Class<?> intCls = this.type;
                        boolean isBoolean = true;
                        boolean isInt = intCls == Integer.TYPE || intCls == Integer.class;
                        if (isInt) {
                            // Text that is not a number, such as "4a", throws
                            // NumberFormatException, which the inner handler logs; the setter is
                            // then not called.
                            this.setter.invoke(target, Integer.parseInt(value.toString()));
                            return;
                        }
                        Class<?> floatCls = this.type;
                        boolean isFloat = floatCls == Float.TYPE || floatCls == Float.class;
                        if (isFloat) {
                            this.setter.invoke(target, Float.parseFloat(value.toString()));
                            return;
                        }
                        Class<?> doubleCls = this.type;
                        boolean isDouble = doubleCls == Double.TYPE || doubleCls == Double.class;
                        if (isDouble) {
                            this.setter.invoke(target, Double.parseDouble(value.toString()));
                            return;
                        }
                        Class<?> longCls = this.type;
                        boolean isLong = longCls == Long.TYPE || longCls == Long.class;
                        if (isLong) {
                            this.setter.invoke(target, Long.parseLong(value.toString()));
                            return;
                        }
                        Class<?> dateCls = this.type;
                        // Both java.util.Date and java.sql.Date targets receive the result of
                        // FieldReflectionUtils.parseDateTime on the value's text.
                        boolean isDate = dateCls == Date.class || dateCls == java.sql.Date.class;
                        if (isDate) {
                            this.setter.invoke(target, FieldReflectionUtils.parseDateTime(value.toString()));
                            return;
                        }
                        Class<?> boolCls = this.type;
                        // isBoolean starts true and is cleared only when type is neither the
                        // primitive boolean nor Boolean.
                        if (boolCls != Boolean.TYPE) {
                            if (boolCls != Boolean.class) {
                                isBoolean = false;
                            }
                        }
                        if (isBoolean) {
                            // Only the exact text "1" becomes true; "true", "0" and "yes" all
                            // become false.
                            this.setter.invoke(target, "1".equals(value.toString()));
                        } else {
                            // Any type not matched above receives the original object without
                            // conversion.
                            this.setter.invoke(target, value);
                        }
                    } catch (IllegalAccessException e) {
                        Logger3.writeLog(5, "HWDBLibProperty", Logger3.joinArgs(new Object[]{"getInvokeType IllegalAccessException"}));
                    } catch (InvocationTargetException e) {
                        Logger3.writeLog(5, "HWDBLibProperty", Logger3.joinArgs(new Object[]{"getInvokeType InvocationTargetException"}));
                    } catch (NumberFormatException e) {
                        Logger3.writeLog(5, "HWDBLibProperty", Logger3.joinArgs(new Object[]{"getInvokeType NumberFormatException"}));
                    }
                } catch (NumberFormatException e) {
                    Logger3.writeLog(5, "HWDBLibProperty", Logger3.joinArgs(new Object[]{"setValue NumberFormatException"}));
                }
            }
        }
    }

    /**
     * Returns null when target or getter is null, or when one of the caught exceptions occurs. The
     * cast to T is unchecked, so a wrong T shows up only as a ClassCastException where the caller
     * uses the result.
     */
    public final <T> T getValue(Object target) {
        Method method;
        if (target == null || (method = this.getter) == null) {
            return null;
        }
        try {
            return (T) method.invoke(target, new Object[0]);
        } catch (IllegalAccessException e) {
            Logger3.writeLog(5, "HWDBLibProperty", Logger3.joinArgs(new Object[]{"getValue IllegalAccessException"}));
            return null;
        } catch (InvocationTargetException e) {
            Logger3.writeLog(5, "HWDBLibProperty", Logger3.joinArgs(new Object[]{"getValue InvocationTargetException"}));
            return null;
        } catch (NumberFormatException e) {
            Logger3.writeLog(5, "HWDBLibProperty", Logger3.joinArgs(new Object[]{"getValue NumberFormatException"}));
            return null;
        }
    }
}
