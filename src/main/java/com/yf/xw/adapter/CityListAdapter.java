/*
 * Backs a city picker list whose first row shows the located city, second row embeds a grid of
 * zone cities, and later rows list the cities with letter section headers. The constructor inserts
 * two placeholder entries at the head of the given list so list indices line up with rows, and
 * getItemViewType gives rows 0 and 1 their own layouts and every later row the city layout. Clicks
 * from all three row kinds reach one OnCityPickListener. setLocation updates the shared location
 * fields and triggers a redraw. getLetterPosition lets an index bar jump to a section using
 * positions read from resources.
 */
package com.yf.xw.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yf.xw.R;
import com.yf.xw.bean.China;
import com.video.utils.PinyinUtils;
import com.video.utils.ToastUtils2;
import com.yf.xw.widgets.WrapHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 城市列表适配器, 包含定位城市, 区域城市,所有城市列表
 */
public class CityListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Maps a section letter to a list position; filled in the constructor from two parallel
     * resource arrays.
     */
    private HashMap<String, Integer> letterPositions;
    /**
     * Same list object the caller passed in; indices 0 and 1 hold placeholders and real cities
     * start at index 2.
     */
    private List<China.Province.City> cities;
    private OnCityPickListener pickListener;
    /**
     * Drives the first row: 111 shows the selecting text, 666 shows the failure text, and 888
     * shows the located name; other values leave the layout's own text.
     */
    private int locationState = 111;
    private China.Province.City location;

    /**
     * Receives every pick from any row; onLocationDenied fires when the location row is tapped
     * without a usable location.
     */
    public interface OnCityPickListener {
        void onCityPicked(China.Province.City city);

        void onLocationDenied();
    }

    /**
     * Views of one city row, cached in the row's tag so recycled rows skip the lookups.
     */
    public static class CityItemHolder {
        TextView nameView;
        View bottomDivider;
        TextView letterView;
        View sectionHeader;
        View divider;
    }

    /**
     * Reads back the city that getView stored in the name view's tag and forwards it.
     */
    private class CityClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag != null && tag instanceof China.Province.City) {
                if (pickListener != null) {
                    pickListener.onCityPicked((China.Province.City) tag);
                }
            }
        }
    }

    private class LocationClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A missing location, a missing name or state 666 counts as denied; state 111 with a
            // named location matches neither branch and the tap does nothing.
            if (location == null || locationState == 666
                    || location.getName() == null) {
                if (pickListener != null) {
                    pickListener.onLocationDenied();
                    // The prompt sits inside the listener check, so it appears only when a
                    // listener is set.
                    ToastUtils2.show(context, "请在设置中给予定位权限");
                }
            } else if (locationState == 888) {
                if (pickListener != null) {
                    pickListener.onCityPicked(location);
                }
            }
        }
    }

    /**
     * Bound to one ZoneAdapter so a grid position resolves to that adapter's zone city.
     */
    private class GridItemClickListener implements AdapterView.OnItemClickListener {
        private ZoneAdapter adapter;

        public GridItemClickListener(ZoneAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (pickListener != null) {
                pickListener.onCityPicked(adapter.getItem(position));
            }
        }
    }

    /**
     * 城市列表适配器,包含定位城市
     */
    public CityListAdapter(Context context, List<China.Province.City> cities) {
        this.context = context;
        this.cities = cities;

        inflater = LayoutInflater.from(context);
        if (cities == null) {
            cities = new ArrayList<China.Province.City>();
        }
        // Two empty City objects go into the caller's list so row 0 (location) and row 1 (zone
        // grid) have entries and getCount includes them.
        cities.add(0, new China.Province.City());// 占位和定位
        cities.add(1, new China.Province.City()); // 占位和区域城市
        letterPositions = new HashMap<String, Integer>();
        // 初始化
        Resources res = context.getResources();
        // letter_names and letter_positions are paired by index over the length of
        // letter_positions, e.g. names {A, B} with positions {2, 40} give A→2 and B→40.
        for (int i = 0; i < res.getIntArray(R.array.letter_positions).length; i++) {
            String key = res.getStringArray(R.array.letter_names)[i];
            int value = res.getIntArray(R.array.letter_positions)[i];
            letterPositions.put(key, value);
        }
    }

    /**
     * 根据index定位城市列表的位置
     */
    public int getLetterPosition(String letter) {
        // Returns -1 for a letter with no entry so callers can tell nothing matched.
        Integer position = letterPositions.get(letter);
        return position == null ? -1 : position;
    }

    @Override
    public China.Province.City getItem(int position) {
        return cities == null ? null : cities.get(position);
    }

    /**
     * Takes the first character of the name's pinyin, uppercased, e.g. a name whose pinyin begins
     * with b yields B.
     */
    public String getSectionLetter(int position) {
        return PinyinUtils.toPinyin(cities.get(position).getName())
                .substring(0, 1).toUpperCase();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 2) {
            return position;
        } else {
            return 2;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Rows 0 and 1 are inflated fresh on every call and ignore convertView; only city rows
        // reuse views through the holder.
        View view = null;
        final String name;
        CityItemHolder holder;
        boolean isArea = false;

        switch (getItemViewType(position)) {
            case 0: // 定位城市
                view = inflater.inflate(R.layout.fragment_cities_loc, parent, false);
                TextView locationView = view.findViewById(R.id.tv_location_name);
                locationView.setOnClickListener(new LocationClickListener());

                switch (locationState) {
                    case 666:
                        locationView.setText(R.string.location_failed);
                        break;
                    case 888:
                        if (this.location.getName() == null) {
                            locationView.setText(R.string.location_failed);
                        } else {
                            locationView.setText(location.getName());
                        }
                        break;
                    case 111:
                        locationView.setText(context.getString(R.string.china_selecting));
                        break;

                    default:
                        break;
                }
                break;
            case 1: // 区域城市
                view = inflater.inflate(
                        R.layout.fragment_cities_zone_grid, parent, false);
                WrapHeightGridView zoneList = view.findViewById(R.id.grid_zone);

                // A new ZoneAdapter is built each time this row is rendered, which parses the zone
                // list from resources again.
                ZoneAdapter adapter = new ZoneAdapter(context);
                zoneList.setAdapter(adapter);
                zoneList.setOnItemClickListener(new GridItemClickListener(adapter));

                break;
            case 2: // 所有城市
                if (convertView == null) {
                    view = inflater.inflate(R.layout.fragment_cities_all, parent, false);
                    holder = new CityItemHolder();
                    holder.nameView = (TextView) view
                            .findViewById(R.id.tv_cities_all_name);

                    holder.letterView = (TextView) view
                            .findViewById(R.id.tv_cities_all_letter);
                    holder.sectionHeader = view.findViewById(R.id.cities_section_header);
                    holder.divider = view.findViewById(R.id.v_divider);
                    holder.bottomDivider = view.findViewById(R.id.v_cities_bottom_divider);
                    view.setTag(holder);
                } else {
                    view = convertView;
                    holder = (CityItemHolder) view.getTag();
                }

                name = cities.get(position).getName();
                holder.nameView.setText(name);

                // A recycled row may carry visibility from another position, so all three views
                // are reset before being set for this one.
                holder.sectionHeader.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
                holder.bottomDivider.setVisibility(View.GONE);

                // 得到下个首字母
                isArea = position == getCount() - 1
                        || isSectionStart(position + 1);
                holder.divider.setVisibility(isArea ? View.GONE : View.VISIBLE);
                holder.bottomDivider.setVisibility(isArea ? View.VISIBLE : View.GONE);

                if (isSectionStart(position)) {
                    holder.letterView.setVisibility(View.VISIBLE);
                    holder.sectionHeader.setVisibility(View.VISIBLE);
                    holder.letterView.setText(getSectionLetter(position));
                } else {
                    holder.sectionHeader.setVisibility(View.GONE);
                    holder.letterView.setVisibility(View.GONE);
                }

                // The city travels in the name view's tag so the click listener can read it back.
                holder.nameView.setTag(cities.get(position));
                holder.nameView.setOnClickListener(new CityClickListener());
                break;
        }

        return view;
    }

    public void setPickListener(OnCityPickListener pPickListener) {
        this.pickListener = pPickListener;
    }

    /**
     * Positions up to 2 and positions at or past getCount count as a section start, so row 2, the
     * first real city, always gets a header; otherwise a row starts a section when its pinyin's
     * first character differs from the previous row's, e.g. n after b is a start, b after b is
     * not.
     */
    public boolean isSectionStart(int position) {
        boolean start = true;
        // 不是第一个元素
        if (position > 2 && position < getCount()) {

            String first = PinyinUtils.toPinyin(cities.get(position).getName())
                    .substring(0, 1);
            String second = PinyinUtils.toPinyin(
                    cities.get(position - 1).getName()).substring(0, 1);
            if (first != null && second != null) {
                start = !first.equals(second);
            } else {
                start = false;
            }
        }
        return start;
    }

    /**
     * Stores the state code and city read by the first row and its click handler, then refreshes
     * the list so row 0 is rebuilt.
     */
    public void setLocation(int state, China.Province.City location) {
        this.locationState = state;
        this.location = location;
        notifyDataSetChanged();
    }
}
