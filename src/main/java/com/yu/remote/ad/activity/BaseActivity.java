/*
 * Base activity that fixes the startup order for its subclasses. onCreate inflates the layout the
 * subclass names and binds its annotated views with ButterKnife. It then calls initData,
 * initWidget, initClick and processLogic in that order; each is an empty hook unless a subclass
 * overrides it. The unbinder kept from binding is released in onDestroy.
 */
package com.yu.remote.ad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 项目中的Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {


    /**
     * 当前Activity渲染的视图View
     *
     * @return 布局ID
     */
    @LayoutRes
    protected abstract int getContentId();

    /**
     * 初始化数据
     *
     * @param savedInstanceState .
     */
    protected void initData(Bundle savedInstanceState) {

    }
    private Toolbar mToolbar;

    /**
     * 初始化控件
     */
    protected void initWidget() {

    }

    /**
     * 初始化相关事件
     */
    protected void initClick() {

    }

    /**
     * 处理业务逻辑，状态恢复等操作
     */
    protected void processLogic() {

    }
    /**
     * Set only in onCreate and cleared of its views in onDestroy.
     */
    private Unbinder mUnbinder;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        // Binding must follow setContentView so the views already exist, and it must precede the
        // hooks so they can use bound fields.
        mUnbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
        initWidget();
        initClick();
        processLogic();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a destroy that comes before onCreate got as far as binding.
        if (mUnbinder != null)
            mUnbinder.unbind();
    }
    /**
     * 通用的启动Activity
     *
     * @param clx 要启动的Activity的Class类
     */
    protected void startActivity(Class<? extends AppCompatActivity> clx) {
        // Starts a plain explicit intent with no extras or flags.
        startActivity(new Intent(this, clx));
    }
}
