/*
 * Reads and writes typed values in one private SharedPreferences file, fetched again on every
 * call. Setters use apply, so the new value is visible in memory at once while the disk write
 * finishes in the background. With a null context each setter does nothing and each getter returns
 * a fixed fallback.
 */
package org.aldenex.legacy.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class Preferences {
    private Context mContext;

    public Preferences(Context context) {
        this.mContext = context;
    }

    public void setInt(String key, int value) {
        if (mContext != null) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                    "PREFERENCES_UNIVERSAL_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(key, value);
            editor.apply();
        }
    }

    /**
     * -1 marks both a missing key and a null context, so callers cannot tell the two apart.
     */
    public int getInt(String key) {
        if (mContext != null) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                    "PREFERENCES_UNIVERSAL_APP", Context.MODE_PRIVATE);
            return sharedPreferences.getInt(key, -1);
        } else {
            return -1;
        }
    }

    /**
     * With a null context this returns 0, not defValue.
     */
    public int getInt(String key, int defValue) {
        if (mContext != null) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                    "PREFERENCES_UNIVERSAL_APP", Context.MODE_PRIVATE);
            return sharedPreferences.getInt(key, defValue);
        } else {
            return 0;
        }
    }

    public void setString(String key, String value) {
        if (mContext != null) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                    "PREFERENCES_UNIVERSAL_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    public String getString(String key) {
        if (mContext != null) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                    "PREFERENCES_UNIVERSAL_APP", Context.MODE_PRIVATE);
            return sharedPreferences.getString(key, "");
        } else {
            return "";
        }
    }

    /**
     * With a null context this returns an empty string, not defValue.
     */
    public String getString(String key, String defValue) {
        if (mContext != null) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                    "PREFERENCES_UNIVERSAL_APP", Context.MODE_PRIVATE);
            return sharedPreferences.getString(key, defValue);
        } else {
            return "";
        }
    }

    /**
     * value must not be null, because putBoolean takes a primitive and unboxing null throws
     * NullPointerException.
     */
    public void setBoolean(String key, Boolean value) {
        if (mContext != null) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                    "PREFERENCES_UNIVERSAL_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(key, value);
            editor.apply();
        }
    }

    /**
     * A missing key reads as false, the same as a stored false.
     */
    public Boolean getBoolean(String key) {
        if (mContext != null) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                    "PREFERENCES_UNIVERSAL_APP", Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean(key, false);
        } else {
            return false;
        }
    }

    public void setArrayString(String key, Set<String> strCol) {
        if (mContext != null) {
            SharedPreferences sharedPreferences =
                    mContext.getSharedPreferences("PREFERENCES_UNIVERSAL_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Writing a null set removes the key, so storing an empty set also removes it and
            // getArrayString then returns null rather than an empty set.
            if (strCol != null && strCol.size() > 0)
                editor.putStringSet(key, strCol);
            else
                editor.putStringSet(key, null);
            editor.apply();
        }
    }

    public Set<String> getArrayString(String key) {
        if (mContext != null) {
            SharedPreferences sharedPreferences =
                    mContext.getSharedPreferences("PREFERENCES_UNIVERSAL_APP", Context.MODE_PRIVATE);
            // The returned set comes straight from SharedPreferences and should not be modified by
            // callers.
            return sharedPreferences.getStringSet(key, null);
        } else {
            return null;
        }
    }

    /**
     * The province is stored under "EXTRA_PROVINCE"; a missing value reads as an empty string.
     */
    public String getProvince() {
        return getString("EXTRA_PROVINCE", "");
    }

    /**
     * Reports whether the key is stored at all, whatever its value; false when the context is
     * null.
     */
    public boolean contains(String key) {
        if (mContext != null) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                    "PREFERENCES_UNIVERSAL_APP", Context.MODE_PRIVATE);
            return sharedPreferences.contains(key);
        } else {
            return false;
        }
    }
}
