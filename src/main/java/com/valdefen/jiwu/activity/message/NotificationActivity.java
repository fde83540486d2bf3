/*
 * Manages the item-expiry reminder settings and the user's alarm clocks. On create it shows the
 * default settings, then loads the saved settings and the clock list from the server. Each change
 * from the switch, the days popup or the time picker updates a field, redraws through showConfig,
 * and posts all three settings together. Tapping a clock row fetches its details and opens the
 * form dialog, while the add button opens an empty form. Saving posts an add or an edit and
 * reloads the list. A row's switch posts an edit with only the status flipped.
 */
package com.valdefen.jiwu.activity.message;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.NotificationDaysBean;
import com.valdefen.jiwu.databinding.ActivityAddNotificationBinding;
import com.valdefen.jiwu.databinding.ActivityNotificationBinding;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.pop.AddNotificationUtils;
import com.valdefen.jiwu.pop.NotificationDaysUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;

/**
 * Reminder settings: whether item expiry is notified, how many days ahead and at what time, plus
 * the user's own alarm clocks (a specific date and time, or a time every day), added and edited
 * in a full-screen form.
 */
public class NotificationActivity extends BaseActivity {
    private ActivityNotificationBinding binding;
    private Adapter adapter;
    /**
     * These fields hold the defaults until getConfig returns: off, 0 days (到期当天) and "09:00".
     */
    private boolean open;
    private int days;
    private String hour = "09:00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rlClose.setOnClickListener(v -> finish());
        binding.ivVipLogo.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter = new Adapter());

        NotificationDaysUtils.getDialogUtils().initStatusPopWindow(this, (type, bean) -> {
            String name = ((NotificationDaysBean) bean).getName();
            // "当天提醒" is 0 days; the others read "提前N天".
            days = name.startsWith("提前") ? Integer.parseInt(name.replaceAll("\\D", "")) : 0;
            submitConfig();
        });
        // The popup gets the current day count so it can show the current selection.
        binding.llSelectDays.setOnClickListener(v -> NotificationDaysUtils.getDialogUtils().showPopupWindow(v, days));
        binding.ivOpenNotification.setOnClickListener(v -> {
            // The local state flips first and is posted at once; a failed post is shown as a toast
            // and does not flip it back.
            open = !open;
            submitConfig();
        });
        binding.tvHour.setOnClickListener(v -> {
            // The stored time must be "HH:mm": "09:00" splits into 9 and 0, which seed the picker.
            String[] hm = hour.split(":");
            new TimePickerDialog(this, (picker, h, m) -> {
                // Formats to a zero-padded 24-hour time, so 7 and 5 become "07:05".
                hour = String.format(Locale.CHINA, "%02d:%02d", h, m);
                submitConfig();
            }, Integer.parseInt(hm[0]), Integer.parseInt(hm[1]), true).show();
        });
        binding.llAdd.setOnClickListener(v -> showClockForm(null));

        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvMessage);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvAdd);
        registerBackgroundColorViewButton(binding.llAdd, 24f);
        registerBackgroundColorViewBg(binding.rlAll, 0);

        // The defaults are drawn first so the views aren't blank, and getConfig overwrites them
        // when its response arrives.
        showConfig();
        getConfig();
        getClocks();
    }

    private void showConfig() {
        binding.ivOpenNotification.setSelected(open);
        binding.llShowOrHide.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.tvSelectName.setText(days == 0 ? "到期当天" : "提前" + days + "天");
        binding.tvHour.setText(hour);
    }

    private void getConfig() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_CONFIG_EXPIRE_TIME, HttpApi.GET_USER_CONFIG_EXPIRE_TIME_ID, "", this, new Callback() {
            @Override
            public void onSucceed(String object, int id) {
                JSONObject data = JSON.parseObject(object);
                if (data != null) {
                    // Only expire_notice 1 counts as on. A missing expire_days reads as 0 through
                    // getIntValue.
                    open = data.getIntValue("expire_notice") == 1;
                    days = data.getIntValue("expire_days");
                    // An empty or missing expire_time keeps the current hour.
                    if (!TextUtils.isEmpty(data.getString("expire_time"))) {
                        hour = data.getString("expire_time");
                    }
                }
                // Redraws even when the body parsed to null, which keeps the current values.
                showConfig();
            }
        });
    }

    private void submitConfig() {
        // Redraws before the request, so the screen shows the choice right away.
        showConfig();
        FormBody body = new FormBody.Builder()
                .add("expire_notice", open ? "1" : "0")
                .add("expire_days", String.valueOf(days))
                .add("expire_time", hour)
                .build();
        OkHttpManager.getInstance().doPost(HttpApi.SUBMIT_USER_CONFIG_EXPIRE_TIME, HttpApi.SUBMIT_USER_CONFIG_EXPIRE_TIME_ID, body, this, new Callback() {
            @Override
            public void onSucceed(String object, int id) {
                ToastUtils.showToast(NotificationActivity.this, "设置成功");
            }
        });
    }

    private void getClocks() {
        // Only the first page of clocks is requested.
        OkHttpManager.getInstance().doGet(HttpApi.GET_ALARM_CLOCK_LIST, HttpApi.GET_ALARM_CLOCK_LIST_ID, "page=1", this, new Callback() {
            @Override
            public void onSucceed(String object, int id) {
                List<JSONObject> list = JSON.parseArray(object, JSONObject.class);
                if (list == null) list = new ArrayList<>();
                adapter.setNewData(list);
                binding.recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                binding.llNull.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Adds (clock null) or edits an alarm clock: name, text, type (0 具体日期通知 with a date and
     * time, 1 循环通知 with a time every day) and time.
     */
    private void showClockForm(JSONObject clock) {
        // A new dialog and form binding are built on each call, so no state carries over between
        // openings.
        Dialog dialog = new Dialog(this, R.style.myDialog);
        ActivityAddNotificationBinding form = ActivityAddNotificationBinding.inflate(getLayoutInflater());
        dialog.setContentView(form.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Clocks carry no picture.
        form.rlAddPhoto.setVisibility(View.GONE);
        form.tvBarTitle.setText(clock == null ? "添加提醒" : "编辑提醒");
        // A one-element array, because the lambdas below must change the type and captured locals
        // must be effectively final.
        int[] clockType = {clock == null ? 0 : clock.getIntValue("type")};
        if (clock != null) {
            form.editName.setText(clock.getString("title"));
            form.editContent.setText(clock.getString("content"));
            form.tvNotificationType.setText(clockType[0] == 1 ? "循环通知" : "具体日期通知");
            form.tvTime.setText(clock.getString("clock_time"));
        }
        // The counter starts at the prefilled content's length, for example "12/20", and the
        // watcher keeps it current.
        form.tvCount.setText(form.editContent.length() + "/20");
        form.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                form.tvCount.setText(s.length() + "/20");
            }
        });
        AddNotificationUtils.getDialogUtils().initStatusPopWindow(this, (type, bean) -> {
            String name = ((NotificationDaysBean) bean).getName();
            int newType = "循环通知".equals(name) ? 1 : 0;
            // The two types use different time formats ("yyyy-MM-dd HH:mm" and "HH:mm"), so
            // switching types clears the chosen time; picking the same type keeps it.
            if (newType != clockType[0]) {
                form.tvTime.setText("");
            }
            clockType[0] = newType;
            form.tvNotificationType.setText(name);
        });
        form.llNotificationType.setOnClickListener(v -> AddNotificationUtils.getDialogUtils().showPopupWindow(v, clockType[0]));
        form.llTime.setOnClickListener(v -> pickTime(clockType[0], form.tvTime));
        form.rlClose.setOnClickListener(v -> dialog.dismiss());
        // A trimmed title and a chosen time are required; the content text may be empty.
        form.tvCommit.setOnClickListener(v -> {
            String title = form.editName.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showToast(this, "请输入提醒名称");
                return;
            }
            if (TextUtils.isEmpty(form.tvTime.getText())) {
                ToastUtils.showToast(this, "请选择提醒时间");
                return;
            }
            // A new clock starts with status 1, while an edited clock keeps its current status.
            saveClock(clock == null, clockBody(clock == null ? null : clock.getString("id"), title,
                    form.editContent.getText().toString(), clockType[0], form.tvTime.getText().toString(),
                    clock == null ? 1 : clock.getIntValue("status")), dialog);
        });
        dialog.show();
    }

    /**
     * A specific-date clock takes "yyyy-MM-dd HH:mm" (date, then time), a daily one "HH:mm".
     */
    private void pickTime(int type, TextView target) {
        // A daily clock needs only the time, so the date picker is skipped.
        if (type == 1) {
            pickHour("", target);
            return;
        }
        Calendar now = Calendar.getInstance();
        // DatePickerDialog months are zero-based, so m + 1 turns month 0 into "01". The trailing
        // space separates the date from the time that pickHour appends.
        new DatePickerDialog(this, (picker, y, m, d) -> pickHour(String.format(Locale.CHINA, "%04d-%02d-%02d ", y, m + 1, d), target),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickHour(String date, TextView target) {
        Calendar now = Calendar.getInstance();
        // Both pickers start at the current time, not at the clock's saved value.
        new TimePickerDialog(this, (picker, h, m) -> target.setText(date + String.format(Locale.CHINA, "%02d:%02d", h, m)),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    /**
     * The fields ADD_ALARM_CLOCK and EDIT_ALARM_CLOCK take; id only when editing.
     */
    private FormBody clockBody(String id, String title, String content, int type, String time, int status) {
        FormBody.Builder body = new FormBody.Builder()
                .add("title", title)
                .add("content", content == null ? "" : content)
                .add("type", String.valueOf(type))
                .add("clock_time", time)
                .add("status", String.valueOf(status));
        // Without an id the request body is used to add a new clock.
        if (id != null) {
            body.add("id", id);
        }
        return body.build();
    }

    private void saveClock(boolean add, FormBody body, Dialog dialog) {
        OkHttpManager.getInstance().doPost(add ? HttpApi.ADD_ALARM_CLOCK : HttpApi.EDIT_ALARM_CLOCK,
                add ? HttpApi.ADD_ALARM_CLOCK_ID : HttpApi.EDIT_ALARM_CLOCK_ID, body, this, new Callback() {
                    @Override
                    public void onSucceed(String object, int id) {
                        // The row switch passes no dialog, so it shows no toast; the list still
                        // reloads so the switch reflects the server.
                        if (dialog != null) {
                            dialog.dismiss();
                            ToastUtils.showToast(NotificationActivity.this, "保存成功");
                        }
                        getClocks();
                    }
                });
    }

    /**
     * The clock's current fields come from the detail request before the form opens.
     */
    private void openClock(JSONObject item) {
        // The form is filled from the detail response, not from the list row.
        OkHttpManager.getInstance().doGet(HttpApi.GET_ALARM_CLOCK_DETAIL, HttpApi.GET_ALARM_CLOCK_DETAIL_ID, "id=" + item.getString("id"), this, new Callback() {
            @Override
            public void onSucceed(String object, int id) {
                showClockForm(JSON.parseObject(object));
            }
        });
    }

    /**
     * Errors and failures are shown as toasts; only success differs per request.
     */
    private abstract class Callback implements ResponseCallBack {
        @Override
        public void onError(int codeId, String strMsg) {
            ToastUtils.showToast(NotificationActivity.this, strMsg);
        }

        @Override
        public void onFail(int codeId, String message) {
            ToastUtils.showToast(NotificationActivity.this, message);
        }
    }

    private class Adapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        Adapter() {
            super(R.layout.item_notification);
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            ((TextView) helper.getView(R.id.tv_name)).setText(item.getString("title"));
            ((TextView) helper.getView(R.id.tv_content)).setText(item.getString("content"));
            ((TextView) helper.getView(R.id.tv_time)).setText((item.getIntValue("type") == 1 ? "每天 " : "") + item.getString("clock_time"));
            ImageView ivSwitch = helper.getView(R.id.iv_swich);
            ivSwitch.setSelected(item.getIntValue("status") == 1);
            // Sends the row's own fields with status flipped (1 to 0, 0 to 1) as an edit. The
            // switch's new state appears once the list reloads.
            ivSwitch.setOnClickListener(v -> saveClock(false, clockBody(item.getString("id"), item.getString("title"),
                    item.getString("content"), item.getIntValue("type"), item.getString("clock_time"),
                    item.getIntValue("status") == 1 ? 0 : 1), null));
            // Tapping elsewhere on the row opens the edit form, after the detail request returns.
            helper.itemView.setOnClickListener(v -> openClock(item));
        }
    }
}
