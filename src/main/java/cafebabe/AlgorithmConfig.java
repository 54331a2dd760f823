package cafebabe;

/**
 * Algorithm settings kept by AlgorithmHolder.alg; no caller reads a member of it.
 */
public final class AlgorithmConfig {
}
