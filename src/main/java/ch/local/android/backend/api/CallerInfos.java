package ch.local.android.backend.api;

import androidx.annotation.Keep;

import java.util.List;

/** One page of the caller-ID sync: the callers changed since the request's change id. */
@Keep
public final class CallerInfos {
    public List<CallerInfo> data;
    public Meta meta;

    public List<CallerInfo> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }
}
