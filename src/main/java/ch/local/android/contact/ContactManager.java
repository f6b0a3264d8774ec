/*
 * Creates and updates device contacts from a PhoneBookEntry through batched ContactsContract
 * operations, and answers simple lookups over contacts already stored. Construction builds the
 * list of accounts that can receive contacts. addContact queues one raw-contact insert followed by
 * data-row inserts that back-reference it, then applies them in a single batch. updateContact
 * first reads the stored contact, compares its phones, emails and street with the entry, and
 * queues only the inserts and updates the comparison allows. Both calls overwrite the shared
 * accountName and accountType fields, which keep their last values after the call returns.
 */
package ch.local.android.contact;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncAdapterType;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.PhoneLookup;

import ch.local.android.model.resultlist.Address;
import ch.local.android.model.resultlist.Category;
import ch.local.android.model.resultlist.Contact;
import ch.local.android.model.resultlist.PhoneBookEntry;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * A class that encapsulates interactions with the ContactsContract.Contacts, ContactsContract.RawContacts.Entity
 * and ContactsContract.RawContacts tables. This class provides a simplified API for adding and updating contacts.
 */
public final class ContactManager {

    /**
     * Values passed to addOps1 and the string form of addOps2 are joined with this character.
     * DELIMITER_REGEX escapes it for String.split, because an unescaped "|" in a regex matches the
     * empty string and would split between every character.
     */
    public static final String DELIMITER = "|";
    public static final String DELIMITER_REGEX = "\\|";
    /**
     * Within one "|"-separated segment, only the text after the first "###" is stored. For
     * example, "x###y" stores "y", "x###y###z" also stores "y", and a segment without "###" is
     * stored whole.
     */
    public static final String ACTION_DELIMITER = "###";
    public static final int PICK_CONTACT_REQUEST = 1234;
    /**
     * Assigned at the start of addContact and updateContact. Only addContact writes them into the
     * raw contact.
     */
    private String accountName;
    private String accountType;

    public final static String CONTACTS_ACCOUNT_BUNDLE_KEY = "contactsAccount";
    public final static String CONTACTS_ACCOUNT_TYPE_BUNDLE_KEY = "contactsAccountType";
    public final static String TAG = "ContactManager";

    PhoneAccount[] accounts = null;
    /**
     * The constructor replaces this initial empty list. getPhoneAccounts returns the list itself,
     * so callers share it with this instance.
     */
    List<AccountData> accountsList = new LinkedList<AccountData>();

    /**
     * Accounts are read once here. Accounts added to the device afterwards only appear in a new
     * instance.
     */
    public ContactManager(Context context) {
        accountsList = getContactAccounts(context);
    }

    /**
     * Keeps sync adapter types that support uploading, are not the one excluded account type, and
     * belong to one of the two listed authorities. It then wraps each device account whose type is
     * in that set together with its authenticator description. A type can appear in typeL more
     * than once; contains() is unaffected by this.
     */
    private static List<AccountData> getContactAccounts(Context context) {
        Account[] acc = AccountManager.get(context).getAccounts();
        SyncAdapterType[] types = ContentResolver.getSyncAdapterTypes();
        AuthenticatorDescription[] aType = AccountManager.get(context).getAuthenticatorTypes();

        List<AccountData> adList = new LinkedList<AccountData>();
        LinkedList<String> typeL = new LinkedList<String>();
        for (SyncAdapterType t : types) {
            if (t.supportsUploading() && !t.accountType.equals("com.sonyericsson.localcontacts") && (t.authority.equals("com.android.contacts") || t.authority.equals("htceas"))) {
                typeL.add(t.accountType);
            }
        }

        for (Account a : acc) {
            if (typeL.contains(a.type)) {
                // getAuthenticatorDescription throws when no authenticator matches the type. That
                // exception propagates out of the constructor.
                adList.add(new AccountData(a, ContactManager.getAuthenticatorDescription(a.type, aType), context));
            }
        }
        // An entry with a null account and null description is always appended last, so the
        // returned list is never empty.
        adList.add(new AccountData(null, null, context));
        return adList;
    }

