/*
 * Opens the ad page at TUIA_URL in a WebView; that address is built on BASE_URL, so changing the
 * server moves this page too.
 */
package com.yu.remote.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yu.remote.R;
import com.yu.remote.ad.util.Constants;

/**
 * 推啊广告页
 */
public class TuiaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = findViewById(R.id.web_view);
        // A WebView runs no scripts by default, so the page's JavaScript needs this.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Constants.TUIA_URL);
    }
}
