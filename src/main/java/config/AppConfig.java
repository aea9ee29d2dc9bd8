package config;

import com.yf.xw.bean.China;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's state shared by its screens while it runs: search URLs of the engines, the city data
 * and the located city, the ids of the user's favourites, and the browsing switches.
 */
public class AppConfig {

    /** A query is appended to these. The default engine's URL is the prefix. */
    public static final String SEARCH_URL_BAIDU = "https://www.baidu.com/s?wd=";
    public static final String SEARCH_URL_360 = "https://www.so.com/s?q=";
    public static final String SEARCH_URL_SOUHU = "https://www.sogou.com/web?query=";
    public static final String SEARCH_URL_PREFIX = SEARCH_URL_BAIDU;

    /** The provinces and cities read from the city list; null until the city picker reads it. */
    public static China chinaData;
    /** The city found by location; null until located. */
    public static China.Province.City locationCity;

    /** Ids of the items the user has made favourites; ApiService.init() loads them. */
    public static final List<Integer> collectedIds = new ArrayList<>();

    /** Comments added since the count was last read. */
    public static int addedCommentCount;

    /** Pages and searches are put in history only when this is on (off in no-trace mode). */
    public static boolean recordHistory = true;
    public static boolean skipNextSave;
    public static boolean isEditMode;
    public static boolean isTopOpen;
    public static boolean hideRefreshTip;
    /** Set once the application has finished its start. */
    public static boolean loaded;
}
