/*
 * Config object derived from BaseConfig3 that holds the NanPairingManager it is built with.
 */
package cafebabe;

final class ServiceHolder extends BaseConfig3 {
    final NanPairingManager pairingManager;

    ServiceHolder(NanPairingManager nanPairingManager) {
        super();
        this.pairingManager = nanPairingManager;
    }
}
