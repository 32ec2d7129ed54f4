// Stand-in for Google Play services' flag factory over one package's flag store.
package androidx;

public final class ContextualLookup {
    public final PackageLookup lookup;

    public ContextualLookup(PackageLookup lookup) {
        this.lookup = lookup;
    }
}
