package app.config;

/**
 * Build-time switches.
 */
public final class BuildFlags {
    /** Treats every build as the open channel whatever the platform resource says. */
    public static final boolean forceOpenPlatform = false;
}
