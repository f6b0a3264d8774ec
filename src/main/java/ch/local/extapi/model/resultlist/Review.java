/*
 * Describes one user review: an overall averageRating as a double, per-dimension Rating objects, a
 * recommended flag and text fields. createdDate is kept as the raw String, so any date parsing is
 * left to callers.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class Review {

    /**
     * This is a double, whereas Rating.average is a float, so comparing the two widens the float.
     */
    @c_2(a = "average_rating")
    public double averageRating;
    @c_2(a = "name")
    public String name;
    @c_2(a = "created_date")
    public String createdDate;
    @c_2(a = "ratings")
    public ArrayList<Rating> ratings;
    @c_2(a = "recommended")
    public boolean recommended;
    @c_2(a = "title")
    public String title;
    @c_2(a = "body")
    public String body;

    public double getAverageRating() {
        return averageRating;
    }

    public String getBody() {
        return body;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Rating> getRatings() {
        return ratings;
    }

    /**
     * Returns false when the field was never assigned, so an unset flag reads the same as an
     * explicit no.
     */
    public boolean isRecommended() {
        return recommended;
    }

    public String getTitle() {
        return title;
    }


    @Override
    public String toString() {
        return "Review{" +
                "averageRating=" + averageRating +
                ", name='" + name + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", ratings=" + ratings +
                ", recommended=" + recommended +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                '}';
    }
}
