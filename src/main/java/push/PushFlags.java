package push;

/**
 * Flags the application gives the SDK config at start.
 */
public class PushFlags {

    /**
     * The config's send-pending flag (ShareInfoBuilder.withHasPending): off, so the SDK signs in
     * with the device on start and does not first try a cached WeChat account.
     */
    public static final boolean DEFAULT = false;
}
