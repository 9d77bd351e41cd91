/*
 * Unbound service that asks the anti-addiction manager to sync play time each time it is started,
 * then returns the base class's start result.
 */
package pub.core.egret.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

/**
 * 防沉迷服务
 */
public class AntiAddictionService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; only start commands are used.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AntiAddictionManager.getInstance().syncPlayTime();
        return super.onStartCommand(intent, flags, startId);
    }
}
