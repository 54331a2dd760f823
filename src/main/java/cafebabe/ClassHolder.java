/*
 * Holds a single mutable Class reference in one public field.
 */
package cafebabe;

public final class ClassHolder {
    public Class<?> type;
}
