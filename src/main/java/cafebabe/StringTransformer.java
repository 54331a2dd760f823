/*
 * Function-style interface that maps one string to another.
 */
package cafebabe;

public interface StringTransformer {
    String transform(String str);
}
