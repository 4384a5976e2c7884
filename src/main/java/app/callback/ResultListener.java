/*
 * Callback type whose single method receives a Payload result.
 */
package app.callback;

public interface ResultListener {
    public void onResult(Payload result);
}
