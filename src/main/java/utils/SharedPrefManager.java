package utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {

    public static SharedPreferences getSharedPref(Context context) {
        // The file is named after the package and private to the app; every caller shares it.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
