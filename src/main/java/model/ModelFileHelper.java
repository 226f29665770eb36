/*
 * Creating a GmsLogger tagged ModelFileHelper happens once, when the class loads.
 */
package model;

import com.google.android.gms.common.internal.GmsLogger;

public final class ModelFileHelper {
  static {
    new GmsLogger("ModelFileHelper", "");
  }
}
