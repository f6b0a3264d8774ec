// Feedback endpoints of the test stand-in backend: one feedback per user and entry, and the
// entry's summary computed from all feedback stored for it.
package ch.local.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

final class Feedbacks {
    /** entry id → user → that user's feedback. */
    private final Map<String, Map<String, JsonObject>> stored = new ConcurrentHashMap<>();

    /** The user Details.user names, else "anonymous". */
    private static String user(Request r) {
        return Objects.requireNonNullElse(Details.user(r), "anonymous");
    }

    /** GET: the user's feedback on the entry and its summary; 404 when the user gave none. */
    Reply query(Request r, String entryId) {
        JsonObject feedback = stored.getOrDefault(entryId, Map.of()).get(user(r));
        return feedback == null ? Reply.error(404, "no feedback") : answer(entryId, feedback);
    }

    /** POST: at least one rating, each 1 to 5, is required; it replaces the user's earlier one. */
    Reply store(Request r, String entryId) {
        JsonObject feedback = JsonParser.parseString(r.body).getAsJsonObject();
        JsonArray ratings = feedback.has("ratings") ? feedback.getAsJsonArray("ratings") : new JsonArray();
        if (ratings.isEmpty()) {
            return Reply.error(422, "ratings missing");
        }
        for (JsonElement rating : ratings) {
            int value = rating.getAsJsonObject().get("rating").getAsInt();
            if (value < 1 || value > 5) {
                return Reply.error(422, "rating out of range");
            }
        }
        stored.computeIfAbsent(entryId, id -> new ConcurrentHashMap<>()).put(user(r), feedback);
        return answer(entryId, feedback);
    }

    private Reply answer(String entryId, JsonObject feedback) {
        JsonObject out = new JsonObject();
        out.add("feedback", feedback);
        out.add("feedback_summary", summary(stored.getOrDefault(entryId, Map.of()).values()));
        return Reply.json(out);
    }

    private static JsonObject summary(Iterable<JsonObject> feedbacks) {
        int count = 0, recommendations = 0, positive = 0, reviews = 0, values = 0;
        double total = 0;
        Map<String, double[]> dimensions = new LinkedHashMap<>(); // sum, count
        for (JsonObject feedback : feedbacks) {
            count++;
            if (feedback.has("recommended") && !feedback.get("recommended").isJsonNull()) {
                recommendations++;
                positive += feedback.get("recommended").getAsBoolean() ? 1 : 0;
            }
            reviews += feedback.has("review") ? 1 : 0;
            for (JsonElement element : feedback.getAsJsonArray("ratings")) {
                JsonObject rating = element.getAsJsonObject();
                int value = rating.get("rating").getAsInt();
                total += value;
                values++;
                double[] sum = dimensions.computeIfAbsent(rating.get("dimension").getAsString(), d -> new double[2]);
                sum[0] += value;
                sum[1]++;
            }
        }
        JsonArray ratingSummaries = new JsonArray();
        dimensions.forEach((dimension, sum) -> {
            JsonObject rating = new JsonObject();
            rating.addProperty("dimension", dimension);
            rating.addProperty("average", sum[0] / sum[1]);
            ratingSummaries.add(rating);
        });
        JsonObject summary = new JsonObject();
        summary.addProperty("average_rating", values == 0 ? 0 : total / values);
        summary.addProperty("ratings_count", count);
        summary.addProperty("recommendations", recommendations);
        summary.addProperty("positive_recommendations", positive);
        summary.addProperty("positive_recommendation_percentage", recommendations == 0 ? 0 : Math.round(100f * positive / recommendations));
        summary.addProperty("reviews_count", reviews);
        summary.add("rating_summaries", ratingSummaries);
        return summary;
    }
}
