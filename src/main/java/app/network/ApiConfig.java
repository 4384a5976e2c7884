/*
 * Holds the server root, API root and local asset pages as public mutable static strings, fixed
 * when the class first loads. The system property box.api.base, if set, overrides the
 * environment-based root. API_BASE_URL is built from BASE_URL only at that moment, so reassigning
 * BASE_URL later leaves it unchanged.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

import app.ui.FragmentUtils;

/**
 * API 配置类
 * <p>
 * dev 环境使用内网地址，否则使用线上地址
 */
public final class ApiConfig {
    /**
     * Declared before BASE_URL because static fields initialise in textual order and BASE_URL's
     * initialiser passes INSTANCE; placed after it, null would be passed.
     */
    @NotNull
    public static final ApiConfig INSTANCE = new ApiConfig();

    @NotNull public String getUserAgreementUrl() {
        return USER_AGREEMENT_URL;
    }
    @NotNull public String getPrivacyPolicyUrl() {
        return PRIVACY_POLICY_URL;
    }

    /** 服务器根地址，结尾为 "/" */
    @NotNull
    public static String BASE_URL =
            System.getProperty("box.api.base", (Intrinsics.areEqual(FragmentUtils.getEnvironment(INSTANCE), "dev")) ? "http://192.168.100.104:8881/skg/" : "http://203.0.113.8:8080/skg/");

    /**
     * 后台接口地址，以 api/ 结尾
     */
    @JvmField
    @NotNull
    public static String API_BASE_URL = BASE_URL + "api/";

    /** 隐私政策地址 */
    @NotNull
    public static String PRIVACY_POLICY_URL = "file:///android_asset/html/privacy_policy.html";

    /** 用户协议地址 */
    @NotNull
    public static String USER_AGREEMENT_URL = "file:///android_asset/html/user_agreement.html";
}
