package api;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Search suggestions for what is typed, on AppPaths.domain_uri. The answer is JSONP:
 * json({"q":...,"p":false,"s":[...]}); and the caller strips the wrapper. Null values are not sent.
 */
public interface SearchApi {

    @GET("su")
    Observable<String> getSuggestions(@Query("wd") String word, @Query("cb") String callback,
                                      @Query("p") String p, @Query("t") String t);
}
