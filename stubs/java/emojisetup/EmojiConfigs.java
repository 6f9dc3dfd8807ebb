// Placeholder for an androidx.emoji2 internal that R8 merged into alvotec/callbacks/BackgroundTask's
// default branch (EmojiCompatInitializer's background loader): library code nothing in the app runs.
// With no emoji font provider here, create finds no config, as on a device without one.
package emojisetup;

public final class EmojiConfigs {
    public static emojifont.FontConfig create(android.content.Context context) {
        return null;
    }
}
