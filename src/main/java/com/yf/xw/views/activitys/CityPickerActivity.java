/*
 * Shows a letter-indexed, scrollable list of cities with a search box and returns the picked city
 * to the caller. onCreate binds the views and calls loadCityData. loadCityData shows a
 * LocationDialogFragment and parses the bundled city JSON on an IO thread. Only when the parse
 * delivers on the main thread are the adapters, title bar and list listeners set up, so
 * cityAdapter and searchAdapter stay null until then. The shared cities field is filled by
 * parseCityJson and read by the adapter, searchCities and the scroll listener. A pick from either
 * list ends in returnResult.
 */
package com.yf.xw.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.adapter.CityListAdapter;
import com.yf.xw.adapter.SearchResultAdapter;
import com.yf.xw.bean.China;
import com.yf.xw.bean.China.Province.City;
import com.yf.xw.common.BaseApplication;
import com.video.utils.AssetReader;
import com.video.utils.NetworkUtils;
import com.video.utils.PinyinUtils;
import com.yf.xw.views.pops.LocationDialogFragment;
import com.yf.xw.widgets.SideLetterBar;
import com.yf.xw.widgets.UniversalTitleLayout;

import config.AppConfig;
import io.reactivex.disposables.Disposable;
import location.LocationManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import theme.ThemeHelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CityPickerActivity extends BaseActivity implements LocationDialogFragment.DismissListener {

    private List<China.Province> provinces;
    /**
     * Every city of every province in one list, sorted with a Collator for Locale.CHINA; it is
     * written on the IO thread in parseCityJson and read on the main thread only from onNext
     * onward.
     */
    private List<China.Province.City> cities;

    @BindView(R.id.title_bar)
    UniversalTitleLayout mTitleLayout;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.overlay)
    TextView mOverlay;
    @BindView(R.id.result_list)
    ListView mResultListView;
    @BindView(R.id.sidrbar)
    SideLetterBar mLetterBar;

    @BindView(R.id.search_box)
    EditText mSearchBox;
    @BindView(R.id.clear_all)
    ImageView mClearBtn;
    @BindView(R.id.search_icon)
    ImageView mClearIcon;
    @BindView(R.id.empty_view)
    ViewGroup mEmptyView;

    /**
     * Floating section header over the city list; LetterScrollListener sets its text and vertical
     * offset from the scroll position.
     */
    @BindView(R.id.my_location_layout)
    TextView mLetterLayout;

    private CityListAdapter cityAdapter;
    private SearchResultAdapter searchAdapter;
    /**
     * Shown while the city file loads; when it is dismissed, onDismiss closes the picker if no
     * list was built.
     */
    private LocationDialogFragment locationDialog;

    /**
     * Stores the city as a Serializable under "cityInfo" inside a nested Bundle, which is put in
     * the "bundle" extra, so the caller must read the bundle before the city; the result is
     * RESULT_OK and the activity finishes.
     */
    private void returnResult(China.Province.City city) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cityInfo", city);
        intent.putExtra("bundle", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows the dialog before starting the parse so that it covers the whole load; the dialog is
     * dismissed on both completion and error, and dismissAllowingStateLoss avoids an exception if
     * state was already saved.
     */
    private void loadCityData() {
        locationDialog = LocationDialogFragment.newInstance();
        locationDialog.setDismissListener(this);
        locationDialog.show(getSupportFragmentManager(), "LocationDialogFragment");
        // parseCityJson runs on the io scheduler and its results are observed on the main thread,
        // so all view work in onNext happens on the UI thread.
        Observable.create(this::parseCityJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<China>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onError(Throwable e) {
                if (locationDialog != null) {
                    locationDialog.dismissAllowingStateLoss();
                }
            }
            @Override
            public void onComplete() {
                if (locationDialog != null) {
                    locationDialog.dismissAllowingStateLoss();
                }
            }
            @Override
            public void onNext(China china) {
                // Skips all setup when the activity is already closing, for example when the user
                // left while parsing ran.
                if (isFinishing()) {
                    return;
                }
                // Builds the list adapter from the shared sorted cities field, not from the
                // emitted China object.
                cityAdapter = new CityListAdapter(CityPickerActivity.this, cities);
                cityAdapter.setPickListener(new CityListAdapter.OnCityPickListener() {
                    @Override
                    public void onLocationDenied() {
                        // A denied location permission resets the adapter to code 111 with no
                        // city, then reruns refreshLocation.
                        cityAdapter.setLocation(111, null);
                        refreshLocation();
                    }

                    @Override
                    public void onCityPicked(China.Province.City city) {
                        returnResult(city);
                    }
                });
                // Starts with no results; updateResults fills it as the user types.
                searchAdapter = new SearchResultAdapter(CityPickerActivity.this, null);

                refreshLocation();

                mTitleLayout.setLeftBtnDrawable(R.drawable.ic_theme_back);
                mTitleLayout.setTitle(R.string.star_map);
                mTitleLayout.setLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                initListViews();
            }
        });
    }

    /**
     * Sets the adapter's location state. A city cached in AppConfig.locationCity is shown at once
     * with code 888. Otherwise, with a network, code 111 is set and LocationManager is started,
     * and its callback later sets 888 with the city or 666. Without a network, 666 is set straight
     * away.
     */
    private void refreshLocation() {
        City city = AppConfig.locationCity;
        if (city != null) {
            cityAdapter.setLocation(888, city);
            return;
        }
        if (NetworkUtils.isNetworkAvailable(this)) {
            cityAdapter.setLocation(111, null);
            LocationManager.getInstance().setLocationCallback(new LocationManager.LocationCallback() {
                @Override
                public void onLocationResult(City city) {
                    if (city != null) {
                        // A result with an empty name counts as a failed lookup and is not cached.
                        if (city.getName().equals("")) {
                            cityAdapter.setLocation(666, null);
                        } else {
                            // A good result is cached in AppConfig and its name is stored under
                            // "key_location_city_info", so later calls take the early return
                            // above.
                            AppConfig.locationCity = city;
                            BaseApplication.putString("key_location_city_info", city.getName());
                            cityAdapter.setLocation(888, city);
                        }
                    } else {
                        cityAdapter.setLocation(666, null);
                    }

                }
            });
            LocationManager.getInstance().startLocation();
        } else {
            cityAdapter.setLocation(666, null);
        }
    }

    /**
     * Needs both adapters, so it must run only after onNext has created cityAdapter and
     * searchAdapter.
     */
    private void initListViews() {
        ThemeHelper themeHelper = ThemeHelper.getInstance(getActivityContext());
        themeHelper.bindTint(mClearBtn, R.attr.ic_search_clear);
        themeHelper.bindTint(mClearIcon, R.attr.ic_search_clear);
        mListView.setOnScrollListener(new LetterScrollListener());
        mListView.setAdapter(cityAdapter);
        mLetterBar.setOverlay(mOverlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Tapping a letter on the side bar jumps the list to the adapter's row for that
                // letter.
                int position = cityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });

        mSearchBox = findViewById(R.id.search_box);
        mSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // An empty query hides the clear button, the empty view and the results list,
                // which uncovers the full city list again.
                if (TextUtils.isEmpty(keyword)) {
                    mClearBtn.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.GONE);
                    mResultListView.setVisibility(View.GONE);
                } else {
                    mClearBtn.setVisibility(View.VISIBLE);
                    mResultListView.setVisibility(View.VISIBLE);
                    // A non-empty query shows the results list and searches all cities linearly on
                    // each keystroke; when nothing matches, only the empty view is shown and
                    // updateResults is not called.
                    List<China.Province.City> result = searchCities(keyword);
                    if (result == null || result.size() == 0) {
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                        searchAdapter.updateResults(keyword, result);
                    }
                }
            }
        });
        mResultListView.setAdapter(searchAdapter);
        mResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Returns the tapped search hit at once, which finishes the activity.
                returnResult(searchAdapter.getItem(position));
            }
        });
    }

    /**
     * Compares two cities by name only; names the collator treats as equal give 0, and
     * Collections.sort is stable, so such cities keep their flattened order.
     */
    private static int compareCities(Collator collator, City cityBean1, City cityBean2) {
        return collator.compare(cityBean1.getName(), cityBean2.getName());
    }

    // Polyphonic first characters are swapped for same-pinyin stand-ins while sorting, then restored.
    private void parseCityJson(ObservableEmitter<China> emitter) {
        try {
            // Any failure here, such as a missing asset or malformed JSON, is caught below and
            // sent to onError, which only dismisses the dialog; onDismiss then finishes the
            // activity because cityAdapter is still null.
            String json = AssetReader.readAssetText(getActivityContext(), "city.json");
            China zoneList = new Gson().fromJson(json, China.class);
            // The parsed tree is also stored globally in AppConfig.chinaData.
            AppConfig.chinaData = zoneList;
            provinces = zoneList.getZone();
            Collator collator = Collator.getInstance(Locale.CHINA);
            cities = new ArrayList<>();
            // Flattens the provinces into one list in province order, before the sort.
            for (int i = 0; i < provinces.size(); i++) {
                List<City> zone = provinces.get(i).getZone();
                for (int j = 0; j < zone.size(); j++) {
                    cities.add(zone.get(j));
                }
             }
            for (int i = 0; i<cities.size(); i++){
                City city = cities.get(i);
                // These renames change the City objects that zoneList and AppConfig.chinaData
                // share, so the reverse loop after the sort must run before emitting, or the
                // replaced names would reach the adapter and the global data.
                if (city.getName().equals("厦门")){
                    city.setName("下门");
                }
                if (city.getName().equals("长春")){
                    city.setName("常春");
                }
                if (city.getName().equals("长沙")){
                    city.setName("常沙");
                }
                if (city.getName().equals("长治")){
                    city.setName("常治");
                }
                if (city.getName().equals("沈阳")){
                    city.setName("审阳");
                }
                if (city.getName().equals("重庆")){
                    city.setName("虫庆");
                }
            }
            // Sorts only the flattened list; each province's own city list keeps its JSON order.
            Collections.sort(cities, (first,second)->compareCities(collator,first,second));
            for (int i = 0; i<cities.size(); i++){
                City city = cities.get(i);
                if (city.getName().equals("下门")){
                    city.setName("厦门");
                }
                if (city.getName().equals("常春")){
                    city.setName("长春");
                }
                if (city.getName().equals("常沙")){
                    city.setName("长沙");
                }
                if (city.getName().equals("常治")){
                    city.setName("长治");
                }
                if (city.getName().equals("审阳")){
                    city.setName("沈阳");
                }
                if (city.getName().equals("虫庆")){
                    city.setName("重庆");
                }
            }
            // Emits the whole parsed tree, although onNext reads the cities field instead.
            emitter.onNext(zoneList);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
            emitter.onComplete();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Sets the slide-out-to-bottom exit animation on every finish call, including returnResult
        // and the title's back button.
        overridePendingTransition(0, R.anim.out_to_bottom);
    }

    /**
     * If the keyword holds Chinese characters, a city matches when its name contains the keyword.
     * Otherwise the name is converted to pinyin, which must start with the keyword's first
     * character and contain the keyword. The compare is case-sensitive. A one-letter keyword
     * therefore matches every name whose pinyin starts with that letter.
     */
    List<China.Province.City> searchCities(String keyword) {
        List<China.Province.City> resultList = new ArrayList<>();
        if (PinyinUtils.containsChinese(keyword)) {
            for (int i = 2; i < cities.size(); i++) {
                if (cities.get(i).getName().contains(keyword)) {
                    resultList.add(cities.get(i));
                }
            }
        } else {
            for (int i = 2; i < cities.size(); i++) {
                String pinyin = PinyinUtils.toPinyin(cities.get(i).getName());
                // Names whose pinyin is null or one character long are never matched.
                if (pinyin != null && pinyin.length() > 1) {
                    if (pinyin.substring(0,1).equals(keyword.substring(0,1))&&pinyin.contains(keyword)) {
                        resultList.add(cities.get(i));
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * Keeps the floating header in step with the list. Its text names the section of the first
     * visible row. When the next row starts a new section, the header is shifted up by the amount
     * the first row's bottom lies above the header's height, so the next section appears to push
     * it out.
     */
    private class LetterScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            String sectionLetter;
            // Rows 0 and 1 use fixed labels instead of a section letter from the adapter.
            if (firstVisibleItem == 0 || firstVisibleItem == 1) {
                sectionLetter = (firstVisibleItem == 0) ? "当前定位" : "热门城市";
                mLetterLayout.setText(sectionLetter);
                View firstChildView = view.getChildAt(0);
                if (firstChildView == null) {
                    return;
                }
                int titleHeight = mLetterLayout.getHeight();
                int bottom = firstChildView.getBottom();
                float y = 0;
                // Example: with a 40 px header and the first row's bottom at 25 px, y is -15 and
                // the header rises 15 px; once the bottom is 40 or more, y stays 0.
                if (bottom < titleHeight) {
                    y = bottom - titleHeight;
                }
                mLetterLayout.setTranslationY(y);
                return;
            }
            mLetterLayout.setText(cityAdapter.getSectionLetter(firstVisibleItem));
            if (cityAdapter != null && cityAdapter.isSectionStart(firstVisibleItem + 1)) {
                View firstChildView = view.getChildAt(0);
                if (firstChildView == null) {
                    return;
                }

                int titleHeight = mLetterLayout.getHeight();
                // Same push-up rule as above, with the bottom computed as top plus height.
                int bottom = firstChildView.getTop() + firstChildView.getHeight();
                float y = 0;
                if (bottom < titleHeight) {
                    y = bottom - titleHeight;
                }
                mLetterLayout.setTranslationY(y);
            } else {
                // Any other row resets the offset so that a header lifted earlier does not stay
                // lifted.
                mLetterLayout.setTranslationY(0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_picker);
        // Binding must happen before loadCityData, since the parse callback writes to the bound
        // views.
        ButterKnife.bind(this);

        loadCityData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @OnClick(R.id.clear_all)
    public void searchClear(View view) {
        // Once the watcher is registered, clearing the text also triggers afterTextChanged with an
        // empty keyword, which hides these same three views.
        mSearchBox.setText("");
        mClearBtn.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mResultListView.setVisibility(View.GONE);
    }

    @Override
    public void onDismiss() {
        // Closes the picker when the dialog goes away with no usable list, as after a parse error
        // or before onNext has run; if the adapter has rows, the picker stays open.
        if (cityAdapter == null || cityAdapter.getCount() == 0) {
            finish();
        }
    }
}
