/*
 * Sends GET requests to the server and passes the parsed result to a listener on the main thread.
 * Each public request calls get with a path, a response class and two callbacks. get enqueues the
 * call on OkHttp's background threads, parses the body with Gson, and posts one callback to the
 * main looper through main. A nonzero code in the parsed body becomes a failure callback.
 */
package com.yu.remote.https;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.yu.remote.ad.util.Constants;
import com.yu.remote.entity.News;
import com.yu.remote.listener.OnNewsListener;
import com.yu.remote.listener.OnOFFListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求：开关 GET switch → {"code":0,"data":1}；新闻 GET news?type=top → News
 * 子线程请求，主线程回调
 */
public class RequestManager {
    private static RequestManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    private interface Ok<T> {
        void on(T bean);
    }

    private interface Fail {
        void on(int code, String message);
    }

    private static class Switch {
        int code;
        String msg;
        int data;
    }

    /**
     * synchronized makes concurrent first calls share one instance and one OkHttpClient.
     */
    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public void requestOFF(final OnOFFListener listener) {
        get("switch", Switch.class, listener::onOffFail, s -> {
            if (s.code != 0) listener.onOffFail(s.code, s.msg);
            else listener.onOffSuccess(s.data);
        });
    }

    public void requestnewsForPointCity(String type, final OnNewsListener listener) {
        get("news?type=" + type, News.class, listener::onNewsFail, news -> {
            if (news.getError_code() != 0) listener.onNewsFail(news.getError_code(), news.getReason());
            else listener.onNewsSuccess(news.getResult().getData());
        });
    }

    private <T> void get(String path, final Class<T> type, final Fail fail, final Ok<T> ok) {
        Request request = new Request.Builder().url(Constants.BASE_URL + path).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure reports code -1; String.valueOf turns a null exception message
                // into the text "null" instead of throwing.
                main(() -> fail.on(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early return for
                // an HTTP error.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx response passes the HTTP status and reason phrase to the
                        // failure callback, for example 404 with its message.
                        main(() -> fail.on(response.code(), response.message()));
                        return;
                    }
                    T bean = gson.fromJson(body.string(), type);
                    main(() -> ok.on(bean));
                } catch (IOException | JsonParseException e) {
                    // Read errors and malformed JSON also report -1.
                    main(() -> fail.on(-1, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    private static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
