package listener;

/**
 * Told when the shared data changes.
 */
public interface DataListener {

    void onSelected(int position);

    void getMessageHandler();
}
