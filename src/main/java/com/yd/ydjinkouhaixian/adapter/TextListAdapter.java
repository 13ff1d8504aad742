/*
 * Base for single-text list adapters. Subclasses supply the backing list and the text for one
 * bean, and this class handles the count, item lookup and row binding with item_text. getDatas is
 * called again each time, so changes to the list show after notifyDataSetChanged.
 */
package com.yd.ydjinkouhaixian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.ydjinkouhaixian.R;

import java.util.List;
import java.util.function.Function;

/**
 * A list or grid whose rows each show one text of their bean.
 */
public abstract class TextListAdapter<T> extends BaseAdapter {

	private final LayoutInflater inflater;

	public TextListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	protected abstract List<T> getDatas();

	protected abstract String getText(T bean);

	/** A name, then its items' names on the next line. */
	protected static <I> String withItems(String name, List<I> items, Function<I, String> itemName) {
		StringBuilder text = new StringBuilder(name);
		if (items != null) {
			for (int i = 0; i < items.size(); i++) {
				// The first item follows a line break and each later one a space. For example, "X"
				// with items A, B and C gives "X\nA B C".
				text.append(i == 0 ? "\n" : " ").append(itemName.apply(items.get(i)));
			}
		}
		return text.toString();
	}

	@Override
	public int getCount() {
		return getDatas().size();
	}

	@Override
	public Object getItem(int position) {
		return getDatas().get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when none is recycled, and its text is set again on every call.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_text, parent, false);
		}
		((TextView) convertView.findViewById(R.id.item_name)).setText(getText(getDatas().get(position)));
		return convertView;
	}
}
