/*
 * Base of MainActivity, in the place of the Hilt-generated activity base: an AppCompatActivity
 * that is a ComponentHolder. Its component is the application's, made once by the App's
 * ComponentManager; MainActivity overrides both getters with its own activity-level holder.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements ComponentHolder {

    @Override
    public Object getComponent() {
        return ((ComponentOwner) getApplication()).getComponent();
    }

    @Override
    public Object getStateHolder() {
        return getComponent();
    }
}
