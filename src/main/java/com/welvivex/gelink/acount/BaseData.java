/*
 * Stores a weather code, a text field and a fixed table of weather labels for codes 1 to 5 in the
 * same private preferences file that Account uses, under keys separate from Account's. save writes
 * the label table once, getWeather reads a label back by code, and the save and get methods for
 * the code and the text field also mirror their values in public static fields.
 */
package com.welvivex.gelink.acount;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvivex.utils.L;

public class BaseData {
    public static String new_genesisfield;
    public static int weatherCode;
    /**
     * These keys share the Account preferences file, so they must not collide with any of the KEY_
     * names written there.
     */
    private final static String WEATHER_CODE = "WEATHER_CODE";
    private final static String NEW_GENSISFIELD = "new_genesisfield";

    private final static String WEATHER_CODE_1 = "WEATHER_CODE_1";
    private final static String WEATHER_CODE_2 = "WEATHER_CODE_2";
    private final static String WEATHER_CODE_3 = "WEATHER_CODE_3";
    private final static String WEATHER_CODE_4 = "WEATHER_CODE_4";
    private final static String WEATHER_CODE_5 = "WEATHER_CODE_5";
    private final static String WEATHER_CODE_0 = "WEATHER_CODE_0";

    public static void save(Context context) {
        // Writes the label for each code 1 to 5; getWeather returns an empty string for any code
        // until this has run.
        context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE)
                .edit()
                .putString(WEATHER_CODE_1, "台风")
                .putString(WEATHER_CODE_2, "暴雨")
                .putString(WEATHER_CODE_3, "雪天")
                .putString(WEATHER_CODE_4, "沙尘")
                .putString(WEATHER_CODE_5, "高温")
                .apply();

    }

    public static void saveWeatherCode( Context context, int code) {

        // Sets the static field before the asynchronous write, so readers of weatherCode see the
        // new code immediately.
        weatherCode = code;
        context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE)
                .edit()
                .putInt(WEATHER_CODE, code)
                .apply();
    }

    public static void saveGenesisfield(Context context, String newGensisfield) {
        new_genesisfield = newGensisfield;
        context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE)
                .edit()
                .putString(NEW_GENSISFIELD, newGensisfield)
                .apply();
        L.e("SaveGenesisfield :" + newGensisfield);

    }

    public static String getGenesisfield(Context context) {
        // Falls back to the current static value when nothing is stored, so before any save it
        // returns whatever the field holds, null at first.
        new_genesisfield = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE)
                .getString(NEW_GENSISFIELD, new_genesisfield);

        return new_genesisfield;
    }

    public static int getWeatherCode(  Context context) {
        // Defaults to 0 when no code is stored; getWeather has no label for 0 and returns an empty
        // string for it.
        weatherCode = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE).getInt(WEATHER_CODE, 0);

        return weatherCode;
    }

    public static String getWeather(Context context, int id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        String str = "";
        // Only ids 1 to 5 are mapped; any other id, including 0 or a negative number, leaves str
        // as an empty string.
        switch (id) {
            case 1:
                str = sharedPreferences.getString(WEATHER_CODE_1, "");
                break;
            case 2:
                str = sharedPreferences.getString(WEATHER_CODE_2, "");
                break;
            case 3:
                str = sharedPreferences.getString(WEATHER_CODE_3, "");
                break;
            case 4:
                str = sharedPreferences.getString(WEATHER_CODE_4, "");
                break;
            case 5:
                str = sharedPreferences.getString(WEATHER_CODE_5, "");
                break;
        }
        return str;
    }

    public void putDefoutWeater() {

    }

}
