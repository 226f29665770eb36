// Stand-in for ObjectBox's CursorFactory (no registry serves ObjectBox's native library for Arm): the generated cursors' factory type; the stand-in's Box does not use cursors.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);
}
