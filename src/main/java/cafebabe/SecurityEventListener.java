package cafebabe;

/**
 * Declares nothing beyond SecurityBaseListener; implementers get only the base callbacks.
 */
public interface SecurityEventListener extends SecurityBaseListener {
}
