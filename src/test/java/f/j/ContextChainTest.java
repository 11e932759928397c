/*
 * Exercises CombinedContext on a chain of three elements, a, b and c, with c the newest. The
 * checks cover lookup, key removal, the string form, order-insensitive equality with a matching
 * hash, and size.
 */
package f.j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

public class ContextChainTest {

    /** An element with a key of its own. */
    static final class Named extends AbstractCoroutineContextElement {
        final String name;

        Named(String name) {
            // Each instance gets an anonymous key object of its own, so two Named with the same
            // name still have different keys, and a fresh Named's key is never in the chain.
            super(new CoroutineContext.Key<Named>() { });
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private final Named a = new Named("a");
    private final Named b = new Named("b");
    private final Named c = new Named("c");
    private final CombinedContext chain = new CombinedContext(new CombinedContext(a, b), c);

    @Test
    public void getMinusKeyFoldEqualsAndSize() {
        assertSame(c, chain.get(c.getKey()));
        assertSame(a, chain.get(a.getKey()));
        assertNull(chain.get(new Named("d").getKey()));

        // Removing the middle key rebuilds the chain as a followed by c.
        assertEquals(new CombinedContext(a, c), chain.minusKey(b.getKey()));
        // Removing the newest key returns the left chain itself.
        assertSame(chain.getLeft(), chain.minusKey(c.getKey()));
        // A missing key leaves the very same node.
        assertSame(chain, chain.minusKey(new Named("d").getKey()));
        // Removing a empties the inner left, so b alone becomes the new left of c.
        assertEquals(new CombinedContext(b, c), chain.minusKey(a.getKey()));

        assertEquals("[a, b, c]", chain.toString());

        // Equality ignores order: b then a holds the same elements as a then b.
        CombinedContext sameElements = new CombinedContext(new CombinedContext(b, a), c);
        assertEquals(sameElements, chain);
        assertEquals(sameElements.hashCode(), chain.hashCode());
        // A new c with the same name has a different key, so the two chains differ.
        assertNotEquals(new CombinedContext(new CombinedContext(a, b), new Named("c")), chain);

        assertEquals(3, chain.size());
    }
}
