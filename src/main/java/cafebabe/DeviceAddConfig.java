package cafebabe;

/**
 * Device-add part of the SDK init config (JSON handed to SdkInitializer.addDevice): the speaker
 * URL type for the BLE setup and the current and default languages.
 */
public class DeviceAddConfig {
    public int mSpeakerUrlType;

    public String mLanguage;

    public String mCountry;
}
