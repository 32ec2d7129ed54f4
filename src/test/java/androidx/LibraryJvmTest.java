/*
 * Plain JVM tests for small library classes that need no Android. They cover the trimming of
 * repeated stack-frame blocks, a comparator and its reversal, lazy mapping over a sequence, a
 * guarded log write, two flags and a resolver. Each test builds its inputs directly and asserts an
 * exact result or the identity of what comes back.
 */
package androidx;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class LibraryJvmTest {
    /**
     * The frames differ only by method name, so frame equality here depends on that name.
     */
    private static StackTraceElement f(String m) {
        return new StackTraceElement("C", m, "C.java", 1);
    }

    @Test
    public void repeatedFrameBlocksAreTrimmed() {
        StackTraceElement a = f("a"), b = f("b");
        // With 2, six frames of a,b repeating are expected back as four; with 1, four come back as
        // two. The argument is therefore the number of repeated blocks kept.
        assertArrayEquals(new StackTraceElement[] {a, b, a, b}, new bt(2).a(new StackTraceElement[] {a, b, a, b, a, b}));
        assertArrayEquals(new StackTraceElement[] {a, b}, new bt(1).a(new StackTraceElement[] {a, b, a, b}));
    }

    @Test
    public void traceWithoutRepeatedBlockIsLeftAlone() {
        StackTraceElement a = f("a");
        StackTraceElement[] trace = {a, f("b"), a, f("c")};
        // assertSame demands the very same array back, not an equal copy, when no block repeats
        // back to back.
        assertSame(trace, new bt(1).a(trace));
    }

    @Test
    public void comparatorsOrderAndReverse() {
        assertTrue(bu1.a.compare("a", "b") < 0);
        Comparator reverse = bu1.a.reversed();
        assertTrue(reverse.compare("a", "b") > 0);
        // Reversing twice must return the original comparator instance itself.
        assertSame(bu1.a, reverse.reversed());
    }

    @Test
    public void nullArgumentIsNamed() {
        assertEquals("Parameter a must not be null",
                assertThrows(NullPointerException.class, () -> bu1.a.compare(null, "b")).getMessage());
    }

    @Test
    public void mappedSequenceRunsTransformerOnlyOnNext() {
        List<Integer> seen = new ArrayList<>();
        Iterator<String> it = new bv1<Integer, String>(() -> List.of(1, 2).iterator(), n -> {
            seen.add(n);
            return "#" + n;
        }).iterator();
        assertTrue(it.hasNext());
        // hasNext alone must not have run the transformer; next runs it once per element, in
        // order.
        assertTrue(seen.isEmpty());
        assertEquals("#1", it.next());
        assertEquals("#2", it.next());
        assertFalse(it.hasNext());
        assertEquals(List.of(1, 2), seen);
    }

    @Test
    public void logIsWrittenUnlessSkipped() throws Exception {
        List<String> log = new ArrayList<>();
        boolean[] skip = {false};
        // The anonymous subclass overrides l so the test controls its answer through skip.
        sr session = new sr() {
            public boolean l() {
                return skip[0];
            }
        };
        session.a_21 = new rs((time, key) -> log.add(time + " " + key));
        // call must return null and log 5 start while l is false; once l is true, the crash entry
        // must not appear.
        assertNull(new bs(session, 5L, "start").call());
        skip[0] = true;
        new bs(session, 6L, "crash").call();
        assertEquals(List.of("5 start"), log);
    }

    @Test
    public void flagsAnswerTheirDefault() {
        assertTrue(new StringReaderFlag().isStringReaderEnabled());
        assertTrue(new bs0().a());
    }

    @Test
    public void nullResolverResolvesNothing() {
        // The resolver is expected to return null, not the default, for this input.
        assertNull(NullStringResolver.NO_OP.resolve("${name}", "default"));
    }
}
