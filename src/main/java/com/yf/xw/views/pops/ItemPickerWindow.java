/*
 * A titled list picker built through Builder. Builder fills a Params object with the context,
 * title, adapter and item listener, and build passes it to the private constructor, which inflates
 * and binds the layout and then applies the adapter and title. Tapping an item dismisses the
 * window first and then forwards the click to the listener in Params. TextItemAdapter is the only
 * adapter setAdapter accepts; it gives each row one label whose text comes from getText.
 */
package com.yf.xw.views.pops;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.yf.xw.R;

import java.util.ArrayList;
import java.util.List;

public class ItemPickerWindow extends BasePopupWindow {

	@BindView(R.id.picker_title)
	public TextView mTitle;

	@BindView(R.id.picker_list)
	public ListView mListView;

	/**
	 * The same Params object the Builder holds, so Builder setters called after build still change
	 * the listener this window reads on later clicks.
	 */
	private Params params;

	private void populate() {
		mListView.setAdapter(params.adapter);
		mTitle.setText(params.title);
	}

	/**
	 * Dismisses before calling the listener, so the listener runs with the window already closed.
	 */
	@OnItemClick(R.id.picker_list)
	public void itemClick(AdapterView<?> parent,View view,int position,long id){
		this.dismiss();
		if(params.itemClickListener != null) {
			params.itemClickListener.onItemClick(parent,view,position,id);
		}
	}

	private ItemPickerWindow(Params params){
		super(params.context);
		this.params = params;
		setContentView(LayoutInflater.from(getContext()).inflate(R.layout.window_item_picker,null));
		ButterKnife.bind(this,getContentView());
		populate();
	}

	/**
	 * Empty, but the binding's click listener makes the background consume taps, so they do
	 * nothing.
	 */
	@OnClick(R.id.picker_background)
	public void backgroundClickListener(View background){
	}


	public static class Builder {
		private Params params;

		public Builder(Context context){
			params = new Params(context);
		}

		/**
		 * Every window built by one Builder shares that Builder's Params.
		 */
		public ItemPickerWindow build(){
			return new ItemPickerWindow(params);
		}

		public Builder setAdapter(android.widget.BaseAdapter adapter){
			// Any other adapter is ignored and the builder returned unchanged; for example, a
			// plain BaseAdapter leaves params.adapter null, and the list gets no adapter.
			if(!(adapter instanceof TextItemAdapter)) {
				return this;
			}
			params.adapter = adapter;
			return this;
		}

		public Builder setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener){
			params.itemClickListener = onItemClickListener;
			return this;
		}

		public Builder setTitle(String title){
			params.title = title;
			return this;
		}
	}

	private static class Params {
		public Context context;
		public AdapterView.OnItemClickListener itemClickListener;
		public ListAdapter adapter;
		public String title;

		public Params(Context context){
			this.context = context;
		}
	}

	public static abstract class TextItemAdapter<T> extends BaseAdapter {

		private class ViewHolder {
			TextView label;
		}

		private LayoutInflater inflater;
		private List<T> items;

		public TextItemAdapter(Context context){
			inflater = LayoutInflater.from(context);
		}

		/**
		 * Creates an empty list on first use, so getCount returns 0 before setItems is called.
		 */
		public List<T> getItems(){
			if(this.items == null) {
				this.items = new ArrayList<>();
			}
			return this.items;
		}

		public void setItems(List<T> items) {
			// A null argument or the list already held leaves the field as it was.
			if(items == null || this.items == items) {
				return;
			}
			this.items = items;
		}

		public abstract String getText(int position);

		@Override
		public int getCount() {
			return getItems().size();
		}

		@Override
		public T getItem(int position) {
			return getItems().get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is the position itself, so position 3 has id 3.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			ViewHolder holder = null;
			// A new row stores its holder in its tag; a recycled row reads the holder back, so
			// only the text is set again.
			if(convertView == null) {
				holder = new ViewHolder();
				view = inflater.inflate(R.layout.fragment_picker_list_item,null);
				holder.label = (TextView) view .findViewById(R.id.picker_item_text);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}
			holder.label.setText(getText(position));

			return view;
		}
	}

}
