package com.quaterix.yoyohoneysinghsongs;

import android.app.Activity;

/**
 * Start-up work of the app beyond what MainActivity.onCreate does itself. There is none: the
 * analytics and ads stand-ins are started by MainActivity, and Picasso starts on first use.
 */
public final class AppSetup {
    private AppSetup() {
    }

    public static void init(Activity activity) {
    }
}
