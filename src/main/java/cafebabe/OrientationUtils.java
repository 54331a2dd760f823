package cafebabe;

/**
 * Orientation rule of the FAQ pages: pads and fold-display phones may rotate, other phones are
 * held in portrait (as the app's base activities do).
 */
public final class OrientationUtils {
    private OrientationUtils() {
    }

    public static boolean isRotationSupported() {
        return ScreenLayoutUtils.isPadDevice() || ScreenLayoutUtils.isMateX();
    }
}
