package manager;

import com.video.utils.Logger;

/**
 * Reports the pages that are visited; the app's analytics only log them.
 */
public class ActionReporter {

    private static final ActionReporter INSTANCE = new ActionReporter();

    private static final Logger LOG = new Logger(ActionReporter.class);

    public static ActionReporter getInstance() {
        return INSTANCE;
    }

    public void report(String url, String title) {
        LOG.info("visited " + url + " " + title);
    }
}
