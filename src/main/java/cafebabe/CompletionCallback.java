/*
 * A single-method callback interface with a no-argument complete() notification.
 */
package cafebabe;

interface CompletionCallback {
    void complete();
}
