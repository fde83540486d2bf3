/*
 * Pairs each server endpoint with an int request id that callers pass to OkHttpManager.doGet or
 * doPost along with the URL. OkHttpManager passes the id back in onSucceed and onFail, so one
 * ResponseCallBack can tell replies apart. Each URL is the full absolute address: the base from
 * Config.getOpenNewApi() followed by a fixed path.
 */
package com.valdefen.jiwu.network;

import com.valdefen.jiwu.config.Config;

public interface HttpApi {
    int GET_UPDATE_VISTION_URL_ID = 10001;
    /**
     * These are not compile-time constants, so Config.getOpenNewApi() runs once when the interface
     * is initialized, and a base address changed later does not reach these strings. Reading only
     * an int id does not trigger that initialization, because such constants are inlined where
     * they are used.
     */
    String UPDATE_VISTION = Config.getOpenNewApi() + "/api/huversion/config/get_version_config";

    int GET_VERIFICATION_CODE_ID = 10002;
    String GET_VERIFICATION_CODE = Config.getOpenNewApi() + "/api/send/mobile/login";

    int VERIFICATION_CODE_LOGIN_ID = 10002;
    String VERIFICATION_CODE_LOGIN = Config.getOpenNewApi() + "/api/login/mobile";

    int UPLOAD_IMAGE_ID = 10003;
    String UPLOAD_IMAGE = Config.getOpenNewApi() + "/api/file/image";

    int GET_USER_INFO_ID = 10004;
    String GET_USER_INFO = Config.getOpenNewApi() + "/api/hujiwu/userinfo";

    int UPDATE_USER_INFO_ID = 10005;
    String UPDATE_USER_INFO = Config.getOpenNewApi() + "/api/hujiwu/userEdit";

    int LOGOUT_ID = 10006;
    String LOGOUT = Config.getOpenNewApi() + "/api/logout";

    int FEED_BACK_CONFIG_ID = 10007;
    String FEED_BACK_CONFIG = Config.getOpenNewApi() + "/api/hujiwu/getFeedback";

    int FEED_BACK_ID = 10008;
    String FEED_BACK = Config.getOpenNewApi() + "/api/hujiwu/feedback";

    int HELP_CENTER_ID = 10009;
    String HELP_CENTER = Config.getOpenNewApi() + "/api/hujiwu/getHelpInfo";

    int SERVER_DOWNLOAD_ID = 10010;
    String SERVER_DOWNLOAD = Config.getOpenNewApi() + "/api/hujiwu/sync_download";

    int SERVER_UPLOAD_ID = 10011;
    String SERVER_UPLOAD = Config.getOpenNewApi() + "/api/hujiwu/sync_upload";

    int GET_APP_CONFIG_ID = 10012;
    String GET_APP_CONFIG = Config.getOpenNewApi() + "/api/hujiwu/getAppConfig";

    int ABOUT_US_BOTTOM_ID = 10013;
    String ABOUT_US_BOTTOM = Config.getOpenNewApi() + "/api/hujiwu/getThirdQrCode";

    int WECHAT_LOGIN_ID = 10014;
    /**
     * The WeChat login path sits under /api/weapp, while most app endpoints sit under /api/hujiwu;
     * callers use the string unchanged.
     */
    String WECHAT_LOGIN = Config.getOpenNewApi() + "/api/weapp/wxLogin";

    int GET_BIND_PHONE_CODE_ID = 10015;
    String GET_BIND_PHONE_CODE = Config.getOpenNewApi() + "/api/send/mobile/bind_mobile";

    int BIND_PHONE_ID = 10016;
    String BIND_PHONE = Config.getOpenNewApi() + "/api/login/mobileBind";

    int BIND_WECHAT_ID = 10017;
    String BIND_WECHAT = Config.getOpenNewApi() + "/api/login/wxBind";

    int GET_INVITE_CODE_ID = 10018;
    String GET_INVITE_CODE = Config.getOpenNewApi() + "/api/hujiwu/getInviteCode";

