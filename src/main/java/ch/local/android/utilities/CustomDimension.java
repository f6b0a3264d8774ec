/*
 * Defines numbered tracking dimensions, each pairing a fixed index with a scope, the view sources
 * it applies to, and one mutable string value. Because each enum constant is a single instance, a
 * value set through setValue stays on that constant and is seen by every caller until it is
 * replaced. Callers can use is to pick the dimensions that belong to a given view, and hasValue to
 * skip those left unset or empty.
 */
package ch.local.android.utilities;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public enum CustomDimension {
    /**
     * Indices are not contiguous, so some numbers such as 6 and 13 have no constant, and nothing
     * here checks that they are unique.
     */
    LocalCategory                                   (1, Scope.Hit, ViewSource.Overall),
    Location                                        (2, Scope.Session, ViewSource.Overall),
    What                                            (3, Scope.Hit, ViewSource.Overall),
    Where                                           (4, Scope.Hit, ViewSource.Overall),
    Guidance                                        (5, Scope.Hit, ViewSource.ResultList),
    LoginType                                       (7, Scope.User, ViewSource.Overall),
    Product                                         (8, Scope.Hit, ViewSource.DetailEntry),
    DetailEntryCity                                 (9, Scope.Hit, ViewSource.DetailEntry),
    Feedbacks                                      (10, Scope.Hit, ViewSource.DetailEntry),
    AverageRating                                  (11, Scope.Hit, ViewSource.DetailEntry),
    PageType                                       (12, Scope.Hit, ViewSource.Overall),
    Language                                       (14, Scope.Session, ViewSource.Overall),
    DetailEntryName                                (15, Scope.Hit, ViewSource.DetailEntry),
    WhatWhere                                      (17, Scope.Hit, ViewSource.Overall),
    BrowseAccess                                   (18, Scope.Hit, ViewSource.Overall),
    EntryType                                      (19, Scope.Hit, ViewSource.DetailEntry),
    Favorite                                       (22, Scope.Hit, ViewSource.DetailEntry),
    Telemarketing                                  (28, Scope.Hit, ViewSource.TelemarketingPage),
    /**
     * The only constant with two sources, so is returns true for both TelemarketingPage and
     * DetailEntry.
     */
    TelemarketingType                              (31, Scope.Hit, ViewSource.TelemarketingPage, ViewSource.DetailEntry),
    LocationPermissionAllowed                      (33, Scope.Session, ViewSource.Overall),
    PhonePermissionAllowed                         (34, Scope.Session, ViewSource.Overall),
    ContactPermissionAllowed                       (35, Scope.Session, ViewSource.Overall),
    StoragePermissionAllowed                       (36, Scope.Session, ViewSource.Overall),
    PushNotification                               (38, Scope.Session, ViewSource.Overall),
    Connexion                                      (39, Scope.Session, ViewSource.Overall),
    RestoBooking                                   (45, Scope.Hit, ViewSource.DetailEntry),
    FreeTableSearch                                (48, Scope.Hit, ViewSource.ResultList),
    FreeTableResult                                (49, Scope.Hit, ViewSource.ResultList),
    Link                                           (50, Scope.Hit, ViewSource.DetailEntry),
    Rateable                                       (51, Scope.Hit, ViewSource.DetailEntry),
    LinkReservation                                (58, Scope.Hit, ViewSource.DetailEntry),
    WidgetInstalled                               (124, Scope.Session, ViewSource.Overall);

    final int index;
    /**
     * Starts as null on every constant and is the only non-final field, so it is the only state
     * that changes after class loading.
     */
    private String value;
    private final Scope scope;
    /**
     * Kept in declaration order; a constant given no sources would make is always return false.
     */
    private final ViewSource[] sources;

    CustomDimension(int index, Scope scope, ViewSource... sources) {
        this.index = index;
        this.scope = scope;
        this.sources = sources;
    }

    public int getIndex() {
        return index;
    }

    public String getValue() {
        return value;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a never-set value and one set to ""
     * both report false.
     */
    public boolean hasValue() {
        return !TextUtils.isEmpty(value);
    }

    /**
     * Overwrites any earlier value; passing null or "" makes hasValue return false again.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Linear scan by identity, which suffices for enum constants; for example,
     * Location.is(ViewSource.DetailEntry) finds no match in its one-element array and returns
     * false.
     */
    public boolean is(ViewSource source) {
        for (ViewSource s : sources) {
            if (source == s) {
                return true;
            }
        }

        return false;
    }
}
