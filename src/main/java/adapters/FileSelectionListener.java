package adapters;

/** Implemented by MainActivity for row taps; the rows call the listeners directly. */
public interface FileSelectionListener {
}
