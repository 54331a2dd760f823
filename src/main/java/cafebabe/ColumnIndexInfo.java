package cafebabe;

/**
 * A many-to-one column (a field marked FieldLabel): the column's binding plus the entity class
 * it links to.
 */
public final class ColumnIndexInfo extends ColumnInfo {
    public Class<?> targetClass;
}
