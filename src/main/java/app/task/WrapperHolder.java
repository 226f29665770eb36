/*
 * Keeps one PackageRecord in a public final field that the constructor sets once.
 */
package app.task;

public final class WrapperHolder {

  public final PackageRecord delegate;

  public WrapperHolder(PackageRecord delegate) {
    this.delegate = delegate;
  }
}
