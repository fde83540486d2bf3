/*
 * Lets the user score a submitted feedback from one to five. It reads the notice text and the
 * feedback id passed in the intent and shows the text. Tapping icon n fills icons 1 through n and
 * posts score n with the id to the feedback endpoint. A loading dialog covers each post. Success
 * shows a toast and closes the screen, while failure or error only logs and dismisses the dialog,
 * leaving the screen open for another tap.
 */
package com.valdefen.jiwu.activity.setting;

import android.os.Bundle;
import android.util.Log;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.databinding.ActivityFeedBackScoringBinding;
import com.valdefen.jiwu.dialog.CustomloadingDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ToastUtils;

import okhttp3.FormBody;

public class FeedBackScoringActivity extends BaseActivity {


    private ActivityFeedBackScoringBinding binding;
    /**
     * Notice text shown under the prompt, taken from the "content" extra.
     */
    private String content;
    CustomloadingDialog customloadingDialog;
    /**
     * Feedback id from the "id" extra; every score post is tied to it.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedBackScoringBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created before the listeners are wired, since every score tap shows it.
        customloadingDialog = new CustomloadingDialog(this);
        content = getIntent().getStringExtra("content");
        id = getIntent().getStringExtra("id");

        binding.tvTishiContent.setText(content);
        EditTextSize();
        onclick();
        registerBackgroundColorViewBg(binding.rlAll,0);
    }

    private void onclick() {
        binding.rlClose.setOnClickListener(view -> {
            finish();
        });
        // Each tap posts at once and there is no separate submit, so a second tap sends another
        // score.
        binding.iv1.setOnClickListener(view -> {
            //图1改为选中，其他都改为没有选中
            binding.iv1.setImageResource(R.mipmap.icon_feed_score_selected);
            binding.iv2.setImageResource(R.mipmap.icon_feed_score_not_selected);
            binding.iv3.setImageResource(R.mipmap.icon_feed_score_not_selected);
            binding.iv4.setImageResource(R.mipmap.icon_feed_score_not_selected);
            binding.iv5.setImageResource(R.mipmap.icon_feed_score_not_selected);
            postFeedBack(1);

        });
        binding.iv2.setOnClickListener(view -> {
            //图1、图2改为选中，其他都改为没有选中
            binding.iv1.setImageResource(R.mipmap.icon_feed_score_selected);
            binding.iv2.setImageResource(R.mipmap.icon_feed_score_selected);
            binding.iv3.setImageResource(R.mipmap.icon_feed_score_not_selected);
            binding.iv4.setImageResource(R.mipmap.icon_feed_score_not_selected);
            binding.iv5.setImageResource(R.mipmap.icon_feed_score_not_selected);
            postFeedBack(2);
        });

        binding.iv3.setOnClickListener(view -> {
            //图1、图2、图3改为选中，其他都改为没有选中
            binding.iv1.setImageResource(R.mipmap.icon_feed_score_selected);
            binding.iv2.setImageResource(R.mipmap.icon_feed_score_selected);
            binding.iv3.setImageResource(R.mipmap.icon_feed_score_selected);
            binding.iv4.setImageResource(R.mipmap.icon_feed_score_not_selected);
            binding.iv5.setImageResource(R.mipmap.icon_feed_score_not_selected);
            postFeedBack(3);

        });

        binding.iv4.setOnClickListener(view -> {
            //图1、图2、图3、图4改为选中，其他都改为没有选中
            binding.iv1.setImageResource(R.mipmap.icon_feed_score_selected);
            binding.iv2.setImageResource(R.mipmap.icon_feed_score_selected);
            binding.iv3.setImageResource(R.mipmap.icon_feed_score_selected);
            binding.iv4.setImageResource(R.mipmap.icon_feed_score_selected);
            binding.iv5.setImageResource(R.mipmap.icon_feed_score_not_selected);
            postFeedBack(4);
        });

        binding.iv5.setOnClickListener(view -> {
            //都改为选中
            binding.iv1.setImageResource(R.mipmap.icon_feed_score_selected);
            binding.iv2.setImageResource(R.mipmap.icon_feed_score_selected);
            binding.iv3.setImageResource(R.mipmap.icon_feed_score_selected);
            binding.iv4.setImageResource(R.mipmap.icon_feed_score_selected);
            binding.iv5.setImageResource(R.mipmap.icon_feed_score_selected);
            postFeedBack(5);
        });

    }

    private void EditTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvTishi);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvMesage);
        TextSizeUtils.ContentTextSizeSP(this, binding.tvTishiContent);
    }

    /**
     * Sends the id and score as form fields to the same endpoint as the original submission. For
     * example, tapping the third icon sends score "3".
     */
    private void postFeedBack(int sorce) {
        FormBody.Builder params = new FormBody.Builder();
        params.add("id", id);
        params.add("score", String.valueOf(sorce));
        FormBody formBody = params.build();
        // Shown before the request starts, and each callback path dismisses it.
        customloadingDialog.show();
        OkHttpManager.getInstance().doPost(HttpApi.FEED_BACK, HttpApi.FEED_BACK_ID, formBody, FeedBackScoringActivity.this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int resultId) {
                customloadingDialog.dismiss();
                ToastUtils.showToast(FeedBackScoringActivity.this, "提交成功");
                finish();
            }

            @Override
            public void onFail(int codeId, String strMsg) {
                Log.d("onSucceed: ", strMsg);
                customloadingDialog.dismiss();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.d("onSucceed: ", errorMsg);
                customloadingDialog.dismiss();
            }
        });
    }
}
