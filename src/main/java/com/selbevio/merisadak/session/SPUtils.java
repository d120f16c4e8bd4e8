package com.selbevio.merisadak.session;

/**
 * Keys of the values kept in AppController's preferences.
 */
public class SPUtils {
    /**
     * Language code, kept in the UserInfo preferences.
     */
    public static final String USER_LANG = "USER_LANG";
    /**
     * Kept in the IsLogin preferences.
     */
    public static final String IS_LOGIN = "IS_LOGIN";
}
