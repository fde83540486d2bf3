package com.valdefen.jiwu.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivityWebViewBinding;
import com.valdefen.jiwu.utils.TextSizeUtils;

/**
 * Shows one of the app's agreement pages. The "type" extra picks the page (1 用户协议, 2 隐私政策,
 * 3 会员服务协议, 4 会员协议 / 未成年保护政策, 5 第三方信息共享清单, 6 自动续费服务协议, 7 用户注销协议), loaded from
 * Config.getWebURl() + "agreement/" + type; the "title" extra is shown in the bar.
 */
public class WebViewActivity extends BaseActivity {
    private ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra falls back to page 1.
        int type = getIntent().getIntExtra("type", 1);
        binding.tvBarTitle.setText(getIntent().getStringExtra("title"));
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        binding.rlClose.setOnClickListener(view -> finish());

        // Links inside the page open here rather than in an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(Config.getWebURl() + "agreement/" + type);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history before closing the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed so the WebView's resources go with the screen.
        binding.webView.destroy();
        super.onDestroy();
    }
}
