package ch.local.android.callidentifier;

import androidx.annotation.Keep;

import callerdata.CallerInfo2;

import java.util.List;

/**
 * Kept by the shrinker; insert and delete take whole lists, and get looks a row up by id.
 */
@Keep
public interface CallerInfoDao {
    void delete(List<? extends CallerInfo2> callerInfos);

    void deleteAll();

    void deleteInactive();

    CallerInfo2 get(long id);

    List<CallerInfo2> getAll();

    CallerInfo2 getNumberWithoutCountryCode(String number);

    void insert(List<? extends CallerInfo2> callerInfos);
}
