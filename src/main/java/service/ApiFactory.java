package service;

/**
 * The same factory as api.ApiFactory, under the name that app.download.WebJsBridge imports.
 */
public class ApiFactory {

    public static <T> T create(Class<T> service) {
        return api.ApiFactory.create(service);
    }
}
