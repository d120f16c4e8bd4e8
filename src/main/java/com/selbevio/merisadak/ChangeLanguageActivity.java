/*
 * Lets the user pick one of six app languages and marks the saved one with a tick image. Each
 * row's click calls changeLocale with a language code, which does nothing for an empty code.
 * Otherwise it calls saveLocale, which stores the code under SPUtils.USER_LANG, sets the IS_LOGIN
 * flag and restarts MainActivity in a cleared task. It then makes the code the default locale and
 * pushes it into the base context's resources. onCreate reads the same USER_LANG value to decide
 * which tick to show.
 */
package com.selbevio.merisadak;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selbevio.merisadak.session.AppController;
import com.selbevio.merisadak.session.SPUtils;

import java.util.Locale;

public class ChangeLanguageActivity extends Activity {
    Activity act = this;

    ImageView img_hindi, img_english, img_guj, img_marithi, img_panjabi, img_tamil;

    RelativeLayout tv_hindi, tv_english, tv_gujrati, tv_marathi, tv_punjabi, tv_tamil;
    /**
     * These static fields are assigned in onCreate and shared by all instances. loadLocale depends
     * on onCreate having set sharedPreferences.
     */
    private static Locale myLocale;
    private static final String Locale_Preference = "Locale Preference";
    private static final String Locale_KeyValue = "Saved Locale";
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_change_language);
            changeStatusBarColor(act);
            sharedPreferences = getSharedPreferences(Locale_Preference, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();

            findViewById(R.id.nav_bar_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            findViewById(R.id.nav_bar_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(act, MainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }
            });

            tv_hindi = findViewById(R.id.tv_hindi);
            tv_english = findViewById(R.id.tv_english);
            tv_gujrati = findViewById(R.id.tv_gujrati);
            tv_marathi = findViewById(R.id.tv_marathi);
            tv_punjabi = findViewById(R.id.tv_punjabi);
            tv_tamil = findViewById(R.id.tv_tamil);

            img_hindi = findViewById(R.id.img_hindi);
            img_english = findViewById(R.id.img_english);
            img_guj = findViewById(R.id.img_guj);
            img_marithi = findViewById(R.id.img_marithi);
            img_panjabi = findViewById(R.id.img_panjabi);
            img_tamil = findViewById(R.id.img_tamil);

            tv_hindi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeLocale("hi");
                }
            });
            tv_english.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeLocale("en");
                }
            });
            tv_gujrati.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeLocale("gu");
                }
            });
            tv_marathi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeLocale("mr");
                }
            });
            tv_punjabi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeLocale("pa");
                }
            });
            tv_tamil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeLocale("ta");
                }
            });

            // The empty default falls through to the final else, so with no saved language the
            // Hindi tick shows. Codes match regardless of case.
            String lang = AppController.getSpUserInfo().getString(SPUtils.USER_LANG, "");
            if (lang.equalsIgnoreCase("hi")) {
                img_hindi.setVisibility(View.VISIBLE);
            } else if (lang.equalsIgnoreCase("en")) {
                img_english.setVisibility(View.VISIBLE);
            } else if (lang.equalsIgnoreCase("gu")) {
                img_guj.setVisibility(View.VISIBLE);
            } else if (lang.equalsIgnoreCase("mr")) {
                img_marithi.setVisibility(View.VISIBLE);
            } else if (lang.equalsIgnoreCase("pa")) {
                img_panjabi.setVisibility(View.VISIBLE);
            } else if (lang.equalsIgnoreCase("ta")) {
                img_tamil.setVisibility(View.VISIBLE);
            } else {
                img_hindi.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            String message = e.getMessage();
        }
    }

    public void changeStatusBarColor(Activity act) {
        Window window = act.getWindow();
        // On API 21 and 22 only the flag is added and the bar color stays unchanged. The color is
        // set only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int i = getResources().getColor(R.color.colorPrimary);

            window.setStatusBarColor(i);
        }
    }

    public void changeLocale(String lang) {
        // An empty code returns before anything is saved or restarted. A null code would throw
        // here.
        if (lang.equalsIgnoreCase("")) {
            return;
        }
        // The locale is built from the bare language code, so "gu", for example, gives a locale
        // with no country part.
        myLocale = new Locale(lang);
        // saveLocale starts MainActivity and finishes this screen, but startActivity does not
        // wait, so the lines below still run in this call.
        saveLocale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        // Pushes the new locale into the base context's Resources, so strings loaded through them
        // resolve for that language.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    public void saveLocale(String lang) {
        // commit writes synchronously, so the value is stored before MainActivity reads it.
        AppController.getSpUserInfo().edit().putString(SPUtils.USER_LANG, lang).commit();
        // Choosing a language also sets the IS_LOGIN flag in the separate login store.
        AppController.getSpIsLogin().edit().putBoolean(SPUtils.IS_LOGIN, true).commit();
        Intent refresh = new Intent(act, MainActivity.class);
        // CLEAR_TASK with NEW_TASK empties the task, so MainActivity starts fresh with nothing
        // behind it.
        refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(refresh);
        finish();
    }

    public void loadLocale() {
        // Reads the "Saved Locale" key of the "Locale Preference" file, which saveLocale here does
        // not write. An empty result makes changeLocale return at once.
        String language = sharedPreferences.getString(Locale_KeyValue, "");
        changeLocale(language);
    }
}
