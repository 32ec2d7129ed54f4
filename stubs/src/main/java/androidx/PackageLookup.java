// Stand-in for Google Play services' flag store address of one package.
package androidx;

public final class PackageLookup {
    public final String packageName;

    private PackageLookup(String packageName) {
        this.packageName = packageName;
    }

    public static PackageLookup forPackage(String packageName) {
        return new PackageLookup(packageName);
    }
}
