package ch.local.android.backend;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * DTO Class to hold spam number information
 */
public class SpamNumberDto {

    /**
     * List of verified spam number
     */
    @SerializedName("verified")
    public List<String> verified = new ArrayList<>();

    /**
     * List of unverified spam numbers
     */
    @SerializedName("unverified")
    public List<String> unverified = new ArrayList<>();
}
