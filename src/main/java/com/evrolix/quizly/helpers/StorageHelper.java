package com.evrolix.quizly.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.google.gson.Gson;

/**
 * A helper class using libgdx Preferences to store and read json values by key
 */
public class StorageHelper {
    /** A constant preferences name */
    private static final String PREF_NAME = "QuizlyPrefs";

    /**
     * A method to store a value(data object) as json in libgdx preferences
     * @param object T
     * @param key String
     * @return boolean
     */
    public static <T> boolean storeDataAsJson(T object, String key) {
        boolean isSuccessful = false;
        try {
            // convert data to json
            Gson gson = new Gson();

            // get preferences from libGDX
            Preferences prefs = Gdx.app.getPreferences(PREF_NAME);
            prefs.putString(key, gson.toJson(object));
            prefs.flush();

            isSuccessful = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccessful;
    }

    /**
     * A function that read json from libgdx preferences then return
     * it in type that pass from function
     * @param key String
     * @param tClass Class<T>
     * @return T
     */
    public static <T> T getDataFromJsonPrefs(String key, Class<T> tClass) {
        T t = null;
        try {
            // convert json to data
            Gson gson = new Gson();

            // get preferences from libGDX
            Preferences prefs = Gdx.app.getPreferences(PREF_NAME);
            String jsonData = prefs.getString(key);

            t = gson.fromJson(jsonData, tClass);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return t;
    }
}
