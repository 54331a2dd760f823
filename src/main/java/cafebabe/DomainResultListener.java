package cafebabe;

/**
 * Receives the domain list result. onFailure gets an empty string once the retries run out.
 */
public interface DomainResultListener {
    /**
     * Failure callback of get domain list
     * @param data Data of callback
     */
    void onFailure(String data);

    /**
     * Success callback of get domain list
     * @param data Data of callback
     */
    void onSuccess(String data);
}
