/*
 * Reads and writes int, string, boolean and string-set values by key in one private
 * shared-preferences file. Every method opens the file again from the stored context. With a null
 * context, writes do nothing and reads return fixed fallbacks. Writes use apply(), so memory is
 * updated at once and the disk is written in the background.
 */
package org.aldenex.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

@SuppressWarnings("unused")
public class Preferences {

    /**
     * Name of the single file used by every method. Changing it leaves values saved earlier behind
     * in the old file.
     */
    private static final String K_PREFERENCES = "PREFERENCES_UNIVERSAL_APP";

    private Context mContext;

    public Preferences(Context pContext) {mContext = pContext;}

    public void setInt(String pKey, int pValue) {
        if(mContext != null) {
            SharedPreferences settings = mContext.getSharedPreferences( K_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = settings.edit();
            edit.putInt( pKey, pValue);
            edit.apply();
        }
    }

    public int getInt(String pKey) {
        // -1 means both "key missing" and "no context", so a stored -1 looks the same as an absent
        // key.
        int value = -1;
        if(mContext != null) {
            SharedPreferences settings = mContext.getSharedPreferences(K_PREFERENCES, Context.MODE_PRIVATE);
            value = settings.getInt(pKey, -1);
        }
        return value;
    }

    public int getInt(String pKey, int pDefault) {
        // Without a context this returns 0, not pDefault.
        int value = 0;
        if(mContext != null) {
            SharedPreferences settings = mContext.getSharedPreferences(K_PREFERENCES, Context.MODE_PRIVATE);
            value = settings.getInt(pKey, pDefault);
        }
        return value;
    }

    public void setString(String pKey, String pValue) {
        if(mContext != null) {
            SharedPreferences settings = mContext.getSharedPreferences( K_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = settings.edit();
            edit.putString( pKey, pValue);
            edit.apply();
        }
    }

    public String getString(String pKey) {
        // The empty string stands for both a missing key and a missing context.
        String value = "";
        if(mContext != null) {
            SharedPreferences settings = mContext.getSharedPreferences(K_PREFERENCES, Context.MODE_PRIVATE);
            value = settings.getString(pKey, "");
        }
        return value;
    }

    public String getString(String pKey, String pDefaultValue) {
        // Without a context this returns an empty string, not pDefaultValue.
        String value = "";
        if(mContext != null) {
            SharedPreferences settings = mContext.getSharedPreferences(K_PREFERENCES, Context.MODE_PRIVATE);
            value = settings.getString(pKey, pDefaultValue);
        }
        return value;
    }

    /**
     * pValue is unboxed for putBoolean, so a null argument throws NullPointerException.
     */
    public void setBoolean(String pKey, Boolean pValue) {
        if(mContext != null) {
            SharedPreferences settings = mContext.getSharedPreferences( K_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = settings.edit();
            edit.putBoolean( pKey, pValue);
            edit.apply();
        }
    }

    public Boolean getBoolean(String pKey) {
        Boolean value = false;
        if(mContext != null) {
            SharedPreferences settings = mContext.getSharedPreferences(K_PREFERENCES, Context.MODE_PRIVATE);
            value = settings.getBoolean(pKey, false);
        }
        return value;
    }

    public void setArrayString(String pKey, Set<String> pValue) {
        if(mContext != null) {
            SharedPreferences settings = mContext.getSharedPreferences( K_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = settings.edit();
            // A null or empty set is written as null, which removes the key. getArrayString then
            // returns null, not an empty set.
            edit.putStringSet(pKey, pValue != null && pValue.size() > 0 ? pValue : null);
            edit.apply();
        }
    }

    public Set<String> getArrayString(String pKey) {
        Set<String> values = null;
        if(mContext != null) {
            SharedPreferences settings = mContext.getSharedPreferences( K_PREFERENCES, Context.MODE_PRIVATE);
            // Null when the key is absent, when an empty set was saved, or when there is no
            // context.
            values = settings.getStringSet(pKey, null);
        }
        return values;
    }

}
