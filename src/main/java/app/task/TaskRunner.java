/*
 * Runs one of several unrelated jobs as a Runnable, picked by the integer kind fixed at
 * construction, with the three arg fields holding that job's inputs. The jobs are stepping a
 * header scroll animation, running queued work on a serial context, a device security scan,
 * starting or closing a call, registering a connection-state listener, installing a new channel
 * picker, connecting a transport over a plain, proxied or TLS socket, a periodic outlier-ejection
 * pass, loading a JSON config file and computing a result to post to a Handler. Callers must set
 * the arg fields the chosen branch needs before run is called, because each branch casts them to
 * the types it expects.
 */
package app.task;

import app.stream.BufferUtil;
import app.stream.BufferedInput;

import app.rpc.AttributeSet;
import app.rpc.CallListener;
import app.rpc.CallMetadata;
import app.rpc.CallStatus;
import app.rpc.ChannelLog;
import app.rpc.ChannelPicker;
import app.rpc.ConnectionState;
import app.rpc.LogLevel;
import app.rpc.ProxiedAddress;
import app.rpc.QueuedTask;
import app.rpc.SerialContext;
import app.rpc.StatusFailure;
import app.rpc.TlsInfo;
import app.rpc.TransportSecurity;

import app.codec.CertificateError;
import app.codec.CheckExecutor;
import app.codec.CheckResult;
import app.codec.ContextCheck;
import app.codec.ContextTask;
import app.codec.EventNotifier;
import app.codec.FlagCheck;
import app.codec.FlagKey;
import app.codec.KeyStoreHelper;
import app.codec.KeyguardLockPolicy;
import app.codec.KeystoreKeyManager;
import app.codec.NotifierState;
import app.codec.PolicyCheck;
import app.codec.RootChecker;
import app.codec.RootTask;
import app.codec.SecurityScanner;
import app.codec.StateCheck;

import app.channel.BalancerHelper;
import app.channel.ChannelCore;
import app.channel.CloseForwarder;
import app.channel.ListenerEntry;
import app.channel.PendingCall;
import app.channel.SecurityKeys;
import app.channel.StateTracker;
import app.channel.UriUtil;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.buffer.DeferredSink;
import app.buffer.EmptySource;
import app.buffer.FrameHandler;
import app.buffer.SocketTransport;
import app.buffer.TlsUpgrader;

import app.collect.FixedList;
import app.collect.ListBuilder;
import app.collect.ListCursor;

import com.google.android.material.appbar.AppBarLayout;

import app.tracking.TrackerMap;

import app.outlier.DetectionAlgorithm;
import app.outlier.DetectionConfig;
import app.outlier.EjectionSettings;
import app.outlier.EndpointTracker;
import app.outlier.OutlierBalancer;

import app.util.ValueHolder;

import app.frame.FrameError;
import app.frame.FrameReader;

import app.branch.ConfigListener;
import app.branch.ConfigLoader;

import app.state.StateCallback;
import app.check.Checks;

import app.work.IndexedTask;

import app.consumer.ResultConsumer;
import app.runnable.DeliveryRunnable;
import app.callable.ResultCall;

import io.branch.referral.BranchApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

import app.view.ViewSupport;

/**
 * Each instance is one task. run and toString both switch on kind, and in run any kind with no
 * case of its own falls to the result-delivery branch.
 */
public final class TaskRunner implements Runnable {
    /**
     * Cases 0 to 9 have their own branch in run. The no-arg constructor sets 10, which reaches the
     * default branch.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: the View for kind 0, the scanner for kind 2, the call metadata
     * for kinds 3 and 4, the logger for kind 8, the listener for kind 9 and the consumer for the
     * default branch.
     */
    public Object arg1;
    /**
     * For example, the Context for kind 2, the OutlierBalancer for kind 8 and the Handler for the
     * default branch.
     */
    public Object arg2;
    /**
     * For example, the key manager for kind 2, the detection config for kind 8, the file path for
     * kind 9 and the ResultCall for the default branch.
     */
    public Object arg3;

    /**
     * All args stay null and must be assigned before run, which then takes the default branch.
     */
    public TaskRunner() {
        kind = 10;
    }

    /**
     * Parameters arrive in the order arg2, arg3, arg1, not by field number, so callers must pass
     * them in that order.
     */
    public TaskRunner(Object arg2, Object arg3, Object arg1, int kind) {
        this.kind = kind;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
    }

