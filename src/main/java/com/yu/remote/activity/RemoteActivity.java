/*
 * Lets the user step through the numbered remotes of one device type, test the power, mode and
 * temperature keys through RemoteDialog, and then open the screen for that type. initData reads
 * "Remotename", "index1" (type 0 to 5) and "position" (1-based) from AddRemoteActivity and sets
 * the upper bound mRemoteType. Every change of index goes through reset, which rewrites the title
 * and clears the three test marks. The add button passes those marks on only for type 0.
 */
package com.yu.remote.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yu.remote.R;
import com.yu.remote.ad.activity.RewardVideoActivity;
import com.yu.remote.ad.helper.ScreenHelper;
import com.yu.remote.ad.util.SharedPreUtils;
import com.yu.remote.dialog.RemoteDialog;
import com.yu.remote.util.Brands;

import java.util.ArrayList;
import java.util.List;

public class RemoteActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Current remote number, kept between 1 and mRemoteType by the arrow and dialog handlers.
     */
    int index;
    /**
     * Device type 0 to 5, selecting one of the six Brands arrays and the target screen in onClick.
     */
    int mChooseIndex;
    private TextView mTvRemoteName;
    private Button mBtnAdd;
    private RelativeLayout mRlPower;
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private String mRemoteName;
    private RelativeLayout mRlModel;
    private RelativeLayout mRlTemp;
    /**
     * Set when the power test in popup succeeds; cleared by reset.
     */
    private boolean isPower;
    private boolean isModel;
    private boolean isTemp;
    /**
     * Length of the chosen type's Brands array, used as the highest remote number.
     */
    private int mRemoteType;
    private SharedPreUtils mSharedPreUtils;
    private List<String[]> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote);

        initView();

        initData();

        initClick();

    }

    private void initClick() {
        mRlPower.setOnClickListener(this);
        mRlModel.setOnClickListener(this);
        mRlTemp.setOnClickListener(this);
        mIvLeft.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        mBtnAdd.setOnClickListener(this);
    }

    private void initData() {
        mRemoteName = getIntent().getStringExtra("Remotename");
        // Integer.valueOf throws if either extra is missing or not numeric.
        mChooseIndex = Integer.valueOf(getIntent().getStringExtra("index1"));
        index = Integer.valueOf(getIntent().getStringExtra("position"));
        mSharedPreUtils = SharedPreUtils.getInstance();

        list.add(Brands.AIRS);
        list.add(Brands.MOVIES);
        list.add(Brands.SOUNDS);
        list.add(Brands.FANS);
        list.add(Brands.STBS);
        list.add(Brands.HOTWATERS);

        // The upper bound is the entry count of that type's array, e.g. 20 entries gives titles
        // from "name: (1/20)" to "name: (20/20)".
        mRemoteType = list.get(mChooseIndex).length;

        Log.e("debug", mRemoteType + "ss");

        reset();
    }

    private void initView() {
        mTvRemoteName = (TextView) findViewById(R.id.tv_remote_name);
        mRlPower = (RelativeLayout) findViewById(R.id.rl_power);
        mRlModel = (RelativeLayout) findViewById(R.id.rl_model);
        mRlTemp = (RelativeLayout) findViewById(R.id.rl_temperature);
        mIvLeft = (ImageView) findViewById(R.id.iv_left);
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        mBtnAdd = (Button) findViewById(R.id.btn_add_remote);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_power:
                popup(1);
                break;
            case R.id.rl_model:
                popup(2);
                break;
            case R.id.rl_temperature:
                popup(3);
                break;
            case R.id.iv_left:
                // At remote 1 only a toast shows; otherwise the reward video starts and the index
                // steps back.
                if (index > 1) {
                    Intent intent = new Intent(this, RewardVideoActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    index--;
                    reset();
                } else {
                    Toast.makeText(this, "已经是第一个遥控器了", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_right:
                // The reward video starts on every right tap, even when already at the last
                // remote.
                Intent intent = new Intent(this, RewardVideoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                if (index < mRemoteType) {
                    index++;
                } else {
                    Toast.makeText(this, "已经是最后一个遥控器了", Toast.LENGTH_SHORT).show();
                }
                // Runs even when the index did not move, so the test marks are cleared at the last
                // remote too.
                reset();
                break;
            case R.id.btn_add_remote:
                // Only type 0 receives the test flags, count and index; types 1 and 4 both open
                // Remote_stb with the name, and types 2, 3 and 5 get no extras. Any other value
                // does nothing.
                switch(mChooseIndex)
                {
                    case 0:
                        Intent intent1 = new Intent(this, RemoteDetailActivity.class);
                        intent1.putExtra("isPower", isPower);
                        intent1.putExtra("isModel", isModel);
                        intent1.putExtra("isTemp", isTemp);
                        intent1.putExtra("type", mRemoteType);
                        intent1.putExtra("index", index);
                        intent1.putExtra("name", mRemoteName);
                        startActivity(intent1);
                        break;
                    case 1:
                        Intent intent2 = new Intent(this, Remote_stb.class);
                        intent2.putExtra("name", mRemoteName);
                        startActivity(intent2);
                        break;
                    case 2:
                        Intent intent3 = new Intent(this, Remote_SoundActivity.class);
                        startActivity(intent3);
                        break;
                    case 3:
                        Intent intent4 = new Intent(this, Remote_FanActivity.class);
                        startActivity(intent4);
                        break;
                    case 4:
                        Intent intent5 = new Intent(this, Remote_stb.class);
                        intent5.putExtra("name", mRemoteName);
                        startActivity(intent5);
                        break;
                    case 5:
                        Intent intent6 = new Intent(this, Remote_HotWaterActivity.class);
                        startActivity(intent6);
                        break;
                }

                break;
        }
    }

    private void reset() {
        // e.g. name "X" at remote 3 of 20 shows "X: (3/20)".
        mTvRemoteName.setText(mRemoteName + ": (" + index + "/" + mRemoteType + ")");
        mRlPower.setBackgroundResource(R.mipmap.bg_item_gray);
        mRlModel.setBackgroundResource(R.mipmap.bg_item_gray);
        mRlTemp.setBackgroundResource(R.mipmap.bg_item_gray);
        isPower = false;
        isModel = false;
        isTemp = false;

    }

    /**
     * type 1, 2 or 3 selects the power, mode or temperature item to mark.
     */
    private void popup(final int type) {
        RemoteDialog dialog = new RemoteDialog(this);
        dialog.show();
        dialog.SetOnExchangeRemoteListener(new RemoteDialog.OnExchangeRemoteListener() {
            @Override
            public void OnExchangeSuccess() {
                // A successful test turns only the matching item blue and sets its flag; the other
                // marks stay.
                switch (type) {
                    case 1:
                        mRlPower.setBackgroundResource(R.mipmap.bg_item);
                        isPower = true;
                        break;
                    case 2:
                        mRlModel.setBackgroundResource(R.mipmap.bg_item);
                        isModel = true;
                        break;
                    case 3:
                        mRlTemp.setBackgroundResource(R.mipmap.bg_item);
                        isTemp = true;
                        break;
                }
            }

            @Override
            public void OnExchangeDefault() {

                // A failed test moves to the next remote and wraps from the last back to 1, e.g.
                // 20 of 20 goes to 1; reset then clears all marks.
                if (index < mRemoteType) {
                    index++;
                } else {
                    index = 1;
                }
                reset();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls destroyAd on the ScreenHelper created for this activity as the screen closes.
        ScreenHelper.create(this).destroyAd();
    }
}
