// Placeholder for an androidx.emoji2 internal that R8 merged into alvotec/callbacks/BackgroundTask's
// default branch (EmojiCompatInitializer's background loader): library code nothing in the app runs.
package emojiinit;

public class BackgroundLoader {
    public android.content.Context context;
}
