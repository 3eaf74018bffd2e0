package stark.common.basic.inf;

/** Stand-in for the maker's base library. */
public interface IRetCallback<T> {
    void onResult(T result);
}
