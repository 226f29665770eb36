/*
 * Callback contract with two notifications. Attachment receives the context, the hosting
 * BaseActivity and a ScanController; loading receives the ScanController alone.
 */
package app.callbacks;

import ui.BaseActivity;

import scan.ScanController;

import android.content.Context;

public abstract interface LifecycleListener
{
  public abstract void onAttached(Context paramContext, BaseActivity paramBaseActivity, ScanController paramScanController);

  public abstract void onLoaded(ScanController paramScanController);
}
