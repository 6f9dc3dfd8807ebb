package listener;

/**
 * Told when a full-screen app-open ad has finished showing (dismissed or failed to show).
 */
public interface AdShowListener {
}
