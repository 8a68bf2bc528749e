package com.onesignal;

import org.json.JSONObject;

/** Part of the OneSignal stand-in: a received notification and its additional data. */
public class OSNotification {
    private final JSONObject additionalData;

    public OSNotification(JSONObject additionalData) {
        this.additionalData = additionalData;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
