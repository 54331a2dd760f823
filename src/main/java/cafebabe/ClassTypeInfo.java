package cafebabe;

/**
 * Adds the bound Class to the ColumnInfo data. clazz stays null until assigned.
 */
public final class ClassTypeInfo extends ColumnInfo {

    public Class<?> clazz;
}
