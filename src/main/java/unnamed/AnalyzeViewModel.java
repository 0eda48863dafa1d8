/*
 * View model of the business screens: EditBusinessProfileFragment shares it with its pages
 * (BusinessUserSubProfileFragment), and AnalyzeFragment and the work-plan form pass it to their
 * requests, which reach the server through getRepository. imageSource holds the business image
 * the profile shows (a File or an https URL). getProfile loads the business profile
 * (BusinessProfileLoad) for each observer that asks, so the screen and a reload after a save each
 * get a fresh answer; profile is kept for pages that post a loaded profile themselves.
 * state and imageUrl are observed by the pages while their views exist; no code of the first
 * commit posts on them. towns holds the provinces' towns loaded for the work-plan form
 * (WorkPlanOptionsLoader).
 */
package unnamed;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class AnalyzeViewModel extends ViewModelHolderActivity {
    public final MutableLiveData imageSource = new MutableLiveData();
    public final MutableLiveData imageUrl = new MutableLiveData();
    public final MutableLiveData state = new MutableLiveData();
    public final MutableLiveData profile = new MutableLiveData();
    /**
     * Towns (BaseAdapterModel) of each province id, filled by loadProvinces for the work-plan form's
     * town spinner.
     */
    public final java.util.HashMap<Long, java.util.List<app.melrivia.repository.model.BaseAdapterModel>> towns = new java.util.HashMap<>();

    /** The towns of a province, or null when its provinces were not loaded. */
    public final java.util.List<app.melrivia.repository.model.BaseAdapterModel> getTowns(long provinceId) {
        return towns.get(provinceId);
    }

    /** Read when the profile view is created: loads the business profile. */
    public final LiveData getProfile() {
        return CoroutineLiveDataKt.liveData(new BusinessProfileLoad(this));
    }

    /** Read again after a coupon or plan was saved, to show the reloaded profile. */
    public final LiveData getProfileData() {
        return getProfile();
    }
}
