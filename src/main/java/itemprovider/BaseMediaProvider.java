package itemprovider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/** A row kind of SelectAdapter. */
public abstract class BaseMediaProvider extends BaseItemProvider<Object> {
}
