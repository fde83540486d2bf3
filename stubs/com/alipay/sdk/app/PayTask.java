package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask: paying an order. There is no Alipay here, so every
 * payment ends unpaid with Alipay's user-cancelled result (resultStatus "6001").
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Pays the order; the map holds resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
