package service;

/**
 * api.MovieApi under the name that app.download.WebJsBridge imports.
 */
public class MovieApi extends api.MovieApi {
}
