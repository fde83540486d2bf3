/*
 * Chooses server base URLs at runtime. Each getter first looks up a JVM system property and, if it
 * is absent, falls back to the constant picked by the static env field through getEnvironmentUrl.
 * Since env is shared mutable state, changing it affects every later call.
 */
package com.valdefen.jiwu.config;

public class Config {
    // 正式服
    public static final String PRODUCTION_PUBLIC_SERVER_URL = "https://app.example/";
    public static final String PRODUCTION_PUBLIC_SERVER_URL_IMG = "https://img.example/";
    public static final String PRODUCTION_WEB_SERVER_URL = "https://app.example/";


    // 测试服
    public static final String TEST_PUBLIC_SERVER_URL_IMG = "";
    public static final String TEST_PUBLIC_SERVER_URL = "";
    public static final String TEST_WEB_SERVER_URL = "";

    // 开发服
    public static final String DEVELOPMENT_PUBLIC_SERVER_URL = "https://dev-app.example/";
    public static final String DEVELOPMENT_PUBLIC_SERVER_URL_IMG = "https://dev-img.example";
    public static final String DEVELOPMENT_WEB_URL = DEVELOPMENT_PUBLIC_SERVER_URL;



    // 环境配置
    public static Environment env = Environment.PRODUCTION;

    public static String getOpenNewApi() {
        // The property wins over env: when jiwu.server.url is set, env is ignored for this URL,
        // and the same holds for the image and web properties below.
        return System.getProperty("jiwu.server.url", getEnvironmentUrl(DEVELOPMENT_PUBLIC_SERVER_URL, TEST_PUBLIC_SERVER_URL, PRODUCTION_PUBLIC_SERVER_URL));
    }

    public static String getOpenNewImgApi() {
        return System.getProperty("jiwu.image.url", getEnvironmentUrl(DEVELOPMENT_PUBLIC_SERVER_URL_IMG, TEST_PUBLIC_SERVER_URL_IMG, PRODUCTION_PUBLIC_SERVER_URL_IMG));
    }

    public static String getWebURl() {
        return System.getProperty("jiwu.web.url", getEnvironmentUrl(DEVELOPMENT_WEB_URL, TEST_WEB_SERVER_URL, PRODUCTION_WEB_SERVER_URL));
    }

    /**
     * PRODUCTION and default share a branch, so any unmatched constant falls back to the
     * production URL, while a null env makes the switch throw NullPointerException.
     */
    private static String getEnvironmentUrl(String devUrl, String testUrl, String prodUrl) {
        switch (env) {
            case DEVELOPMENT:
                return devUrl;
            case TEST:
                return testUrl;
            case PRODUCTION:
            default:
                return prodUrl;
        }
    }

    // 定义环境的枚举
    enum Environment {
        DEVELOPMENT, TEST, PRODUCTION
    }




    public static final String SITE_ID = "100000";

}
