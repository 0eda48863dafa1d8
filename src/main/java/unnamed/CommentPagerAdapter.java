/*
 * Passes a host and a title straight to BasePagerAdapter and adds no behavior of its own.
 */
package unnamed;

public final class CommentPagerAdapter extends BasePagerAdapter {
    public CommentPagerAdapter(androidx.fragment.app.o host, String title) {
        super(host, title);
    }
}
