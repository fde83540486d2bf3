/*
 * Lets the user preview and save a text-size level from 0 to 3 chosen on a seek bar. The level
 * stored under the text_size_font preference (default 1) sets the starting position, and every
 * progress change re-sizes the preview labels through editTextSize. Confirming in
 * EditTextSizeDialog calls back into itemClickCallBack1. That method stores the level in
 * preferences, then on a worker thread writes it to the member's textSize app_config row and logs
 * the change to db_log. It finally relaunches the app's entry activity on the UI thread.
 */
package com.valdefen.jiwu.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.SeekBar;

import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.databinding.ActivitySettingTextSizeBinding;
import com.valdefen.jiwu.dialog.EditTextSizeDialog;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.HuJiwuAppConfig;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;

public class SettingTextSizeActivity extends BaseActivity implements
        EditTextSizeDialog.ItemClickCallBack1 {

    private ActivitySettingTextSizeBinding binding;

    private EditTextSizeDialog editTextSizeDialog;
    private int textSizeFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingTextSizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing preference falls back to level 1, which editTextSize labels 标准.
        textSizeFont = PreferenceUtils.getPrefInt(this, "text_size_font", 1);
        binding.seekBar.setProgress(textSizeFont);

        initView();
        // setProgress ran before initView attached the listener, so this direct call is what
        // renders the stored level on first display.
        editTextSize(textSizeFont);

        binding.rlClose.setOnClickListener(v -> {
            finish();
        });

        registerProgressBarView(binding.seekBar);
        registerBackgroundColorViewButton(
                binding.tvCommit,
                4.0F
        );
        registerBackgroundColorViewBg(binding.rlAll, 0.0F);

    }

    private void initView() {

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                editTextSize(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        binding.tvCommit.setOnClickListener(v -> {
            // A new dialog is created on each tap, with this activity registered as its confirm
            // callback.
            editTextSizeDialog = new EditTextSizeDialog(this);
            editTextSizeDialog.setItemClickCallBack(this);
            editTextSizeDialog.show();
        });
    }


    // 重启应用的方法
    private void restartApplication() {
        // The launch intent targets the package's entry activity, and FLAG_ACTIVITY_CLEAR_TOP
        // removes any activities above an existing instance of it in the task.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // 清除任务栈
        startActivity(intent);
    }

    /**
     * Values 0 to 3 map to the four size labels, and any other value leaves tvSeek's text
     * unchanged. Every value is still passed to TextSizeUtils for each preview view.
     */
    private void editTextSize(int progress) {
        switch (progress) {
            case 0:
                binding.tvSeek.setText("小号");
                break;
            case 1:
                binding.tvSeek.setText("标准");
                break;
            case 2:
                binding.tvSeek.setText("大号");
                break;
            case 3:
                binding.tvSeek.setText("超大");
                break;
        }
        TextSizeUtils.TitleBarTextSize(this, binding.tvTitle, progress);
        TextSizeUtils.TitleTextSize(this, binding.tvValue, progress);
        TextSizeUtils.TitleTextSize(this, binding.tvName, progress);
        TextSizeUtils.ContentTextSize(this, binding.tvContent, progress);
        TextSizeUtils.ContentTextSize(this, binding.tvLabel, progress);
        TextSizeUtils.TitleTextSize(this, binding.tvSeek, progress);
    }


    @Override
    public void itemClickCallBack1(int id) {

        // The dialog's id argument is not used. The saved level is whatever the seek bar shows at
        // confirmation, and it is written to preferences before the database work starts.
        PreferenceUtils.setPrefInt(this, "text_size_font", binding.seekBar.getProgress());
        ThreadPoolManager.execute(() -> {
            // Looks up the textSize config row for the current member_id preference, which is 0 if
            // unset.
            HuJiwuAppConfig hvAppConfigVo = AppDatabase.getInstance(SettingTextSizeActivity.this)
                    .appConfigDao()
                    .getconfigById(
                    PreferenceUtils.getPrefInt(SettingTextSizeActivity.this, "member_id", 0),
                    "textSize"
            );
            hvAppConfigVo.setValue(String.valueOf(binding.seekBar.getProgress()));
            // Update time is Unix seconds truncated to int, e.g. 1234567 ms becomes 1234.
            hvAppConfigVo.setUpdateTime((int) (System.currentTimeMillis() / 1000));
            //3. 更新记录到app_config中
            AppDatabase.getInstance(SettingTextSizeActivity.this).appConfigDao()
                    .updateconfig(hvAppConfigVo);
            //4.将app_config表变更内容记录到db_log表中
            AppDatabase.insertOrUpdateDbLog(SettingTextSizeActivity.this,
                    "app_config",
                    hvAppConfigVo.getId());
            // 回到 UI 线程重启应用
            ThreadPoolManager.runOnUiThread(SettingTextSizeActivity.this::restartApplication);
        });


    }
}
