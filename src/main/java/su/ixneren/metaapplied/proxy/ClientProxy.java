package su.ixneren.metaapplied.proxy;

/**
 * The client needs nothing beyond the common lifecycle.
 */
public class ClientProxy extends CommonProxy {
}
