/*
 * Holds the status fields shared by API responses, mapped from JSON by their SerializedName names;
 * subclasses add their own fields.
 */
package app.melrivia.repository.model;

import com.google.gson.annotations.SerializedName;

public class BaseModel {
    @SerializedName(value = "result")
    private final String result;

    @SerializedName(value = "description_txt")
    private final String descriptionStatus;

    @SerializedName(value = "description")
    private int description;

    public final int getDescription() {
        return this.description;
    }

    public final String getDescriptionStatus() {
        return this.descriptionStatus;
    }

    public final String getResult() {
        return this.result;
    }

    public BaseModel() {
        // Both text fields start as empty strings and description starts at 0.
        this.descriptionStatus = "";
        this.result = "";
    }
}
