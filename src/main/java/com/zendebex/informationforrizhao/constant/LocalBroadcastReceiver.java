/*
 * Gives subclasses a single method to override for each broadcast they receive.
 */
package com.zendebex.informationforrizhao.constant;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver for local broadcasts: hands each one to onLocalBroadcastGetReceiver.
 */
public abstract class LocalBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onLocalBroadcastGetReceiver(context, intent);
    }

    /**
     * Called once per onReceive with the same context and intent.
     */
    protected abstract void onLocalBroadcastGetReceiver(Context context, Intent intent);
}
