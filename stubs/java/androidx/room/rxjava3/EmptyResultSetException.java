// Stand-in for androidx.room:room-rxjava3 (no registry here serves it): thrown by a generated Single
// query that finds no row.
package androidx.room.rxjava3;

public final class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}
