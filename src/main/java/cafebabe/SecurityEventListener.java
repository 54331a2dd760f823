package cafebabe;

/**
 * Declares nothing beyond RunnableTask; implementers get only the base callbacks.
 */
public interface SecurityEventListener extends RunnableTask {
}
