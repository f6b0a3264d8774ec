// Stand-in for Firebase App Indexing (not served): builders of the schema.org types the app indexes.
package com.google.firebase.appindexing.builders;

public final class Indexables {
    private Indexables() {
    }

    public static LocalBusinessBuilder localBusinessBuilder() {
        return new LocalBusinessBuilder();
    }

    public static AggregateRatingBuilder aggregateRatingBuilder() {
        return new AggregateRatingBuilder();
    }

    public static PostalAddressBuilder postalAddressBuilder() {
        return new PostalAddressBuilder();
    }

    public static final class LocalBusinessBuilder extends IndexableBuilder<LocalBusinessBuilder> {
        LocalBusinessBuilder() { super("LocalBusiness"); }

        public LocalBusinessBuilder setTelephone(String telephone) { return put("telephone", telephone); }

        public LocalBusinessBuilder setAggregateRating(AggregateRatingBuilder rating) { return put("aggregateRating", rating); }

        public LocalBusinessBuilder setAddress(PostalAddressBuilder address) { return put("address", address); }
    }

    public static final class AggregateRatingBuilder extends IndexableBuilder<AggregateRatingBuilder> {
        AggregateRatingBuilder() { super("AggregateRating"); }

        public AggregateRatingBuilder setRatingValue(String value) { return put("ratingValue", value); }

        public AggregateRatingBuilder setRatingCount(long count) { return put("ratingCount", count); }
    }

    public static final class PostalAddressBuilder extends IndexableBuilder<PostalAddressBuilder> {
        PostalAddressBuilder() { super("PostalAddress"); }

        public PostalAddressBuilder setStreetAddress(String street) { return put("streetAddress", street); }

        public PostalAddressBuilder setPostalCode(String code) { return put("postalCode", code); }

        public PostalAddressBuilder setAddressLocality(String locality) { return put("addressLocality", locality); }
    }
}
