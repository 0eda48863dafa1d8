/*
 * Reply of getCategories: the activity fields (medical and others) with their categories,
 * expertises, insurances and cities. The fields that the catalogue screens read come with the
 * activity-field catalogue job; until then Gson decodes the reply into this empty holder.
 */
package unnamed;

public final class ActivityFieldsResponse {
}
