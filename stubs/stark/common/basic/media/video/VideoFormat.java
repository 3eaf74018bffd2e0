package stark.common.basic.media.video;

import java.util.Locale;

/** Stand-in for the maker's media library. */
public enum VideoFormat {
    MP4, AVI, MKV;

    public String getSuffix() {
        return "." + name().toLowerCase(Locale.ROOT);
    }
}
