package cafebabe;

/**
 * The "ConfigUrl" entry of the SDK config registry as the device-add kit reads it
 * (ConfigUrlProvider.getConfigUrl): the cloud domain/path of each environment (BleConfigApi.init)
 * and the map service base url (LocationService). It is the registry's ServerUrlConfig with these
 * fields; they are settings, empty until set.
 */
public class ConfigUrl extends ServerUrlConfig {
    public String commercialUrl = "";
    public String commercialDomain = "";
    public String commercialPath = "";
    public String testUrl = "";
    public String testDomain = "";
    public String testPath = "";
    public String devUrl = "";
    public String devDomain = "";
    public String devPath = "";
    public String preUrl = "";
    public String preDomain = "";
    public String prePath = "";
    public String altDomain = "";
    public String altPath = "";
    public String localDomain = "";
    public String localPath = "";
    public String fallbackDomain = "";
    public String fallbackPath = "";
    public String mapBaseUrl = "";
}
