package com.stark.picselect.entity;

import java.io.Serializable;

/** Stand-in for the maker's picker library. */
public class SelectMediaEntity implements Serializable {
    public int type;
    public String path;
    public long duration;

    public long getDuration() {
        return duration;
    }
}
