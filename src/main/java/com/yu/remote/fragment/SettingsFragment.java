/*
 * Builds the settings screen. initData shows the version text, restores the vibration checkbox
 * from SharedPreUtils, and places an information-flow ad into mFrameLayout. Rows open
 * IssueHelpActivity, or yinsiActivity with a title and an flg extra. The ad helper is destroyed in
 * onDestroy, and this class binds its own views in onCreateView alongside BaseFragment's binding.
 */
package com.yu.remote.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yu.remote.R;
import com.yu.remote.activity.IssueHelpActivity;
import com.yu.remote.activity.yinsiActivity;
import com.yu.remote.ad.helper.InformationFlowHelper;
import com.yu.remote.ad.util.SharedPreUtils;
import com.yu.remote.ad.util.Tool;

public class SettingsFragment extends BaseFragment {
    @BindView(R.id.frame_ad)
    FrameLayout mFrameLayout;
    @BindView(R.id.cb_vibration_remind)
    CheckBox mCheckBox;
    @BindView(R.id.tv_version_code)
    TextView mTvVersion;
    @BindView(R.id.ll_yinsi)
    RelativeLayout llYinsi;
    @BindView(R.id.ll_user)
    RelativeLayout llUser;
    Unbinder unbinder;

    @Override
    protected void processLogic() {
        super.processLogic();

    }

    @Override
    protected void initClick() {
        super.initClick();

    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mTvVersion.setText(Tool.getVersionCode(getContext()));
        // If nothing is stored under VIBRATION yet, the box starts unchecked.
        boolean isChecke = SharedPreUtils.getInstance().getBoolean(SharedPreUtils.VIBRATION, false);
        // The stored state is applied before the listener is attached, so restoring it does not
        // write the same value straight back.
        mCheckBox.setChecked(isChecke);
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("debug", mCheckBox.isChecked()+"///");
                // The stored value is mCheckBox.isChecked(), which at this point equals the
                // isChecked argument.
                SharedPreUtils.getInstance().putBoolean(SharedPreUtils.VIBRATION, mCheckBox.isChecked());

            }
        });
        // The ad width is the screen width converted by Tool.px2dip, minus 40. For example, if
        // px2dip gives 360 for the screen, 320 is passed.
        InformationFlowHelper.create(getContext()).showInfoAd(mFrameLayout, Tool.px2dip(getContext(), Tool.getScreenWidth(getContext())) - 40,0, getActivity());

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup happens in onDestroy, not onDestroyView, so the ad is released only when the
        // fragment itself goes away.
        InformationFlowHelper.create(getContext()).destroy();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This binding is separate from the one BaseFragment makes in onViewCreated and is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //点击事件id
    @OnClick({R.id.ll_yinsi,R.id.ll_user,R.id.ll_issue})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_issue:
                intent=new Intent(getContext(), IssueHelpActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_yinsi:
                intent=new Intent(getContext(), yinsiActivity.class);
                // Both rows open yinsiActivity and differ only in title and flg (1 here, 2 for
                // ll_user). flg is an int extra, so the receiver must read it as an int.
                intent.putExtra("title","隐私声明");
                intent.putExtra("flg",1);
                startActivity(intent);
                break;

            case R.id.ll_user:
                intent=new Intent(getContext(), yinsiActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("flg",2);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_settings;
    }
}
