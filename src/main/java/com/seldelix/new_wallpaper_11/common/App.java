/*
 * Application class holding static settings: the terms and privacy page links, and the channel
 * name that the privacy page is started with.
 */
package com.seldelix.new_wallpaper_11.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    public static String termsUrl = "https://resource.sample.example/terms.html";
    public static String privacyUrl = "https://resource.sample.example/privacy.html";
    public static String channel = "official";
}
