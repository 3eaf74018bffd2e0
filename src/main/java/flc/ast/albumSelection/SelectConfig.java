/*
 * Serializable picker settings carried in the config intent extra. Only mediaType is held, and
 * getVideoSelConfig fixes it to TYPE_VIDEO (2).
 */
package flc.ast.albumSelection;

import java.io.Serializable;

public class SelectConfig implements Serializable {
    public static final int TYPE_VIDEO = 2;
    public final int mediaType;

    public SelectConfig(int mediaType) {
        this.mediaType = mediaType;
    }

    public static SelectConfig getVideoSelConfig() {
        return new SelectConfig(TYPE_VIDEO);
    }
}
