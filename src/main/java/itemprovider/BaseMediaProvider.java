/*
 * Abstract item provider for adapters whose items are plain Objects.
 */
package itemprovider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public abstract class BaseMediaProvider extends BaseItemProvider<Object> {
}
