/*
 * Supplies icon-and-label rows to a ListView, with separate layouts for the first row, the last
 * row and the rows between. The view type from getItemViewType matches the layout getView
 * inflates, so a recycled view always has the right layout. Labels come from the alternate or the
 * normal name, depending on the constructor flag.
 */
package com.landevan.activity.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.bean.FunctionItem;

import java.util.List;

/**
 * 主界面中功能列表 “Service”的适配器
 * */
public class IconListAdapter extends BaseAdapter {
	private boolean useAltText = false;
	private LayoutInflater inflater; 
	private List<FunctionItem> items;
	/**
	 * List size taken in the constructor. The last-row test compares against it, while getCount
	 * reads the list's current size.
	 */
	private int itemCount;

	public IconListAdapter(List<FunctionItem> dataList, Context context,
			boolean useAltTextColor) {
		items = dataList;
		inflater = LayoutInflater.from(context);
		this.itemCount = dataList.size();
		this.useAltText = useAltTextColor;
	}

	@Override
	public int getItemViewType(int position) { // 多布局
		// Types are 0 for the first row, 2 for the last row and 1 for the rest, as getView
		// inflates them. getViewTypeCount must stay 3 to cover them.
		if (position == 0) {
			return 0;
		}
		if (position == itemCount - 1) {
			return 2;
		}
		return 1;
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		IconViewHolder holder;
		if (view == null) {
			// 通过LayoutInflater由指定布局生成一个view对象并返回
			if (position == 0) {
				view = inflater.inflate(R.layout.start_layout,
						null);
			} else if (position == itemCount - 1) {
				view = inflater.inflate(R.layout.end_layout,
						null);
			} else {
				view = inflater.inflate(R.layout.service_item,
						null);
			}

			holder = new IconViewHolder(this);
			holder.icon = (ImageView) view.findViewById(R.id.icon_image);
			holder.label = (TextView) view.findViewById(R.id.icon_label);
			// Records the position the row was inflated for; it is not updated when the view is
			// reused.
			holder.position = position;
			// 得到viewHolder
			view.setTag(holder);
		} else {
			holder = (IconViewHolder) view.getTag();
		}
		// 得到image
		FunctionItem image = items.get(position);
		// 设置相应的内容
		holder.icon.setImageResource(image.getImageId());
		// 根据标志选择显示的文字
		if (useAltText) {
			holder.label.setText(image.getAltName());
		} else {
			holder.label.setText(image.getName());
		}
		return view;
	}

}
