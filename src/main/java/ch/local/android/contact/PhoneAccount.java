package ch.local.android.contact;

import android.graphics.drawable.Drawable;

/**
 * A data class holding a phone account and its associated meta data.
 */
public class PhoneAccount {

    /**
     * Plain mutable holder with public fields and no validation.
     */
    public String name;
    public String type;
    public String label;
    public Drawable icon;
}
