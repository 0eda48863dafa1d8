/*
 * One row of the insurance / instalment selector of the work-plan form: the provider id, its name
 * and whether it is ticked. CheckedChangeListener flips selected in place, and ChainLambdaStore
 * sends the ids of the selected rows.
 */
package unnamed;

public final class InsuranceRow {
    public final long id;
    public final String name;
    public boolean selected;

    public InsuranceRow(long id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }
}
