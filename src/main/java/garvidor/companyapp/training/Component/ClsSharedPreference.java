/*
 * Reads the signed-in user's token, uuid and files URL from the private "user" preferences file,
 * which tests fill before opening a screen.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's values, written at sign-in.
 */
public class ClsSharedPreference {
    private final SharedPreferences preferences;

    public ClsSharedPreference(Context context) {
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public String get_api_token() {
        // Returns an empty string when the key was never written.
        return preferences.getString("api_token", "");
    }

    public String get_uuid() {
        return preferences.getString("uuid", "");
    }

    public String get_file_url() {
        return preferences.getString("file_url", "");
    }
}