    int BIND_LEDGER_ID = 10019;
    String BIND_LEDGER = Config.getOpenNewApi() + "/api/hujiwu/inviteCodeBind";

    int GET_LEDGER_MEMBER_ID = 10020;
    String GET_LEDGER_MEMBER = Config.getOpenNewApi() + "/api/hujiwu/ledgerMemberList";

    int EDIT_LEDGER_MEMBER_ID = 10021;
    String EDIT_LEDGER_MEMBER = Config.getOpenNewApi() + "/api/hujiwu/ledgerMemberEdit";

    int MEMBER_CENTER_ID = 10022;
    String MEMBER_CENTER = Config.getOpenNewApi() + "/api/huvip/center";

    int MEMBER_ORDER_ID = 10023;
    String MEMBER_ORDER = Config.getOpenNewApi() + "/api/huvip/pay";


    int MEMBER_ORDER_QUERY_ID = 10024;
    String MEMBER_ORDER_QUERY = Config.getOpenNewApi() + "/api/huvip/check_pay_success";


    int MEMBER_ORDER_LIST_ID = 10025;
    String MEMBER_ORDER_LIST = Config.getOpenNewApi() + "/api/huvip/ticket_list";

    int INVOICING_ID = 10026;
    String INVOICING = Config.getOpenNewApi() + "/api/huvip/apply_invoice";

    int GET_APP_BASE_CONFIG_ID = 10027;
    String GET_APP_BASE_CONFIG = Config.getOpenNewApi() + "/api/huversion/config/get_basic_config";

    int GET_SHARE_URL_ID = 10028;
    String GET_SHARE_URL = Config.getOpenNewApi() + "/api/hujiwu/appShare";

    int EXCHANGE_MEMBER_ID = 10029;
    String EXCHANGE_MEMBER = Config.getOpenNewApi() + "/api/hujiwu/redeemCodeExchange";

    int GET_SERVER_COLOR_ID = 10030;
    String GET_SERVER_COLOR = Config.getOpenNewApi() + "/api/hujiwu/getConfigInfo";

    int GET_USER_CONFIG_EXPIRE_TIME_ID = 10031;
    String GET_USER_CONFIG_EXPIRE_TIME = Config.getOpenNewApi() + "/api/hujiwu/userConfig";

    int SUBMIT_USER_CONFIG_EXPIRE_TIME_ID = 10032;
    /**
     * Shares its path with GET_USER_CONFIG_EXPIRE_TIME, so the URL alone does not identify the
     * operation; only the distinct id separates the two in callbacks.
     */
    String SUBMIT_USER_CONFIG_EXPIRE_TIME = Config.getOpenNewApi() + "/api/hujiwu/userConfig";

    int ADD_ALARM_CLOCK_ID = 10033;
    String ADD_ALARM_CLOCK = Config.getOpenNewApi() + "/api/hujiwu/setClock";

    int GET_ALARM_CLOCK_DETAIL_ID = 10034;
    String GET_ALARM_CLOCK_DETAIL = Config.getOpenNewApi() + "/api/hujiwu/editClock";

    int EDIT_ALARM_CLOCK_ID = 10035;
    /**
     * Same path as GET_ALARM_CLOCK_DETAIL; as with the user config pair, only the id tells the two
     * apart.
     */
    String EDIT_ALARM_CLOCK = Config.getOpenNewApi() + "/api/hujiwu/editClock";

    int GET_ALARM_CLOCK_LIST_ID = 10036;
    String GET_ALARM_CLOCK_LIST = Config.getOpenNewApi() + "/api/hujiwu/clockList";

    int GET_EXPIRE_NOTICE_LIST_ID = 10037;
    String GET_EXPIRE_NOTICE_LIST = Config.getOpenNewApi() + "/api/hujiwu/messageList";

    int READ_MESSAGE_ID = 10038;
    String READ_MESSAGE = Config.getOpenNewApi() + "/api/hujiwu/messageRead";

    int LOGOUT_URL_ID = 10039;
    String LOGOUT_URL = Config.getOpenNewApi() + "/api/withdraw";
}
