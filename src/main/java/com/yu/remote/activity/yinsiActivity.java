/*
 * Shows a titled text page. The "title" intent extra gives the heading, and the "flg" extra picks
 * which of two text views is shown while the other is removed from the layout.
 */
package com.yu.remote.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yu.remote.R;

public class yinsiActivity extends AppCompatActivity {

    @BindView(R.id.tv_yinsi_title)
    TextView mTvYinsiTitle;
    @BindView(R.id.tv_yinsi)
    TextView mTvYinsi;
    @BindView(R.id.tv_yonghu)
    TextView mTvYonghu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi);
        ButterKnife.bind(this);
        mTvYinsiTitle.setText(getIntent().getStringExtra("title"));
        // getIntExtra defaults to 0 here, so a missing flag, or any value other than 1, shows
        // mTvYonghu.
        if (getIntent().getIntExtra("flg", 0) == 1) {
            mTvYinsi.setVisibility(View.VISIBLE);
            // GONE rather than INVISIBLE, so the hidden text takes no space.
            mTvYonghu.setVisibility(View.GONE);
        } else {
            mTvYonghu.setVisibility(View.VISIBLE);
            mTvYinsi.setVisibility(View.GONE);
        }

    }
}
