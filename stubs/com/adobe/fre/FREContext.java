// Stand-in for the AIR runtime's Java extension API (com.adobe.fre), which the runtime brings
// itself: compiled with the code and left out of the extension's jar.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * One context of an extension. The host hands it the app's Activity and receives its status
 * events; this stand-in delivers each event at once, on the calling thread.
 */
public abstract class FREContext {
    private Activity activity;
    private BiConsumer<String, String> statusEvents;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    /** Called by the host when it creates the context. */
    public void attach(Activity activity, BiConsumer<String, String> statusEvents) {
        this.activity = activity;
        this.statusEvents = statusEvents;
    }

    public Activity getActivity() {
        return activity;
    }

    public void dispatchStatusEventAsync(String code, String level) {
        statusEvents.accept(code, level);
    }
}
