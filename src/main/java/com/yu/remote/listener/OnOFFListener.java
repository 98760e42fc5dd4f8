/*
 * Receives the switch value or an error code and text.
 */
package com.yu.remote.listener;

/**
 * 开关接口回调
 */
public interface OnOFFListener {
    void onOffSuccess(int data);

    void onOffFail(int code, String error);
}
