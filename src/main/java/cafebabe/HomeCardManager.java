package cafebabe;

/**
 * Device cards of the home page: they are redrawn from the stored devices when
 * "DataBaseApi_Device_Change" is posted.
 */
public final class HomeCardManager {
    private static final String TAG = "HomeCardManager";

    private HomeCardManager() {
    }

    /**
     * Serves MainEventHandler (cloud/local login done): redraws the home device cards.
     */
    public static void refreshCards() {
        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
    }

    /**
     * Serves MainEventHandler (Wi-Fi switch, after the card's data was cleared): redraws the
     * cards, so the card of the cleared device goes away.
     *
     * @param cardId device id of the card, e.g. "local_router"
     */
    public static void removeCard(String cardId) {
        Logger.printLog(true, TAG, "removeCard ", cardId);
        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
    }
}
