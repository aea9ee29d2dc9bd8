package api;

import app.api.BaseApi;

/**
 * Makes the services that call the app's server (AccountService, CollectionApi, MovieApi, ...).
 * Each service runs its calls through the app.api2 interface of its endpoint.
 */
public class ApiFactory {

    /**
     * A new service of the given class, or null when it cannot be made. A Retrofit interface
     * (SearchApi) is made on the client of AppPaths.domain_uri.
     */
    public static <T> T create(Class<T> service) {
        try {
            if (service.isInterface()) {
                return BaseApi.domain(service);
            }
            return service.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
