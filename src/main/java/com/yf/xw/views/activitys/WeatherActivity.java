/*
 * Shows current weather and a multi-day forecast for a chosen city. On creation it fills the views
 * from values stored through BaseApplication, with fixed defaults when nothing is stored. It also
 * registers with ListenerRegistry so that onResult can repaint from storage later. Tapping the
 * location row opens CityPickerActivity, and a returned city is stored and passed to loadWeather.
 * loadWeather fetches from WeatherService off the main thread and, only for a complete response,
 * redraws the views and saves the forecast and real-time values.
 */
package com.yf.xw.views.activitys;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.video.utils.BitmapUtils;
import com.video.utils.NetworkUtils;
import com.video.utils.StringUtils;
import com.video.utils.ToastUtils2;
import com.yf.xw.bean.China;
import com.yf.xw.bean.Weather;
import com.yf.xw.bean.resp.WeatherInfoResult;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.views.activitys.settings.ListenerRegistry;
import com.yf.xw.widgets.UniversalTitleLayout;
import com.yf.xw.widgets.YRWeekWeather;

import com.bumptech.glide.request.target.Target;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import api.ApiFactory;
import api.WeatherService;
import io.reactivex.disposables.Disposable;
import app.tools.WeatherUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WeatherActivity extends BaseActivity implements ListenerRegistry.Listener {


    @BindView(R.id.title_layout)
    UniversalTitleLayout mTitleLayout;

    @BindView(R.id.tv_temp_realTime)
    TextView mTvTempRealTime;

    @BindView(R.id.tv_weather_type_realTime)
    TextView mTvWeatherTypeRealTime;

    @BindView(R.id.tv_fengli_realTime)
    TextView mTvFengliRealTime;

    @BindView(R.id.layout_weather_main)
    LinearLayout mLayoutWeatherMain;

    @BindView(R.id.wv_weather_back)
    ImageView mWeatherBack;

    @BindView(R.id.layout_location)
    RelativeLayout mLayoutLocation;

    @BindView(R.id.txt_location)
    TextView mLocationText;

    @BindView(R.id.week_weather_layout)
    YRWeekWeather mWeatherWeekLayout;
    /**
     * Created by the first loadWeather call that has a non-empty city, then reused.
     */
    private WeatherService weatherService;
    /**
     * Request code that ties the CityPickerActivity result back to onActivityResult.
     */
    private static final int REQ_CODE_LOCA = 0x01;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        // Must run before any use of the @BindView fields below, which are null until then.
        ButterKnife.bind(this);
        mWeatherWeekLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
        // Registered under this activity's class; notifications arrive in onResult, which repaints
        // from stored values.
        ListenerRegistry.register(getClass(), this);
        applyThemeAlpha();
        refreshWeatherViews();
    }

    /**
     * Hides the title bar and dims the main weather block to 40% opacity when the stored theme
     * mode is -1. Any other value, including the default 1 used when nothing is stored, leaves it
     * fully opaque.
     */
    private void applyThemeAlpha() {
        mTitleLayout.setVisibility(View.GONE);
        int themeMode = BaseApplication.getInt("pref.theme.mode", 1);
        mLayoutWeatherMain.setAlpha(themeMode == -1 ? 0.4f : 1.0f);
    }

    /**
     * Paints the views from stored values only, with no network call. It sets the forecast list,
     * wind, temperature, weather type, the background picture chosen from that type, and the city
     * name, each falling back to a fixed default when nothing is stored.
     */
    private void refreshWeatherViews() {
        mWeatherWeekLayout.upDraw(WeatherUtils.getForecastList());
        mTvFengliRealTime.setText(BaseApplication.getString("real_time_wind", "西南风"));
        mTvTempRealTime.setText(WeatherUtils.formatTemperature(BaseApplication.getString("real_time_temp", "26")));
        mTvWeatherTypeRealTime.setText(BaseApplication.getString("real_time_type", "晴天"));
        mWeatherBack.setImageBitmap(BitmapUtils.decodeResource(getBaseContext(), WeatherUtils.getWeatherIconRes(BaseApplication.getString("real_time_type", "晴天"))));
        mLocationText.setText(BaseApplication.getString("key_location_city_info", "上海"));
        // This replaces the listener that ButterKnife.bind attached to the same row in onCreate,
        // so taps run this code; it starts the same picker with the same request code as
        // onLayoutLocationClick.
        mLayoutLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(WeatherActivity.this, CityPickerActivity.class);
                startActivityForResult(mIntent, REQ_CODE_LOCA);
            }
        });
    }

    /**
     * Used by onResult; it repaints from storage and does not fetch.
     */
    private void refreshWeather() {
        refreshWeatherViews();
    }

    @OnClick({R.id.weather_close})
    public void onWeatherCloseClick() {
        finish();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }


    /**
     * Fetches weather for cityName and updates the screen on success. An empty or null name
     * returns before any loading indicator appears. The request runs on the io scheduler and its
     * callbacks run on the main thread, so the view updates in onNext happen on the UI thread.
     */
    private void loadWeather(final String cityName) {
        if (StringUtils.isEmpty(cityName)) {
            return;
        }
        if (weatherService == null) {
            weatherService = ApiFactory.create(WeatherService.class);
        }
        showLoading(getString(R.string.loading_weather_msg_loca));
        weatherService.getWeatherInfo(cityName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WeatherInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(WeatherInfoResult weatherInfoResult) {
                // Each missing layer of the response ends onNext without touching the screen or
                // storage, leaving the loading indicator to onComplete.
                if (weatherInfoResult == null) {
                    return;
                }
                WeatherInfoResult.ResultBean result = weatherInfoResult.getResult();
                if (result == null) {
                    return;
                }
                WeatherInfoResult.ResultBean.DataBean data = result.getData();
                if (data == null) {
                    return;
                }
                WeatherInfoResult.ResultBean.DataBean.RealTimeCityInfo realtime = data.getRealtime();
                if (realtime == null) {
                    return;
                }
                List<WeatherInfoResult.ResultBean.DataBean.WeatherBean> weatherBeanList = data.getWeather();
                // A list with fewer than five forecast days is rejected; a longer list is
                // converted in full.
                if (weatherBeanList == null || weatherBeanList.size() < 5) {
                    return;
                }
                List<Weather> weatherList = new ArrayList<>();
                String wind = null;
                WeatherInfoResult.ResultBean.DataBean.RealTimeCityInfo.WindBean windBean = realtime.getWind();
                if (windBean != null) {
                    // Direction and power joined by one space, e.g. direct "N" and power "3" give
                    // "N 3".
                    wind = realtime.getWind().getDirect() + " " + realtime.getWind().getPower();
                }
                String type = null;
                String temperature = null;
                if (realtime.getWeather() != null) {
                    type = realtime.getWeather().getInfo();
                    temperature = realtime.getWeather().getTemperature();
                }

                // Each day becomes a Weather whose code is its list index. The day list gives the
                // maximum temperature at index 2 and the weather type at index 1, and the night
                // list gives the minimum temperature at index 2.
                for (int i = 0; i < weatherBeanList.size(); i++) {
                    Weather weather = new Weather();
                    weather.setCode(i);
                    weather.setMaxTemp(weatherBeanList.get(i).getInfo().getDay().get(2));
                    weather.setMinTemp(weatherBeanList.get(i).getInfo().getNight().get(2));
                    weather.setWeek(weatherBeanList.get(i).getWeek());
                    weather.setType(weatherBeanList.get(i).getInfo().getDay().get(1));
                    weatherList.add(weather);
                }

                // The screen and storage change only when wind, type and temperature are all
                // non-empty. weatherList has one entry per forecast day, so its size check repeats
                // the five-day rule.
                if (!StringUtils.isEmpty(wind) && !StringUtils.isEmpty(type) && !StringUtils.isEmpty(temperature) && weatherList.size() >= 5) {
                    mWeatherWeekLayout.upDraw(weatherList);
                    mLocationText.setText(cityName);
                    mTvFengliRealTime.setText(wind);
                    mTvTempRealTime.setText(WeatherUtils.formatTemperature(temperature));
                    mTvWeatherTypeRealTime.setText(type);
                    // Copied into a final local so the anonymous listener below can read it.
                    final String finalType = type;
                    // The weather_con drawable is only preloaded. When it is ready, the listener
                    // sets the background to the icon chosen for the new type, and returning false
                    // lets Glide go on with its normal handling. If the load fails, the background
                    // keeps its earlier picture.
                    Glide.with(WeatherActivity.this).load(R.drawable.weather_con).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mWeatherBack.setImageBitmap(BitmapUtils.decodeResource(getBaseContext(), WeatherUtils.getWeatherIconRes(finalType)));
                            return false;
                        }
                    }).preload();
                    // Reached only after every check above has passed.
                    WeatherUtils.saveForecast(weatherList);
                    WeatherUtils.saveRealTimeWeather(type, wind, temperature);
                }

            }

            @Override
            public void onError(Throwable e) {
                // The indicator is closed and a toast is shown, while the screen keeps its earlier
                // values.
                dismissLoading();
                ToastUtils2.show(WeatherActivity.this, getString(R.string.loading_weather_msg_loca_fail));
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }
        });
    }


    @Override
    public void onResult(Object source) {
        refreshWeather();
    }

    @OnClick({R.id.layout_location})
    public void onLayoutLocationClick() {
        Intent mIntent = new Intent(this, CityPickerActivity.class);
        startActivityForResult(mIntent, REQ_CODE_LOCA);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A pick is handled only for this request code with RESULT_OK while the network is
        // available. Every other case lands in the else branch, which shows a toast only when the
        // network is down, so a cancelled pick with a working network does nothing.
        if (requestCode == REQ_CODE_LOCA && resultCode == RESULT_OK && NetworkUtils.isNetworkAvailable(this)) {
            if (data == null || !data.hasExtra("bundle")) {
                return;
            }
            Bundle args = data.getBundleExtra("bundle");
            // The city must arrive as a serializable China.Province.City under "cityInfo" inside
            // the "bundle" extra; a result missing either key is ignored.
            if (args != null && args.containsKey("cityInfo")) {
                China.Province.City city = (China.Province.City) args.getSerializable("cityInfo");
                // Stored before the fetch, so the name persists even if loadWeather fails, though
                // mLocationText changes only on success.
                BaseApplication.putString("key_location_city_info", city.getName());
                loadWeather(city.getName());
            }
        } else {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastUtils2.show(this, getString(R.string.network_error));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);   //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Ends the forecast view's animator each time the activity pauses.
        mWeatherWeekLayout.endAnimator();
    }
}
