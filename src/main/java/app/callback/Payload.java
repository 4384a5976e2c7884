/*
 * Marker type with no methods; any implementing class can be passed to onResult.
 */
package app.callback;

public interface Payload {

}
