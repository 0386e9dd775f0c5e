package com.seldelix.new_wallpaper_11.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    public static String termsUrl = "http://resource.sample.example/terms.html";
    public static String privacyUrl = "http://resource.sample.example/privacy.html";
    public static String channel = "official";
}
