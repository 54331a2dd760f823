/*
 * Declares four execute overloads, taking nothing, an int, a boolean or bytes.
 */
package cafebabe;

public interface CommandSender extends ClientMarker {
    void execute();

    void execute(int value);

    void execute(boolean flag);

    void execute(byte[] data);
}
