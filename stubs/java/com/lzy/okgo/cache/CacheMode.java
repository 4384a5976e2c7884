// Stand-in for OkGo's com.lzy.okgo.cache.CacheMode (OkGo is not served by the registry).
package com.lzy.okgo.cache;

/** How a request uses the response cache; NO_CACHE always asks the network and stores nothing. */
public enum CacheMode {
    /**
     * OkGo has more modes.
     */
    NO_CACHE
}
