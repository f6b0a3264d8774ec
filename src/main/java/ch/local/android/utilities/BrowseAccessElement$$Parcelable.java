/*
 * Flattens a BrowseAccessElement tree into an Android Parcel and rebuilds it, acting as a
 * Parcelable wrapper in the ParcelWrapper form of the Parceler library. writeToParcel and the
 * Parcel constructor mirror each other: a presence flag (-1 for null, 1 otherwise), then every
 * field in one fixed order, with child elements written and read recursively. Any change to field
 * order or encoding has to be made on both sides, or every later field is read from the wrong
 * position.
 */
package ch.local.android.utilities;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BrowseAccessElement$$Parcelable
    implements Parcelable, ParcelWrapper<BrowseAccessElement> {
  private BrowseAccessElement browseAccessElement;

  /**
   * Stores the given reference for a later writeToParcel.
   */
  public BrowseAccessElement$$Parcelable(BrowseAccessElement parcel) {
    this.browseAccessElement = parcel;
  }



  /**
   * Reads the leading presence flag first; -1 means a null element was written and nothing follows
   * for it.
   */
  public BrowseAccessElement$$Parcelable(android.os.Parcel parcel) {
    this.browseAccessElement = parcel.readInt() == -1 ? null : readch_local_android_utilities_BrowseAccessElement(parcel);
  }

  /**
   * Reads the fields in exactly the order the write method wrote them, setting the public fields
   * directly on an instance from the no-argument constructor.
   */
  private BrowseAccessElement readch_local_android_utilities_BrowseAccessElement(android.os.Parcel parcel) {
    java.util.ArrayList<BrowseAccessElement> list;
    java.util.HashMap<java.lang.String,java.lang.String> map;
    BrowseAccessElement browseAccessElement = new BrowseAccessElement();
    browseAccessElement.resourceId = parcel.readInt();
    browseAccessElement.headerIconSource = parcel.readString();
    browseAccessElement.icon = parcel.readString();
    browseAccessElement.headerBackgroundSource = parcel.readString();
    browseAccessElement.type = parcel.readInt();
    browseAccessElement.photoSource = parcel.readString();
    // A negative size restores null, so null and an empty map stay distinct: null is written as -1
    // and an empty map as 0.
    int mapSize = parcel.readInt();
    if(mapSize < 0) {
      map = null;
    } else {
      map = new java.util.HashMap<java.lang.String,java.lang.String>();
      for(int i=0;i<mapSize;i++) {
        // Java evaluates arguments left to right, so the first string read is the key and the
        // second the value, matching the write order.
        map.put(parcel.readString(), parcel.readString());
      }
    }
    browseAccessElement.analyticTrack = map;
    int listSize = parcel.readInt();
    if(listSize < 0) {
      list = null;
    } else {
      list = new java.util.ArrayList<BrowseAccessElement>();
      for(int i=0;i<listSize;i++) {
        // Each child carries its own presence flag. Non-null children recurse, so nested
        // categories use the same recursion depth on both sides.
        list.add(parcel.readInt() == -1 ? null : readch_local_android_utilities_BrowseAccessElement(parcel));
      }
    }
    browseAccessElement.elements = list;
    browseAccessElement.lang_de = parcel.readString();
    browseAccessElement.lang_fr = parcel.readString();
    browseAccessElement.lang_it = parcel.readString();
    browseAccessElement.ids = parcel.readString();
    browseAccessElement.action = parcel.readString();
    // The Uri is itself a Parcelable and is read back with this class's class loader.
    browseAccessElement.iconUri = (android.net.Uri)parcel.readParcelable(BrowseAccessElement$$Parcelable.class.getClassLoader());
    browseAccessElement.lang_en = parcel.readString();
    // Booleans travel as an int, and only 1 reads back as true.
    boolean isLargeRow = parcel.readInt() == 1;
    browseAccessElement.isLargeRow = isLargeRow;
    return browseAccessElement;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Example: a null element writes the single int -1, while an element writes 1 followed by its
    // fields.
    if(browseAccessElement == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writech_local_android_utilities_BrowseAccessElement(browseAccessElement, parcel, flags);
    }
  }

  private void writech_local_android_utilities_BrowseAccessElement(BrowseAccessElement browseAccessElement, android.os.Parcel parcel, int flags) {
    parcel.writeInt(browseAccessElement.resourceId);
    parcel.writeString(browseAccessElement.headerIconSource);
    parcel.writeString(browseAccessElement.icon);
    parcel.writeString(browseAccessElement.headerBackgroundSource);
    parcel.writeInt(browseAccessElement.type);
    parcel.writeString(browseAccessElement.photoSource);
    // Example: the map {"k":"v"} is written as 1, "k", "v".
    if(browseAccessElement.analyticTrack == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(browseAccessElement.analyticTrack.size());
      for (java.util.Map.Entry<java.lang.String,java.lang.String> entry : browseAccessElement.analyticTrack.entrySet()) {
        parcel.writeString(entry.getKey());
        parcel.writeString(entry.getValue());
      }
    }
    if(browseAccessElement.elements == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(browseAccessElement.elements.size());
      for (BrowseAccessElement child : browseAccessElement.elements) {
        if(child == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writech_local_android_utilities_BrowseAccessElement(child, parcel, flags);
        }
      }
    }
    parcel.writeString(browseAccessElement.lang_de);
    parcel.writeString(browseAccessElement.lang_fr);
    parcel.writeString(browseAccessElement.lang_it);
    parcel.writeString(browseAccessElement.ids);
    parcel.writeString(browseAccessElement.action);
    parcel.writeParcelable(browseAccessElement.iconUri, flags);
    parcel.writeString(browseAccessElement.lang_en);
    // Written last, so it is read last.
    parcel.writeInt(browseAccessElement.isLargeRow ? 1 : 0);
  }

  @Override
  public int describeContents() {
    // The wrapper writes no file descriptors.
    return 0;
  }

  @Override
  public BrowseAccessElement getParcel() {
    return browseAccessElement;
  }

  /**
   * Android looks up this static field by name to rebuild the wrapper from a parcel; getParcel
   * then returns the element.
   */
  public static final Creator<BrowseAccessElement$$Parcelable> CREATOR = new Creator<BrowseAccessElement$$Parcelable>() {
    public BrowseAccessElement$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new BrowseAccessElement$$Parcelable(parcel);
    }
    public BrowseAccessElement$$Parcelable[] newArray(int size) {
      return new BrowseAccessElement$$Parcelable[size];
    }
  };
}
