package cafebabe;

/**
 * Adds the bound Class to the PropertyBinding data. clazz stays null until assigned.
 */
public final class ClassTypeInfo extends PropertyBinding {

    public Class<?> clazz;
}
