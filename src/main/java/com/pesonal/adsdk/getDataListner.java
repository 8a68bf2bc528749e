package com.pesonal.adsdk;

import org.json.JSONObject;

/**
 * What ADSinit reports back to the splash.
 */
public interface getDataListner {
    void onSuccess();

    void onUpdate(String url);

    void onRedirect(String url);

    void onReload();

    void onGetExtradata(JSONObject jsonObject);
}
