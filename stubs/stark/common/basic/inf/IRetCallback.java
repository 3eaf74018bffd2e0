package stark.common.basic.inf;

/** Stand-in for the maker's base library: a result callback. */
public interface IRetCallback<T> {
    void onResult(T result);
}
