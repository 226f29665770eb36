// Stand-in for androidx.room:room-rxjava3 (no registry here serves it): the RxJava 3 entry points that
// Room's generated DAO code calls. Single runs the query on subscription; Flowable runs it again each
// time the invalidation tracker reports a change to one of the query's tables.
package androidx.room.rxjava3;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {
  /** The value the change stream emits: only the fact that a table changed counts. */
  private static final Object NOTHING = new Object();

  private RxRoom() {}

  private static Flowable<Object> tableChanges(@NonNull RoomDatabase database, @NonNull String... tableNames) {
    return Flowable.create(emitter -> {
      InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
        @Override
        public void onInvalidated(@NonNull Set<String> tables) {
          if (!emitter.isCancelled()) emitter.onNext(NOTHING);
        }
      };
      database.getInvalidationTracker().addObserver(observer);
      emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
      if (!emitter.isCancelled()) emitter.onNext(NOTHING);
    }, BackpressureStrategy.LATEST);
  }

  public static <T> Flowable<T> createFlowable(@NonNull RoomDatabase database, boolean inTransaction,
      @NonNull String[] tableNames, @NonNull Callable<T> callable) {
    Maybe<T> query = Maybe.fromCallable(callable);
    return tableChanges(database, tableNames)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .concatMapMaybe(changed -> query);
  }

  public static <T> Single<T> createSingle(@NonNull Callable<? extends T> callable) {
    return Single.fromCallable(callable);
  }
}
