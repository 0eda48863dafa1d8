/*
 * Contract for writing an object and for reading one back from a File, naming the element class it
 * handles.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSerializer {
    Class getElementType();

    void write(Object obj) throws IOException;

    Object read(File file) throws FileNotFoundException;
}
