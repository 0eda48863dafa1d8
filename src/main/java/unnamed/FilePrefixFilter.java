/*
 * Accepts file names by a prefix test chosen by the mode given at construction; the directory
 * argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class FilePrefixFilter implements FilenameFilter {

    public final int mode;

    public FilePrefixFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file, String name) {
        switch (this.mode) {
            case 0:
                return name.startsWith("aqs.");
            case 1:
                return name.startsWith(".ae");
            case 2:
                return name.startsWith("event");
            default:
                // Modes other than 0 to 2 also reject names ending in an underscore, so "event_"
                // fails while "event1" passes.
                return name.startsWith("event") && !name.endsWith("_");
        }
    }
}
