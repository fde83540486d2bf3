/*
 * Edits the current member's "WishSetting" app config row, whose value is JSON with the same
 * WeshSettingBean shape AddWishActivity parses: calm days from the seek bar, a sensitive threshold
 * and a monthly income. onCreate loads the row on a worker thread and fills the controls on the UI
 * thread. Commit validates both numbers, then either rewrites the loaded row or inserts a new one,
 * logs the change under "app_config" and finishes.
 */
package com.valdefen.jiwu.activity.wish;

import android.os.Bundle;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSON;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.WeshSettingBean;
import com.valdefen.jiwu.databinding.ActivityWishSettingBinding;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.HuJiwuAppConfig;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;

public class WishSettingActivity extends BaseActivity {
    /**
     * Stays null until the load returns a row; at commit a non-null value means update, null means
     * insert.
     */
    private HuJiwuAppConfig config;
    private ActivityWishSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWishSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Listeners are registered before the load starts, so the setProgress call in initSetting
        // also refreshes the day label.
        onClick();
        registerBackgroundColorViewButton(binding.tvCommit, 50);
        registerProgressBarView(binding.seekBar);
        // The DAO read runs off the main thread, and initSetting is posted back because it writes
        // to views.
        ThreadPoolManager.execute(() -> {
            config = AppDatabase.getInstance(this).appConfigDao().getconfigById(PreferenceUtils.getPrefInt(this, "member_id", 0), "WishSetting");
            ThreadPoolManager.runOnUiThread(() -> {
                initSetting();
            });
        });
        updateTextSize();
        registerBackgroundColorViewBg(binding.rlAll, 0);
    }

    private void updateTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvTab1);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvTab2);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvTab3);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvCountDay);
        TextSizeUtils.ContentTextSizeSP(this, binding.tvTab1Txt);
        TextSizeUtils.ContentTextSizeSP(this, binding.tvTab2Txt);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvCommit);
    }

    /**
     * With no stored row the controls keep their layout defaults.
     */
    private void initSetting() {
        if (config != null) {
            WeshSettingBean bean = JSON.parseObject(config.getValue(), WeshSettingBean.class);
            binding.seekBar.setProgress(bean.getWishCalmDays());
            binding.editOne.setText(bean.getWishSensitiveThreshold() + "");
            binding.editTwo.setText(bean.getMonthlyIncome() + "");
        }
    }

    private void onClick() {
        binding.rlClose.setOnClickListener(v -> finish());

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows the chosen count with the day unit, e.g. progress 7 shows "7天".
                binding.tvCountDay.setText(seekBar.getProgress() + "天");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.tvCommit.setOnClickListener(v -> {
            // Empty fields are checked as "0", so only non-numeric text such as "abc" is rejected,
            // with a toast and nothing saved.
            String one = binding.editOne.getText().toString().trim();
            String two = binding.editTwo.getText().toString().trim();
            try {
                Double.parseDouble(one.isEmpty() ? "0" : one);
                Double.parseDouble(two.isEmpty() ? "0" : two);
            } catch (NumberFormatException e) {
                ToastUtils.showToast(this, "请输入有效的数字");
                return;
            }
            if (config != null) {
                // The stored JSON is parsed again so any other fields in the bean survive; only
                // the three edited values are replaced before re-serializing.
                WeshSettingBean bean = JSON.parseObject(config.getValue(), WeshSettingBean.class);
                bean.setWishCalmDays(binding.seekBar.getProgress());
                // Empty fields save as 0. Non-numeric text is rejected before saving.
                bean.setWishSensitiveThreshold(!binding.editOne.getText().toString().trim().isEmpty() ? Double.parseDouble(binding.editOne.getText().toString().trim()) : 0);
                bean.setMonthlyIncome(Double.parseDouble(!binding.editTwo.getText().toString().trim().isEmpty() ? binding.editTwo.getText().toString().trim() : "0"));
                config.setValue(JSON.toJSONString(bean));
                // Update time is stored as whole seconds since the epoch.
                config.setUpdateTime((int) (System.currentTimeMillis() / 1000));
                ThreadPoolManager.execute(() -> {
                    AppDatabase.getInstance(this).appConfigDao().updateconfig(config);
                    //记录有改动的数据
                    AppDatabase.insertOrUpdateDbLog(this, "app_config", config.getId());
                    runOnUiThread(() -> {
                        ToastUtils.showToast(this, "修改成功");
                        finish();
                    });
                });
            } else {
                // Builds a new row under key "WishSetting" with status 1 and an empty remark.
                config = new HuJiwuAppConfig();
                WeshSettingBean bean = new WeshSettingBean();
                bean.setWishCalmDays(binding.seekBar.getProgress());
                bean.setWishSensitiveThreshold(!binding.editOne.getText().toString().trim().isEmpty() ? Double.parseDouble(binding.editOne.getText().toString().trim()) : 0);
                bean.setMonthlyIncome(Double.parseDouble(!binding.editTwo.getText().toString().trim().isEmpty() ? binding.editTwo.getText().toString().trim() : "0"));
                config.setSiteId(PreferenceUtils.getPrefInt(this, "member_id", 0));
                config.setMemberId(PreferenceUtils.getPrefInt(this, "member_id", 0));
                config.setKey("WishSetting");
                config.setRemark("");
                config.setStatus(1);
                config.setCreateTime((int) (System.currentTimeMillis() / 1000));
                config.setValue(JSON.toJSONString(bean));
                ThreadPoolManager.execute(() -> {
                    // The returned row id is copied into id and configId on the in-memory object
                    // and used as the logged record id.
                    long id = AppDatabase.getInstance(this).appConfigDao().insertconfig(config);
                    config.setId((int) id);
                    config.setConfigId((int) id);
                    //记录有改动的数据
                    AppDatabase.insertOrUpdateDbLog(this, "app_config", (int) id);
                    runOnUiThread(() -> {
                        ToastUtils.showToast(this, "保存成功");
                        finish();
                    });
                });
            }
        });
    }
}
