package cafebabe;

/**
 * Result of the control-capability update a scanner starts for a found device that is not yet
 * ready for local control (UpdateDeviceTask); the outcome is only logged under the scanner's tag.
 */
final class CapabilityListener implements ResultCallback<Object> {
    private final AbstractDeviceScanner scanner;

    CapabilityListener(AbstractDeviceScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void onResult(int errorCode, String msg, Object data) {
        LogUtil2.info(true, this.scanner.tag, "update control capability result ", Integer.valueOf(errorCode));
    }
}
