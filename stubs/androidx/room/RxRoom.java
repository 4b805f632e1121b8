// Stand-in for androidx.room:room-rxjava2 2.2.5 RxRoom (not served; room-runtime 2.2.5 is): the
// Observable that generated DAOs return, re-running the query whenever Room's InvalidationTracker
// reports a write to one of the observed tables.
package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class RxRoom {
    private static final Object SIGNAL = new Object();

    public static <T> Observable<T> createObservable(final RoomDatabase database, final boolean inTransaction,
                                                     final String[] tableNames, final Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        return createObservable(database, tableNames)
                .observeOn(scheduler)
                .concatMap(signal -> {
                    T value = inTransaction ? database.runInTransaction(callable) : callable.call();
                    return value == null ? Observable.<T>empty() : Observable.just(value);
                });
    }

    /** Emits once on subscription and once per invalidation of any of the tables. */
    public static Observable<Object> createObservable(final RoomDatabase database, final String... tableNames) {
        return Observable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emitter.onNext(SIGNAL);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(SIGNAL);
        });
    }
}
