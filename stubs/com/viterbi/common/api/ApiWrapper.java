// Maker's base library stand-in: the HTTP client of the resource server.
package com.viterbi.common.api;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;

public class ApiWrapper {
    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> {
            try (InputStreamReader reader = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, Object.class);
            }
        });
    }
}
