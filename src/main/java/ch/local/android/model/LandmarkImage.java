/*
 * Gson-mapped description of a landmark picture: its URLs, texts, tags, timestamps kept as raw
 * strings, a vertical background offset and a weight. Gson fills the public fields, the getters
 * return them unchanged, and toString lists every field for logging.
 */
package ch.local.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LandmarkImage {

    @SerializedName("action_url")
    public String actionUrl;

    /**
     * Integer offset taken straight from the JSON; 0 when the key is absent.
     */
    @SerializedName("background_position_y")
    public int backgroundPositionY;

    @SerializedName("copyright")
    public String copyright;

    /**
     * Stored exactly as the JSON string, with no date parsing here.
     */
    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("description")
    public String description;

    @SerializedName("label")
    public String label;

    @SerializedName("local_picture_url")
    public String localPictureUrl;

    @SerializedName("slug")
    public String slug;

    /**
     * Starts as an empty list, so getTags returns a non-null list when the key is missing; an
     * array in the JSON replaces it.
     */
    @SerializedName("tags")
    public List<String> tags = new ArrayList<>();

    @SerializedName("title")
    public String title;

    @SerializedName("updated_at")
    public String updatedAt;

    @SerializedName("url")
    public String url;

    /**
     * 0 when the key is absent.
     */
    @SerializedName("weight")
    public int weight;

    public String getActionUrl() {
        return actionUrl;
    }

    public int getBackgroundPositionY() {
        return backgroundPositionY;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public String getLocalPictureUrl() {
        return localPictureUrl;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * Returns the same list instance, so changes made through it alter this object's tags.
     */
    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUrl() {
        return url;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public String toString() {
        return "LandmarkImage{" +
                "actionUrl='" + actionUrl + '\'' +
                ", tags=" + tags +
                ", backgroundPositionY=" + backgroundPositionY +
                ", slug='" + slug + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", label='" + label + '\'' +
                ", copyright='" + copyright + '\'' +
                ", url='" + url + '\'' +
                ", description='" + description + '\'' +
                ", weight=" + weight +
                ", localPictureUrl='" + localPictureUrl + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
