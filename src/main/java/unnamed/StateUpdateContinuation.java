package unnamed;

import kotlin.Unit;

public final class StateUpdateContinuation implements Computation {
    public final int mode;
    public final StepDialog owner;
    public final CoinStepsFragment viewModelHolder;


    public StateUpdateContinuation(StepDialog owner, CoinStepsFragment viewModelHolder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.viewModelHolder = viewModelHolder;
    }

    @Override
    public final Object invoke() {
        BaseFragment holder = this.viewModelHolder;
        ObservableValue liveData;
        switch(this.mode) {
            case 0:
                this.owner.dismiss();
                liveData = (ObservableValue) holder.getNavigator()
                        .navigationEvent.getValue();
                liveData.setValue(holder.tag);
                return Unit.INSTANCE;
            default:
                this.owner.dismiss();
                liveData = (ObservableValue) holder.getNavigator()
                        .closeEvent.getValue();
                liveData.setValue(holder.tag);
                return Unit.INSTANCE;
        }
    }
}
