/*
 * Receives the news items, or an error code and message, from RequestManager on the main thread.
 */
package com.yu.remote.listener;

import com.yu.remote.entity.News;

import java.util.List;

/**
 * 新闻接口回调
 */
public interface OnNewsListener {
    void onNewsSuccess(List<News.ResultBean.Data> data);

    void onNewsFail(int statuscode, String message);
}
