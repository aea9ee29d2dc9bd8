package navigation;

/**
 * A page that can tell the title and URL it shows.
 */
public interface TitledPage {

    String getTitle();

    String getUrl();
}
