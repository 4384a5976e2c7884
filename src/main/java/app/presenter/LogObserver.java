/*
 * Discards every BaseData reply, completion and error, so a request subscribed with it runs only
 * for what it does on the server.
 */
package app.presenter;

import com.landanex.box.entity.data.BaseData;

import io.reactivex.rxjava3.observers.DisposableObserver;

import org.jetbrains.annotations.NotNull;

public final class LogObserver extends DisposableObserver<BaseData> {
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onNext(@NotNull BaseData t) {
    }

    @Override
    public void onComplete() {
    }
}
