/*
 * Saved-state parcelable that carries, besides its superclass state, a map from string keys to
 * Bundles. writeToParcel writes the superclass state, then the entry count, the keys as a string
 * array and the Bundles as a typed array, all in map index order. The parcel constructor reads
 * them back in that same order, so the two must stay in step.
 */
package state;

import savedstate.SavedStateBase;
import savedstate.SavedStateCreator;

import collection.IndexedArrayMap;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedState extends SavedStateBase {
  public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new SavedStateCreator(3);
  public final IndexedArrayMap states;

  public ExtendableSavedState(Parcelable parcelable) {
    super(parcelable);
    this.states = new IndexedArrayMap(0);
  }

  @Override
  public final String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states="
        + this.states
        + "}";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    IndexedArrayMap simpleArrayMap = this.states;
    int size = simpleArrayMap.size;
    parcel.writeInt(size);
    String[] strArr = new String[size];
    Bundle[] bundleArr = new Bundle[size];
    for (int i = 0; i < size; i++) {
      strArr[i] = (String) simpleArrayMap.keyAt(i);
      bundleArr[i] = (Bundle) simpleArrayMap.valueAt(i);
    }
    parcel.writeStringArray(strArr);
    parcel.writeTypedArray(bundleArr, 0);
  }

  public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
    // The count written above sizes both arrays, and keys pair with bundles by index: with 2
    // entries, strArr[1] goes with bundleArr[1].
    int readInt = parcel.readInt();
    String[] strArr = new String[readInt];
    parcel.readStringArray(strArr);
    Bundle[] bundleArr = new Bundle[readInt];
    parcel.readTypedArray(bundleArr, Bundle.CREATOR);
    this.states = new IndexedArrayMap(readInt);
    for (int i = 0; i < readInt; i++) {
      this.states.put(strArr[i], bundleArr[i]);
    }
  }
}
