/*
 * Shows help categories as a horizontal row of tabs above a vertical list of the selected
 * category's questions, fetched from the server with platform_code=Android. A successful response
 * fills list, which backs the tab adapter, and sends the first category's questions to the bottom
 * adapter. Tapping a tab stores its position in pos, swaps the bottom list to that category's
 * questions and redraws the tabs so only the selected one is highlighted. Tapping a question opens
 * HelpCenterDetailsActivity with that item as the extra "helpCenterBean", and the commit button
 * opens CustomerServiceCenterActivity.
 */
package com.valdefen.jiwu.activity.setting;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.CustomerServiceCenterActivity;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.HelpCenterBean;
import com.valdefen.jiwu.databinding.ActivityHelpCenterBinding;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends BaseActivity {

    private ActivityHelpCenterBinding binding;
    /**
     * Categories from the last successful response; the tab adapter is given this same list
     * instance, so clearing and refilling it is what the tabs show.
     */
    List<HelpCenterBean> list = new ArrayList<>();
    private Adapter adapter;
    /**
     * Adapter position of the highlighted tab; reset to 0 on each successful load so the highlight
     * matches the first category's questions shown below.
     */
    private int pos = 0;
    private AdapterBottom adapterBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getFeedBack();
        // Tabs scroll sideways, while questions use the default vertical layout.
        binding.rvOne.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        binding.rvOne.setAdapter(adapter = new Adapter());
        binding.rvTwo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTwo.setAdapter(adapterBottom = new AdapterBottom());
        binding.rlClose.setOnClickListener(v-> finish());

        TextSizeUtils.TitleBarTextSizeSP(this,binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this,binding.tvCommit);
        registerBackgroundColorViewButton(binding.rlBg,0.0f);
        registerBackgroundColorViewBg(binding.rlAll,0.0f);
        registerBackgroundColorViewButton(binding.tvCommit,30.0f);

        binding.tvCommit.setOnClickListener(v-> startActivity(new Intent(this,CustomerServiceCenterActivity.class)));
    }
    /**
     * Requests the help categories; on success replaces the contents of list with the parsed JSON
     * array and resets the selection to the first tab. On failure or error only a toast with the
     * message is shown, and both lists keep what they had.
     */
    private void getFeedBack() {
        OkHttpManager.getInstance().doGet(HttpApi.HELP_CENTER, HttpApi.HELP_CENTER_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                Log.d("HelpCenterActivity", "onSucceed: " + object);
                list.clear();
                List<HelpCenterBean> helpCenterBeans = JSON.parseArray(object, HelpCenterBean.class);
                list.addAll(helpCenterBeans);
                pos = 0;
                adapter.setNewData(list);
                // An empty array leaves the bottom list unchanged, since there is no first
                // category whose questions could be shown.
                if(list.size()>0){
                    adapterBottom.setNewData(list.get(0).getList());
                }
            }

            @Override
            public void onFail(int codeId, String message) {
                ToastUtils.showToast(HelpCenterActivity.this, message);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                ToastUtils.showToast(HelpCenterActivity.this, strMsg);
            }
        });
    }
    /**
     * Tab adapter: each bind compares the row's position with pos to pick the highlighted style
     * (color_333333, bold) or the plain one (color_999999, normal).
     */
    private class Adapter extends BaseQuickAdapter<HelpCenterBean,BaseViewHolder>{

        public Adapter() {
            super(R.layout.item_help_top);
        }

        @Override
        protected void convert(@NonNull final BaseViewHolder helper, HelpCenterBean item) {
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            TextSizeUtils.TitleTextSizeSP(HelpCenterActivity.this,tvName);
            // Example: after the third tab is tapped pos is 2, so only the row at position 2 is
            // bold and dark and every other row is rebound as plain.
            if(pos == helper.getAdapterPosition()){
                tvName.setTextColor(getResources().getColor(R.color.color_333333));
                tvName.setTypeface(Typeface.DEFAULT_BOLD);
            }else {
                tvName.setTextColor(getResources().getColor(R.color.color_999999));
                tvName.setTypeface(Typeface.DEFAULT);
            }
            tvName.setText(item.getCategory_name());
            helper.itemView.setOnClickListener(v->{
                // The position is read when the click happens, not when the row was bound, so the
                // stored index follows the row's current place in the adapter.
                pos = helper.getAdapterPosition();
                adapterBottom.setNewData(item.getList());
                // A full refresh is needed because the previously selected tab must also be
                // rebound to lose its highlight.
                notifyDataSetChanged();
            });
        }
    }
    /**
     * Question adapter for the selected category's ListDTO items; the title goes into tv_content
     * and the content text into tv_bottom.
     */
    private class AdapterBottom extends BaseQuickAdapter<HelpCenterBean.ListDTO,BaseViewHolder>{

        public AdapterBottom() {
            super(R.layout.item_help_bottom);
        }

        @Override
        protected void convert(@NonNull final BaseViewHolder helper, HelpCenterBean.ListDTO item) {
            ImageView ivRight = (ImageView) helper.getView(R.id.iv_right);
            RelativeLayout rlTop = (RelativeLayout) helper.getView(R.id.rl_top);
            TextView tvBottom = (TextView) helper.getView(R.id.tv_bottom);
            TextView tvContent = (TextView) helper.getView(R.id.tv_content);

            tvBottom.setText(item.getContent());
            TextSizeUtils.TitleTextSizeSP(HelpCenterActivity.this,tvContent);
            tvContent.setText(item.getTitle());

            // The whole ListDTO travels in the intent, so the details screen renders its content
            // from this object without another request.
            helper.itemView.setOnClickListener(v->startActivity(new Intent(HelpCenterActivity.this,HelpCenterDetailsActivity.class).putExtra("helpCenterBean",item)));
        }
    }
}
