package listener;

/**
 * Told when the network connection changes.
 */
public interface ConnectionListener {

    void onNetworkStateChanged(boolean connected, boolean wifi);
}
