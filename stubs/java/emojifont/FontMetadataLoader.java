// Placeholder for an androidx.emoji2 internal that R8 merged into alvotec/callbacks/BackgroundTask's
// default branch (EmojiCompatInitializer's background loader): library code nothing in the app runs.
package emojifont;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public java.util.concurrent.Executor executor;

    public void load(MetadataCallback callback) {
    }
}
