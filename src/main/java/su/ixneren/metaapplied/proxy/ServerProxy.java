package su.ixneren.metaapplied.proxy;

/**
 * The dedicated server needs nothing beyond the common lifecycle.
 */
public class ServerProxy extends CommonProxy {
}
