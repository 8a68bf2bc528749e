package com.onesignal;

/** Part of the OneSignal stand-in: what the user did with a notification. */
public class OSNotificationAction {
    public enum ActionType { Opened }

    private final ActionType type;

    public OSNotificationAction(ActionType type) {
        this.type = type;
    }

    public ActionType getType() {
        return type;
    }
}
