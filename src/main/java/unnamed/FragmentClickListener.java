/*
 * The header buttons of the two detail screens (BusinessDetailFragment, CenterDetailFragment).
 * Kind 0, the complaint button, opens the report dialog: a text box and a send button whose
 * DialogClickListener (0 for a business, 2 for a center) sends the report. Kind 1, the bookmark
 * button, toggles the bookmark on the server (BookmarkToggle: toggleBookmarkBusiness /
 * toggleBookmarkCenter), which then flips the button. Kind 2, the back button, closes the screen.
 */
package unnamed;

import android.view.View;



public final class FragmentClickListener implements View.OnClickListener {
    public final ActivityHost fragment;
    public final int kind;

    public FragmentClickListener(ActivityHost fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        boolean business = fragment instanceof BusinessDetailFragment;
        switch (kind) {
            case 0:
                showReportDialog(business);
                return;
            case 1:
                String id = (String) (business ? ((BusinessDetailFragment) fragment).businessId.getValue()
                        : ((CenterDetailFragment) fragment).centerId.getValue());
                BookmarkToggle.start(fragment, id);
                return;
            default:
                fragment.close();
        }
    }

    private void showReportDialog(boolean business) {
        ReportDialog.show(fragment, (input, dialog) -> new DialogClickListener(input, fragment, dialog, business ? 0 : 2));
    }
}
