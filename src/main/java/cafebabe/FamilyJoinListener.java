/*
 * Callback for a family join that delivers a request id, secret, response key and result, all as
 * strings.
 */
package cafebabe;

public interface FamilyJoinListener {
    void onJoin(String requestId, String secret, String responseKey, String result);
}
