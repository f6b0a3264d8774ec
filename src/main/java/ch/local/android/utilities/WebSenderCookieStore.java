/*
 * Restores a list of cookies from a Java-serialized file in the app's private storage. Custom
 * readObject expects the default fields, then an int count, then that many SerializableCookie
 * objects. loadLegacyCookies opens the file, deserializes one store and returns its list.
 */
package ch.local.android.utilities;

import ch.local.android.LocalApp;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only used for reading stored cookies; writing is a no-op.
 */
public class WebSenderCookieStore  implements Serializable{
    static final long serialVersionUID = 50159684638L;
    /**
     * Transient, so default serialization skips it; readObject fills it explicitly.
     */
    public transient List<SerializableCookie> cookies;

    private void writeObject(ObjectOutputStream out) throws IOException {

    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

        // The default fields must be consumed first so that the next int read is the cookie count.
        in.defaultReadObject();
        int count = in.readInt();
        cookies = new ArrayList<>();

        // Post-decrement runs the loop exactly count times, and a count of zero or less yields an
        // empty list.
        while (count-- > 0) {
            SerializableCookie cookie = (SerializableCookie) in.readObject();
            cookies.add(cookie);
        }
    }

    public static List<SerializableCookie> loadLegacyCookies() throws OptionalDataException, ClassNotFoundException, IOException {
        FileInputStream fileIn;
        try {
            fileIn = LocalApp.getSharedApplication().getApplicationContext().openFileInput("cookies_wemf");
        } catch (Exception exc) {
            // Any failure to open the file, such as the file being absent, yields an empty list
            // instead of an exception.
            return new ArrayList<SerializableCookie>();
        }
        ObjectInputStream objectStream = null;
        try {
            objectStream = new ObjectInputStream(fileIn);
            WebSenderCookieStore wemfCookies = (WebSenderCookieStore) objectStream.readObject();
            // Read or cast failures propagate as the declared exceptions, and the finally block
            // still closes both streams.
            return wemfCookies.cookies;
        } finally {
            if (objectStream != null) {
                objectStream.close();
            }
            fileIn.close();
        }
    }
}
