/*
 * Wraps one private SharedPreferences file, named at construction, with string reads and writes.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PrefsHelper{
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public PrefsHelper(Context context, String prefsName) {
        this.context = context;
        this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // One editor is shared by every write, and remove and putString each commit synchronously
        // before returning.
        this.editor =this.prefs.edit();
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }
    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public String getString(String key) {
        // Returns null when the key was never stored.
        return prefs.getString(key, null);
    }
}
