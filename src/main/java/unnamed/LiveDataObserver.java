package unnamed;

public final class LiveDataObserver implements ResultCallback2 {
    public final int mode;
    public final EditBusinessProfileFragment fragment;

    public LiveDataObserver(EditBusinessProfileFragment editBusinessProfileFragment, int i) {
        this.mode = i;
        this.fragment = editBusinessProfileFragment;
    }

    @Override
    public final Object handle(Object object) {
        int i = this.mode;
        UnitValue value = UnitValue.INSTANCE;
        EditBusinessProfileFragment editBusinessProfileFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) object;
                editBusinessProfileFragment.selectTab(str);
                return value;
            case 1:
                Integer num = (Integer) object;
                editBusinessProfileFragment.hours = num;
                editBusinessProfileFragment.getViewModel().getProfileData().observe(editBusinessProfileFragment.getViewLifecycleOwner(), editBusinessProfileFragment);
                return value;
            default:
                Integer intValue = (Integer) object;
                editBusinessProfileFragment.hours = intValue;
                editBusinessProfileFragment.getViewModel().getProfileData().observe(editBusinessProfileFragment.getViewLifecycleOwner(), editBusinessProfileFragment);
                return value;
        }
    }
}
