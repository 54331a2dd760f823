package cafebabe;

/**
 * The HiCar events the car operation service handles (binder events 0, 1 and 2).
 */
public interface CarOperationCallback {
    void onHiCarStarted();

    void onHiCarStopped();

    void removeCard(int cardId);
}
