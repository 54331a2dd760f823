/*
 * Declares an abstract BaseEntity subtype that adds no members of its own.
 */
package cafebabe;

public abstract class AbstractDeviceTask extends BaseEntity {
}
