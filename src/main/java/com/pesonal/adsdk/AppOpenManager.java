package com.pesonal.adsdk;

/**
 * The app-open ad of the ad networks, an ad service that is not rebuilt here: this plain
 * stand-in never shows one, so closing it has nothing to do.
 */
public class AppOpenManager {

    public static void CloseAppOpen() {
    }
}
