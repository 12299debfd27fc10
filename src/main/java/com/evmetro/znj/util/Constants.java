package com.evmetro.znj.util;

public class Constants {

    /**
     * The app server's root: the system property znj.base.url, by default this machine.
     */
    public static final String BASE_URL = System.getProperty("znj.base.url", "http://127.0.0.1:8090/");

    public static final String INTENT_KEY_URL = "intent_key_url";
    public static final String INTENT_KEY_TITLE = "intent_key_title";
    /** A screen's handed bean, as JSON. */
    public static final String INTENT_KEY_BEAN = "intent_key_bean";

    public static class Url {
        public static final String H5_HOST = BASE_URL + "h5/";
        public static final String OBTAIN_VERIFY_CODE = "api/verifyCode/obtain";
        public static final String CHECK_VERIFY_CODE = "api/verifyCode/check";
        public static final String REGISTER = "api/user/register";
        public static final String RETRIEVE_PWD = "api/verifyCode/retrievePwd";
    }
}
