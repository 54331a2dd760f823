package cafebabe;

/**
 * Holder of the once-per-run firmware upgrade prompt of the water purifier page
 * (DeviceWaterActivity.checkUpgradeTip).
 */
public final class UpgradeCheckHolder {
    private UpgradeCheckHolder() {
    }

    /**
     * Armed when the process starts; the page clears it the first time it checks, so the upgrade
     * prompt is considered once per app run.
     */
    public static final class PendingUpgradeCheck {
        private static volatile boolean pending = true;

        private PendingUpgradeCheck() {
        }

        public static boolean isPending() {
            return pending;
        }

        public static void clearPending() {
            pending = false;
        }
    }
}
