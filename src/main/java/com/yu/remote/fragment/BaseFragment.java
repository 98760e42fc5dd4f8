/*
 * Gives its subclasses one shared view lifecycle: onCreateView inflates the layout id from
 * getContentId, and onViewCreated binds ButterKnife to that view and then runs the hooks initData,
 * initWidget, initClick and processLogic in that order. onDestroyView releases the binding and
 * drops the view reference.
 */
package com.yu.remote.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 基础fragment 与 Butterknife绑定
 * 声明生命周期
 */

public abstract class BaseFragment extends Fragment {
    /**
     * Set only in onViewCreated, and onDestroyView calls unbind on it, so it must have been set
     * before the view is destroyed.
     */
    private Unbinder unbinder;
    private View root;

    public BaseFragment() {
        root = null;

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(getContentId(), container, false);


        return root;
    }

    public abstract int getContentId();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        root = null;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before the hooks, so any @BindView field that a subclass uses inside
        // them is already set.
        unbinder=ButterKnife.bind(this,root);

        initData(savedInstanceState);
        initWidget();
        initClick();
        processLogic();

    }

    protected void initData(Bundle savedInstanceState) {

    }

    protected void initWidget()
    {

    }
    protected void initClick()
    {

    }

    protected void processLogic()
    {

    }
}
