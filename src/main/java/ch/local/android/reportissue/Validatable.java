package ch.local.android.reportissue;

/**
 * Implemented by components that in their own way validates data before
 * it is sent.
 */
public interface Validatable {
    /**
     * Validates the data that is entered before sending it
     *
     * @return True if the data validates, false otherwise
     */
    boolean isValid();
}
