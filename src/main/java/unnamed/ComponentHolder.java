/*
 * Implemented by the activity (through BaseActivity): hands out the component it works with
 * (getComponent) and the instance that component holds (getStateHolder). Hilt generates this role;
 * no annotation processor runs here, so it is written by hand.
 */
package unnamed;

public interface ComponentHolder {
    Object getComponent();

    Object getStateHolder();
}
