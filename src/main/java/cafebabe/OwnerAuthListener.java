/*
 * Callback for the owner auth id type query. It only logs success or failure under the
 * SecurityShareManager tag and ignores the error code, the message and the data object.
 */
package cafebabe;

/**
 * Logs the result of the owner auth id type query.
 *
 */
final class OwnerAuthListener implements OperationCallback2
{
    final SecurityShareManager manager;

    OwnerAuthListener(SecurityShareManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(int errorCode, String errorMsg, Object dataObject)
    {
        Logger4.info(true, "SecurityShareManager", "getOwnerAuthIdType sucess");
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg, Object dataObject)
    {
        Logger4.error(true, "SecurityShareManager", "getOwnerAuthIdType error");
    }
}
