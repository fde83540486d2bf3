package com.valdefen.jiwu.network;

/**
 * Callbacks from OkHttpManager. onFail means the network or reading failed, and onError means the
 * server replied with a business error.
 */
public interface ResponseCallBack {
    /**
     * @param responseData 服务器返回的数据
     * @param requestCode  请求码
     */
    void onSucceed(String responseData, int requestCode);

    /**
     * @param errorCode    服务器或者网络的错误码
     * @param responseData 服务器返回的异常信息
     */
    void onError(int errorCode, String responseData);

    /**
     * @param requestCode    请求码
     * @param exceptionCause 失败原因
     */
    void onFail(int requestCode, String exceptionCause);
}
