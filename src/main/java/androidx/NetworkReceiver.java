/*
 * Reacts only to the connectivity broadcast: it reads the active network and stops the shared
 * MediaPlayerService when no network is connected and the service exists and is playing.
 */
package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import radio.liderfm.service.media.MediaPlayerService;

/**
 * Stops a playing stream when the connection is lost.
 */
public class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        MediaPlayerService playerService = Helpers.INSTANCE.playerService;
        // A null active network means no connection at all, and a network that is present but not
        // connected also counts as lost.
        if ((network == null || !network.isConnected()) && playerService != null && playerService.isPlaying()) {
            playerService.stop();
        }
    }
}
