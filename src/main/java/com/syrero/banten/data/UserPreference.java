/*
 * Keeps a list of Tagihan as a single JSON string under ARRAY_CODES in a private SharedPreferences
 * file. saveCode serializes the list and overwrites the whole stored value, and getCode parses it
 * back into objects. To add one record, a caller has to read the list, change it and save all of
 * it.
 */
package com.syrero.banten.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class UserPreference {

    private static final String PREF_USER = "com.syrero.banten_user";
    private static final String ARRAY_CODES = "ARRAY_CODES";

    public static void saveCode(Context context, List<Tagihan> temporaryInvCodes) {

        try {
            SharedPreferences pref = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            Gson gson = new Gson();
            String json = gson.toJson(temporaryInvCodes);
            editor.putString(ARRAY_CODES, json);
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so a getCode call right afterwards sees the new list.
            editor.apply();
        } catch (Exception ex) {

        }
    }

    // Mengembalikan null jika belum ada data tersimpan
    public static List<Tagihan> getCode(Context context) {

        SharedPreferences pref = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);

        // The "" default means nothing has been saved yet and leads to null; a saved empty list is
        // stored as "[]", so it comes back as an empty list rather than null.
        String tmpJson = pref.getString(ARRAY_CODES, "");
        System.out.println("ARRAY JSON PREF : " + tmpJson);

        if ( tmpJson.length() > 0) {
            // The TypeToken keeps the generic element type that erasure would drop, so Gson builds
            // Tagihan objects instead of maps.
            Type type = new TypeToken<List<Tagihan>>(){}.getType();
            List<Tagihan> tmpList = new Gson().fromJson(tmpJson, type);
            return tmpList;
        } else {
            return null;
        }
    }
}
