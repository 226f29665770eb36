// Stand-in for the UXCam SDK (no registry serves it; session recording is not rebuilt): keeps the session state, screen names and events in memory.
package com.uxcam;

import com.uxcam.datamodel.UXConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class UXCam {
    private static UXConfig config;
    private static boolean recording;
    private static boolean occludeTextFields;
    private static final List<String> screens = new ArrayList<>();
    private static final List<String> events = new ArrayList<>();

    private UXCam() {}

    public static synchronized void startWithConfiguration(UXConfig configuration) {
        config = configuration;
        recording = true;
    }

    public static synchronized void occludeAllTextFields(boolean occlude) {
        occludeTextFields = occlude;
    }

    /** Null while no session is recording. */
    public static synchronized String urlForCurrentSession() {
        return recording ? "uxcam://session/" + config.appKey : null;
    }

    public static synchronized void logEvent(String eventName, Map<String, ?> properties) {
        if (recording) events.add(eventName);
    }

    public static synchronized void tagScreenName(String screenName) {
        if (recording) screens.add(screenName);
    }

    public static synchronized void stopSessionAndUploadData() {
        recording = false;
    }

    public static synchronized void cancelCurrentSession() {
        recording = false;
        screens.clear();
        events.clear();
    }
}