    /**
     * Linear search that returns the first description whose type equals the given type. A
     * RuntimeException is thrown instead of returning null.
     */
    private static AuthenticatorDescription getAuthenticatorDescription(String type, AuthenticatorDescription[] dictionary) {
        for (int i = 0; i < dictionary.length; i++) {
            if (dictionary[i].type.equals(type)) {
                return dictionary[i];
            }
        }
        // No match found
        throw new RuntimeException("Unable to find matching authenticator");
    }

    /**
     * Adds one Data insert per "|"-separated segment of values, writing the segment (reduced by
     * the "###" rule) into column uriPath. Null or empty values add nothing. String.split drops
     * trailing empty segments, so "a|b|" yields two rows.
     */
    private void addOps1(ArrayList<ContentProviderOperation> ops, String mimetype, String uriPath, String values) {
        if (!Utilities.isEmpty(values)) {
            String[] phoneN = values.split(DELIMITER_REGEX);
            for (String phone_tmp : phoneN) {
                // Check for action
                String[] sts = phone_tmp.split(ACTION_DELIMITER);
                String phone;
                if (sts.length > 1) {
                    phone = sts[1];
                } else {
                    phone = phone_tmp;
                }
                // The raw contact id is taken from the result of operation 0 in the same batch.
                // This is why the raw-contact insert must stay first in ops.
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE, mimetype)
                        .withValue(uriPath, phone)
                        .build());
            }
        }
    }

    /**
     * Adds one Data insert per Contact, storing its value in uriPath and the type code add in
     * addPath. An empty list adds no rows.
     */
    private void addOps2(ArrayList<ContentProviderOperation> ops, String mimetype, String uriPath,
                         List<Contact> contacts, String addPath, int add) {
        for (Contact contact : contacts) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, mimetype)
                    .withValue(uriPath, contact.getContactValue())
                    .withValue(addPath, add)
                    .build());
        }
    }

    /**
     * String form of the method above. It splits and applies "###" like addOps1, then also sets
     * the type column. addContact uses it for the formatted-address fallback.
     */
    private void addOps2(ArrayList<ContentProviderOperation> ops, String mimetype, String uriPath, String values, String addPath, int add) {
        if (!Utilities.isEmpty(values)) {
            String[] phoneN = values.split(DELIMITER_REGEX);
            for (String phone_tmp : phoneN) {
                // Check for action
                String[] sts = phone_tmp.split(ACTION_DELIMITER);
                String phone;
                if (sts.length > 1) {
                    phone = sts[1];
                } else {
                    phone = phone_tmp;
                }
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE, mimetype)
                        .withValue(uriPath, phone)
                        .withValue(addPath, add)
                        .build());
            }
        }
    }

    /**
     * Adds a structured-name row only when last is non-empty; otherwise nothing is written. The
     * display name is name when that is non-empty, otherwise first and last joined by a space. For
     * example, first "Anna", last "Muster" and name "" give "Anna Muster".
     */
    private void addOpsName(ArrayList<ContentProviderOperation> ops, String mimetype, String first, String last, String name) {
        if (!Utilities.isEmpty(last)) {
            if (Utilities.isEmpty(name)) name = first + " " + last;
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, mimetype)
                    .withValue(StructuredName.DISPLAY_NAME, name)
                    .withValue(StructuredName.FAMILY_NAME, last)
                    .withValue(StructuredName.GIVEN_NAME, first)
                    .build());
        }
    }

    /**
     * Adds an organization row with the company column only when companyName is non-empty.
     */
    private void addOpsCompanyName(ArrayList<ContentProviderOperation> ops, String mimetype, String companyName) {
        if (!Utilities.isEmpty(companyName)) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, mimetype)
                    .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, companyName)
                    .build());
        }
    }

    /**
     * Adds one structured-postal row when adr, the street, is non-empty. City, postcode and region
     * are written as given, even when empty.
     */
    private void addOpsAdr(ArrayList<ContentProviderOperation> ops, String mimetype, String adr, String city,
                           String postal, String reg, String addPath, int add) {
        if (!Utilities.isEmpty(adr)) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, mimetype)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, adr)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY, city)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE, postal)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION, reg)
                    .withValue(addPath, add)
                    .build());
        }
    }

    /**
     * Creates a new contact in the given account and adds the entry's profile data.
     */
    public Uri addContact(PhoneBookEntry pbe, String accName, String accType, ContentResolver resolver) {
        // These fields feed the raw-contact insert below.
        accountName = accName;
        accountType = accType;
        // The entry title becomes the company name for business entries, or the preferred display
        // name for private ones.
        String firstName = pbe.title;
        String notes = getNotes(pbe);
        boolean isCompany = pbe.isBusiness();

        List<Contact> phoneNs = Utilities.getContactTypes(pbe, "phone");
        List<Contact> mobileNs = Utilities.getContactTypes(pbe, "mobile");
        List<Contact> faxNs = Utilities.getContactTypes(pbe, "fax");
        List<Contact> mails = Utilities.getContactTypes(pbe, "email");

        // The subtitle is used as a formatted address only when no street can be built from the
        // location below.
        String adr = pbe.subtitle;
        String addressStreet = "";
        String addressPostalCode = "";
        String addressCity = "";
        String addressRegion = "";
        if (pbe.getLocation() != null && pbe.getLocation().getAddress() != null) {
            Address address = pbe.getLocation().getAddress();
            // The house number is appended after a space when present. For example,
            // "Bahnhofstrasse" and "12" give "Bahnhofstrasse 12".
            addressStreet = address.getStreet();
            if (!Utilities.isEmpty(address.getHouseNumber())) {
                addressStreet += " " + address.getHouseNumber();
            }
            addressPostalCode = address.getZipcode();
            addressCity = address.getCity();
            addressRegion = address.getState();
        }

        // Defaults are the home variants. Business entries switch to the work variants, and the
        // postal type becomes OTHER because this code uses no work postal type here.
        int tTypeT = ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
        int tTypeM = ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
        int tTypeF = ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME;
        int tTypeA = ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME;
        int tTypeV = ContactsContract.CommonDataKinds.Email.TYPE_HOME;
        if (isCompany) {
            tTypeT = ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
            tTypeM = ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE;
            tTypeF = ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK;
            tTypeA = ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER;
            tTypeV = ContactsContract.CommonDataKinds.Email.TYPE_WORK;
        }

        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

        // Must stay at index 0. Every data insert queued after it back-references result 0 to
        // obtain the new raw contact id.
        ops.add(ContentProviderOperation
                .newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, accountType)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, accountName)
                .build());

        // Business entries get only an organization row and no structured name. Private entries
        // read first and last names from the person, with the title as display name.
        if (isCompany) {
            addOpsCompanyName(ops, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE, firstName);
        } else {
            String lastName = pbe.getPerson().getName();
            String Name = pbe.getPerson().getFirstName();
            addOpsName(ops, StructuredName.CONTENT_ITEM_TYPE, Name, lastName, firstName);
        }

        // The generated notes contain no "|" unless a website or category contains one, so they
        // normally become a single note row.
        addOps1(ops, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Note.NOTE, notes);
        addOps2(ops, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNs,
                ContactsContract.CommonDataKinds.Phone.TYPE, tTypeT);
        addOps2(ops, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Phone.NUMBER, mobileNs,
                ContactsContract.CommonDataKinds.Phone.TYPE, tTypeM);
        addOps2(ops, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Phone.NUMBER, faxNs,
                ContactsContract.CommonDataKinds.Phone.TYPE, tTypeF);
        // A structured address is written when a street exists. Otherwise the subtitle is split on
        // "|" into formatted-address rows, and nothing is written when the subtitle is empty.
        if (!Utilities.isEmpty(addressStreet)) {
            addOpsAdr(ops, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE, addressStreet, addressCity,
                    addressPostalCode, addressRegion,
                    ContactsContract.CommonDataKinds.StructuredPostal.TYPE, tTypeA);
        } else {
            addOps2(ops, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
                    ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, adr,
                    ContactsContract.CommonDataKinds.StructuredPostal.TYPE, tTypeA);
        }
        addOps2(ops, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Email.DATA, mails,
                ContactsContract.CommonDataKinds.Email.TYPE, tTypeV);

        Log.i(TAG, "Selected account: " + accountName + " (" + accountType + ")");
        Log.i(TAG, "Creating contact: " + firstName);

        // Ask the Contact provider to create a new contact
        Uri result = null;
        // All queued operations go to the provider in one applyBatch call. cs[0] is the
        // raw-contact insert, so its URI identifies the new contact.
        try {
            ContentProviderResult[] cs = resolver.applyBatch(ContactsContract.AUTHORITY, ops);
            result = cs[0].uri;
        } catch (Exception e) {
            Log.e(TAG, "Exception encoutered while inserting contact: " + e);
            // Failure yields Uri.EMPTY rather than null, so callers can tell a failed insert from
            // a missing result.
            result = Uri.EMPTY;
        }
        return result;
    }

    /**
     * Returns null when the URI matches no row and Uri.EMPTY when building or applying the batch
     * throws. Otherwise it returns a RawContacts URI ending in the id read from the contact. The
     * id read from the contact row is reused in every query and operation that follows.
     */
    public Uri updateContact(Uri uri, PhoneBookEntry pbe, String accName, String accType, ContentResolver resolver) {
        accountName = accName;
        accountType = accType;
        boolean isCompany = pbe.isBusiness();
        List<Contact> phoneNs = Utilities.getContactTypes(pbe, "phone");
        List<Contact> mobileNs = Utilities.getContactTypes(pbe, "mobile");
        List<Contact> faxNs = Utilities.getContactTypes(pbe, "fax");
        List<Contact> mails = Utilities.getContactTypes(pbe, "email");

        String adr = pbe.subtitle;
        String addressStreet = "";
        String addressPostalCode = "";
        String addressCity = "";
        String addressRegion = "";
        // Like addContact, the address fields stay "" when the location or address is null.
        if (pbe.getLocation() != null && pbe.getLocation().getAddress() != null) {
            Address address = pbe.getLocation().getAddress();
            addressStreet = address.getStreet();
            if (!Utilities.isEmpty(address.getHouseNumber())) {
                addressStreet += " " + address.getHouseNumber();
            }

            addressPostalCode = address.getZipcode();
            addressCity = address.getCity();
            addressRegion = address.getState();
        }

        int tTypeT = ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
        int tTypeM = ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
        int tTypeF = ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME;
        int tTypeA = ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME;
        int tTypeV = ContactsContract.CommonDataKinds.Email.TYPE_HOME;
        if (isCompany) {
            tTypeT = ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
            tTypeM = ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE;
            tTypeF = ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK;
            tTypeA = ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER;
            tTypeV = ContactsContract.CommonDataKinds.Email.TYPE_WORK;
        }

        // Get the current contact
        Cursor cursor = resolver.query(uri, null, null, null, null);
        // No matching contact
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }

        cursor.moveToFirst();

        // Get the ID
        int idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
        String id = cursor.getString(idIndex);

        String firstName = "";
        try {
            // If the DISPLAY_NAME column is absent, getColumnIndex returns -1 and getString
            // throws. The exception is logged and firstName stays "".
            firstName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
        } catch (Exception e) {
            Log.d("Error", e.toString());
        }

        // Read note
        String notesSelection = ContactsContract.Data.CONTACT_ID + " = ? AND " +
                ContactsContract.Contacts.Data.MIMETYPE + " = ?";
        String[] notesSelectionArgs = new String[]{
                id,
                ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
        };
        // Only the first note row is read; further note rows on the contact are ignored.
        Cursor notesCursor = resolver.query(ContactsContract.Data.CONTENT_URI, null,
                notesSelection, notesSelectionArgs, null);

        String notes = "";
        if (notesCursor.moveToFirst()) {
            notes = notesCursor.getString(notesCursor.getColumnIndex(ContactsContract.CommonDataKinds.Note.NOTE));
        }
        notesCursor.close();

        // An existing name is replaced by the title only when the title contains it, ignoring
        // case. For example, stored "Muster" and title "Muster AG" give "Muster AG", while title
        // "Bakery" keeps "Muster". An empty or null stored name is always replaced by the title.
        String firstNameNew = pbe.title;
        if (firstName != null && firstName.length() != 0) {
            if (firstNameNew != null) {
                if (firstNameNew.toLowerCase().contains(firstName.toLowerCase())) {
                    firstName = firstNameNew;
                }
            }
        } else {
            firstName = firstNameNew;
        }
        String notesNew = getNotes(pbe);
        // A stored note is kept as it is. Only an empty or null one is replaced by the generated
        // notes.
        if (notes == null || notes.length() == 0) {
            if (notesNew != null) {
                notes = notesNew;
            }
        }

        // Each check runs its own query. Mobile and fax numbers are compared against all stored
        // phone rows of the contact, not only rows of their own type.
        boolean phoneChanged = checkPhoneNumberDiff(id, resolver, phoneNs);
        boolean mobileChanged = checkPhoneNumberDiff(id, resolver, mobileNs);
        boolean faxChanged = checkPhoneNumberDiff(id, resolver, faxNs);
        boolean mailsChanged = checkEmailDiff(id, resolver, mails);
        boolean adrChanged = checkAddressDiff(id, resolver, addressStreet);
        // Setting adr to null disables the address operation further down. A null subtitle has the
        // same effect.
        if (!adrChanged) adr = null;

        // The contact cursor stays open through the note query and the checks; the early-return
        // path closes it separately.
        cursor.close();

        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        try {
            if (notes != null) {
                // This is an update, not an insert. If the contact has no note row matching the
                // selection, no rows change and no note is created.
                ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection(ContactsContract.Data.RAW_CONTACT_ID + "=? AND "
                                + ContactsContract.Data.MIMETYPE + "=?",
                                new String[]{String.valueOf(id),
                                        ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE})
                        .withValue(ContactsContract.CommonDataKinds.Note.NOTE, notes)
                        .build());
            }

            // When a check returns true, every value of that list is queued as a new row. Values
            // already stored are not deleted.
            if (phoneChanged)
                insertPhoneInContact(resolver, ops, id, phoneNs, tTypeT);
            if (mobileChanged)
                insertPhoneInContact(resolver, ops, id, mobileNs, tTypeM);
            if (faxChanged)
                insertPhoneInContact(resolver, ops, id, faxNs, tTypeF);
            if (mailsChanged)
                insertEmailInContact(resolver, ops, id, mails, tTypeV);

            if (firstName != null) {
                // Only DISPLAY_NAME is changed. Family and given names on the row keep their old
                // values, and without a matching structured-name row nothing is written.
                ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection(ContactsContract.Data.RAW_CONTACT_ID + "=? AND "
                                + ContactsContract.Data.MIMETYPE + "=?",
                                new String[]{String.valueOf(id),
                                        StructuredName.CONTENT_ITEM_TYPE})
                        .withValue(StructuredName.DISPLAY_NAME, firstName)
                        .build());
            }
            if (adr != null) {
                // With a street, a new structured-postal row is inserted and any old rows remain.
                // Without one, existing postal rows get the unsplit subtitle as their formatted
                // address.
                if (!Utilities.isEmpty(addressStreet)) {
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValue(ContactsContract.Data.RAW_CONTACT_ID, getRawContactId(resolver, id))
                            .withValue(ContactsContract.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, addressStreet)
                            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY, addressCity)
                            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE, addressPostalCode)
                            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION, addressRegion)
                            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, tTypeA)
                            .build());
                } else {
                    ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                            .withSelection(ContactsContract.Data.RAW_CONTACT_ID + "=? AND "
                                    + ContactsContract.Data.MIMETYPE + "=?",
                                    new String[]{String.valueOf(id),
                                            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE})
                            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, adr)
                            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, tTypeA)
                            .build());
                }
            }

            // Ask the Contact provider to apply the changes
            resolver.applyBatch(ContactsContract.AUTHORITY, ops);
            return Uri.withAppendedPath(ContactsContract.RawContacts.CONTENT_URI, id);
        } catch (Exception e) {
            Log.e(TAG, "Exception encoutered while inserting contact: " + e);
            return Uri.EMPTY;
        }
    }

    /**
     * Returns false as soon as any stored phone number equals any value in phoneNs, ignoring case,
     * and true otherwise. An empty list therefore gives true, but inserting an empty list adds
     * nothing. Any exception, such as a null cursor or a null stored number, is logged and also
     * gives true.
     */
    private boolean checkPhoneNumberDiff(String id, ContentResolver resolver, List<Contact> phoneNs) {
        try {
            String phoneSelection = ContactsContract.Data.CONTACT_ID + " = ? AND " +
                    ContactsContract.Contacts.Data.MIMETYPE + " = ?";
            String[] phoneSelectionArgs = new String[]{
                    id,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
            };
            Cursor phoneCursor = resolver.query(ContactsContract.Data.CONTENT_URI, null,
                    phoneSelection, phoneSelectionArgs, null);
            if (phoneCursor.moveToFirst()) {
                do {
                    int colIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    if (colIndex != -1) {
                        String phoneNumberOld = phoneCursor.getString(colIndex);
                        boolean found = false;
                        for (Contact contact : phoneNs) {
                            if (phoneNumberOld.equalsIgnoreCase(contact.getContactValue())) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            phoneCursor.close();
                            return false;
                        }
                    }

                } while (phoneCursor.moveToNext());
            }
            phoneCursor.close();
        } catch (Exception e) {
            Log.d("Error", e.toString());
        }
        return true;
    }

    /**
     * Same rule as checkPhoneNumberDiff, applied to the email address column of email rows; the
     * parameter holds email contacts.
     */
    private boolean checkEmailDiff(String id, ContentResolver resolver, List<Contact> phoneNs) {
        try {
            String phoneSelection = ContactsContract.Data.CONTACT_ID + " = ? AND " +
                    ContactsContract.Contacts.Data.MIMETYPE + " = ?";
            String[] phoneSelectionArgs = new String[]{
                    id,
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
            };
            Cursor phoneCursor = resolver.query(ContactsContract.Data.CONTENT_URI, null,
                    phoneSelection, phoneSelectionArgs, null);
            if (phoneCursor.moveToFirst()) {
                do {
                    int colIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS);
                    if (colIndex != -1) {
                        String phoneNumberOld = phoneCursor.getString(colIndex);
                        boolean found = false;
                        for (Contact contact : phoneNs) {
                            if (phoneNumberOld.equalsIgnoreCase(contact.getContactValue())) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            phoneCursor.close();
                            return false;
                        }
                    }

                } while (phoneCursor.moveToNext());
            }
            phoneCursor.close();
        } catch (Exception e) {
            Log.d("Error", e.toString());
        }
        return true;
    }

    /**
     * Returns false when any stored structured-postal street equals addressStreet, ignoring case.
     * For example, stored "Bahnhofstrasse 12" against "bahnhofstrasse 12" gives false. No match,
     * or an exception, gives true.
     */
    private boolean checkAddressDiff(String id, ContentResolver resolver, String addressStreet) {
        try {
            String phoneSelection = ContactsContract.Data.CONTACT_ID + " = ? AND " +
                    ContactsContract.Contacts.Data.MIMETYPE + " = ?";
            String[] phoneSelectionArgs = new String[]{
                    id,
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
            };
            Cursor phoneCursor = resolver.query(ContactsContract.Data.CONTENT_URI, null,
                    phoneSelection, phoneSelectionArgs, null);
            if (phoneCursor.moveToFirst()) {
                do {
                    int colIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET);
                    if (colIndex != -1) {
                        String phoneNumberOld = phoneCursor.getString(colIndex);
                        if (phoneNumberOld.equalsIgnoreCase(addressStreet)) {
                            phoneCursor.close();
                            return false;
                        }
                    }
                } while (phoneCursor.moveToNext());
            }
            phoneCursor.close();
        } catch (Exception e) {
            Log.d("Error", e.toString());
        }
        return true;
    }

    /**
     * Each value costs two queries inside insertFieldInContact plus one in getRawContactId, all
     * run before the batch.
     */
    private void insertEmailInContact(ContentResolver resolver, ArrayList<ContentProviderOperation> ops, String id, List<Contact> phoneNs, int tType) {
        for (Contact contact : phoneNs) {
            insertFieldInContact(resolver, ops, id, contact.getContactValue(), tType,
                    ContactsContract.CommonDataKinds.Email.TYPE,
                    ContactsContract.CommonDataKinds.Email.DATA,
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
            );
        }
    }

    private void insertPhoneInContact(ContentResolver resolver, ArrayList<ContentProviderOperation> ops, String id, List<Contact> phoneNs, int tType) {
        for (Contact contact : phoneNs) {
            insertFieldInContact(resolver, ops, id, contact.getContactValue(), tType,
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
            );
        }
    }

    /**
     * Queues one Data insert of kind DATA_TYPE with the value in column DATA and type tType. Null
     * values are skipped. The raw contact already exists, so its id is written directly instead of
     * using a back-reference.
     */
    private void insertFieldInContact(ContentResolver resolver, ArrayList<ContentProviderOperation> ops, String id, String phone, int tType,
                                      String TYPE, String DATA, String DATA_TYPE) {
        if (phone != null) {
            String phoneSelection = ContactsContract.Data.CONTACT_ID + " = ? AND " +
                    ContactsContract.Contacts.Data.MIMETYPE + " = ?";
            String[] phoneSelectionArgs = new String[]{
                    id,
                    DATA_TYPE
            };
            Cursor phoneCursor = resolver.query(ContactsContract.Data.CONTENT_URI, null,
                    phoneSelection, phoneSelectionArgs, null);

            // An existing value of this kind keeps its primary flag; the new one is added as non-primary
            boolean defaultAvailable = false;
            // Only the first existing row of this kind is inspected.
            if (phoneCursor.moveToFirst()) {
                int colIndex = phoneCursor.getColumnIndex(DATA);
                String phoneNumberOld = phoneCursor.getString(colIndex);
                defaultAvailable = phoneNumberOld != null;
            }
            phoneCursor.close();

            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValue(ContactsContract.Data.RAW_CONTACT_ID, getRawContactId(resolver, id)).withValue(ContactsContract.Data.MIMETYPE, DATA_TYPE);
            // IS_PRIMARY is set only in this case; otherwise the column is left to the provider.
            if (defaultAvailable) builder = builder.withValue(ContactsContract.Data.IS_PRIMARY, 0);

            ops.add(builder.withValue(DATA, phone)
                    .withValue(TYPE, tType)
                    .build());
        }
    }

    /**
     * Returns the ID of the first raw contact of the given contact, or the contact ID if none is found.
     */
    private String getRawContactId(ContentResolver resolver, String contactId) {
        // The contact id is the fallback when the query returns null or no rows.
        String rawId = contactId;
        Cursor c = resolver.query(ContactsContract.RawContacts.CONTENT_URI,
                new String[]{ContactsContract.RawContacts._ID},
                ContactsContract.RawContacts.CONTACT_ID + " = ?", new String[]{contactId}, null);
        if (c != null) {
            // When several raw contacts make up the contact, only the first one the cursor returns
            // is used.
            if (c.moveToFirst()) rawId = c.getString(0);
            c.close();
        }
        return rawId;
    }

    /**
     * Joins website values and then category names, each followed by a newline, and removes the
     * final newline. For example, one website "a.ch" and one category "Bakery" give
     * "a.ch\nBakery". No websites or categories give "". The result is never null.
     */
    private String getNotes(PhoneBookEntry pbe) {
        StringBuilder notes = new StringBuilder();
        List<Contact> webs = Utilities.getContactTypes(pbe, "website");
        for (Contact contact : webs) {
            notes.append(contact.getContactValue());
            notes.append("\n");
        }
        if (pbe.getCategories() != null) {
            for (Category category : pbe.getCategories()) {
                notes.append(category.name);
                notes.append("\n");
            }
        }

        if (notes.length() > 0)
            notes.deleteCharAt(notes.length() - 1);

        return notes.toString();
    }

    /**
     * The internal list is returned without a copy, so changes made by callers are visible to this
     * instance.
     */
    public List<AccountData> getPhoneAccounts() {
        return accountsList;
    }

    /**
     * For each row of the contact URI, this adds the display name split on single spaces, then
     * every phone number stored for that row's _ID. For example, "Anna Muster" with one number
     * gives the name's two words followed by that number. Consecutive spaces produce empty strings
     * in the list.
     */
    public ArrayList<String> getSearchTermContact(ContentResolver resolver, Uri contactUri) {
        ArrayList<String> list = new ArrayList<String>();
        Cursor cursor = resolver.query(contactUri, null, null, null, null);
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            //NAME
            int colNameIdx = cursor.getColumnIndex(Contacts.DISPLAY_NAME);
            // Holds the contact id used in the phone query.
            String ret = "";
            if (colNameIdx >= 0) {
                String name = cursor.getString(colNameIdx);
                if (name != null)
                    list.addAll(Arrays.asList(name.split("\\ ")));
            }
            //PHONE
            colNameIdx = cursor.getColumnIndex(Contacts._ID);
            if (colNameIdx >= 0) {
                ret = cursor.getString(colNameIdx);
                // The id is concatenated into the selection text instead of being passed as a
                // selection argument.
                Cursor phones = resolver.query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + " = " + ret, null, null);
                while (phones.moveToNext()) {
                    String phoneNumber = phones.getString(phones.getColumnIndex(Phone.NUMBER));
                    list.add(phoneNumber);
                }
                phones.close();
            }
        }
        cursor.close();

        return list;
    }

    public boolean numberExistsInAddressBook(ContentResolver resolver, String number) {
        // The number is URI-encoded into the PhoneLookup filter path, and the provider does the
        // number matching.
        Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] projection = new String[]{
                PhoneLookup._ID,
                PhoneLookup.NUMBER,
                PhoneLookup.DISPLAY_NAME
        };
        try {
            // Any exception, including a null cursor failing in moveToFirst, is printed and the
            // method returns false. The finally block closes a non-null cursor on every path.
            Cursor cursor = resolver.query(uri, projection, null, null, null);
            try {
                // One matching row is enough; the projected columns are not read.
                if (cursor.moveToFirst()) {
                    return true;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Exposes the contacts table URI statically, without needing an instance.
     */
    public static Uri getContactsContentUri() {
        return Contacts.CONTENT_URI;
    }
}
