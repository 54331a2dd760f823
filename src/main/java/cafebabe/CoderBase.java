/*
 * Empty abstract base type that the range decoders extend.
 */
package cafebabe;

public abstract class CoderBase {}
