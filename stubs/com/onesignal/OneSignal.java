package com.onesignal;

/**
 * Stand-in for the OneSignal push SDK, which no registry here serves: it keeps the handler the
 * app registers and hands it each notification that the push side reports as opened.
 */
public class OneSignal {

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    private static OSNotificationOpenedHandler notificationOpenedHandler;

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    /** The push side's call when the user taps a notification carrying this additional data. */
    public static void notificationOpened(OSNotification notification) {
        if (notificationOpenedHandler != null) {
            notificationOpenedHandler.notificationOpened(new OSNotificationOpenedResult(notification,
                    new OSNotificationAction(OSNotificationAction.ActionType.Opened)));
        }
    }
}
