/*
 * Feeds the zone city grid from a JSON string resource parsed with Gson into a province object
 * whose zone list becomes the adapter's data. If parsing yields null or the province has no zone
 * list, the adapter keeps an empty list and shows no items.
 */
package com.yf.xw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.yf.xw.R;
import com.yf.xw.bean.China;

import java.util.ArrayList;
import java.util.List;

public class ZoneAdapter extends BaseAdapter {

	private Context context;
	private List<China.Province.City> zones;

	public ZoneAdapter(Context context) {
		this.context = context;
		China.Province province = new Gson().fromJson(context.getResources()
				.getString(R.string.china), China.Province.class);

		// Set before the early returns so the constructor never leaves a null list for getCount
		// and getItem.
		zones = new ArrayList<China.Province.City>();
		if (province == null) {
			return;
		}

		List<China.Province.City> zone = province.getZone();

		if (zone == null) {
			return;
		}

		zones = zone;
	}

	@Override
	public China.Province.City getItem(int position) {
		return zones == null ? null : zones.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return zones == null ? 0 : zones.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;

		ZoneHolder holder;
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.fragment_cities_zone_item, parent, false);

			holder = new ZoneHolder();
			holder.nameView = (TextView) view
					.findViewById(R.id.tv_cities_zone_name);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ZoneHolder) view.getTag();
		}

		China.Province.City zone = zones.get(position);

		// A null zone entry or a null name shows as empty text.
		String name = "";
		if (zone != null && zone.getName() != null) {
			name = zone.getName();
		}

		holder.nameView.setText(name);

		return view;
	}

	public static class ZoneHolder {
		TextView nameView;
	}

}
