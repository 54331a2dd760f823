/*
 * Base type whose subclasses answer isValid with a boolean.
 */
package cafebabe;

public abstract class AbstractValidator
{
    public abstract boolean isValid();
}
