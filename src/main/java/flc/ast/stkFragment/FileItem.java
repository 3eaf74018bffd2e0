/*
 * Row for one file: it keeps the full path but shows only the file name.
 */
package flc.ast.stkFragment;

import java.io.File;

public class FileItem {
    public final String path;

    public FileItem(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return new File(path).getName();
    }
}
