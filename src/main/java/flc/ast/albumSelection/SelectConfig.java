package flc.ast.albumSelection;

import java.io.Serializable;

public class SelectConfig implements Serializable {
    public static final int TYPE_VIDEO = 2;
    public final int mediaType;
    public final int count;

    public SelectConfig(int mediaType, int count) {
        this.mediaType = mediaType;
        this.count = count;
    }

    public static SelectConfig getVideoSelConfig() {
        return new SelectConfig(TYPE_VIDEO, 1);
    }
}
