/*
 * Adds the username, mapped from the JSON key username, to the BaseModel status fields.
 */
package app.melrivia.repository.model;

import unnamed.JsonKey;

public final class PanelPasswordModel extends BaseModel {

    @JsonKey(value = "username")
    private String username;

    public final String getUsername() {
        return this.username;
    }
}
