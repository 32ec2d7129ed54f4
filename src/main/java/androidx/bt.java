package androidx;

import java.util.HashMap;
import java.util.Map;

/**
 * Collapses consecutive repeated blocks of frames, keeping at most a copies of each block.
 */
public class bt implements ht {

    public final int a;

    public bt(int maxRepeats) {
        this.a = maxRepeats;
    }

    @Override
    public StackTraceElement[] a(final StackTraceElement[] stacktrace) {
        // Example: A B A B A B with 2 gives A B A B. With 1, A B A B gives A B.
        final int maxRepeats = this.a;
        int pos = 0;
        int count = 1;

        // use a map to keep track of where we've last seen things
        final Map<StackTraceElement, Integer> seen = new HashMap<>();
        final StackTraceElement[] newTrace = new StackTraceElement[stacktrace.length];

        for (int x = 0; x < stacktrace.length; x++) {
            // only interested in consecutive repeats so if we've seen at some point earlier and it isn't
            // a consecutive repeat we'll get recatalogued below
            final StackTraceElement element = stacktrace[x];
            final Integer lastX = seen.get(element);
            seen.put(element, x);
            // The block from lastX up to x must repeat right after x for this to count.
            if (lastX != null && isRepetition(lastX, x, stacktrace)) {
                final int shift = x - lastX;
                // The first occurrence was already kept, so count starts at 1.
                if(count < maxRepeats) {
                    System.arraycopy(stacktrace, x, newTrace, pos, shift);
                    pos += shift;
                    count++;
                }
                // Skips the rest of the block; the -1 offsets the loop's x++.
                x = x + shift - 1;
            } else {
                // some items may be repeated not directly after themselves so keep track of how long ago we saw
                // them
                count = 1;
                newTrace[pos] = stacktrace[x];
                pos++;
            }
        }

        final StackTraceElement[] elements = new StackTraceElement[pos];
        System.arraycopy(newTrace, 0, elements, 0, pos);

        // Returns the original array when nothing was removed.
        return (elements.length < stacktrace.length) ?elements: stacktrace;
    }
    private static boolean isRepetition(final int oldIdx, final int newIdx, final StackTraceElement[] stacktrace) {
        // deal with the case where we're nearing the end of the stacktrace
        // and couldn't possible have a repetition of that length
        final int distance = newIdx - oldIdx;
        // A block cannot repeat if its copy would run past the end.
        if (newIdx + distance > stacktrace.length) {
            return false;
        }
                        /*
                            now compare the sets of elements to see if they match
                        */
        for (int i = 0; i < distance; i++) {
            if (!stacktrace[oldIdx + i].equals(stacktrace[newIdx + i])) {
                return false;
            }
        }
        return true;
    }

}
