package cafebabe;

/**
 * A unit of work with a run step and a separate release step (the remote card tasks).
 */
public abstract class Task2 {
    public abstract void execute();

    public abstract void release();
}
