/*
 * Reports whether the device has a connected active network, read from ConnectivityManager through
 * the app context.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.landanex.lib.BaseApp;

public class NetworkUtils2 {

    public static boolean isNetworkConnected() {
        Context context = BaseApp.getContext();
        ConnectivityManager manager = getConnectivityManager(context);

        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null and the result is false; a
        // network that exists but is not yet connected also gives false.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static ConnectivityManager getConnectivityManager(Context context) {
        return ((ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }
}
