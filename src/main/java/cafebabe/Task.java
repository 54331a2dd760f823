package cafebabe;

/**
 * A unit of work with a run step and a separate release step.
 */
public abstract class Task {
    public abstract void execute();

    public abstract void release();
}
