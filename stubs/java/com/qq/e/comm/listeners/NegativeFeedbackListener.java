// Stand-in for the Tencent GDT ad SDK (not served by the registry): no ad is ever loaded; every load
// is answered through the SDK's own failure callback with "no fill".
package com.qq.e.comm.listeners;

/** Told when the user's complaint about an ad has been sent. */
public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
