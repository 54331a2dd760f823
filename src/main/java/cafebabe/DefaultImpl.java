/*
 * Adds no members and takes all of its behavior from AbstractActionListener.
 */
package cafebabe;

public final class DefaultImpl extends AbstractActionListener {
    DefaultImpl() {
    }
}
