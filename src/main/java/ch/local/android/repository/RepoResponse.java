/*
 * Wraps a repository result with a status, the tier it came from and its data. success and error
 * build the two status kinds.
 */
package ch.local.android.repository;

import androidx.annotation.IntDef;

import ch.local.android.backend.ExtApiLoader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RepoResponse<T> {
    /**
     * SOURCE retention keeps the annotation out of compiled classes. It only lets lint check that
     * status is SUCCESS or ERROR.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SUCCESS, ERROR})
    public @interface RepoResponseStatus{}

    public static final int SUCCESS = 0;
    public static final int ERROR   = 1;
    public final int status;
    public final ExtApiLoader.Source source;
    public final T data;

    public RepoResponse(@RepoResponseStatus int status, ExtApiLoader.Source source, T data) {
        this.status = status;
        this.source = source;
        this.data = data;
    }

    public static <T> RepoResponse<T> success(ExtApiLoader.Source source, T data) {
        return new RepoResponse<>(SUCCESS, source, data);
    }

    public static <T> RepoResponse<T> error(ExtApiLoader.Source source, T data) {
        return new RepoResponse<>(ERROR, source, data);
    }
}
