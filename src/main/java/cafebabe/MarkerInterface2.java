/*
 * Declares an empty interface; implementing it adds only the type.
 */
package cafebabe;

public interface MarkerInterface2 {
}
