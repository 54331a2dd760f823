/*
 * Declares an empty interface that types can implement without adding any methods.
 */
package cafebabe;

public interface CacheMarker
{
}
