// Maker's base library stand-in: the user's consent, kept in SharedPreferences.
package com.viterbi.common.utils;

import android.content.Context;

public class SharedPreferencesUtil {
    public static boolean getArgeePrivacy(Context context) {
        return context.getSharedPreferences("vtb_common", Context.MODE_PRIVATE).getBoolean("agree_privacy", false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        context.getSharedPreferences("vtb_common", Context.MODE_PRIVATE).edit().putBoolean("agree_privacy", agree).apply();
    }
}
