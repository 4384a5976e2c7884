/*
 * Lazily creates a ResultListener whose onResult ignores every payload and hands it out from a
 * synchronized getter, so concurrent first calls still get a single instance.
 */
package app.callback;

import javax.annotation.Nullable;

public class EmptyResultListener implements ResultListener {
    @Nullable
    public static EmptyResultListener instance;

    /**
     * Synchronized so two first callers cannot each create an instance.
     */
    public static synchronized EmptyResultListener getInstance() {
        if (instance == null) {
            instance = new EmptyResultListener();
        }
        return instance;
    }

    @Override
    public void onResult(Payload result) {

    }
}
