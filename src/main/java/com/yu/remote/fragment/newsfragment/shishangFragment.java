/*
 * Lists the "shishang" news category vertically. onCreateView takes BaseFragment's root view,
 * locates the RecyclerView and asks the RequestManager singleton for the category, with this
 * fragment receiving the answer as OnNewsListener. onNewsSuccess performs all list setup with a
 * vertical LinearLayoutManager and a NewsAdapter, so the view is blank before that.
 */
package com.yu.remote.fragment.newsfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yu.remote.R;
import com.yu.remote.adapter.NewsAdapter;
import com.yu.remote.entity.News;
import com.yu.remote.fragment.BaseFragment;
import com.yu.remote.https.RequestManager;
import com.yu.remote.listener.OnNewsListener;

import java.util.List;

/**
 * 时尚分类
 */
public class shishangFragment extends BaseFragment implements OnNewsListener {
    /**
     * This is assigned in onCreateView and used without a check in onNewsSuccess, so the lookup
     * must happen before the request.
     */
    private RecyclerView mRecyclerView;
    private NewsAdapter newsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recyclerView);

        // Started only after mRecyclerView is set, because the success callback depends on it.
        RequestManager.getInstance().requestnewsForPointCity("shishang", this);
        return view;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void onNewsSuccess(List<News.ResultBean.Data> data) {
        // A null list returns early, leaving the RecyclerView without an adapter.
        if (null != data) {
            LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layout);
            newsAdapter = new NewsAdapter(getContext(), data);
            // The cache grows with the list; for example, 14 articles keep up to 14 off-screen
            // rows cached rather than recycled.
            mRecyclerView.setItemViewCacheSize(data.size());
            mRecyclerView.setAdapter(newsAdapter);
        }
    }

    @Override
    public void onNewsFail(int statuscode, String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
