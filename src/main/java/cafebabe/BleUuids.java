/*
 * Holds three fixed UUID constants, parsed once when the class loads. The class is never
 * instantiated and has no other state.
 */
package cafebabe;

import java.util.UUID;

final class BleUuids
{
    public static final UUID serviceUuid = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");

    public static final UUID primaryUuid = UUID.fromString("1b7e8251-2877-41c3-b46e-cf057c562023");

    public static final UUID secondaryUuid = UUID.fromString("5e9bf2a8-f93f-4481-a67e-3b2f4a07891a");
}
