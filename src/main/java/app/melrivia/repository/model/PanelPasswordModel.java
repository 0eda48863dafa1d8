/*
 * Adds the username, mapped from the JSON key username, to the BaseModel status fields.
 */
package app.melrivia.repository.model;

import com.google.gson.annotations.SerializedName;

public final class PanelPasswordModel extends BaseModel {

    @SerializedName(value = "username")
    private String username;

    public final String getUsername() {
        return this.username;
    }
}
