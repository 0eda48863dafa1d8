/*
 * Dismisses a dialog and then posts the fragment's tag to its navigator: mode 0 posts to
 * walletRequests, and any other mode to backRequests.
 */
package unnamed;

import android.app.Dialog;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateContinuation implements Function0 {
    public final int mode;
    public final Dialog owner;
    public final CoinStepsFragment viewModelHolder;


    public StateUpdateContinuation(Dialog owner, CoinStepsFragment viewModelHolder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.viewModelHolder = viewModelHolder;
    }

    @Override
    public final Object invoke() {
        BaseFragment holder = this.viewModelHolder;
        MutableLiveData liveData;
        switch(this.mode) {
            case 0:
                // In both branches the dialog is dismissed before the event is posted.
                this.owner.dismiss();
                // getValue on the navigator field supplies the LiveData to post to; setValue must
                // run on the main thread, as MutableLiveData requires.
                liveData = (MutableLiveData) holder.getNavigator()
                        .walletRequests.getValue();
                liveData.setValue(holder.tag);
                return Unit.INSTANCE;
            default:
                this.owner.dismiss();
                liveData = (MutableLiveData) holder.getNavigator()
                        .backRequests.getValue();
                liveData.setValue(holder.tag);
                return Unit.INSTANCE;
        }
    }
}
