/*
 * Fills a GridView with one text cell per string in the list, and each item id is its position.
 */
package com.yu.remote.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yu.remote.R;

import java.util.List;

/**
 * 机顶盒数字键
 */
public class GridViewAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public GridViewAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View oldView, ViewGroup parent) {
        View view = oldView;
        // Reusing oldView avoids inflating a new cell for every row as the grid scrolls; only its
        // text is reset.
        if (view == null) {
            view = View.inflate(context, R.layout.item_grid, null);
        }
        TextView tvItem = (TextView) view.findViewById(R.id.tv_grid_item);
        tvItem.setText(list.get(position));
        return view;
    }
}
