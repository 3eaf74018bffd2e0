/*
 * Same contract as the adapter library's OnItemClickListener, under a local name.
 */
package itemclick;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public interface OnItemClickCallback extends OnItemClickListener {
}
