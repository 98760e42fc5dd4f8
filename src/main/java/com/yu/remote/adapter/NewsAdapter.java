/*
 * Binds news items into RecyclerView rows. Each row gets a title, an author, three thumbnails
 * loaded with Glide with both caches skipped, and an info-flow ad slot. onBindViewHolder stores
 * the holder and position in shared fields, and the Handler reuses them on message 1 to reload the
 * most recently bound row. Clicking a row opens NewsWebActivity with that item's url. Even
 * positions show an ad, and odd positions clear the ad container.
 */
package com.yu.remote.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yu.remote.R;
import com.yu.remote.ad.activity.NewsWebActivity;
import com.yu.remote.ad.helper.InformationFlowHelper;
import com.yu.remote.ad.util.Logger;
import com.yu.remote.ad.util.Tool;
import com.yu.remote.entity.News;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    private Context context;
    private List<News.ResultBean.Data> mNewsList;
    private Activity activity;
    /**
     * Holder from the latest onBindViewHolder call; the Handler reloads images into it.
     */
    private ViewHolder lastViewHolder;

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mNews_title;
        private TextView mNews_author_name;
        private ImageView mNews_iv1;
        private ImageView mNews_iv2;
        private ImageView mNews_iv3;
        private LinearLayout mLl_news;
        private FrameLayout mADLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mNews_title = itemView.findViewById(R.id.tv_news_title);
            mNews_author_name = itemView.findViewById(R.id.tv_author_name);
            mNews_iv1 = itemView.findViewById(R.id.iv_news_1);
            mNews_iv2 = itemView.findViewById(R.id.iv_news_2);
            mNews_iv3 = itemView.findViewById(R.id.iv_news_3);
            mLl_news = itemView.findViewById(R.id.ll_news);
            mADLayout = itemView.findViewById(R.id.frame_ad);
        }
    }

    public NewsAdapter(Context context, List<News.ResultBean.Data> mNewsList) {
        this.context = context;
        this.mNewsList = mNewsList;
        // Reads the list size for a log line, so the list passed in must not be null.
        Logger.outPut("debug", mNewsList.size() + "zzzzzz");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with the parent for layout params but not attached; the RecyclerView attaches
        // it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    private int type;

    @Override
    public void onBindViewHolder(@NonNull NewsAdapter.ViewHolder holder, final int position) {
        // Every bind overwrites lastViewHolder and type, so together they describe only the row
        // bound last.
        lastViewHolder = holder;
        type = position;
        setGlide(holder, position);
        Logger.outPut("debug","type="+type);

        holder.mNews_title.setText(mNewsList.get(position).getTitle());
        holder.mNews_author_name.setText(mNewsList.get(position).getAuthor_name());


        // position is captured when the row is bound. If the list changes without a rebind, the
        // click opens the url at the old index.
        holder.mLl_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewsWebActivity.class);
                intent.putExtra("url", mNewsList.get(position).getUrl());
                context.startActivity(intent);
            }
        });
    }

    /**
     * No Looper is passed, so messages run on the thread that built the adapter. Message 1 reruns
     * setGlide for the latest bound row, which reloads its thumbnails and ad; other messages go
     * only to the base handler.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==1){
                setGlide(lastViewHolder, type);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Loads the three thumbnails for position and then either fills or clears the ad slot. Glide
     * skips the disk and memory caches, so each bind fetches the images again.
     */
    public void setGlide(@NonNull NewsAdapter.ViewHolder holder, int position) {
        // When all three URLs are present, each ImageView gets fixed 350 by 350 pixel params with
        // margins left 1, top 1, right 2, bottom 1. Otherwise the params stay untouched, so a
        // recycled holder keeps whatever it had.
        if (mNewsList.get(position).getThumbnail_pic_s() != null && mNewsList.get(position).getThumbnail_pic_s02() != null && mNewsList.get(position).getThumbnail_pic_s03() != null) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(350, 350);
            layoutParams.setMargins(1, 1, 2, 1);
            holder.mNews_iv1.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(350, 350);
            layoutParams2.setMargins(1, 1, 2, 1);
            holder.mNews_iv2.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(350, 350);
            layoutParams3.setMargins(1, 1, 2, 1);
            holder.mNews_iv3.setLayoutParams(layoutParams3);
            Glide.with(context).
                    load(mNewsList.get(position).getThumbnail_pic_s()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mNews_iv1);
            Glide.with(context).
                    load(mNewsList.get(position).getThumbnail_pic_s02()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mNews_iv2);
            Glide.with(context).
                    load(mNewsList.get(position).getThumbnail_pic_s03()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mNews_iv3);
        } else {

            Glide.with(context).
                    load(mNewsList.get(position).getThumbnail_pic_s()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mNews_iv1);
            Glide.with(context).
                    load(mNewsList.get(position).getThumbnail_pic_s02()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mNews_iv2);
            Glide.with(context).
                    load(mNewsList.get(position).getThumbnail_pic_s03()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mNews_iv3);

        }
        // Position 0 takes the first branch, and the else applies an even test, so rows 0, 2 and 4
        // show an ad sized to the screen width through Tool.px2dip. Rows 1, 3 and 5 have the
        // container emptied so a recycled holder does not keep an old ad.
        if (position == 0) {
            //信息流广告

            InformationFlowHelper.create(context).showInfoAd(holder.mADLayout, Tool.px2dip(context, Tool.getScreenWidth(context)), 0, activity);
        } else {
            if (position % 2 == 0) {
                InformationFlowHelper.create(context).showInfoAd(holder.mADLayout, Tool.px2dip(context, Tool.getScreenWidth(context)), 0, activity);
            } else {
                holder.mADLayout.removeAllViews();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mNewsList.size();
    }


}
