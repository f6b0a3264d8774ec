/*
 * Carries a cached weather reading (temperature text, icon character and city label) along with
 * its creation time in milliseconds and a lifetime in seconds. It can travel between Android
 * components as a Parcelable. isValid compares the current clock with created plus the lifetime,
 * so whoever stores a reading must call setCreated.
 */
package ch.local.android.bundles;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public class WeatherBundle implements Parcelable {

   private long created;
   private String temperatureCelcius;
   private String weatherIconChar;
   private String cityLabel;
   /**
    * The default lifetime is two hours, which is 7200 seconds. A parcel restores whatever lifetime
    * was written into it.
    */
   private int TTLseconds = (int) TimeUnit.HOURS.toSeconds(2);

   public WeatherBundle() {
   }

   /**
    * Fields are read in exactly the order writeToParcel writes them: long, int, then the three
    * strings. Changing one side without the other would shift every later value.
    */
   protected WeatherBundle(Parcel in) {
      created = in.readLong();
      TTLseconds = in.readInt();
      cityLabel = in.readString();
      weatherIconChar = in.readString();
      temperatureCelcius = in.readString();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeLong(created);
      dest.writeInt(TTLseconds);
      dest.writeString(cityLabel);
      dest.writeString(weatherIconChar);
      dest.writeString(temperatureCelcius);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public static final Creator<WeatherBundle> CREATOR = new Creator<WeatherBundle>() {
      @Override
      public WeatherBundle createFromParcel(Parcel in) {
         return new WeatherBundle(in);
      }

      @Override
      public WeatherBundle[] newArray(int size) {
         return new WeatherBundle[size];
      }
   };

   public long getCreated() {
      return created;
   }

   public void setCreated(long created) {
      this.created = created;
   }

   public String getTemperatureCelcius() {
      return temperatureCelcius;
   }

   public void setTemperatureCelcius(String temperatureCelcius) {
      this.temperatureCelcius = temperatureCelcius;
   }

   public String getWeatherIconChar() {
      return weatherIconChar;
   }

   public void setWeatherIconChar(String weatherIconChar) {
      this.weatherIconChar = weatherIconChar;
   }

   public boolean isValid() {
      // Example: with created set at 10:00 and a lifetime of 7200 s (7,200,000 ms), the reading is
      // valid until just before 12:00. A created value left at 0 makes it invalid at once.
      return System.currentTimeMillis() - created < TimeUnit.SECONDS.toMillis(TTLseconds);
   }

   public String getCityLabel() {
      return cityLabel;
   }

   public void setCityLabel(String cityLabel) {
      this.cityLabel = cityLabel;
   }
}
