/*
 * Consumes screen-recording state updates and acts only when the state is the integer 1; null or
 * any other value returns at once. It then follows the same steps as the screenshot handler, this
 * time through NoopFlagTask and recordingCount. A stored time more than a day old triggers a fixed
 * write, and the first 10 recordings have their time and count stored and an event reported. After
 * that, CaptureOptions decide whether a message is shown and a notification sent. An error line is
 * logged whenever a settings store exists, and a missing store throws IllegalStateException.
 */
package app.mellafen;

import app.codec.CaptureOptions;
import app.codec.CounterStore;
import app.codec.EventNotifier;
import app.codec.HashedPreferences;
import app.codec.LogConfig;
import app.codec.NoopFlagTask;
import app.codec.ObjectHolder;
import app.codec.RecordingMessages;
import app.codec.ResultHolder;
import app.codec.SettingsStore;

import io.flutter.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import app.util2.AppUtils;

public final class ScreenRecordingDetector implements Consumer {

    /**
     * It is used when user takes screen recording of the app
     *
     * @param state The screen recording state; {@code 1} means the app is being recorded.
     */
    @Override
    public final void accept(Object state) {
        // The cast requires an Integer; any other object passed through the raw Consumer type
        // throws ClassCastException.
        Integer captured = (Integer) state;
        if (captured == null) {
            return;
        }

        // Comparing an Integer with the int literal unboxes it, so any Integer equal to 1 passes,
        // not only a cached instance.
        if (captured != 1) {
            return;
        }

        SettingsStore settingsStore = AppUtils.settingsStore;
        if (settingsStore != null) {
            // The manager must be a ResultHolder; another type throws ClassCastException before
            // anything is counted.
            ResultHolder relayManager = (ResultHolder) settingsStore.manager;
            if (relayManager != null) {
                NoopFlagTask noopFlagTask = relayManager.components.flagTask;
                long currentTimeMillis = System.currentTimeMillis();
                CounterStore counterStore = noopFlagTask.counterStore;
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
                    // A stored value that is not a decimal long throws NumberFormatException,
                    // which stops the method before counting, notifying or logging.
                    lastTime = Long.parseLong(storedTime);
                } else {
                    lastTime = null;
                }
                // More than a day since the stored time
                if (lastTime != null && currentTimeMillis - lastTime > 86400000L) {
                    // Example: a stored time of 5,000 ms and a current time of 86,405,001 ms
                    // differ by 86,400,001, which is over the one-day limit of 86,400,000, so the
                    // entry is written.
                    byte[] entryKeyBytes = {};
                    CounterStore.decode(entryKeyBytes, new byte[]{});
                    String entryKey = new String(entryKeyBytes, charset).intern();
                    byte[] entryValueBytes = {-72};
                    CounterStore.decode(entryValueBytes, new byte[]{});
                    preferences.put(entryKey, new String(entryValueBytes, charset).intern());
                }
                // Only the first 10 recordings are counted and reported
                if (counterStore.recordingCount().intValue() < 10) {
                    long now = System.currentTimeMillis();
                    byte[] timeKeyBytes = {};
                    CounterStore.decode(timeKeyBytes,
                            new byte[]{});
                    preferences.put(new String(timeKeyBytes, charset).intern(), String.valueOf(now));
                    // recordingCount is read a second time and one is added to it; a result of 9
                    // is written as 10, and later calls that see 10 skip this whole block.
                    int count = counterStore.recordingCount().intValue() + 1;
                    byte[] countKeyBytes = {};
                    CounterStore.decode(countKeyBytes,
                            new byte[]{});
                    preferences.put(new String(countKeyBytes, charset).intern(), String.valueOf(count));
                    byte[] eventBytes = {};
                    NoopFlagTask.decode(eventBytes, new byte[]{});
                    String event = new String(eventBytes, charset).intern();
                    byte[] detailBytes = {};
                    NoopFlagTask.decode(detailBytes, new byte[]{});
                    // Reporting happens only within the 10-recording limit.
                    noopFlagTask.reportEvent(event, new String(detailBytes, charset).intern());
                }
                // loadOptions receives this object together with a key, and the two checks below
                // read it afterwards.
                CaptureOptions options = new CaptureOptions(false, true, true);
                EventNotifier notifier = noopFlagTask.notifier;
                if (notifier.config.flags.debug) {
                    // The level is only read; nothing is logged
                    int level = LogConfig.level;
                }
                byte[] optionsKeyBytes = {};
                RecordingMessages.decode(optionsKeyBytes, new byte[]{});
                noopFlagTask.loadOptions(new String(optionsKeyBytes, charset).intern(), options);
                // This and the notification step run for every recording, not only the first 10.
                boolean showMessage = options.shouldShowMessage();
                ObjectHolder config = notifier.config;
                if (showMessage) {
                    byte[] messageBytes = {};
                    RecordingMessages.decode(messageBytes, new byte[]{});
                    String message = new String(messageBytes, charset).intern();
                    if (config.flags.debug) {
                        int level = LogConfig.level;
                    }
                    noopFlagTask.showMessage(message);
                }
                if (options.shouldNotify()) {
                    if (!config.flags.debug) {
                        // send gets code 1 only when the debug flag is off; with debug on, code
                        // stays null.
                        code = 1;
                    } else {
                        int level = LogConfig.level;
                    }
                    byte[] notificationBytes = {};
                    RecordingMessages.decode(notificationBytes, new byte[]{});
                    notifier.send(code, new String(notificationBytes, charset).intern());
                }
            }
            // Logged whenever a settings store exists, including when the manager was null and no
            // other step ran.
            Log.e("ScreenProtector", "Screen recording detected");
            return;
        }
        // Reached only with no settings store, so the consumer throws instead of logging.
        byte[] errorBytes = {};
        AppUtils.decode(errorBytes,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String error = new String(errorBytes, charset).intern();
        throw new IllegalStateException(error);
    }
}
