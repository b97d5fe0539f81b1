package ad.config;

/**
 * The device environment report (emulator, root, hooks, debugging, accessibility services) under
 * the name the risk manager uses: the same values as {@link DeviceInfo}.
 */
public class DeviceEnvInfo extends DeviceInfo {
}
