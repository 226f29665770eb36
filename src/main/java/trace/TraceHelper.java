/*
 * Static pass-throughs to android.os.Trace for async sections, counters and the enabled check.
 */
package trace;

import android.os.Trace;

/**
 * Utility class to help with Trace methods
 */
public abstract class TraceHelper {
  /**
   * A begin pairs with the end that uses the same name and cookie, so overlapping sections with
   * one name need distinct cookies.
   */
  public static void beginAsyncSection(String name, int cookie) {
    Trace.beginAsyncSection(name, cookie);
  }

  public static void endAsyncSection(String name, int cookie) {
    Trace.endAsyncSection(name, cookie);
  }

  public static boolean isTracingEnabled() {
    return Trace.isEnabled();
  }

  /**
   * Takes the value before the name, the reverse of Trace.setCounter, and swaps them on the call;
   * the int widens to long.
   */
  public static void setCounter(int value, String name) {
    Trace.setCounter(name, value);
  }
}
