// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (see FirebaseMessaging): a
// started intent is handled on the main thread as FCM hands it over: the action
// com.google.android.c2dm.intent.RECEIVE gives onMessageReceived with a RemoteMessage of its
// extras; com.google.firebase.messaging.NEW_TOKEN gives onNewToken with its "token" extra.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is handled at once on the main thread; the real service hands it to a
        // background executor, so onMessageReceived and onNewToken run off the main thread there.
        if (intent != null) handleIntent(intent);
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    public void handleIntent(Intent intent) {
        if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        }
    }

    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}
}
