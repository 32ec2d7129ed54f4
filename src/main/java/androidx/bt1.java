/*
 * Three cache policies: use cache, skip lookup, ignore expiration.
 */
package androidx;

public enum bt1   {
    USE_CACHE,
    SKIP_CACHE_LOOKUP,

    IGNORE_CACHE_EXPIRATION
}
