package app.ads;

/**
 * Event posted when a rewarded ad is closed.
 */
public final class RewardEvent {
}
