/*
 * Shows city search results as a list in which the first occurrence of the current keyword in each
 * name is colored. updateResults replaces the result list and stores the keyword together, then
 * refreshes. getView builds each row's text through highlightKeyword, which reads that keyword and
 * the theme color fetched once in the constructor.
 */
package com.yf.xw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yf.xw.R;
import com.yf.xw.bean.China;

import java.util.List;

import theme.ThemeHelper;

/**
 * 搜索结果适配器
 * 
 * 
 */
public class SearchResultAdapter extends BaseAdapter {
	private List<China.Province.City> results;
	private Context context;
	/**
	 * Read from the status bar color theme attribute in the constructor, with opaque black passed
	 * as the default.
	 */
	private int highlightColor = 0;
	private String keyword = null;

	public static class SearchHolder {
		TextView titleView;
		View topDivider;
		View bottomDivider;
	}

	public SearchResultAdapter(Context context,
			List<China.Province.City> results) {
		this.results = results;
		this.context = context;

		highlightColor = ThemeHelper.getInstance(context).getColor(
				R.attr.status_bar_color,
				Color.parseColor("#FF000000"));
	}

	/**
	 * Returns null when the text or keyword is null and an unstyled span when the keyword is
	 * absent; only the first match is colored, so for Nanjing and keyword jing indexOf gives 3 and
	 * the span covers 3 to 7.
	 */
	private SpannableString highlightKeyword(String text) {
		if (text == null || keyword == null) {
			return null;
		}

		SpannableString span = new SpannableString(text);
		
		ForegroundColorSpan highlightSpan = new ForegroundColorSpan(
				highlightColor);
							
		int sIndex = text.indexOf(keyword);
		if (sIndex < 0) {
			return span;
		}
		
		span.setSpan(highlightSpan, sIndex, sIndex + keyword.length(),
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		return span;
	}

	/**
	 * 更新结果集
	 */
	public void updateResults(String keyword,
			List<China.Province.City> results) {

		// An existing list is cleared and refilled in place, so the adapter keeps the same list
		// object.
		if (this.results == null) {
			this.results = results;
		} else {
			this.results.clear();
			this.results.addAll(results);
		}

		this.keyword = keyword;
		notifyDataSetChanged();
	}

	@Override
	public China.Province.City getItem(int position) {
		return results == null ? null : results.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return results == null ? 0 : results.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = null;
		SearchHolder holder;
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.layout_search_item, parent, false);

			holder = new SearchHolder();
			holder.titleView = view.findViewById(R.id.tv_search_title);

			holder.topDivider = view.findViewById(R.id.v_top_divider);
			holder.bottomDivider = view.findViewById(R.id.v_bottom_divider);
			
			view.setTag(holder);

		} else {
			view = convertView;
			holder = (SearchHolder) view.getTag();
		}

		// The last row swaps its top divider for a bottom divider; every other row shows only the
		// top one.
		holder.topDivider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
		holder.bottomDivider.setVisibility(position == getCount() - 1 ? View.VISIBLE : View.GONE);

		holder.titleView.setText(highlightKeyword(results.get(position).getName()));
		return view;
	}
}
