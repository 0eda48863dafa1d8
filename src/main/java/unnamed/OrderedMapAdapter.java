/*
 * Keeps its entries in a LinkedHashMap, so iteration follows insertion order.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

public final class OrderedMapAdapter extends ViewModel {
    public final LinkedHashMap entries = new LinkedHashMap();
}
