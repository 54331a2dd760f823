/*
 * Mutable holder for a single integer mode that starts at 0.
 */
package cafebabe;

public class ModeState {
    /**
     * 模式
     */
    public int mode = 0;
}
