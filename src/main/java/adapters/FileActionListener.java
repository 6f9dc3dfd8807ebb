package adapters;

/** Implemented by MainActivity for the saved-file row actions; the rows call the listeners directly. */
public interface FileActionListener {
}
