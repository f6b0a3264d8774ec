/*
 * Storage contract for cached caller entries: bulk insert and delete, clearing every row or only
 * inactive ones, and lookup by id, in full, or by a number without country code.
 */
package ch.local.android.callidentifier;

import androidx.annotation.Keep;

import ch.local.android.callidentifier.entity.CallerInfoEntity;

import java.util.List;

@Keep
public interface CallerInfoDao {
    void delete(List<? extends CallerInfoEntity> callerInfos);

    void deleteAll();

    void deleteInactive();

    CallerInfoEntity get(long id);

    List<CallerInfoEntity> getAll();

    CallerInfoEntity getNumberWithoutCountryCode(String number);

    void insert(List<? extends CallerInfoEntity> callerInfos);
}
