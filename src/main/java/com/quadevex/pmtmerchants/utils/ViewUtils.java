/*
 * Builds placeholder views for empty screens. Two methods inflate a layout and set its tv_text
 * label only when content is non-empty, keeping the layout's own text otherwise. The third
 * forwards clicks on its ll_add area to the caller's listener.
 */
package com.quadevex.pmtmerchants.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadevex.pmtmerchants.R;

public class ViewUtils {
	public static View getEmptyViewForHome(Context context, String content) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with no parent, so the root's layout attributes take effect only once the
		// caller adds the view to a container.
		View emptyView = inflater.inflate(R.layout.layout_empty_1, null, false);
		TextView tv_text = (TextView) emptyView.findViewById(R.id.tv_text);
		if (!android.text.TextUtils.isEmpty(content))
			tv_text.setText(content);
		return emptyView;
	}
	
	public static View getEmptyViewForHome2(Context context, String content) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View emptyView = inflater.inflate(R.layout.layout_empty_3, null, false);
		TextView tv_text = (TextView) emptyView.findViewById(R.id.tv_text);
		if (!android.text.TextUtils.isEmpty(content))
			tv_text.setText(content);
		return emptyView;
	}

	public static View getEmptyViewForSale(Context context, final View.OnClickListener onClickListener) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View emptyView = inflater.inflate(R.layout.layout_empty_2, null, false);
		LinearLayout ll_add = (LinearLayout) emptyView.findViewById(R.id.ll_add);
		ll_add.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The listener is called on each click without a null check, so a null listener
				// throws when the area is tapped.
				onClickListener.onClick(v);
			}
		});
		return emptyView;
	}
}