    /**
     * Sets up the kind 2 security scan. The keystore is opened here, at construction, rather than
     * when the scan runs.
     */
    public TaskRunner(SecurityScanner scanner, Context context) {
        kind = 2;
        this.arg1 = scanner;
        this.arg2 = context;
        KeystoreKeyManager keyManager = null;
        try {
            // A CertificateError leaves the key manager null, and run then skips all key steps.
            keyManager = KeyStoreHelper.openKeyStore();
        } catch (CertificateError ignored) {
        }
        this.arg3 = keyManager;
    }

    /**
     * Sets up the kind 9 config load, with the file path in arg3, the listener in arg1 and the app
     * in arg2.
     */
    public TaskRunner(String path, ConfigListener listener, BranchApp app) {
        kind = 9;
        this.arg3 = path;
        this.arg1 = listener;
        this.arg2 = app;
    }

    // Swaps the call counters, runs the configured ejection algorithms and un-ejects trackers whose time is up.
    private final void ejectOutliers() {
        // The pass start time is taken once, so every ejection and the un-eject check at the end
        // measure from the same instant.
        OutlierBalancer balancer = (OutlierBalancer) this.arg2;
        balancer.detectionStartNanos = balancer.ticker.nanoTime();
        // Each tracker holds two counter pairs: an active pair counting new calls and an inactive
        // pair that the algorithms read, with first read as successes and second as failures. The
        // old inactive pair is zeroed and then the two are swapped. The algorithms therefore see
        // what was counted since the last pass, while new calls go into a fresh zeroed pair.
        for (EndpointTracker tracker : (Collection<EndpointTracker>) ((HashMap) ((OutlierBalancer) this.arg2).trackerMap.trackers).values()) {
            ValueHolder inactive = tracker.inactiveCounter;
            ((AtomicLong) inactive.first).set(0L);
            ((AtomicLong) inactive.second).set(0L);
            ValueHolder active = tracker.activeCounter;
            tracker.activeCounter = tracker.inactiveCounter;
            tracker.inactiveCounter = active;
        }
        DetectionConfig config = (DetectionConfig) this.arg3;
        ChannelLog logger = (ChannelLog) this.arg1;
        // Only algorithms whose settings are non-null are built. Success rate is added first, so
        // it runs before failure percentage when both are configured.
        ListBuilder builder = FixedList.builder();
        if (config.successRateEjection != null) {
            builder.add(new DetectionAlgorithm(config, logger, 1));
        }
        if (config.failurePercentageEjection != null) {
            builder.add(new DetectionAlgorithm(config, logger, 0));
        }
        ListCursor cursor = builder.build().listIterator(0);
        while (cursor.hasNext()) {
            DetectionAlgorithm algorithm = (DetectionAlgorithm) cursor.next();
            OutlierBalancer current = (OutlierBalancer) this.arg2;
            TrackerMap trackerMap = current.trackerMap;
            long detectionTime = current.detectionStartNanos;
            switch (algorithm.kind) {
                case 0: {
                    DetectionConfig algorithmConfig = algorithm.config;
                    // If fewer candidates than minimumHosts come back for the configured request
                    // volume, the algorithm is skipped entirely. It is also skipped when there are
                    // no candidates at all.
                    ArrayList candidates = OutlierBalancer.trackersWithVolume(trackerMap, algorithmConfig.failurePercentageEjection.requestVolume);
                    int size = candidates.size();
                    EjectionSettings settings = algorithmConfig.failurePercentageEjection;
                    if (size >= settings.minimumHosts.intValue() && candidates.size() != 0) {
                        for (EndpointTracker tracker : (ArrayList<EndpointTracker>) candidates) {
                            // Ejection stops once the ejected share of trackers reaches
                            // maxEjectionPercent, even if later candidates are outliers.
                            if (trackerMap.ejectedPercentage() >= algorithmConfig.maxEjectionPercent.intValue()) {
                                break;
                            }
                            if (tracker.inactiveVolume() < settings.requestVolume.intValue()) {
                                continue;
                            }
                            // The threshold is in whole percent. A threshold of 85 becomes 0.85,
                            // so a tracker with 90 failures in 100 calls (0.9) is an outlier and
                            // one with 80 failures is not.
                            double threshold = settings.threshold.intValue() / 100.0;
                            if ((double) ((AtomicLong) tracker.inactiveCounter.second).get() / tracker.inactiveVolume() > threshold) {
                                LogLevel level = LogLevel.DEBUG;
                                Object[] args = new Object[2];
                                ValueHolder counter = tracker.inactiveCounter;
                                args[0] = tracker;
                                args[1] = (double) ((AtomicLong) counter.second).get() / tracker.inactiveVolume();
                                algorithm.logger.log(level, "FailurePercentage algorithm detected outlier: {0}, failureRate={1}",
                                        args);
                                // Ejection is probabilistic. nextInt(100) yields 0 to 99, so an
                                // enforcementPercentage of 100 ejects every detected outlier and 0
                                // only logs it.
                                if (new Random().nextInt(100) < settings.enforcementPercentage.intValue()) {
                                    tracker.eject(detectionTime);
                                }
                            }
                        }
                    }
                    break;
                }
                default: {
                    DetectionConfig algorithmConfig = algorithm.config;
                    ArrayList candidates = OutlierBalancer.trackersWithVolume(trackerMap, algorithmConfig.successRateEjection.requestVolume);
                    int size = candidates.size();
                    EjectionSettings settings = algorithmConfig.successRateEjection;
                    // The size check also stops the mean and standard deviation from dividing by
                    // zero when minimumHosts is 0.
                    if (size >= settings.minimumHosts.intValue() && candidates.size() != 0) {
                        ArrayList successRates = new ArrayList<>();
                        for (EndpointTracker tracker : (ArrayList<EndpointTracker>) candidates) {
                            successRates.add(Double.valueOf((double) ((AtomicLong) tracker.inactiveCounter.first).get() / tracker.inactiveVolume()));
                        }
                        double squaredDeviations = 0.0;
                        double sum = 0.0;
                        for (Double rate : (ArrayList<Double>) successRates) {
                            sum = rate + sum;
                        }
                        double mean = sum / successRates.size();
                        for (Double rate : (ArrayList<Double>) successRates) {
                            double deviation = rate - mean;
                            squaredDeviations = deviation * deviation + squaredDeviations;
                        }
                        // This is the population standard deviation: it divides by the candidate
                        // count n, not n-1.
                        double stdev = Math.sqrt(squaredDeviations / successRates.size());
                        // The threshold is in thousandths of a standard deviation. Rates 0.9, 1.0,
                        // 1.0 and 1.0 give a mean of 0.975 and a stdev of about 0.043. With a
                        // threshold of 1900 the required rate is about 0.975 - 1.9 * 0.043 =
                        // 0.893, so the 0.9 tracker is not an outlier.
                        double requiredRate = mean - settings.threshold.intValue() / 1000.0F * stdev;
                        for (EndpointTracker tracker : (ArrayList<EndpointTracker>) candidates) {
                            if (trackerMap.ejectedPercentage() >= algorithmConfig.maxEjectionPercent.intValue()) {
                                break;
                            }
                            // Only rates strictly below the required rate count as outliers, so a
                            // tracker exactly at the required rate stays in.
                            if ((double) ((AtomicLong) tracker.inactiveCounter.first).get() / tracker.inactiveVolume() < requiredRate) {
                                LogLevel level = LogLevel.DEBUG;
                                Object[] args = new Object[5];
                                ValueHolder counter = tracker.inactiveCounter;
                                args[0] = tracker;
                                args[1] = (double) ((AtomicLong) counter.first).get() / tracker.inactiveVolume();
                                args[2] = mean;
                                args[3] = stdev;
                                args[4] = requiredRate;
                                algorithm.logger.log(level,
                                        "SuccessRate algorithm detected outlier: {0}. Parameters: successRate={1}, mean={2}, stdev={3}, requiredSuccessRate={4}",
                                        args);
                                if (new Random().nextInt(100) < settings.enforcementPercentage.intValue()) {
                                    tracker.eject(detectionTime);
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }
        OutlierBalancer current = (OutlierBalancer) this.arg2;
        TrackerMap trackerMap = current.trackerMap;
        Long detectionTime = current.detectionStartNanos;
        // This second loop runs over all trackers after detection. A tracker ejected in this pass
        // is checked too, but its window starts at this same pass time.
        for (EndpointTracker tracker : (Collection<EndpointTracker>) ((HashMap) trackerMap.trackers).values()) {
            if (!tracker.isEjected()) {
                // A tracker that is not ejected has its multiplier lowered by one each pass, never
                // below zero, so the multiplier decays while the host stays in.
                int multiplier = tracker.ejectionMultiplier;
                if (multiplier == 0) {
                    multiplier = 0;
                } else {
                    multiplier--;
                }
                tracker.ejectionMultiplier = multiplier;
            }
            if (tracker.isEjected()) {
                long now = detectionTime;
                // An ejection lasts base times the multiplier, capped at the larger of the base
                // and max times. With base 30 and max 300, a multiplier of 3 gives 90, while a
                // multiplier of 20 is capped at 300. With a multiplier of 0 the window is zero, so
                // the tracker is un-ejected on the first pass whose time is past its ejection
                // time.
                long maxEjection = Math.max(tracker.config.baseEjectionTime.longValue(), tracker.config.maxEjectionTime.longValue());
                long ejectedAt = tracker.ejectionTimeNanos;
                if (now > Math.min(tracker.config.baseEjectionTime.longValue() * tracker.ejectionMultiplier, maxEjection) + ejectedAt) {
                    tracker.uneject();
                }
            }
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 does nothing if the view or the scroller is gone.
                if (((View) this.arg1) != null) {
                    HeaderOffsetBehavior behavior = (HeaderOffsetBehavior) this.arg2;
                    if (behavior.scroller != null) {
                        OverScroller overScroller = behavior.scroller;
                        // While the scroller is still moving, the header offset follows its
                        // current Y with no bounds, and the task reposts itself for the next
                        // animation frame. This repeats each frame until computeScrollOffset
                        // returns false.
                        if (overScroller.computeScrollOffset()) {
                            Object parent = this.arg3;
                            behavior.setHeaderOffset((CoordinatorLayout) parent, (View) this.arg1, behavior.scroller.getCurrY(), Integer.MIN_VALUE, Integer.MAX_VALUE);
                            WeakHashMap weakHashMap = ViewSupport.tags;
                            ((View) this.arg1).postOnAnimation(this);
                            return;
                        }
                        ((AppBarLayout.BaseBehavior) behavior).g((CoordinatorLayout) this.arg3, (AppBarLayout) this.arg1);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((SerialContext) this.arg2).execute((QueuedTask) this.arg3);
                return;
            case 2: {
                // Kind 2 runs its steps in a fixed order: root check, state check, monitor attach,
                // lock state, key handling, then the flag, context and policy checks.
                SecurityScanner scanner = (SecurityScanner) this.arg1;
                RootChecker rootChecker = scanner.rootChecker;
                Context context = (Context) this.arg2;
                context.getPackageManager();
                // The root result is stored on the checker before it is reported.
                rootChecker.report(rootChecker.lastResult = CheckExecutor.execute(new RootTask(rootChecker, context, 0)));

                StateCheck stateCheck = scanner.stateCheck;
                // The state, flag, context and policy checks share one pattern: execute the check,
                // record the result under a decoded name, call onDetected when something is
                // detected, and send to the notifier when shouldReport is true.
                CheckResult stateResult = CheckExecutor.execute(new IndexedTask(25, stateCheck, context));
                EventNotifier stateNotifier = stateCheck.notifier;
                NotifierState stateStatus = stateNotifier.status;
                stateStatus.value();
                boolean stateDetected = stateResult.detected();
                // Only the state check also stores its detected flag, under CHECK_STATE.
                stateCheck.flags.set(FlagKey.CHECK_STATE, stateDetected);
                // The byte arrays are decoded in place before use.
                byte[] stateRecord = {};
                StateCheck.decode(stateRecord, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                stateCheck.record(new String(stateRecord, charset).intern(), stateResult);
                if (stateResult.detected()) {
                    byte[] detectedName = {};
                    StateCheck.decode(detectedName, new byte[]{});
                    String name = new String(detectedName, charset).intern();
                    stateStatus.value();
                    stateCheck.onDetected(name);
                }
                if (stateResult.shouldReport()) {
                    Integer value = stateStatus.value();
                    byte[] reportName = {};
                    StateCheck.decode(reportName, new byte[]{});
                    // Each check sends a different value: the state check sends the notifier's
                    // status value, the flag and context checks send 1 or 0 from their enabled
                    // setting, and the policy check always sends 1.
                    stateNotifier.send(value, new String(reportName, charset).intern());
                }

                scanner.monitor.attach(context);
                KeyguardLockPolicy lockPolicy = scanner.lockPolicy;
                if (lockPolicy != null) {
                    // The lock state is refreshed from whether the device has a secure lock
                    // screen.
                    lockPolicy.updateState(((KeyguardManager) lockPolicy.context.service).isDeviceSecure());
                }
                KeystoreKeyManager keyManager = (KeystoreKeyManager) this.arg3;
                // Key handling needs the keystore opened at construction. Beyond the key-state
                // refresh, it also needs a lock policy.
                if (keyManager != null) {
                    scanner.keyState.refresh();
                    if (scanner.lockPolicy != null) {
                        int lockMode = KeyguardLockPolicy.LOCK_MODE;
                        try {
                            // A missing key is generated first, and a failure here is ignored so
                            // the scan can continue.
                            if (!keyManager.hasKey()) {
                                keyManager.generateKey();
                            }
                        } catch (CertificateError ignored) {
                        }
                        KeyguardLockPolicy policy = scanner.lockPolicy;
                        // Without a secure lock screen, the state is applied as false and the key
                        // is not verified.
                        if (!((KeyguardManager) policy.context.service).isDeviceSecure()) {
                            policy.applyState(false);
                        } else {
                            boolean keyRejected;
                            try {
                                keyManager.verifyKey();
                                keyRejected = false;
                            } catch (CertificateError error) {
                                // Only this error code leads to a key reset.
                                keyRejected = error.code == -7779;
                            }
                            // A rejected key is reset, with reset failures ignored, and the policy
                            // is then told true. Any other verification error counts as not
                            // rejected.
                            if (keyRejected) {
                                try {
                                    KeyguardLockPolicy.resetKey(keyManager);
                                } catch (CertificateError ignored) {
                                }
                            }
                            policy.applyState(keyRejected);
                        }
                    }
                }

                FlagCheck flagCheck = scanner.flagCheck;
                // The flag and context checks differ only in the check object and task index they
                // use.
                CheckResult flagResult = CheckExecutor.execute(new IndexedTask(26, flagCheck, context));
                EventNotifier flagNotifier = flagCheck.notifier;
                boolean flagEnabled = flagNotifier.status.config.enabled;
                byte[] flagRecord = {};
                FlagCheck.decode(flagRecord, new byte[]{});
                flagCheck.record(new String(flagRecord, charset).intern(), flagResult);
                boolean flagDetected = flagResult.detected();
                NotifierState flagStatus = flagNotifier.status;
                if (flagDetected) {
                    byte[] detectedName = {};
                    FlagCheck.decode(detectedName, new byte[]{});
                    String name = new String(detectedName, charset).intern();
                    boolean enabled = flagStatus.config.enabled;
                    flagCheck.onDetected(name);
                }
                if (flagResult.shouldReport()) {
                    Integer value = !flagStatus.config.enabled ? Integer.valueOf(0) : Integer.valueOf(1);
                    byte[] reportName = {};
                    FlagCheck.decode(reportName, new byte[]{});
                    flagNotifier.send(value, new String(reportName, charset).intern());
                }

                ContextCheck contextCheck = scanner.contextCheck;
                CheckResult contextResult = CheckExecutor.execute(new IndexedTask(27, contextCheck, context));
                EventNotifier contextNotifier = contextCheck.notifier;
                boolean contextEnabled = contextNotifier.status.config.enabled;
                byte[] contextRecord = {};
                ContextCheck.decode(contextRecord, new byte[]{});
                contextCheck.record(new String(contextRecord, charset).intern(), contextResult);
                boolean contextDetected = contextResult.detected();
                NotifierState contextStatus = contextNotifier.status;
                if (contextDetected) {
                    byte[] detectedName = {};
                    ContextCheck.decode(detectedName, new byte[]{});
                    String name = new String(detectedName, charset).intern();
                    boolean enabled = contextStatus.config.enabled;
                    contextCheck.onDetected(name);
                }
                if (contextResult.shouldReport()) {
                    Integer value = !contextStatus.config.enabled ? Integer.valueOf(0) : Integer.valueOf(1);
                    byte[] reportName = {};
                    ContextCheck.decode(reportName, new byte[]{});
                    contextNotifier.send(value, new String(reportName, charset).intern());
                }

                PolicyCheck policyCheck = scanner.policyCheck;
                // The policy check runs through a ContextTask instead of an IndexedTask.
                CheckResult policyResult = CheckExecutor.execute(new ContextTask(2, policyCheck, context));
                EventNotifier policyNotifier = policyCheck.notifier;
                byte[] policyRecord = {};
                PolicyCheck.decode(policyRecord, new byte[]{});
                policyCheck.record(new String(policyRecord, charset).intern(), policyResult);
                if (policyResult.detected()) {
                    byte[] detectedName = {};
                    PolicyCheck.decode(detectedName, new byte[]{});
                    String name = new String(detectedName, charset).intern();
                    policyCheck.onDetected(name);
                }
                if (policyResult.shouldReport()) {
                    Integer value = 1;
                    byte[] reportName = {};
                    PolicyCheck.decode(reportName, new byte[]{});
                    policyNotifier.send(value, new String(reportName, charset).intern());
                }
                return;
            }
            case 3:
                ((PendingCall) this.arg2).call.start((CallListener) this.arg3, (CallMetadata) this.arg1);
                return;
            case 4:
                ((CloseForwarder) this.arg2).listener.onClose((CallStatus) this.arg3, (CallMetadata) this.arg1);
                return;
            case 5: {
                ChannelCore channel = (ChannelCore) this.arg2;
                StateTracker tracker = channel.stateTracker;
                StateCallback callback = (StateCallback) this.arg3;
                Executor executor = channel.executor;
                ConnectionState source = (ConnectionState) this.arg1;
                // Null checks throw before any registration happens.
                Checks.checkNotNull(executor, "executor");
                Checks.checkNotNull(source, "source");
                ListenerEntry entry = new ListenerEntry(callback, executor);
                // If the state has already moved away from the source, the callback runs right
                // away on the executor. Otherwise it is added to the tracker's listeners instead.
                if ((ConnectionState) tracker.state != source) {
                    executor.execute(callback);
                } else {
                    ((ArrayList) tracker.listeners).add(entry);
                }
                return;
            }
            case 6: {
                BalancerHelper helper = (BalancerHelper) this.arg2;
                ChannelCore channel = helper.channel;
                // A helper that has since been replaced is ignored, so a stale picker update
                // cannot override the current one.
                if (helper == channel.balancerHelper) {
                    ChannelPicker picker = (ChannelPicker) this.arg3;
                    channel.picker = picker;
                    // Calls waiting in the delayed transport are reprocessed with the new picker.
                    channel.delayedTransport.reprocess(picker);
                    ConnectionState shutdown = ConnectionState.SHUTDOWN;
                    ConnectionState state = (ConnectionState) this.arg1;
                    // For SHUTDOWN the picker is still installed, but the state is neither logged
                    // nor moved to.
                    if (state != shutdown) {
                        helper.channel.channelLog.log(LogLevel.INFO, "Entering {0} state with picker: {1}", state, picker);
                        helper.channel.stateTracker.moveTo(state);
                    }
                }
                return;
            }
            case 7: {
                // Kind 7 blocks until the latch is counted down. An interrupt restores the
                // thread's flag and connecting continues anyway.
                try {
                    ((CountDownLatch) this.arg3).await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // The input starts on an empty source, so the finally block can build a frame
                // handler even when connecting fails.
                BufferedInput input = BufferUtil.buffer(new EmptySource());
                SocketTransport transport = (SocketTransport) this.arg2;
                SSLSession sslSession = null;
                try {
                    ProxiedAddress proxied = transport.proxiedAddress;
                    Socket socket;
                    // Without a proxy the socket connects straight to the address. With one, it
                    // connects through the proxy using the given credentials.
                    if (proxied == null) {
                        socket = transport.socketFactory.createSocket(transport.address.getAddress(), transport.address.getPort());
                    } else {
                        InetSocketAddress proxyAddress = proxied.proxyAddress;
                        if (proxyAddress == null) {
                            CallStatus status = CallStatus.INTERNAL.withDescription("Unsupported SocketAddress implementation "
                                    + String.valueOf(transport.proxiedAddress.proxyAddress.getClass()));
                            throw new StatusFailure(status);
                        }
                        socket = SocketTransport.createProxySocket(transport, proxied.targetAddress, proxyAddress, proxied.username, proxied.password);
                    }
                    SSLSocketFactory factory = transport.sslSocketFactory;
                    if (factory != null) {
                        String authority = transport.authority;
                        URI uri = UriUtil.toUri(authority);
                        // The TLS host name is the host of the authority parsed as a URI, falling
                        // back to the raw authority when no host is parsed.
                        SSLSocket sslSocket = TlsUpgrader.upgrade(factory, socket,
                                uri.getHost() != null ? uri.getHost() : authority, transport.targetPort(),
                                transport.connectionSpec);
                        socket = sslSocket;
                        sslSession = sslSocket.getSession();
                    }
                    // Nagle's algorithm is turned off so small frames go out without delay.
                    socket.setTcpNoDelay(true);
                    input = BufferUtil.buffer(BufferUtil.source(socket));
                    ((DeferredSink) this.arg1).attach(BufferUtil.sink(socket), socket);
                    AttributeSet attributes = transport.attributes;
                    ValueHolder builder = new ValueHolder(attributes, 7);
                    builder.put(ChannelLog.REMOTE_ADDRESS, socket.getRemoteSocketAddress());
                    builder.put(ChannelLog.LOCAL_ADDRESS, socket.getLocalSocketAddress());
                    builder.put(ChannelLog.SSL_SESSION, sslSession);
                    // The security level is PRIVACY_AND_INTEGRITY only when a TLS session exists.
                    builder.put(SecurityKeys.SECURITY_LEVEL, sslSession == null ? TransportSecurity.NONE : TransportSecurity.PRIVACY_AND_INTEGRITY);
                    transport.attributes = builder.build();
                } catch (StatusFailure failure) {
                    // A StatusFailure shuts the transport down with its status, and any other
                    // exception goes to onException. Both return only after the finally block has
                    // installed the frame handler.
                    transport.shutdownWith(0, FrameError.INTERNAL_ERROR, failure.status);
                    return;
                } catch (Exception e) {
                    transport.onException(e);
                    return;
                } finally {
                    // Reads from the socket once connected, otherwise from the empty source.
                    transport.frameHandler = new FrameHandler(transport, new FrameReader(input));
                }
                synchronized (transport.lock) {
                    if (sslSession != null) {
                        new TlsInfo(sslSession);
                    }
                }
                return;
            }
            case 8:
                // Kind 8 runs one outlier-ejection pass.
                ejectOutliers();
                return;
            case 9:
                try {
                    StringBuilder sb = new StringBuilder();
                    // Kind 9 reads the file line by line and joins the lines with no separators
                    // before parsing them as JSON.
                    BufferedReader bufferedReader = new BufferedReader(new FileReader(new File((String) this.arg3)));
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sb.append(readLine);
                    }
                    bufferedReader.close();
                    JSONObject jSONObject = new JSONObject(sb.toString().trim());
                    if (!TextUtils.isEmpty(jSONObject.toString())) {
                        ConfigLoader.apply(jSONObject, (ConfigListener) this.arg1, (BranchApp) this.arg2);
                        return;
                    }
                    throw new FileNotFoundException();
                } catch (FileNotFoundException e) {
                    e.getMessage();
                    return;
                } catch (IOException e2) {
                    e2.getMessage();
                    return;
                } catch (JSONException e3) {
                    e3.getMessage();
                    return;
                }
            default: {
                // If the call throws, the result stays null, and null is still delivered.
                Object result = null;
                try {
                    result = ((ResultCall) this.arg3).call();
                } catch (Exception ignored) {
                }
                ResultConsumer consumer = (ResultConsumer) this.arg1;
                DeliveryRunnable delivery = new DeliveryRunnable(18, consumer, result);
                ((Handler) this.arg2).post(delivery);
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 1 has its own text: the wrapped task's text plus a scheduling suffix. Every
        // other kind uses the Object default.
        switch (this.kind) {
            case 1:
                StringBuilder protectInsertableTokenAlgorithmProofDecodeAll = new StringBuilder();
                protectInsertableTokenAlgorithmProofDecodeAll.append(this.arg1.toString());
                protectInsertableTokenAlgorithmProofDecodeAll.append("(scheduled in SynchronizationContext)");
                return protectInsertableTokenAlgorithmProofDecodeAll.toString();
            default:
                return super.toString();
        }
    }

}
