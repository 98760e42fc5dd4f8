/*
 * Shows the appliance-remote menu: six entries and a floating GIF view. Tapping an entry opens
 * AddRemoteActivity with that entry's name and index from remoteList; tapping the GIF opens
 * TuiaActivity. The GIF is shown only when Tool.isDatePass() returns true. Views are bound in
 * onCreateView through this class's own Unbinder, which is released in onDestroyView after
 * BaseFragment releases its own binding.
 */
package com.yu.remote.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yu.remote.R;
import com.yu.remote.activity.AddRemoteActivity;
import com.yu.remote.ad.activity.TuiaActivity;
import com.yu.remote.ad.util.Tool;

import pl.droidsonroids.gif.GifImageView;

public class RemoteFragment extends BaseFragment {
    /**
     * This fragment's own binding. It is separate from BaseFragment's private one and is released
     * in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_remote_movie)
    ImageView ivRemoteMovie;
    @BindView(R.id.iv_remote_sound)
    ImageView ivRemoteSound;
    @BindView(R.id.iv_remote_fan)
    ImageView ivRemoteFan;
    @BindView(R.id.iv_remote_stb)
    ImageView ivRemoteStb;
    @BindView(R.id.iv_remote_hotwater)
    ImageView ivRemoteHotwater;
    @BindView(R.id.remote_air)
    LinearLayout mLl_remote_air;
    @BindView(R.id.remote_movie)
    LinearLayout mLl_remote_movie;
    @BindView(R.id.remote_sound)
    LinearLayout mLl_remote_sound;
    @BindView(R.id.remote_fan)
    LinearLayout mLl_remote_fan;
    @BindView(R.id.remote_stb)
    LinearLayout mLl_remote_stb;
    @BindView(R.id.remote_hotwater)
    LinearLayout mLl_remote_hotwater;
    @BindView(R.id.ll_romote_line_one)
    LinearLayout llRomoteLineOne;
    @BindView(R.id.ll_romote_line_two)
    LinearLayout llRomoteLineTwo;
    @BindView(R.id.ll_romote_line_three)
    LinearLayout llRomoteLineThree;
    @BindView(R.id.iv_xuanfu)
    GifImageView ivXuanfu;
    /**
     * The position in this array is sent as the "index" extra. remote_air uses 0, remote_movie 1,
     * remote_sound 2, remote_fan 3, remote_stb 4 and remote_hotwater 5.
     */
    private String[] remoteList = {"空调", "电视", "音响", "风扇", "机顶盒", "热水器"};

    @Override
    protected void processLogic() {
        super.processLogic();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, before BaseFragment.onViewCreated runs, makes ivXuanfu non-null for the
        // visibility check below.
        unbinder = ButterKnife.bind(this, view);
        // GONE, unlike INVISIBLE, also removes the GIF's space from the layout.
        if (Tool.isDatePass()) {
            ivXuanfu.setVisibility(View.VISIBLE);
        } else {
            ivXuanfu.setVisibility(View.GONE);

        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super.onDestroyView has already released BaseFragment's binding; this call releases the
        // one made in onCreateView.
        unbinder.unbind();
    }


    /**
     * One handler serves all seven clickable ids and branches on the clicked view's id.
     */
    @OnClick({R.id.remote_air, R.id.remote_fan, R.id.remote_hotwater, R.id.remote_movie, R.id.remote_sound, R.id.remote_stb, R.id.iv_xuanfu})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.remote_air:
                intent = new Intent(getContext(), AddRemoteActivity.class);
                // The index travels as a String. For example, remote_fan sends name remoteList[3]
                // and index "3", so the receiver must read it as a string extra.
                intent.putExtra("name", remoteList[0]);
                intent.putExtra("index", String.valueOf(0));
                startActivity(intent);
                break;
            case R.id.remote_fan:
                intent = new Intent(getContext(), AddRemoteActivity.class);
                intent.putExtra("name", remoteList[3]);
                intent.putExtra("index", String.valueOf(3));
                startActivity(intent);
                break;
            case R.id.remote_hotwater:
                intent = new Intent(getContext(), AddRemoteActivity.class);
                intent.putExtra("name", remoteList[5]);
                intent.putExtra("index", String.valueOf(5));
                startActivity(intent);
                break;
            case R.id.remote_movie:
                intent = new Intent(getContext(), AddRemoteActivity.class);
                intent.putExtra("name", remoteList[1]);
                intent.putExtra("index", String.valueOf(1));
                startActivity(intent);
                break;
            case R.id.remote_sound:
                intent = new Intent(getContext(), AddRemoteActivity.class);
                intent.putExtra("name", remoteList[2]);
                intent.putExtra("index", String.valueOf(2));
                startActivity(intent);
                break;
            case R.id.remote_stb:
                intent = new Intent(getContext(), AddRemoteActivity.class);
                intent.putExtra("name", remoteList[4]);
                intent.putExtra("index", String.valueOf(4));
                startActivity(intent);
                break;
            case R.id.iv_xuanfu:
                // The GIF entry passes no extras.
                startActivity(new Intent(getContext(), TuiaActivity.class));
                break;
        }
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_remote;
    }
}
