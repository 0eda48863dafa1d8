/*
 * The activity-field catalogue that getCategories returns: the fields a user or business can work
 * in (field 1 is the medical one), each with its icon, its groups of expertises and its coupon
 * categories, plus the insurances and the center types of each expertise. AppData keeps the loaded
 * catalogue and ModelCache keeps it on disk under "categories"; the screens read the lists of the
 * field they show through the getters below.
 */
package unnamed;

import app.melrivia.repository.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ActivityFieldsResponse extends BaseModel {

    @SerializedName("fields")
    public List<ActivityField> fields;

    @SerializedName("insurances")
    public List<InsuranceItem> insurances;

    /**
     * Center types keyed by the id of the expertise they belong to, as a string.
     */
    @SerializedName("center_types")
    public Map<String, List<CityItem>> centerTypes;

    /**
     * Never null, so the tab strip and the spinners can iterate it at once.
     */
    public final List<ActivityField> getFields() {
        return fields != null ? fields : Collections.<ActivityField>emptyList();
    }

    public final List<ActivityField> getActivityFields() {
        return getFields();
    }

    /**
     * The field with this id, or null when the catalogue has none.
     */
    public final ActivityField findField(int fieldId) {
        for (ActivityField field : getFields()) {
            if (field.id == fieldId) {
                return field;
            }
        }
        return null;
    }

    /**
     * The expertise groups of a field; empty for an unknown field.
     */
    public final ArrayList<ExpertiseItem> getGroups(int fieldId) {
        ActivityField field = findField(fieldId);
        return (field == null || field.groups == null) ? new ArrayList<ExpertiseItem>() : new ArrayList<>(field.groups);
    }

    // The search and filter screens name the same group list by the section or field they show.
    public final List<ExpertiseItem> getFields(int section) {
        return getGroups(section);
    }

    public final List<ExpertiseItem> getExpertises(int fieldId) {
        return getGroups(fieldId);
    }

    /**
     * Every expertise of every group, in catalogue order, for matching a profile's saved keys.
     */
    public final List<Expertise> getExpertises() {
        ArrayList<Expertise> all = new ArrayList<>();
        for (ActivityField field : getFields()) {
            if (field.groups == null) continue;
            for (ExpertiseItem group : field.groups) {
                if (group.items != null) all.addAll(group.items);
            }
        }
        return all;
    }

    /**
     * The expertises of the group with this key, whichever field holds it.
     */
    public final ArrayList<CityItem> fieldsFor(String groupKey) {
        ArrayList<CityItem> found = new ArrayList<>();
        for (ActivityField field : getFields()) {
            if (field.groups == null) continue;
            for (ExpertiseItem group : field.groups) {
                if (group.items != null && group.getKey().equals(groupKey)) found.addAll(group.items);
            }
        }
        return found;
    }

    /**
     * The coupon categories of a field; null for an unknown field, which callers treat as empty.
     */
    public final List<CategoryItem> getCategories(int fieldId) {
        ActivityField field = findField(fieldId);
        return field != null ? field.categories : null;
    }

    public final List<InsuranceItem> getInsurances() {
        return insurances;
    }

    public final List<CityItem> getCenterTypes(String expertiseId) {
        return centerTypes != null ? centerTypes.get(expertiseId) : null;
    }

    /**
     * One activity field: its numeric id, the title used in lists and the shorter label under its
     * icon.
     */
    public static final class ActivityField {
        @SerializedName("id")
        public int id;

        @SerializedName("title")
        public String title;

        @SerializedName("label")
        public String label;

        @SerializedName("icon")
        public String iconUrl;

        @SerializedName("groups")
        public List<ExpertiseItem> groups;

        @SerializedName("categories")
        public List<CategoryItem> categories;

        public final int getId() {
            return id;
        }

        /**
         * The id boxed, as the tab strip hands it to AppData.accept when the field is picked.
         */
        public final Integer getValue() {
            return id;
        }

        public final String getTitle() {
            return title != null ? title : "";
        }

        public final String getName() {
            return getTitle();
        }

        // A field without its own label shows its title under the icon.
        public final String getLabel() {
            return label != null ? label : getTitle();
        }

        public final String getIconUrl() {
            return iconUrl;
        }
    }

    /**
     * A group of expertises within a field. Its key is what the map and coupon screens send to
     * the server; a group without one is known by its id.
     */
    public static final class ExpertiseItem {
        @SerializedName("id")
        public String id;

        @SerializedName("key")
        public String key;

        @SerializedName("name")
        public String name;

        @SerializedName("items")
        public List<Expertise> items;

        public final String getId() {
            return id != null ? id : "";
        }

        public final String getKey() {
            return key != null ? key : getId();
        }

        public final String getName() {
            return name != null ? name : "";
        }

        public final String getTitle() {
            return getName();
        }
    }

    /**
     * An id and a name: a center type, or the base of an expertise.
     */
    public static class CityItem {
        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        public final String getId() {
            return id != null ? id : "";
        }

        public final String getName() {
            return name != null ? name : "";
        }
    }

    /**
     * One expertise of a group; profiles store expertises by key.
     */
    public static final class Expertise extends CityItem {
        @SerializedName("key")
        public String key;

        public final String getKey() {
            return key != null ? key : getId();
        }
    }

    public static final class InsuranceItem {
        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        public final String getId() {
            return id != null ? id : "";
        }

        public final String getName() {
            return name != null ? name : "";
        }
    }

    /**
     * A titled box of items, as the group-box pickers show it.
     */
    public static class Section {
        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        @SerializedName("subcategories")
        public List<InsuranceItem> items;

        public final String getId() {
            return id != null ? id : "";
        }

        public final String getName() {
            return name != null ? name : "";
        }

        public final List<InsuranceItem> getItems() {
            return items != null ? items : Collections.<InsuranceItem>emptyList();
        }
    }

    /**
     * A coupon category of a field; its sub-categories are the items of its section.
     */
    public static final class CategoryItem extends Section {
        public final List<InsuranceItem> getSubCategories() {
            return items;
        }
    }
}
