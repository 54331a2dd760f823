package cafebabe;

/**
 * 可执行的任务
 */
public interface RunnableTask extends Runnable {
}
