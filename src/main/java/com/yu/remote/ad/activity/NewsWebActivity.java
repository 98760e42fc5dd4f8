/*
 * Shows a web page: the layout comes from getContentId, and initData loads the "url" extra of the
 * starting intent.
 */
package com.yu.remote.ad.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yu.remote.R;

/**
 * 新闻详情：在WebView中打开"url"
 */
public class NewsWebActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        WebView webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps followed links inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
