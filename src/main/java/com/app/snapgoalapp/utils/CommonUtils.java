package com.app.snapgoalapp.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

public final class CommonUtils {

    private CommonUtils() {
        // This utility class is not publicly instantiable
    }

    /**
     * Shown at once and cannot be dismissed by the user. The caller must keep the returned dialog
     * to dismiss it.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    // Applies the saved language ("EN", "AR", "ES", "ZH") to the resources
    public static void setLanguageFile(Context context, String language) {
        // Null or empty leaves the current locale untouched.
        if (TextUtils.isEmpty(language)) {
            return;
        }
        // the app language; the device keeps its region (AppPreferencesHelper.setLocation falls back to it)
        Locale locale = new Locale(language.toLowerCase(Locale.ROOT), Locale.getDefault().getCountry());
        // This also changes the process default, so later Locale.getDefault() calls see the new
        // locale.
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
