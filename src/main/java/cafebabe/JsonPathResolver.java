/*
 * Resolves a string key to a string value; the key format is defined by each implementation.
 */
package cafebabe;

public interface JsonPathResolver {
    String resolve(String str);
}
