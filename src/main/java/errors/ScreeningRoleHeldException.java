package errors;

/** Recorded when a phone-state broadcast arrives while the call-screening role is held. */
public final class ScreeningRoleHeldException extends Exception {
    public ScreeningRoleHeldException() {
        super("call screening role held, the screening service identifies the caller");
    }
}
