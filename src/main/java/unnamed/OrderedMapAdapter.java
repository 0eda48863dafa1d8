/*
 * Keeps its entries in a LinkedHashMap, so iteration follows insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapAdapter extends TypeAdapterBase2 {
    public final LinkedHashMap entries = new LinkedHashMap();
}
