/*
 * Shows no layout of its own; it passes the "pos" extra (0 if absent) to RewardVideoHelper, which
 * loads a Tencent reward video for this activity.
 */
package com.yu.remote.ad.activity;

import android.app.Activity;
import android.os.Bundle;

import com.yu.remote.ad.helper.RewardVideoHelper;

public class RewardVideoActivity extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int value = getIntent().getIntExtra("pos", 0);
        RewardVideoHelper.create(getApplicationContext()).loadRewardVideoTencent(this, value);
    }
}
