/*
 * KeyStoreHelper subclass that adds a mutable timestamp starting at 0 and passes its int argument
 * straight to the parent constructor.
 */
package app.data;

import keystore.KeyStoreHelper;

public final class ElapsedCounter extends KeyStoreHelper
{
  public long timestamp = 0L;
	
  public ElapsedCounter(int paramInt)
  {
    super(paramInt);
  }
}
