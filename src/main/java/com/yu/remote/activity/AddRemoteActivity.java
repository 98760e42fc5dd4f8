/*
 * Shows the brands of one remote type, sorted by pinyin, and opens RemoteActivity for the tapped
 * brand. onCreate reads the caller's extras in initData, builds and sorts hhList from the matching
 * Brands array in initHHListData, then hands that list to the adapter. The row-click handler and
 * the side-bar letter handler both index into the same sorted hhList, so row positions and jump
 * targets agree.
 */
package com.yu.remote.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.yu.remote.R;
import com.yu.remote.adapter.MainListViewAdapter;
import com.yu.remote.bean.HaoHan;
import com.yu.remote.util.Brands;
import com.yu.remote.view.QuickIndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddRemoteActivity extends AppCompatActivity {

    //中间提示字体
    private TextView tvHint;
    private ListView mListView;
    private List<HaoHan> hhList = new ArrayList<>();
    private ImageView mIv_back;
    private QuickIndexBar quickIndexBar;
    private String mRemoteName;
    private String index;//intent传过来的遥控器类型
    private List<String[]> mList;//各类遥控器的品牌列表
    /**
     * Parsed from the "index" extra; picks one of the six arrays in mList, so it must be 0 to 5.
     */
    private int mChooseRemote;//要选择的遥控器类型


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_remote);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        mListView = (ListView) findViewById(R.id.listview);
        quickIndexBar = (QuickIndexBar) findViewById(R.id.quickindexbar);
        mIv_back = (ImageView) findViewById(R.id.iv_back);
        mIv_back.setOnClickListener(view -> finish());


        //初始化数据;
        initData();

        // Must run after initData, which sets mList and mChooseRemote.
        initHHListData();

        mListView.setAdapter(new MainListViewAdapter(this, hhList));

        mListView.setOnItemClickListener((adapterView, view, position, l) -> {
            Intent intent = new Intent(AddRemoteActivity.this, RemoteActivity.class);
            intent.putExtra("Remotename", mRemoteName);
            // The 0-based row in the sorted list is sent 1-based as text, e.g. the third row sends
            // "3".
            intent.putExtra("position", String.valueOf(position + 1));
            intent.putExtra("index1", String.valueOf(mChooseRemote));//要选择的遥控器类型
            startActivity(intent);

        });


        //侧边栏

        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListen() {
            @Override
            public void onLetterChange(String letter) {
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(letter);
                //根据字母定位索引值
                //1.遍历数据取出姓名
                //2.姓名与letter比较,一致便让ListView的setSelection()定位
                for (int i = 0; i < hhList.size(); i++) {
                    // The list is sorted, so the first match is the top of that letter's group; if
                    // no pinyin starts with the letter, the selection stays where it was.
                    if (("" + hhList.get(i).pinyin.charAt(0)).equals(letter)) {
                        mListView.setSelection(i);
                        break;
                    }
                }

            }

            @Override
            public void onResert() {
                // Hides the centre hint again once the side-bar callback ends the touch.
                tvHint.setVisibility(View.GONE);
            }
        });

    }


    private void initData() {
        mRemoteName = getIntent().getStringExtra("name");
        index = getIntent().getStringExtra("index");

        // Integer.valueOf throws NumberFormatException if the extra is missing or not numeric.
        mChooseRemote = Integer.valueOf(index);
        mList = new ArrayList<>();
        mList.add(Brands.AIRS);
        mList.add(Brands.MOVIES);
        mList.add(Brands.SOUNDS);
        mList.add(Brands.FANS);
        mList.add(Brands.STBS);
        mList.add(Brands.HOTWATERS);
    }

    private void initHHListData() {
        for (int i = 0; i < mList.get(mChooseRemote).length; i++) {
            HaoHan HH = new HaoHan(mList.get(mChooseRemote)[i]);
            hhList.add(HH);
        }
        //按拼音排序,默认是升序
        Collections.sort(hhList);
    }
}
