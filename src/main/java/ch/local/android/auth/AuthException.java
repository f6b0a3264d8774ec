/*
 * An IOException that also says how the caller should recover, by showing the login or unknown.
 * Because it is an IOException, any catch of IOException also catches it.
 */
package ch.local.android.auth;

import java.io.IOException;

public class AuthException extends IOException{

    public enum Mitigation {
        ShowLogin, Unknown
    }

    private final Mitigation mitigation;

    public AuthException(Mitigation mitigation) {
        this.mitigation = mitigation;
    }

    /** Create instance with default mitigation of {@link Mitigation#Unknown}. */
    public AuthException() {
        this.mitigation = Mitigation.Unknown;
    }

    public Mitigation getMitigation() {
        return mitigation;
    }
}
