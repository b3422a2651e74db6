package com.welvivex.utils;

import com.welvivex.gelink.factory.Factory;

public class JsonUtil {
    /**
     * Serialises with the app's Gson (Factory.getGson()), as the requests expect.
     */
    public static String toJson(Object object) {
        return Factory.getGson().toJson(object);
    }
}
