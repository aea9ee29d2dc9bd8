/*
 * Keeps one shared instance holding the application context and a callback; init must come before
 * startLocation. startLocation starts a new thread, picks the newest last-known fix among the
 * enabled providers, asks the Geocoder for its locality and posts the city back through a
 * main-looper handler. No fresh fix is requested, so the result is only as current as the
 * providers' last fixes.
 */
package location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.yf.xw.bean.China;

import java.util.List;
import java.util.Locale;

/**
 * Finds the city the device is in: the last known position from Android's location service,
 * turned into a city name by the Geocoder, off the main thread. The callback gets the city on the
 * main thread, or null when there is no position, permission or name.
 */
public class LocationManager {
    private static final LocationManager INSTANCE = new LocationManager();

    public interface LocationCallback {
        void onLocationResult(China.Province.City city);
    }

    private Context context;
    private LocationCallback callback;

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept so that the shared instance does not hold an activity.
        this.context = context.getApplicationContext();
    }

    public void setLocationCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public void startLocation() {
        // The callback and context are read once here, so a later setLocationCallback or init does
        // not change a run already started. Without init, the result is null.
        final LocationCallback target = callback;
        final Context ctx = context;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final China.Province.City city = ctx == null ? null : locate(ctx);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (target != null) {
                            target.onLocationResult(city);
                        }
                    }
                });
            }
        }, "location").start();
    }

    @SuppressLint("MissingPermission")
    private static China.Province.City locate(Context ctx) {
        // It gives up only when both location permissions are denied; either one is enough.
        if (ctx.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ctx.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        android.location.LocationManager lm =
                (android.location.LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            // Keeps the newest fix: with a GPS fix at time 1000 and a network fix at 2000, the
            // network one wins.
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        if (best == null || !Geocoder.isPresent()) {
            return null;
        }
        try {
            // getFromLocation blocks on a lookup, which is why this runs off the main thread; only
            // one address is asked for.
            List<Address> addresses = new Geocoder(ctx, Locale.CHINA)
                    .getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty() || addresses.get(0).getLocality() == null) {
                return null;
            }
            String name = addresses.get(0).getLocality();
            // Drops the trailing 市, so 北京市 becomes 北京; only the name of the new city is set.
            if (name.endsWith("市")) {
                name = name.substring(0, name.length() - 1);
            }
            China.Province.City city = new China.Province.City();
            city.setName(name);
            return city;
        } catch (Exception e) {
            return null;
        }
    }
}
