// Stand-in for objectbox-rxjava3 (no registry serves it): runs an ObjectBox query when the Single is subscribed.
package io.objectbox.rx3;

import io.objectbox.query.Query;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

public final class RxQuery {
    private RxQuery() {}

    public static <T> Single<List<T>> single(Query<T> query) {
        return Single.fromCallable(query::find);
    }
}
