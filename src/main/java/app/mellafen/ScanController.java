/*
 * Handles the platform's screen-capture callback by reaching the shared settings store, then its
 * manager's ContextInitializer, and updating counters kept in HashedPreferences. When the stored
 * time is more than a day old, it writes a fixed entry. While fewer than 10 captures are counted,
 * it stores the current time, raises the count and reports an event. It then hands CaptureOptions
 * to loadOptions with a key and, as those options say, shows a message and sends a notification
 * through EventNotifier. With no settings store it throws IllegalStateException; with a store but
 * no manager it returns without doing anything.
 */
package app.mellafen;

import app.codec.CaptureOptions;
import app.codec.ContextInitializer;
import app.codec.CounterStore;
import app.codec.EventNotifier;
import app.codec.HashedPreferences;
import app.codec.LogConfig;
import app.codec.ObjectHolder;
import app.codec.ResultHolder;
import app.codec.ScreenshotMessages;
import app.codec.SettingsStore;

import android.app.Activity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.util2.AppUtils;

/**
 * Reacts to screenshots of the app: counts them, reports them and, depending on the loaded
 * options, shows a message and sends a notification.
 */
public final class ScanController implements Activity.ScreenCaptureCallback {

    /**
     * It will trigger when user takes screen shot of the app
     */
    @Override
    public final void onScreenCaptured() {
        SettingsStore settingsStore = AppUtils.settingsStore;
        // A null store skips this whole block and falls through to the exception at the end of the
        // method.
        if (settingsStore != null) {
            // The cast requires the manager to be a ResultHolder; any other type throws
            // ClassCastException here.
            ResultHolder manager = (ResultHolder) settingsStore.manager;
            if (manager != null) {
                ContextInitializer contextInitializer = manager.components.contextInitializer;
                long currentTimeMillis = System.currentTimeMillis();
                CounterStore counterStore = contextInitializer.counterStore;
                byte[] lastTimeKeyBytes = {};
                CounterStore.decode(lastTimeKeyBytes,
                        new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                String lastTimeKey = new String(lastTimeKeyBytes, charset).intern();
                HashedPreferences preferences = counterStore.preferences;
                String storedTime = preferences.get(lastTimeKey);
                Integer code = null;
                Long lastTime;
                if (storedTime != null) {
                    // parseLong throws NumberFormatException if the stored text is not a decimal
                    // long, which ends the callback before any counting or notifying.
                    lastTime = Long.parseLong(storedTime);
                } else {
                    lastTime = null;
                }
                // More than a day since the stored time
                if (lastTime != null && currentTimeMillis - lastTime > 86400000L) {
                    // Example: a stored time of 1,000 ms and a current time of 86,401,001 ms
                    // differ by 86,400,001, which is more than 86,400,000, so the entry is
                    // written; a gap of exactly one day is not.
                    byte[] entryKeyBytes = {};
                    CounterStore.decode(entryKeyBytes,
                            new byte[]{});
                    String entryKey = new String(entryKeyBytes, charset).intern();
                    byte[] entryValueBytes = {-106};
                    CounterStore.decode(entryValueBytes, new byte[]{});
                    preferences.put(entryKey, new String(entryValueBytes, charset).intern());
                }
                // Only the first 10 screenshots are counted and reported
                if (counterStore.screenshotCount().intValue() < 10) {
                    long now = System.currentTimeMillis();
                    byte[] timeKeyBytes = {};
                    CounterStore.decode(timeKeyBytes,
                            new byte[]{});
                    preferences.put(new String(timeKeyBytes, charset).intern(), String.valueOf(now));
                    // screenshotCount is called again here rather than reusing the earlier result,
                    // and one is added to it; a result of 9 is written as 10, and a later call
                    // that then sees 10 skips this block.
                    int count = counterStore.screenshotCount().intValue() + 1;
                    byte[] countKeyBytes = {};
                    CounterStore.decode(countKeyBytes,
                            new byte[]{});
                    preferences.put(new String(countKeyBytes, charset).intern(), String.valueOf(count));
                    byte[] eventBytes = {};
                    ContextInitializer.decode(eventBytes, new byte[]{});
                    String event = new String(eventBytes, charset).intern();
                    byte[] detailBytes = {};
                    ContextInitializer.decode(detailBytes, new byte[]{});
                    // The event is reported only inside the counting limit, so after 10 counted
                    // captures no further reports are made.
                    contextInitializer.reportEvent(event, new String(detailBytes, charset).intern());
                }
                // The checks below read this same object after loadOptions receives it, so what
                // they decide depends on both these constructor values and loadOptions.
                CaptureOptions options = new CaptureOptions(false, true, true);
                EventNotifier notifier = contextInitializer.notifier;
                if (notifier.config.flags.debug) {
                    // The level is only read; nothing is logged
                    int level = LogConfig.level;
                }
                byte[] optionsKeyBytes = {};
                ScreenshotMessages.decode(optionsKeyBytes, new byte[]{});
                contextInitializer.loadOptions(new String(optionsKeyBytes, charset).intern(), options);
                // This and the notification step run on every capture, even after the count limit
                // is reached.
                boolean showMessage = options.shouldShowMessage();
                ObjectHolder config = notifier.config;
                if (showMessage) {
                    byte[] messageBytes = {};
                    ScreenshotMessages.decode(messageBytes, new byte[]{});
                    String message = new String(messageBytes, charset).intern();
                    if (config.flags.debug) {
                        int level = LogConfig.level;
                    }
                    contextInitializer.showMessage(message);
                }
                if (options.shouldNotify()) {
                    if (!config.flags.debug) {
                        // The code passed to send is 1 only when the debug flag is off; with it
                        // on, code stays null and send receives null.
                        code = 1;
                    } else {
                        int level = LogConfig.level;
                    }
                    byte[] notificationBytes = {};
                    ScreenshotMessages.decode(notificationBytes, new byte[]{});
                    notifier.send(code, new String(notificationBytes, charset).intern());
                }
            }
            return;
        }
        // Reached only when AppUtils.settingsStore is null, so the platform callback ends with an
        // IllegalStateException built from the decoded bytes.
        byte[] errorBytes = {};
        AppUtils.decode(errorBytes,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String error = new String(errorBytes, charset).intern();
        throw new IllegalStateException(error);
    }
}
