/*
 * Copies the three known entries of a payment result map into fields and ignores every other key.
 * A null map leaves all three fields null.
 */
package com.valdefen.jiwu.utils;

import java.util.Map;

/**
 * Result map returned by the Alipay SDK's payV2: resultStatus ("9000" is success), result (the
 * signed response to verify) and memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Map keys are unique, so each field is assigned at most once, whatever the iteration
        // order.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            } else if ("memo".equals(entry.getKey())) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Unset fields print as the text null inside the braces, for example resultStatus={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
