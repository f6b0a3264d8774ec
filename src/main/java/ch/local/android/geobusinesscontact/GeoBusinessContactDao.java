/*
 * Room data access interface for the geo_business_contact table: a replacing insert, deletion by
 * entryid or of all rows, a listing with the newest added first, lookup by entryid and a row
 * count.
 */
package ch.local.android.geobusinesscontact;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface GeoBusinessContactDao {

    /**
     * A row with a conflicting key is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GeoBusinessContactEntry businessContactEntry);

    @Query("DELETE from geo_business_contact where entryid = :entryId")
    void delete(String entryId);

    @Query("DELETE from geo_business_contact")
    void deleteAll();

    @Query("SELECT * from geo_business_contact order by added desc")
    List<GeoBusinessContactEntry> getAll();

    @Query("SELECT * from geo_business_contact where entryid = :entryId")
    GeoBusinessContactEntry get(String entryId);

    @Query("SELECT count(*) from geo_business_contact")
    int count();
}
