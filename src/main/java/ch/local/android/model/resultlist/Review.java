/*
 * Carries one review as Gson maps it from JSON: an average score, a list of per-item ratings, a
 * recommendation flag, and a name, title and body text.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Review {
    /**
     * When average_rating is missing this stays 0.0, which cannot be told apart from a real score
     * of zero.
     */
    @SerializedName(value = "average_rating")
    public double averageRating;
    @SerializedName(value = "name")
    public String name;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName(value = "created_date")
    public String createdDate;
    @SerializedName(value = "ratings")
    public ArrayList<Rating> ratings;
    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName(value = "recommended")
    public boolean recommended;
    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "body")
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
