package cafebabe;

/**
 * A named background task: subclasses give doRun and getIdentify and hand it to an executor as a
 * Runnable.
 */
public abstract class Task extends TimedRunnable {
}
