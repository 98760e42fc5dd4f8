/*
 * Feeds a ListView with HaoHan entries, showing each name under a one-letter header taken from the
 * first character of its pinyin. A header is shown only where that letter differs from the
 * previous row's, so the list should be sorted by pinyin, as HaoHan.compareTo orders it.
 */
package com.yu.remote.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yu.remote.R;
import com.yu.remote.bean.HaoHan;

import java.util.List;

public class MainListViewAdapter extends BaseAdapter {
    private Context context;
    private List<HaoHan> hhList;
    /**
     * Item of the previous row, reset on every getView call and used only to compare first
     * letters.
     */
    private HaoHan lasthh;

    public MainListViewAdapter(Context context, List<HaoHan> hhList) {
        this.context = context;
        this.hhList = hhList;

    }

    @Override
    public int getCount() {
        return hhList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View oldView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        // Rows are recycled. A view is inflated only when none is passed in, and its ViewHolder is
        // kept as the tag so later calls skip findViewById.
        if (oldView == null) {
            view = View.inflate(context, R.layout.item_listview, null);
            holder = new ViewHolder();
            holder.tvName = (TextView) view.findViewById(R.id.tv_name);
            holder.tvPY = (TextView) view.findViewById(R.id.tv_py);
            view.setTag(holder);//辨别控件
        } else {
            view = oldView;
            holder = (ViewHolder) view.getTag();
        }
        HaoHan han = hhList.get(position);

        if (position > 0) {
            lasthh = hhList.get(position - 1);
        } else {
            // the first item always shows its letter header
            lasthh = null;
            holder.tvPY.setVisibility(View.VISIBLE);
        }
        // Visibility is set in both branches because a recycled view keeps its last row's state.
        // For example, pinyin ALPHA, APEX, BETA show headers A, hidden, B. An empty pinyin throws
        // on charAt(0).
        if (lasthh != null) {
            if (han.pinyin.charAt(0) == lasthh.pinyin.charAt(0)) {
                holder.tvPY.setVisibility(View.GONE);
            } else {
                holder.tvPY.setVisibility(View.VISIBLE);
            }
        }
        holder.tvPY.setText(han.pinyin.charAt(0) + "");
        holder.tvName.setText(han.name);
        return view;
    }

    class ViewHolder {
        TextView tvPY;
        TextView tvName;
    }
}
