/*
 * Holds the geocoding results that Gson reads from the "results" key. It hands out the first of
 * them as the one address in use, and toString lists every formatted address.
 */
package ch.local.android.backend.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoMapsResponse {

   @SerializedName("results")
   private List<GeoAddress> results = null;

   public List<GeoAddress> getResults() {
      return results;
   }

   public void setResults(List<GeoAddress> results) {
      this.results = results;
   }

   /**
    * Returns null both when results were never set and when the list is empty, so callers must
    * check for null before using the address.
    */
   public GeoAddress getGeoAddress(){
      if (results != null && !results.isEmpty()){
         //for now only the first one
         return results.get(0);
      }
      return null;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder();
      buf.append("GeoMapResponse:[\n");
      if (results != null) {
         for (GeoAddress a : results) {
            // Every address is followed by a comma and a newline, the last one included.
            buf.append(a.getFormattedAddress());
            buf.append(",\n");
         }
      }
      buf.append("]");
      return buf.toString();
   }
}
