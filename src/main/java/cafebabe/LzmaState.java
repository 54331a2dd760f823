/*
 * Mutable holder for the current LZMA state number, which the decoder reads and updates.
 */
package cafebabe;

final class LzmaState {
    int state;
}
