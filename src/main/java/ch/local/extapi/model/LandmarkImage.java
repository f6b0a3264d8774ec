package ch.local.extapi.model;

import com.google.a.a.c_2;

import java.util.ArrayList;
import java.util.List;

public class LandmarkImage {
    @c_2(a = "title")
    public String title;
    @c_2(a = "action_url")
    public String actionUrl;
    @c_2(a = "tags")
    public List<String> tags = new ArrayList<>();
    @c_2(a = "background_position_y")
    public int backgroundPositionY;
    @c_2(a = "slug")
    public String slug;
    /**
     * Both timestamps stay raw strings and nothing here parses them, so callers that compare dates
     * must parse them first.
     */
    @c_2(a = "created_at")
    public String createdAt;
    @c_2(a = "updated_at")
    public String updatedAt;
    @c_2(a = "label")
    public String label;
    @c_2(a = "copyright")
    public String copyright;
    @c_2(a = "url")
    public String url;
    @c_2(a = "description")
    public String description;
    @c_2(a = "weight")
    public int weight;
    @c_2(a = "local_picture_url")
    public String localPictureUrl;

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
        // Prints every field and quotes the strings; the order differs from the declaration order,
        // with title last.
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
