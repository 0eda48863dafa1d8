/*
 * The app's observable value: the navigator's and the main view model's event streams are built
 * as one each (ServiceFactory values 0 to 4 and 9) and screens observe them or set their values.
 * The members beyond LiveData's come with the navigation job.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class ObservableValue<T> extends MutableLiveData<T> {
}
