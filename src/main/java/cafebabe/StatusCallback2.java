/*
 * Callback that receives an integer status and a message string.
 */
package cafebabe;

public interface StatusCallback2
{
    void onCallback (int status, String message);
}
