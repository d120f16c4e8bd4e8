package com.selbevio.merisadak.session;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app's Application: holds the preferences for the chosen language and the login flag, and
 * applies the saved language when the app starts.
 */
public class AppController extends Application {
    private static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, because getSpUserInfo and getSpIsLogin dereference instance.
        // Calling them before this point throws NullPointerException.
        instance = this;
        String lang = getSpUserInfo().getString(SPUtils.USER_LANG, "");
        // An empty value means no language has been picked, so the device locale is kept.
        if (!lang.equalsIgnoreCase("")) {
            Locale.setDefault(new Locale(lang));
            Configuration config = new Configuration();
            config.locale = Locale.getDefault();
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }

    public static SharedPreferences getSpUserInfo() {
        return instance.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSpIsLogin() {
        return instance.getSharedPreferences("IsLogin", Context.MODE_PRIVATE);
    }
}
