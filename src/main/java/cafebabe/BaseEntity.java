/*
 * Empty abstract base class that declares no fields or methods of its own.
 */
package cafebabe;

public abstract class BaseEntity {
}
