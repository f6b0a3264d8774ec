/*
 * Describes one beacon entry: a group name, a description, a UUID id under the key beacon_id and a
 * major number under beacon_major.
 */
package ch.local.extapi.model.browseaccess;

import com.google.a.a.c_2;

import java.util.UUID;

public class Beacon {
    @c_2(a = "group")
    public String group;
    @c_2(a = "beacon_id")
    public UUID id;
    @c_2(a = "description")
    public String description;
    /**
     * A long rather than an int, so values beyond the int range are kept without truncation.
     */
    @c_2(a = "beacon_major")
    public long major;

    public String getDescription() {
        return description;
    }

    public String getGroup() {
        return group;
    }

    public UUID getId() {
        return id;
    }

    public long getMajor() {
        return major;
    }

    @Override
    public String toString() {
        return "Beacon{" +
                "description='" + description + '\'' +
                ", group='" + group + '\'' +
                ", id=" + id +
                ", major=" + major +
                '}';
    }
}
