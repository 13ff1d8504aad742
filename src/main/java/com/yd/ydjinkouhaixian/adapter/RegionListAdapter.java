/*
 * Feeds an expandable list of cities as groups and their regions as children, all read from
 * regionDatas. Every row is a plain TextView built by row, with a different indent for groups and
 * children. Tapping a child stores its city and region names and calls notifyDataSetChanged, so
 * every visible child is redrawn and only the match gets the light gray background.
 */
package com.yd.ydjinkouhaixian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.yd.ydjinkouhaixian.beans.AreaBean;
import com.yd.ydjinkouhaixian.beans.DiQuBean;

import java.util.ArrayList;

/**
 * Cities as groups and their regions as children. Tapping a region picks it: cityName and
 * areaName take its city and region, and the picked row shows highlighted.
 */
public class RegionListAdapter extends BaseExpandableListAdapter {

	public ArrayList<AreaBean> regionDatas = new ArrayList<AreaBean>();
	/**
	 * Stays null until a region is tapped or a caller sets it. While either name is null, equals
	 * finds no match and nothing is highlighted.
	 */
	public String cityName;
	public String areaName;
	private final Context context;
	private final int padding;

	public RegionListAdapter(Context context, int padding) {
		this.context = context;
		// The padding is given in dp and turned into pixels once. For example, 5 at density 2.0
		// gives 10 px, and the cast drops any fraction.
		this.padding = (int) (padding * context.getResources().getDisplayMetrics().density);
	}

	@Override
	public int getGroupCount() {
		return regionDatas.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return regionDatas.get(groupPosition).getRegions().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return regionDatas.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return regionDatas.get(groupPosition).getRegions().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids repeat across groups, which is why hasStableIds returns false.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	private TextView row(View convertView, String text, int indent) {
		// convertView is reused only when it is a TextView. Padding and text are set on every
		// call, so a recycled row keeps no old values.
		TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		tv.setPadding(padding * indent, padding, padding, padding);
		tv.setText(text);
		return tv;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// Groups indent by 6 paddings and regions by 10. With 10 px padding that is 60 px for a
		// city and 100 px for a region.
		return row(convertView, regionDatas.get(groupPosition).getName(), 6);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		final AreaBean city = regionDatas.get(groupPosition);
		final DiQuBean diqu = city.getRegions().get(childPosition);
		TextView tv = row(convertView, diqu.getDiqu(), 10);
		// Both names must match, so a region with the same name in another city is not
		// highlighted.
		boolean picked = city.getName().equals(cityName) && diqu.getDiqu().equals(areaName);
		// The background is set on every bind, which clears the highlight a recycled row may
		// carry.
		tv.setBackgroundColor(picked ? Color.LTGRAY : Color.TRANSPARENT);
		// Each bind sets a new listener that captures this row's city and region.
		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cityName = city.getName();
				areaName = diqu.getDiqu();
				notifyDataSetChanged();
			}
		});
		return tv;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
