package app.ads;

import android.app.Activity;

/**
 * Base class holding an enabled flag.
 */
public abstract class AdStateBase {
    /**
     * Final, so subclasses cannot change how the enabled flag is read.
     */
    public final boolean getEnabled() {
        return enabled;
    }

    public boolean enabled;

    /** Starts loading this platform's ad for the activity. */
    public abstract void loadAd(Activity act);
}
