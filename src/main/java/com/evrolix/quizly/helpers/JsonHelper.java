package com.evrolix.quizly.helpers;

import com.badlogic.gdx.Gdx;
import com.google.gson.Gson;

/**
 * A helper class to read json files bundled with the game
 */
public class JsonHelper {
    /**
     * A function that reads an internal json file and returns it in the type passed
     * @param path String
     * @param tClass Class<T>
     * @return T
     */
    public static <T> T loadFromJsonFile(String path, Class<T> tClass) {
        Gson gson = new Gson();
        return gson.fromJson(Gdx.files.internal(path).readString(), tClass);
    }
}
