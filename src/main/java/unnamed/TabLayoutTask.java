/*
 * Work a CustomTabLayout posts to its own queue; kind 0: once the first layout has added the tab
 * views, their labels get the app's fonts.
 */
package unnamed;

import app.melrivia.view.CustomTabLayout;

public final class TabLayoutTask implements Runnable {
    public final CustomTabLayout layout;
    public final int kind;

    public TabLayoutTask(CustomTabLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) layout.applyFonts();
    }
}
