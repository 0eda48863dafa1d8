/*
 * Implemented by the application: hands out the app component that its ComponentManager made, so
 * code holding only the Application can reach it.
 */
package unnamed;

public interface ComponentOwner {
    Object getComponent();
}
