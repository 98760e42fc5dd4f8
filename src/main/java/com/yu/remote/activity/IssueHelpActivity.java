/*
 * Feedback form screen built on BaseActivity, which takes its layout from getContentId and calls
 * initWidget and initClick. initWidget styles the toolbar, and initClick attaches a character
 * counter to the suggestion field. Clicks on back and commit reach onViewClicked through the
 * generated ButterKnife binding. Submitting only shows a toast and clears both fields.
 */
package com.yu.remote.activity;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.yu.remote.R;
import com.yu.remote.ad.activity.BaseActivity;

public class IssueHelpActivity extends BaseActivity {


    @BindView(R.id.toolBar_title)
    TextView mTitle;
    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.et_input_suggestion)
    EditText mEtInputSuggestion;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.et_input_contact)
    EditText mEtInputContact;
    private Toolbar mToolLayout;

    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack.setImageResource(R.drawable.icon_back_white);
        mTitle.setText("问题反馈");
        mTitle.setTextColor(Color.WHITE);
        mToolLayout = (Toolbar) findViewById(R.id.toolBar);
        mToolLayout.setBackgroundResource(R.color.colorBlue1);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }

    @Override
    protected void initClick() {
        super.initClick();

        //限制输入字数
        mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter updates only up to 150 characters; past that it keeps its last value
                // and a toast appears on every change. The text itself is not cut, e.g. typing a
                // 151st character leaves "150/150" shown with 151 characters in the field.
                int count = charSequence.toString().length();
                if (count <= 150) {
                    mTvCount.setText(count + "/150");
                } else {
                    Toast.makeText(IssueHelpActivity.this, "150字以内", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.toolBar_onBack, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.btn_commit:     //提交
                // Only the suggestion is required; the contact field may be left empty.
                if (TextUtils.isEmpty(mEtInputSuggestion.getText().toString())) {
                    Toast.makeText(this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                // Clearing the suggestion fires onTextChanged with length 0, which resets the
                // counter to "0/150".
                mEtInputSuggestion.getText().clear();
                mEtInputContact.getText().clear();
                break;
        }
    }

}
