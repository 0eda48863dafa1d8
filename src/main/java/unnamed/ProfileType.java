/*
 * Kind of profile a profileEvents request opens: MainActivity shows BusinessDetailFragment for
 * BUSINESS and the center detail for CENTER. The search list (PlaceType) and the map markers
 * (MarkerType) post the same two values under those names.
 */
package unnamed;

public enum ProfileType {
    BUSINESS,
    CENTER
}
